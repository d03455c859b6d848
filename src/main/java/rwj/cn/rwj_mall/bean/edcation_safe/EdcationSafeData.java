/*
 * Groups two lists of MainlandVideo records with plain accessors; setters store the list reference
 * they are given, so later changes to that list show through the getters.
 */
package rwj.cn.rwj_mall.bean.edcation_safe;

import java.util.List;

public class EdcationSafeData {
    List<MainlandVideo> mainlandVideo;
    /**
     * Uses the same element type as mainlandVideo, so entries here also carry oumei.
     */
    List<MainlandVideo> ForeignVideo;

    public List<MainlandVideo> getForeignVideo() {
        return ForeignVideo;
    }

    public void setForeignVideo(List<MainlandVideo> foreignVideo) {
        ForeignVideo = foreignVideo;
    }

    public List<MainlandVideo> getMainlandVideo() {
        return mainlandVideo;
    }

    public void setMainlandVideo(List<MainlandVideo> mainlandVideo) {
        this.mainlandVideo = mainlandVideo;
    }

    @Override
    public String toString() {
        return "EdcationSafeData{" +
                "mainlandVideo=" + mainlandVideo +
                ", ForeignVideo=" + ForeignVideo +
                '}';
    }
}
