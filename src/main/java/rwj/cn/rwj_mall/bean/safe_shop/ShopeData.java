/*
 * Groups the parts of one reply payload: monthNum and subNum as strings, lists of ProductNum,
 * ProductXiang, ProductData and SafetyShang entries, and a single RecentlyPing. Setters keep the
 * reference they are given, and getters hand back that same list, not a copy. A caller that edits
 * a returned list therefore changes this object too. Any field may be null until its setter runs.
 */
package rwj.cn.rwj_mall.bean.safe_shop;

import java.util.List;

public class ShopeData {
    private String monthNum;
    /**
     * Each list may be null or empty, so code reading it must check before iterating.
     */
    private List<ProductNum>productNum;
    private List<ProductXiang>productXiang;
    private List<ProductData>productData;
    private RecentlyPing recentlyPing;
    private String subNum;
    private List<SafetyShang>safetyShang;

    public String getMonthNum() {
        return monthNum;
    }

    public List<ProductNum> getProductNum() {
        return productNum;
    }

    public List<ProductXiang> getProductXiang() {
        return productXiang;
    }

    public List<ProductData> getProductData() {
        return productData;
    }

    public RecentlyPing getRecentlyPing() {
        return recentlyPing;
    }

    public String getSubNum() {
        return subNum;
    }

    public List<SafetyShang> getSafetyShang() {
        return safetyShang;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public void setProductNum(List<ProductNum> productNum) {
        this.productNum = productNum;
    }

    public void setProductXiang(List<ProductXiang> productXiang) {
        this.productXiang = productXiang;
    }

    public void setProductData(List<ProductData> productData) {
        this.productData = productData;
    }

    public void setSubNum(String subNum) {
        this.subNum = subNum;
    }

    public void setRecentlyPing(RecentlyPing recentlyPing) {
        this.recentlyPing = recentlyPing;
    }

    public void setSafetyShang(List<SafetyShang> safetyShang) {
        this.safetyShang = safetyShang;
    }

    /**
     * Each list is printed through its own toString, which for the usual list classes shows every
     * element, so a large payload gives very long output.
     */
    @Override
    public String toString() {
        return "ShopeData{" +
                "monthNum='" + monthNum + '\'' +
                ", productNum=" + productNum +
                ", productXiang=" + productXiang +
                ", productData=" + productData +
                ", recentlyPing=" + recentlyPing +
                ", subNum='" + subNum + '\'' +
                ", safetyShang=" + safetyShang +
                '}';
    }
}
