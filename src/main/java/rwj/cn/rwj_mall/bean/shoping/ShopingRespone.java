/*
 * Gson maps a JSON array of string arrays into data; callers index its rows directly.
 */
package rwj.cn.rwj_mall.bean.shoping;

/**
 * 作用：立即购买的选项，第二行是小图和减、加图标，第三行是种类名
 */
public class ShopingRespone {
    private String status;
    private String msg;
    private String[][] data;

    public String[][] getData() {
        return data;
    }
}
