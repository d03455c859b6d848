/*
 * Declares string key constants; interface fields are implicitly public static final, so callers
 * read them as SPdata.PHONE and the like.
 */
package rwj.cn.rwj_mall.intfer;

/**
 * SPkey的接口
 */

public  interface SPdata {
    String IS_LAUNCH = "is_launch";

    String SIGNTYPE = "sign";
    String IS_OPEN = "isopen";
    String EQUALS = "equals";
    String PHONE = "phone";
    String PASSWORD = "password";
    String isLike = "islike";//我的点赞状态

}
