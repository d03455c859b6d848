/*
 * Carries two String values, imgList and textList, with plain accessors and a debug toString.
 * Despite the names, each field is one String and not a collection.
 */
package rwj.cn.rwj_mall.bean.trube;

public class TrubeResponseData
{
    private String imgList;
    private String textList;

    public String getImgList()
    {
        return imgList;
    }

    public void setImgList(String imgList)
    {
        this.imgList = imgList;
    }

    public String getTextList()
    {
        return textList;
    }

    public void setTextList(String textList)
    {
        this.textList = textList;
    }

    @Override
    public String toString()
    {
        return "TrubeResponseData{" +
                "imgList='" + imgList + '\'' +
                ", textList='" + textList + '\'' +
                '}';
    }
}
