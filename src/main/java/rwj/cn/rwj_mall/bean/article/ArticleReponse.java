/*
 * Gson target whose data is a plain string array; only data is readable from outside.
 */
package rwj.cn.rwj_mall.bean.article;

import java.util.Arrays;

/**
 * 作用：章节的标题，每个标题是"标题\t状态"
 */
public class ArticleReponse {
    private String status;
    private String msg;
    private String[] data;

    public String[] getData() {
        return data;
    }
}
