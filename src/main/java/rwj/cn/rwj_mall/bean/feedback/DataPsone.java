/*
 * Declares no fields or methods, so instances carry nothing and print through Object's default
 * toString.
 */
package rwj.cn.rwj_mall.bean.feedback;

public class DataPsone {
}
