/*
 * Gson fills imgList from a JSON array; getImgList returns that array itself.
 */
package rwj.cn.rwj_mall.bean.ordered;

/**
 * 作用：预约报名页的图片地址
 */
public class OrderedResponseData {
    private String[] imgList;

    public String[] getImgList() {
        return imgList;
    }
}
