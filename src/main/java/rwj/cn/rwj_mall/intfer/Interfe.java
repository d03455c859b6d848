package rwj.cn.rwj_mall.intfer;

/**
 * Keys for Intent extras shared by sender and receiver screens. Only NIAN is final; the others are
 * mutable statics, so assigning one changes the key everywhere it is read.
 */
public class Interfe {

    public static final String NIAN = "nian";
    public static  String VIDEO="video";//视频
    public static  String SAFETY1="safety1";//关于我们
    public static  String SIGN="sign";//签到
    public static  String NEWS="news";//新闻
    public static  String NEWS_ID="news_id";//新闻
    public static  String ACC_ID="accid";//事故id
    public static String c_name = "c_name";//章节名
    /**
     * c_id and COURSE_PLACE travel together from ArticleListActivity to CourseActivity.
     */
    public static String c_id = "c_id";//章节id
    /**
     * Carries the child position as a decimal string, e.g. "2" for the third child.
     */
    public static String COURSE_PLACE = "s";//章节id
    public static String VIDEOURL = "video_url";//VideoPlayerActivity
    public static String qingjing_id = "qingjing_id";//tid
    public static String TEAC_ID = "TEAC_ID";//teac
    public static String Before_id = "Before_id";//Before_id
    public static String arr = "arr";//BeforeList数组
    public static String Man_id = "Man_id";//ManAreaAdapter的标记
    /**
     * Carries an item's thing_id from AccidentActivity to AccidentDetailsActivity.
     */
    public static String thing_id = "thing_id";//AccidentDetailActiviity的标记
    public static String TITLE_NAME = "title_name";//scrollview

    //商店
    public static String ACC_NUM= "ACC_NUM";//备用
    public static String SHOP_SELECT= "shop_select";
    public static String SHOP_NUM= "shop_num";
    public static String CON_NAME= "con_name";//姓名
    public static String CON_PHONE= "con_phone";//手机
    public static String CON_ADDRESS= "con_address";//地址
    public static String PRICE= "price";
    public static String SHOP_URL= "shop_url";
    public static String BEIZHU= "beizhu";//备注
    public static String KuaiDi= "kuaidi";//快递

    //产品相关
    public static String id= "id";//产品相关
    public static String name= "name";//产品相关
    public static String shangpin_url= "shangpin_url";//产品相关
    public static String pay_num= "pay_num";//产品相关

    public static String yinjuid= "yinjuid";//名言
    public static String Yinju_text= "Yinju_text";//名言
    public static String DIAOYU= "diaoyu";//名言
    public static String Product_id= "Product_id";//产品
    public static String qingjing_juji= "qingjing_juji";//情景剧
    public static String USERVIP= "user_vip";//情景剧
    //产品内容
    public static String product_id= "product_id";//产品内容
    public static String Product_text= "Product_text";//产品内容
    public static String Product_title= "Product_title";//产品内容
    public static String Product_img= "Product_img";//产品内容

}
