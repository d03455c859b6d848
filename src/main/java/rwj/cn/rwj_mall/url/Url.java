/*
 * Holds the server endpoint addresses the app calls, as public static mutable strings grouped by
 * feature. Every address shares one host:port. A static initializer runs once when the class is
 * first loaded and, if the safety.host system property is set, rewrites that host:port in every
 * public field through reflection. Code reading these fields therefore sees the redirected
 * addresses only if the property is set before Url is first used.
 */
package rwj.cn.rwj_mall.url;

public class Url {
    public static String loginUrl="http://203.0.113.10:8080/Safety/user/login.do";  //登录
    public static String registUrl="http://203.0.113.10:8080/Safety/user/regist.do";  //注册

    /**
     * Same path as HomeNewsUrl, but asks for pageid=all.
     */
    public static String firstpage="http://203.0.113.10:8080/Safety/firstpage/resource.do?pageid=all";//app首页
    public static String summerURL = "http://203.0.113.10:8080/Safety/firstpage/resource/anniu.do?id=2";//夏令营
    public static String opinionUrl ="http://203.0.113.10:8080/Safety/function/opinion.do";//建议

    //基本数据
    public static String ProfileUrl="http://203.0.113.10:8080/Safety/firstpage/resource/anniu.do?id=4";//基本信息
    public static String signUrl="http://203.0.113.10:8080/Safety/user/sign.do";//签到
    public static String AsWeUrl="http://203.0.113.10:8080/Safety/firstpage/resource/shuju.do?guan_id=4";//关于我们
    public static String TeacherUrl="http://203.0.113.10:8080/Safety/firstpage/resource/shuju.do?id=14";//专家顾问
    public static String HomeNewsUrl="http://203.0.113.10:8080/Safety/firstpage/resource.do";  //首页新闻
    public static String AUTHURL="http://203.0.113.10:8080/Safety/user/yang.do";  //认证
    public static String updata="http://203.0.113.10:8080/Safety/user/updatepassword.do";//更新

    //模拟情景
    public static String safeShopUrl="http://203.0.113.10:8080/Safety/firstpage/resource/anniu.do?id=1";//安全商城
    /**
     * Holds the same address as accidentVideoUrl, so the text and the video lists come from one
     * endpoint.
     */
    public static String safeAccidentUrl="http://203.0.113.10:8080/Safety/safetyvideo/accident.do?pageid=1";//安全事故事故视频文字
    public static String accidentVideoUrl="http://203.0.113.10:8080/Safety/safetyvideo/accident.do?pageid=1";//安全事故事故视频

    public static String educationUrl="http://203.0.113.10:8080/Safety/firstpage/resource/shuju.do?id=8";//教育培训
    /**
     * Same address as SecondEdcationUrl.
     */
    public static String safeEducationVideoUrl="http://203.0.113.10:8080/Safety/safetyvideo/teaching.do?pageid=1";//安全培训视频集合
    public static String sceneUrl="http://203.0.113.10:8080/Safety/firstpage/resource/shuju.do?id=9";//模拟情景
    public static String SecondEdcationUrl="http://203.0.113.10:8080/Safety/safetyvideo/teaching.do?pageid=1";//教育培训

    public static String firstlyUrl="http://203.0.113.10:8080/Safety/firstpage/resource/shuju.do?id=10";//狱侦心得
    public static String superiorUrl="http://203.0.113.10:8080/Safety/firstpage/resource/anniu.do?id=3";//上级视察
    public static String escapeUrl="http://203.0.113.10:8080/Safety/firstpage/resource/xiao.do?page=1";//监狱越狱预警

    //安全商城
    public static String buy_go_URl="http://203.0.113.10:8080/Safety/shangcheng/bynow.do";//立即购买
    public static String accidentUrl="http://203.0.113.10:8080/Safety/firstpage/thing.do";//事故视频评论
    public static String DingDanUrl="http://203.0.113.10:8080/Safety/firstpage/pay.do";//安全商城订单页信息
    public static String indentUrl="http://203.0.113.10:8080/Safety/productPay/resourcepay.do";//我的订单
    public static String alterIndentUrl="http://203.0.113.10:8080/Safety/productPay/updatepay.do";//修改订单
    public static String anonymityUrl="http://203.0.113.10:8080/Safety/productPay/addPingjia.do";//匿名评论
    public static String commentUrl="http://203.0.113.10:8080/Safety/productPay/pingjia.do";//商品评价

//---维稳部门
    public static String tribeUrl="http://203.0.113.10:8080/Safety/firstpage/resource/anniu.do?id=1020";//警调小助手(部门列表）
    /**
     * Carries no query string, unlike the other anniu.do entries.
     */
    public static String safeShfeUrl="http://203.0.113.10:8080/Safety/firstpage/resource/anniu.do";//征集危险
    public static String diaoyuUrl="http://203.0.113.10:8080/Safety/firstpage/resource/anniu.do?id=1022";//征集钓鱼执法数据
    public static String diaoyudaoUrl="http://203.0.113.10:8080/Safety/firstpage/aiguo.do";//钓鱼去查询
    public static String tribedataUrl="http://203.0.113.10:8080/Safety/firstpage/resource/anniu.do?id=1020&yinjuid=4&queren=true";//警调小助手部门人员信息
    public static String tribeSubmitUrl="http://203.0.113.10:8080/Safety/firstpage/yinju.do";//预约提交
    public static String mySubscribeUrl="http://203.0.113.10:8080/Safety/firstpage/my.do?yuyue=true";//我的预约
    public static String tribeBgUrl="http://203.0.113.10:8080/Safety/images/seclusionTribe/background_123@2x.png";//确认报名的背景图

//---模拟侦查一期
    public static String ImitateSceneURL="http://203.0.113.10:8080/Safety/qingjing/data.do";//模拟侦查第一期

//---vip
    public static String UserVipUrl = "http://203.0.113.10:8080/Safety/firstpage/qusi.do";//vip期限

    /**
     * Reuses the login path; the src=true parameter is all that sets it apart from loginUrl.
     */
    public static String UserEmailUrl = "http://203.0.113.10:8080/Safety/user/login.do?src=true";//忘记密码

    // A setting points every address at another server, host:port, e.g. -Dsafety.host=127.0.0.1:18080
    static {
        // Read only once, at class initialisation; setting the property afterwards changes
        // nothing.
        String host = System.getProperty("safety.host");
        if (host != null) {
            // getFields covers only public fields, so every public field here must be a static,
            // non-null String: an instance field, another type or a null value would throw during
            // class loading.
            for (java.lang.reflect.Field field : Url.class.getFields()) {
                try {
                    field.set(null, ((String) field.get(null)).replace("203.0.113.10:8080", host));
                } catch (IllegalAccessException e) {
                    // A static initializer cannot throw checked exceptions, so the failure, for
                    // example from a final field, is rethrown unchecked and surfaces as
                    // ExceptionInInitializerError.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

}
