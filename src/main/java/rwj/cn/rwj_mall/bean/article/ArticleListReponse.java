/*
 * Gson maps a JSON array of arrays into data; status and msg have no getters.
 */
package rwj.cn.rwj_mall.bean.article;

import java.util.Arrays;

/**
 * 作用：章节每个标题下的课程名，一个标题一行
 */
public class ArticleListReponse {
    private String status;
    private String msg;
    private String[][] data;

    public String[][] getData() {
        return data;
    }
}
