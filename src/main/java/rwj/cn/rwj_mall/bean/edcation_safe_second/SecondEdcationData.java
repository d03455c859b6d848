/*
 * Combines a videoNum string with a list of DeailsData and a list of PageData; setters keep the
 * given list references, so both lists stay shared with whoever built them.
 */
package rwj.cn.rwj_mall.bean.edcation_safe_second;

import java.util.List;

public class SecondEdcationData {
    @Override
    public String toString() {
        // List contents print through each element's own toString; a null list prints as null.
        return "SecondEdcationData{" +
                "videoNum='" + videoNum + '\'' +
                ", detailsData=" + detailsData +
                ", pageData=" + pageData +
                '}';
    }

    private String videoNum;

    private List<DeailsData> detailsData;
    private List<PageData> pageData;

    public List<DeailsData> getDetailsData() {
        return detailsData;
    }

    public void setDetailsData(List<DeailsData> detailsData) {
        this.detailsData = detailsData;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public List<PageData> getPageData() {
        return pageData;
    }

    public void setPageData(List<PageData> pageData) {
        this.pageData = pageData;
    }
}
