/*
 * Holds one entry with an id, a title, two main images, an import_text, a body text, two prompt
 * images and a fuhao image. Each image is stored with its own width and height. All nineteen
 * fields are Strings with plain getters and setters, so sizes stay unparsed and a null simply
 * passes through. toString lists the fields in declaration order, which differs from the order of
 * the accessors.
 */
package rwj.cn.rwj_mall.bean.article;

public class CourseData {

    private String data_id;
    private String data_title;

    private String img1_url;

    /**
     * img1_w and img1_h are the width and height paired with img1_url. Like every size here, they
     * are text and must be parsed before use as numbers.
     */
    private String img1_w;
    private String img1_h;
    private String img2_url;

    /**
     * This width and height are paired with img2_url and are kept apart from the img1 values.
     */
    private String img2_w;
    private String img2_h;
    /**
     * import_text and data_text are two separate text values; this class does not join or format
     * them.
     */
    private String import_text;
    private String data_text;
    private String prompt1_img;
    /**
     * pro1_w and pro1_h are the width and height declared next to prompt1_img.
     */
    private String pro1_w;
    private String pro1_h;
    private String prompt2_img;
    /**
     * pro2_w and pro2_h are declared next to prompt2_img, not prompt1_img, so keep the two pairs
     * apart when setting them.
     */
    private String pro2_w;
    private String pro2_h;
    private String fuhao_img;
    /**
     * fuhao_w and fuhao_h are the width and height declared with fuhao_img.
     */
    private String fuhao_w;
    private String fuhao_h;

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getData_title() {
        return data_title;
    }

    public void setData_title(String data_title) {
        this.data_title = data_title;
    }

    public String getImg1_url() {
        return img1_url;
    }

    public void setImg1_url(String img1_url) {
        this.img1_url = img1_url;
    }

    public String getImg1_w() {
        return img1_w;
    }

    public void setImg1_w(String img1_w) {
        this.img1_w = img1_w;
    }

    public String getImg1_h() {
        return img1_h;
    }

    public void setImg1_h(String img1_h) {
        this.img1_h = img1_h;
    }

    /**
     * The img2 accessors put the width before the URL, but toString follows field order instead.
     */
    public String getImg2_w() {
        return img2_w;
    }

    public void setImg2_w(String img2_w) {
        this.img2_w = img2_w;
    }

    public String getImg2_url() {
        return img2_url;
    }

    public void setImg2_url(String img2_url) {
        this.img2_url = img2_url;
    }

    public String getImg2_h() {
        return img2_h;
    }

    public void setImg2_h(String img2_h) {
        this.img2_h = img2_h;
    }

    public String getImport_text() {
        return import_text;
    }

    public void setImport_text(String import_text) {
        this.import_text = import_text;
    }

    public String getData_text() {
        return data_text;
    }

    public void setData_text(String data_text) {
        this.data_text = data_text;
    }

    public String getPrompt1_img() {
        return prompt1_img;
    }

    public void setPrompt1_img(String prompt1_img) {
        this.prompt1_img = prompt1_img;
    }

    public String getPro1_w() {
        return pro1_w;
    }

    public void setPro1_w(String pro1_w) {
        this.pro1_w = pro1_w;
    }

    public String getPrompt2_img() {
        return prompt2_img;
    }

    public void setPrompt2_img(String prompt2_img) {
        this.prompt2_img = prompt2_img;
    }

    public String getPro1_h() {
        return pro1_h;
    }

    public void setPro1_h(String pro1_h) {
        this.pro1_h = pro1_h;
    }

    public String getPro2_h() {
        return pro2_h;
    }

    public void setPro2_h(String pro2_h) {
        this.pro2_h = pro2_h;
    }

    public String getPro2_w() {
        return pro2_w;
    }

    public void setPro2_w(String pro2_w) {
        this.pro2_w = pro2_w;
    }

    public String getFuhao_img() {
        return fuhao_img;
    }

    public void setFuhao_img(String fuhao_img) {
        this.fuhao_img = fuhao_img;
    }

    public String getFuhao_w() {
        return fuhao_w;
    }

    public void setFuhao_w(String fuhao_w) {
        this.fuhao_w = fuhao_w;
    }

    public String getFuhao_h() {
        return fuhao_h;
    }

    public void setFuhao_h(String fuhao_h) {
        this.fuhao_h = fuhao_h;
    }

    /**
     * Lists all nineteen fields in declaration order, each in single quotes, so an unset one
     * reads, for example, fuhao_h='null'.
     */
    @Override
    public String toString() {
        return "CourseData{" +
                "data_id='" + data_id + '\'' +
                ", data_title='" + data_title + '\'' +
                ", img1_url='" + img1_url + '\'' +
                ", img1_w='" + img1_w + '\'' +
                ", img1_h='" + img1_h + '\'' +
                ", img2_url='" + img2_url + '\'' +
                ", img2_w='" + img2_w + '\'' +
                ", img2_h='" + img2_h + '\'' +
                ", import_text='" + import_text + '\'' +
                ", data_text='" + data_text + '\'' +
                ", prompt1_img='" + prompt1_img + '\'' +
                ", pro1_w='" + pro1_w + '\'' +
                ", pro1_h='" + pro1_h + '\'' +
                ", prompt2_img='" + prompt2_img + '\'' +
                ", pro2_w='" + pro2_w + '\'' +
                ", pro2_h='" + pro2_h + '\'' +
                ", fuhao_img='" + fuhao_img + '\'' +
                ", fuhao_w='" + fuhao_w + '\'' +
                ", fuhao_h='" + fuhao_h + '\'' +
                '}';
    }
}
