/*
 * Holds one resource record as a flat set of String fields. These are a title and text block, ten
 * numbered address slots each with its own width and height, address and size fields for tixing,
 * renwufenpei and three fuhao entries, and qingjing_id. The class only stores and returns values:
 * each setter assigns its argument directly and each getter returns the stored reference. There
 * are no checks, defaults or cross-field rules, so an unused slot is simply null. toString is the
 * only method that touches every field, listing them in declaration order.
 */
package rwj.cn.rwj_mall.bean.scene_simulation;

/**
 * 资源的返回实体类
 */
public class SimulationResponsData {

    /**
     * 资源id
     */
    private String resource_id;
    /**
     * 资源标题
     */
    private String resource_title;
    /**
     * 资源数据
     */
    private String resource_shuju;
    /**
     * 资源文本内容
     */
    private String resource_text;
    /**
     * 资源地址
     */
    private String resource1_url;
    /**
     * 图片宽
     */
    private String img1_w;
    /**
     * 图片高
     */
    private String img1_h;

    /**
     * 地址
     */
    private String resource2_url;
    /**
     * 图片宽
     */
    private String img2_w;
    /**
     * 图片高
     */
    private String img2_h;

    /**
     * 地址
     */
    private String resource3_url;
    /**
     * 图片宽
     */
    private String img3_w;
    /**
     * 图片高
     */
    private String img3_h;

    /**
     * 地址
     */
    private String resource4_url;
    /**
     * 图片宽
     */
    private String img4_w;
    /**
     * 图片高
     */
    private String img4_h;

    /**
     * 地址
     */
    private String resource5_url;
    /**
     * 图片宽
     */
    private String img5_w;
    /**
     * 图片高
     */
    private String img5_h;

    /**
     * 地址
     */
    private String resource6_url;
    /**
     * 图片宽
     */
    private String img6_w;
    /**
     * 图片高
     */
    private String img6_h;

    /**
     * 地址
     */
    private String resource7_url;
    /**
     * 图片宽
     */
    private String img7_w;
    /**
     * 图片高
     */
    private String img7_h;

    /**
     * 地址
     */
    private String resource8_url;
    /**
     * 图片宽
     */
    private String img8_w;
    /**
     * 图片高
     */
    private String img8_h;

    /**
     * 地址
     */
    private String resource9_url;
    /**
     * 图片宽
     */
    private String img9_w;
    /**
     * 图片高
     */
    private String img9_h;

    /**
     * 地址
     */
    private String resource10_url;
    /**
     * 图片宽
     */
    private String img10_w;
    /**
     * 图片高
     */
    private String img10_h;

    /**
     * Like every other field, resource_course and hao are Strings with no format rule, and their
     * setters accept any value, including null or empty.
     */
    private String resource_course;

    private String hao;
    /**
     * 提醒地址
     */
    private String tixing_url;
    /**
     * 提醒宽
     */
    private String tixing_w;
    /**
     * 提醒高
     */
    private String tixing_h;
    /**
     * 任务分配地址
     */
    private String renwufenpei_url;
    /**
     * 任务分配 宽
     */
    private String renwu_w;
    /**
     * 任务分配 高
     */
    private String renwu_h;
    /**
     * 提醒文本
     */
    private String tixing_text;
    /**
     * 符号1地址
     */
    private String fuhao1_url;
    /**
     * 符号2地址
     */
    private String fuhao2_url;
    /**
     * 符号3地址
     */
    private String fuhao3_url;

    /**
     * A single width and height pair follows the three fuhao address fields, whereas resources 1
     * to 10 each carry their own img_w and img_h pair. Giving each symbol its own size would need
     * new fields, accessors and toString entries.
     */
    private String fuhao_w;
    private String fuhao_h;


    /**
     * 场景id
     */
    private String qingjing_id;


    /**
     * Each field has one getter and one setter, named after the field with its underscores and
     * spelling kept; for example, resource1_url has getResource1_url and setResource1_url.
     * Renaming a field means carrying the change into both accessor names and into the toString
     * label to keep them aligned.
     */
    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getResource_title() {
        return resource_title;
    }

    public void setResource_title(String resource_title) {
        this.resource_title = resource_title;
    }

    public String getResource_shuju() {
        return resource_shuju;
    }

    public void setResource_shuju(String resource_shuju) {
        this.resource_shuju = resource_shuju;
    }

    /**
     * resource_text and resource_shuju are both unbounded Strings. Neither is trimmed or checked
     * for emptiness, so an empty string and null stay distinct values for callers.
     */
    public String getResource_text() {
        return resource_text;
    }

    public void setResource_text(String resource_text) {
        this.resource_text = resource_text;
    }

    public String getResource1_url() {
        return resource1_url;
    }

    public void setResource1_url(String resource1_url) {
        this.resource1_url = resource1_url;
    }

    /**
     * The accessor order does not follow the field order here: img1_h comes before img1_w, and
     * img2_w comes before resource2_url. Look fields up by name rather than by position; toString
     * is what lists them in declaration order.
     */
    public String getImg1_h() {
        return img1_h;
    }

    public void setImg1_h(String img1_h) {
        this.img1_h = img1_h;
    }

    public String getImg1_w() {
        return img1_w;
    }

    public void setImg1_w(String img1_w) {
        this.img1_w = img1_w;
    }

    public String getImg2_w() {
        return img2_w;
    }

    public void setImg2_w(String img2_w) {
        this.img2_w = img2_w;
    }

    public String getResource2_url() {
        return resource2_url;
    }

    public void setResource2_url(String resource2_url) {
        this.resource2_url = resource2_url;
    }

    public String getImg2_h() {
        return img2_h;
    }

    public void setImg2_h(String img2_h) {
        this.img2_h = img2_h;
    }

    public String getImg3_w() {
        return img3_w;
    }

    public void setImg3_w(String img3_w) {
        this.img3_w = img3_w;
    }

    public String getResource3_url() {
        return resource3_url;
    }

    public void setResource3_url(String resource3_url) {
        this.resource3_url = resource3_url;
    }

    public String getImg3_h() {
        return img3_h;
    }

    public void setImg3_h(String img3_h) {
        this.img3_h = img3_h;
    }

    /**
     * Slots 4 through 10 follow the url, w, h order of the fields. Each slot is independent, so a
     * record can fill slot 7 while slots 1 to 6 stay null, and nothing here reports how many slots
     * are in use.
     */
    public String getResource4_url() {
        return resource4_url;
    }

    public void setResource4_url(String resource4_url) {
        this.resource4_url = resource4_url;
    }

    public String getImg4_w() {
        return img4_w;
    }

    public void setImg4_w(String img4_w) {
        this.img4_w = img4_w;
    }

    public String getImg4_h() {
        return img4_h;
    }

    public void setImg4_h(String img4_h) {
        this.img4_h = img4_h;
    }

    public String getResource5_url() {
        return resource5_url;
    }

    public void setResource5_url(String resource5_url) {
        this.resource5_url = resource5_url;
    }

    public String getImg5_w() {
        return img5_w;
    }

    public void setImg5_w(String img5_w) {
        this.img5_w = img5_w;
    }

    public String getImg5_h() {
        return img5_h;
    }

    public void setImg5_h(String img5_h) {
        this.img5_h = img5_h;
    }

    public String getResource6_url() {
        return resource6_url;
    }

    public void setResource6_url(String resource6_url) {
        this.resource6_url = resource6_url;
    }

    public String getImg6_w() {
        return img6_w;
    }

    public void setImg6_w(String img6_w) {
        this.img6_w = img6_w;
    }

    public String getImg6_h() {
        return img6_h;
    }

    public void setImg6_h(String img6_h) {
        this.img6_h = img6_h;
    }

    public String getResource7_url() {
        return resource7_url;
    }

    public void setResource7_url(String resource7_url) {
        this.resource7_url = resource7_url;
    }

    public String getImg7_w() {
        return img7_w;
    }

    public void setImg7_w(String img7_w) {
        this.img7_w = img7_w;
    }

    public String getImg7_h() {
        return img7_h;
    }

    public void setImg7_h(String img7_h) {
        this.img7_h = img7_h;
    }

    public String getResource8_url() {
        return resource8_url;
    }

    public void setResource8_url(String resource8_url) {
        this.resource8_url = resource8_url;
    }

    public String getImg8_w() {
        return img8_w;
    }

    public void setImg8_w(String img8_w) {
        this.img8_w = img8_w;
    }

    public String getImg8_h() {
        return img8_h;
    }

    public void setImg8_h(String img8_h) {
        this.img8_h = img8_h;
    }

    public String getResource9_url() {
        return resource9_url;
    }

    public void setResource9_url(String resource9_url) {
        this.resource9_url = resource9_url;
    }

    public String getImg9_w() {
        return img9_w;
    }

    public void setImg9_w(String img9_w) {
        this.img9_w = img9_w;
    }

    public String getImg9_h() {
        return img9_h;
    }

    public void setImg9_h(String img9_h) {
        this.img9_h = img9_h;
    }

    /**
     * Slot 10 is the last numbered slot, so a record has no field for an eleventh address. Adding
     * one means a new field trio, six accessors and three toString entries.
     */
    public String getResource10_url() {
        return resource10_url;
    }

    public void setResource10_url(String resource10_url) {
        this.resource10_url = resource10_url;
    }

    public String getImg10_w() {
        return img10_w;
    }

    public void setImg10_w(String img10_w) {
        this.img10_w = img10_w;
    }

    public String getImg10_h() {
        return img10_h;
    }

    public void setImg10_h(String img10_h) {
        this.img10_h = img10_h;
    }

    public String getResource_course() {
        return resource_course;
    }

    public void setResource_course(String resource_course) {
        this.resource_course = resource_course;
    }

    /**
     * The tixing and renwu accessors are interleaved with those of hao and tixing_text rather than
     * grouped by prefix. The field comments tie renwu_w and renwu_h to renwufenpei_url, even
     * though their prefixes differ.
     */
    public String getTixing_url() {
        return tixing_url;
    }

    public void setTixing_url(String tixing_url) {
        this.tixing_url = tixing_url;
    }

    public String getHao() {
        return hao;
    }

    public void setHao(String hao) {
        this.hao = hao;
    }

    public String getTixing_w() {
        return tixing_w;
    }

    public void setTixing_w(String tixing_w) {
        this.tixing_w = tixing_w;
    }

    public String getTixing_h() {
        return tixing_h;
    }

    public void setTixing_h(String tixing_h) {
        this.tixing_h = tixing_h;
    }

    public String getRenwufenpei_url() {
        return renwufenpei_url;
    }

    public void setRenwufenpei_url(String renwufenpei_url) {
        this.renwufenpei_url = renwufenpei_url;
    }

    public String getRenwu_w() {
        return renwu_w;
    }

    public void setRenwu_w(String renwu_w) {
        this.renwu_w = renwu_w;
    }

    /**
     * tixing_text is stored apart from tixing_url and its size. Text and address can be set
     * independently, and either may be null while the other is set.
     */
    public String getTixing_text() {
        return tixing_text;
    }

    public void setTixing_text(String tixing_text) {
        this.tixing_text = tixing_text;
    }

    public String getRenwu_h() {
        return renwu_h;
    }

    public void setRenwu_h(String renwu_h) {
        this.renwu_h = renwu_h;
    }

    public String getFuhao1_url() {
        return fuhao1_url;
    }

    public void setFuhao1_url(String fuhao1_url) {
        this.fuhao1_url = fuhao1_url;
    }

    /**
     * fuhao_w sits between the symbol address accessors, fuhao3_url comes before fuhao2_url, and
     * fuhao_h follows them. As a result, the shared size pair is split across this block.
     */
    public String getFuhao_w() {
        return fuhao_w;
    }

    public void setFuhao_w(String fuhao_w) {
        this.fuhao_w = fuhao_w;
    }

    public String getFuhao3_url() {
        return fuhao3_url;
    }

    public void setFuhao3_url(String fuhao3_url) {
        this.fuhao3_url = fuhao3_url;
    }

    public String getFuhao2_url() {
        return fuhao2_url;
    }

    public void setFuhao2_url(String fuhao2_url) {
        this.fuhao2_url = fuhao2_url;
    }

    public String getFuhao_h() {
        return fuhao_h;
    }

    public void setFuhao_h(String fuhao_h) {
        this.fuhao_h = fuhao_h;
    }

    /**
     * qingjing_id has the same name and String type as the field of that name in
     * SceneResponseData, so a value read from one object can be set on the other without
     * conversion. Nothing here checks that a matching record exists.
     */
    public String getQingjing_id() {
        return qingjing_id;
    }

    public void setQingjing_id(String qingjing_id) {
        this.qingjing_id = qingjing_id;
    }

    @Override
    public String toString() {
        // Every field appears once, in declaration order, wrapped in single quotes. For example,
        // an object with only resource_id set to "7" prints SimulationResponsData{resource_id='7',
        // resource_title='null', … qingjing_id='null'}, so null and the text "null" look alike.
        // Nothing is truncated, so the output grows with every stored string, including long
        // resource_text values.
        return "SimulationResponsData{" +
                "resource_id='" + resource_id + '\'' +
                ", resource_title='" + resource_title + '\'' +
                ", resource_shuju='" + resource_shuju + '\'' +
                ", resource_text='" + resource_text + '\'' +
                ", resource1_url='" + resource1_url + '\'' +
                ", img1_w='" + img1_w + '\'' +
                ", img1_h='" + img1_h + '\'' +
                ", resource2_url='" + resource2_url + '\'' +
                ", img2_w='" + img2_w + '\'' +
                ", img2_h='" + img2_h + '\'' +
                ", resource3_url='" + resource3_url + '\'' +
                ", img3_w='" + img3_w + '\'' +
                ", img3_h='" + img3_h + '\'' +
                ", resource4_url='" + resource4_url + '\'' +
                ", img4_w='" + img4_w + '\'' +
                ", img4_h='" + img4_h + '\'' +
                ", resource5_url='" + resource5_url + '\'' +
                ", img5_w='" + img5_w + '\'' +
                ", img5_h='" + img5_h + '\'' +
                ", resource6_url='" + resource6_url + '\'' +
                ", img6_w='" + img6_w + '\'' +
                ", img6_h='" + img6_h + '\'' +
                ", resource7_url='" + resource7_url + '\'' +
                ", img7_w='" + img7_w + '\'' +
                ", img7_h='" + img7_h + '\'' +
                ", resource8_url='" + resource8_url + '\'' +
                ", img8_w='" + img8_w + '\'' +
                ", img8_h='" + img8_h + '\'' +
                ", resource9_url='" + resource9_url + '\'' +
                ", img9_w='" + img9_w + '\'' +
                ", img9_h='" + img9_h + '\'' +
                ", resource10_url='" + resource10_url + '\'' +
                ", img10_w='" + img10_w + '\'' +
                ", img10_h='" + img10_h + '\'' +
                ", resource_course='" + resource_course + '\'' +
                ", hao='" + hao + '\'' +
                ", tixing_url='" + tixing_url + '\'' +
                ", tixing_w='" + tixing_w + '\'' +
                ", tixing_h='" + tixing_h + '\'' +
                ", renwufenpei_url='" + renwufenpei_url + '\'' +
                ", renwu_w='" + renwu_w + '\'' +
                ", renwu_h='" + renwu_h + '\'' +
                ", tixing_text='" + tixing_text + '\'' +
                ", fuhao1_url='" + fuhao1_url + '\'' +
                ", fuhao2_url='" + fuhao2_url + '\'' +
                ", fuhao3_url='" + fuhao3_url + '\'' +
                ", fuhao_w='" + fuhao_w + '\'' +
                ", fuhao_h='" + fuhao_h + '\'' +
                ", qingjing_id='" + qingjing_id + '\'' +
                '}';
    }

}
