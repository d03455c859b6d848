/*
 * Declares an empty class with no fields or methods.
 */
package rwj.cn.rwj_mall.bean.news;

public class News_Data {
}
