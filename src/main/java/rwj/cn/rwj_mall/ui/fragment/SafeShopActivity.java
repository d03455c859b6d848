/*
 * Shows one product's detail screen and runs its buy flow. getData POSTs the product id taken from
 * the launching intent and parses the JSON reply with Gson. Each network reply is passed as a
 * Handler message, and handleMessage fills views and loads images with Picasso and Glide on the
 * main thread. The buy flow needs a fixed order: the product reply (ONE) sets shopeData, tapping
 * buy opens the address dialog and fetches purchase options (TWO), picking a type fetches that
 * type's details (three), and the confirm button checks the input before starting the order
 * screen.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.safe_shop.ShopResponse;
import rwj.cn.rwj_mall.bean.safe_shop.ShopeData;
import rwj.cn.rwj_mall.bean.shoping.SafeShopResponse;
import rwj.cn.rwj_mall.bean.shoping.ShopingRespone;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.CollectDialog;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.ui.activity.IndentActivity;
import rwj.cn.rwj_mall.ui.activity.KerfActivity;
import rwj.cn.rwj_mall.ui.custom.AddressDialog;
import rwj.cn.rwj_mall.ui.custom.ExpressDialog;
import rwj.cn.rwj_mall.ui.custom.RecyclableImageView;
import rwj.cn.rwj_mall.url.Url;

/**
 * A single onClick handles every tap, whether on the activity's own views or on views inside its
 * dialogs, by switching on the view id. Fields hold both the injected views and the dialog views
 * found at run time.
 */
public class SafeShopActivity extends FatherActivity implements View.OnClickListener{
    /**
     * ONE, TWO and three are the Handler message codes. ONE carries ShopeData, TWO a
     * ShopingRespone and three a SafeShopResponse.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int three = 3;
    /**
     * Read from the intent in getData. It is posted to the server and passed on again when the
     * comment screen is opened.
     */
    private String product_id;
    @ViewInject(R.id.ll_second_title)
    private LinearLayout ll_second_title;
    @ViewInject(R.id.ll_second_title1)
    private LinearLayout ll_second_title1;
    /**
     * Null until the first type button is tapped. After that it is the one button drawn with the
     * selected background.
     */
    private View selectedTypeButton;
    private ExpressDialog expressDialog;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.fl_addview)
    private FrameLayout fl_addview;
    @ViewInject(R.id.sv_shop)
    private ScrollView sv_shop;
    @ViewInject(R.id.ll_xian)
    private LinearLayout ll_xian;
    @ViewInject(R.id.ll_kefu)
    private LinearLayout ll_kefu;
    @ViewInject(R.id.ll_shoucang)
    private LinearLayout ll_shoucang;
    @ViewInject(R.id.rl_buy_now)
    private RelativeLayout rl_buy_now;
    @ViewInject(R.id.canshu)
    private Button bt_canshu;
    @ViewInject(R.id.iv_express)
    private ImageView iv_express;
    @ViewInject(R.id.tuwen)
    private Button bt_tuwen;
    @ViewInject(R.id.iv_touxiang1)
    private ImageView iv_touxiang1;
    @ViewInject(R.id.iv_shop_pic)
    private ImageView iv_shop_pic;
    @ViewInject(R.id.iv_quality)
    private ImageView iv_quality;
    @ViewInject(R.id.iv_cotinue)
    ImageView iv_cotinue;
    /**
     * Quantity the user picks in the address dialog. It is reset to 1 each time the dialog opens
     * and never drops below 1.
     */
    private int shop_num;
    /**
     * iv_add, iv_subduction and iv_shop_pic_min are found inside the address dialog rather than
     * injected, so they are usable only after buy has been tapped.
     */
    private ImageView iv_add;
    private ImageView iv_subduction;
    @ViewInject(R.id.iv_asses)
    private ImageView iv_asses;
    @ViewInject(R.id.iv_shop_big_pic2)
    private ImageView iv_shop_big_pic2;
    private ImageView iv_shop_pic_min;
    @ViewInject(R.id.ll_tuwen_xian1)
    private LinearLayout ll_tuwen_xian1;
    @ViewInject(R.id.ll_canshu_xian1)
    private LinearLayout ll_canshu_xian1;
    @ViewInject(R.id.ll_tuwen_xian2)
    private LinearLayout ll_tuwen_xian2;
    @ViewInject(R.id.ll_canshu_xian2)
    private LinearLayout ll_canshu_xian2;
    @ViewInject(R.id.tuwen1)
    private Button bt_tuwen1;
    @ViewInject(R.id.canshu1)
    private Button bt_canshu1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getData runs before ViewUtils.inject, yet the injected views are ready in time. The
        // reply reaches them through the handler on the main thread, which can run it only after
        // onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safeshop);
        getData();
        //设置标题
        setTitle("安全商店");
        ViewUtils.inject(this);
        init();
    }

    /**
     * Every view here uses this activity as its click listener, except the scroll view, which gets
     * onTouchListener. Dialog views are wired later, when their dialogs are built.
     */
    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        sv_shop.setOnTouchListener(onTouchListener);
        bt_tuwen.setOnClickListener(this);
        bt_canshu.setOnClickListener(this);
        bt_tuwen1.setOnClickListener(this);
        bt_canshu1.setOnClickListener(this);
        rl_buy_now.setOnClickListener(this);
        ll_kefu.setOnClickListener(this);
        iv_express.setOnClickListener(this);
        iv_asses.setOnClickListener(this);
        ll_shoucang.setOnClickListener(this);
    }

    public String[] TITLE = {"图文详情", "产品参数"};

    public void getData() {
        //跳转获取商品id
        product_id = getIntent().getStringExtra(Interfe.Product_id);
        HttpUtils httpUtils = new HttpUtils();
        // Cache expiry 0 keeps HttpUtils from serving a cached reply, so each visit fetches
        // current product data.
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        params.addBodyParameter("product_id", product_id);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.safeShopUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                ShopResponse shopResponse = gson.fromJson(result, ShopResponse.class);
                ShopeData data = shopResponse.getData();
                // Hands the parsed data to the handler as message ONE. All view updates happen
                // there, not in this callback.
                handler.obtainMessage(ONE,data).sendToTarget();
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // On failure only a toast is shown and shopeData stays null, so the collect and
                // buy taps then do nothing.
                Toast.makeText(SafeShopActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //判断电话号码
    public static boolean isMobileNO(String mobiles) {
        // The pattern has 11 characters: a 1, then one of 3, 5, 7 or 8, then nine digits. For
        // example, 13812345678 passes, while 12812345678 fails on the second digit and a 10-digit
        // number fails on length.
        String telRegex = "[1][3578]\\d{9}";
        // "[1]"代表第1位为数字1，"[3578]"代表第二位可以为3、5、7、8四个数字之一，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        return TextUtils.isEmpty(mobiles) ? false : mobiles.matches(telRegex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            // tuwen and tuwen1 run the same steps, as do canshu and canshu1. Either button of a
            // pair shows one image panel with its marker lines in both title bars, and hides the
            // other.
            case R.id.tuwen:
                ll_tuwen_xian2.setVisibility(View.VISIBLE);
                ll_canshu_xian2.setVisibility(View.GONE);
                ll_tuwen_xian1.setVisibility(View.VISIBLE);
                ll_canshu_xian1.setVisibility(View.GONE);
                iv_shop_big_pic1.setVisibility(View.VISIBLE);
                iv_shop_big_pic2.setVisibility(View.GONE);

                break;
            case R.id.canshu:
                ll_tuwen_xian2.setVisibility(View.GONE);
                ll_canshu_xian2.setVisibility(View.VISIBLE);
                ll_tuwen_xian1.setVisibility(View.GONE);
                ll_canshu_xian1.setVisibility(View.VISIBLE);
                iv_shop_big_pic1.setVisibility(View.GONE);
                iv_shop_big_pic2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_express:
                // A new ExpressDialog is built on every tap. Its bt_dism button is routed back
                // here, and the bt_dism case dismisses the dialog held in expressDialog.
                expressDialog = new ExpressDialog(this);
                expressDialog.show();
                bt_dism = expressDialog.findViewById(R.id.bt_dism);
                bt_dism.setOnClickListener(this);
                break;
            case R.id.iv_asses:
                // Opens the comment screen for the same product id that getData posted.
                Intent intent1 = new Intent(this, CommentActivity.class);
                intent1.putExtra(Interfe.Product_id, product_id);
                startActivity(intent1);
                break;
            case R.id.tuwen1:
                ll_tuwen_xian2.setVisibility(View.VISIBLE);
                ll_canshu_xian2.setVisibility(View.GONE);
                ll_tuwen_xian1.setVisibility(View.VISIBLE);
                ll_canshu_xian1.setVisibility(View.GONE);
                iv_shop_big_pic1.setVisibility(View.VISIBLE);
                iv_shop_big_pic2.setVisibility(View.GONE);
                break;
            case R.id.canshu1:
                ll_tuwen_xian2.setVisibility(View.GONE);
                ll_canshu_xian2.setVisibility(View.VISIBLE);
                ll_tuwen_xian1.setVisibility(View.GONE);
                ll_canshu_xian1.setVisibility(View.VISIBLE);
                iv_shop_big_pic1.setVisibility(View.GONE);
                iv_shop_big_pic2.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_kefu:
                //客服
                Intent intent = new Intent(this, KerfActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_shoucang:
                if (shopeData == null) {
                    break;
                }
                // shopeData holds a product only after message ONE. keep receives the first
                // product's text, then a CollectDialog opens whose tv_queding tap comes back here
                // to dismiss it.
                CollectActivity.keep(this, shopeData.getProductData().get(0).getProduct_text());
                collectDialog = new CollectDialog(this);
                collectDialog.show();
                TextView tv_queding = collectDialog.findViewById(R.id.tv_queding);
                tv_queding.setOnClickListener(this);
                break;
            case R.id.rl_buy_now:
                // This needs shopeData from case ONE, so a tap before that reply arrives does
                // nothing.
                if (shopeData == null) {
                    break;
                }
                // A new AddressDialog is built on each tap. The field references below are
                // replaced with the new dialog's views, and later cases and the handler read them
                // from these fields.
                AddressDialog addressDialog = new AddressDialog(this);
                addressDialog.show();
                shop_num = 1;
                tv_kucun = addressDialog.findViewById(R.id.tv_kucun);
                tv_press_dilog = addressDialog.findViewById(R.id.tv_press_dilog);
                // Prices are whole numbers with ".00" appended. For example, a new price of 99
                // shows "￥99.00".
                tv_press_dilog.setText("￥"+shopeData.getProductData().get(0).getNew_price() + ".00");
                iv_shop_pic_min = addressDialog.findViewById(R.id.iv_shaop_pic_min);
                iv_add = addressDialog.findViewById(R.id.iv_add);
                iv_subduction = addressDialog.findViewById(R.id.iv_subduction);
                tv_shop_num = addressDialog.findViewById(R.id.tv_shop_num);
                bt_affirm = addressDialog.findViewById(R.id.bt_affirm);
                et_consignee_name = addressDialog.findViewById(R.id.et_consignee_name);
                et_consignee_phone = addressDialog.findViewById(R.id.et_consignee_phone);
                et_consignee_address = addressDialog.findViewById(R.id.et_consignee_address);
                gl_address_select = addressDialog.findViewById(R.id.gl_address_select);
                HttpUtils httpUtils = new HttpUtils();
                RequestParams params = new RequestParams();
                // Posts the product's id_num without a type. The reply becomes message TWO, which
                // fills the dialog's images, stock label and type buttons.
                params.addBodyParameter("idnum", shopeData.getProductData().get(0).getId_num());
                httpUtils.send(HttpRequest.HttpMethod.POST, Url.buy_go_URl,
                        params, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                String result = responseInfo.result;
                                Gson gson = new Gson();
                                ShopingRespone shopingRespone = gson.fromJson(result, ShopingRespone.class);
                                handler.obtainMessage(TWO,shopingRespone).sendToTarget();
                            }

                            @Override
                            public void onFailure(HttpException e, String s) {
                                Toast.makeText(SafeShopActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                // tv_select is assigned right after the request is sent. The reply is handled
                // through the main-thread handler, so this field is set before message TWO reads
                // it.
                tv_select = addressDialog.findViewById(R.id.tv_select);
                break;
            case R.id.tv_queding:
                collectDialog.dismiss();
                break;
            case R.id.iv_add:
                shop_num++;
                // The count label always mirrors shop_num. This label, not the field, is what the
                // order intent carries.
                tv_shop_num.setText(shop_num+"");
                break;
            case R.id.iv_subduction:
                // Decrement only above 1, so the quantity stays at least 1.
                if (shop_num>1){
                    shop_num--;
                    tv_shop_num.setText(shop_num+"");
                }
                break;
            case R.id.bt_affirm:
                // overallStock is the product's total from message ONE. The stock checked next is
                // parsed from tv_kucun, which message three may have replaced with the chosen
                // type's count.
                int overallStock = Integer.parseInt(shopeData.getProductData().get(0).getProduct_num());
                String stockText = tv_kucun.getText().toString().trim();
                // Parses the number back out of the label. For example, "库存12件" split on "库存"
                // gives "" and "12件", index 1 is "12件", and splitting that on "件" leaves "12".
                // With shop_num 13 this shows the stock toast.
                String countText = stockText.split("库存")[1];
                String shownStock = countText.split("件")[0].trim();
                if( shop_num>Integer.parseInt(shownStock)){
                    Toast.makeText(this,"库存只剩" + shownStock + "件拉", Toast.LENGTH_SHORT).show();
                }else {
                    // The checks run in a fixed order: stock, then type chosen, then filled
                    // fields, then phone format, then total stock zero. Only the first failing
                    // check shows its toast. tv_select changes from this literal only when message
                    // three sets it.
                    if (tv_select.getText().equals("选择种类")){
                        Toast.makeText(this, "亲，请选择商品的属性~~", Toast.LENGTH_SHORT).show();
                    }else{
                    if (TextUtils.isEmpty(et_consignee_name.getText().toString().trim()) || TextUtils.isEmpty(et_consignee_address.getText().toString().trim())
                            || TextUtils.isEmpty(et_consignee_phone.getText().toString().trim())) {
                        Toast.makeText(this, "亲，请填写您的信息~~~", Toast.LENGTH_SHORT).show();
                    }else {
                        boolean mobileNO = isMobileNO(et_consignee_phone.getText().toString().trim());

                        if(mobileNO==false){
                            Toast.makeText(this, "亲，请输入正确的号码~~~", Toast.LENGTH_SHORT).show();
                        } else{
                            if (overallStock == 0 ){
                                Toast.makeText(this, "亲，暂时没有库存啦。敬请期待~~", Toast.LENGTH_SHORT).show();
                            } else{

                                // The product id, text, title and image come from the chosen
                                // type's reply (response). The picture URL comes from row 1,
                                // column 0 of the options reply.
                                Intent intent2 = new Intent(this, IndentActivity.class);
                                intent2.putExtra(Interfe.SHOP_SELECT,tv_select.getText().toString().trim());
                                intent2.putExtra(Interfe.SHOP_NUM,tv_shop_num.getText().toString().trim());
                                intent2.putExtra(Interfe.CON_NAME,et_consignee_name.getText().toString().trim());
                                intent2.putExtra(Interfe.CON_PHONE,et_consignee_phone.getText().toString().trim());
                                intent2.putExtra(Interfe.CON_ADDRESS,et_consignee_address.getText().toString().trim());
                                intent2.putExtra(Interfe.PRICE,tv_press_dilog.getText().toString().trim());
                                intent2.putExtra(Interfe.SHOP_URL,shopingRespone.getData()[1][0]);
                                intent2.putExtra(Interfe.product_id, response.getData().get(0).getProduct_id());
                                intent2.putExtra(Interfe.Product_text, response.getData().get(0).getProduct_text());
                                intent2.putExtra(Interfe.Product_title, response.getData().get(0).getProduct_title());
                                intent2.putExtra(Interfe.Product_img, response.getData().get(0).getProduct_img());


                                startActivity(intent2);
                            }
                        }
                    }

                    }
                    }

                break;
            case R.id.bt_dism:
                // Dismisses the dialog built by the most recent iv_express tap.
                expressDialog.dismiss();
                break;
        }
    }

    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_number)
    private TextView tv_number;
    @ViewInject(R.id.tv_rebate)
    private TextView tv_rebate;
    @ViewInject(R.id.tv_price)
    private TextView tv_price;
    @ViewInject(R.id.tv_sales_num)
    private TextView tv_sales_num;
    //是否收藏
    private CollectDialog collectDialog;
    //显示商店属性的对话框
    private Button bt_affirm;
    private Button bt_dism;
    private TextView tv_shop_num;
    private EditText et_consignee_name;
    private EditText et_consignee_phone;
    private EditText et_consignee_address;
    private TextView tv_select;

    @ViewInject(R.id.iv_shop_big_pic1)
    RecyclableImageView iv_shop_big_pic1;
    /**
     * Built in a field initializer, so it belongs to the thread that constructs the activity.
     * Every message from the HTTP callbacks is handled there, which lets handleMessage touch
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONE:
                    // Screen width is the target width for most images. resize(width, 0) makes
                    // Picasso scale the height to keep the aspect ratio.
                    WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();
                    // Setting shopeData here is what turns on the collect and buy taps in onClick.
                    shopeData = (ShopeData) msg.obj;
                    tv_sales_num.setText(shopeData.getMonthNum());
                    tv_name.setText(shopeData.getProductData().get(0).getProduct_text());
                    tv_number.setText("(" + shopeData.getSubNum() + ")");
                    String product_img_url = shopeData.getProductData().get(0).getProduct_img();

                    Picasso.with(SafeShopActivity.this).load(product_img_url)
                            .resize(width, 0).into(iv_shop_pic);
                    // The old price gets a strike-through, and tv_rebate shows the new price next
                    // to it.
                    tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    // The safety images come from fixed positions in getSafetyShang: 0 goes to
                    // iv_quality, 1 to the clickable iv_express, 3 to iv_asses and 4 to
                    // iv_cotinue. The list must hold at least five entries.
                    Picasso.with(SafeShopActivity.this).load(shopeData.getSafetyShang().get(0).getAnquan_img())
                            .resize(width, 0).into(iv_quality);
                    Picasso.with(SafeShopActivity.this).load(shopeData.getSafetyShang().get(1).getAnquan_img())
                            .resize(width, 0).into(iv_express);
                    //获取头像的宽高
                    Bitmap bitmap = ((BitmapDrawable) iv_touxiang1.getDrawable()).getBitmap();
                    int touxiang_width = bitmap.getWidth();
                    int touxiang_height = bitmap.getHeight();

                    tv_price.setText("￥" + shopeData.getProductData().get(0).getOld_price() + ".00");
                    tv_rebate.setText("￥" + shopeData.getProductData().get(0).getNew_price() + ".00");
                    Picasso.with(SafeShopActivity.this).load(shopeData.getRecentlyPing().getTouxiang_url())
                            .resize(touxiang_width, touxiang_height)
                    .into(iv_touxiang1);
                    Picasso.with(SafeShopActivity.this).load(shopeData.getSafetyShang().get(3).getAnquan_img())
                            .resize(400,100)
                            .into(iv_asses);
                    Picasso.with(SafeShopActivity.this).load(shopeData.getSafetyShang().get(4).getAnquan_img())
                            .resize(width,0)
                            .into(iv_cotinue);
                    // Glide loads the first detail image into the recyclable view at screen width
                    // and a height of 23000 pixels. The second panel gets the parameter image
                    // through Picasso.
                    Glide.with(SafeShopActivity.this).load(shopeData.getProductXiang().get(0).getAnquan_img())
                            .override(width, 23000).into(iv_shop_big_pic1);
                    Picasso.with(SafeShopActivity.this).load(shopeData.getProductNum().get(0).getAnquan_img())
                            .resize(width, 0)
                            .into(iv_shop_big_pic2);

                    break;
                case TWO:
                    // getData() returns a two-level array. Row 1 holds image URLs: 0 is the small
                    // picture, 2 the add icon and 1 the subtract icon. Row 2 holds the type
                    // labels.
                    shopingRespone = (ShopingRespone) msg.obj;
                    Picasso.with(SafeShopActivity.this).load(shopingRespone.getData()[1][0]).resize(300,300).into(iv_shop_pic_min);
                    Picasso.with(SafeShopActivity.this).load(shopingRespone.getData()[1][2]).into(iv_add);
                    Picasso.with(SafeShopActivity.this).load(shopingRespone.getData()[1][1]).into(iv_subduction);
                    // Until a type is chosen, the stock label shows the whole product's
                    // product_num from message ONE.
                    tv_kucun.setText("库存"+shopeData.getProductData().get(0).getProduct_num()+"件");

                    //动态加载view
                    for (int i = 0;i<shopingRespone.getData()[2].length;i++){

                        Button bt_type = new Button(SafeShopActivity.this);
                        GridLayout.LayoutParams typeParams = new GridLayout.LayoutParams(SafeShopActivity.this, null);
                        typeParams.height = 110;
                        typeParams.setMargins(20,20,0,0);
                        bt_type.setLayoutParams(typeParams);
                        //默认背景
                        bt_type.setBackgroundResource(R.drawable.bt_shope_shape);
                        bt_type.setPadding(20,0,10,0);
                        bt_type.setText(shopingRespone.getData()[2][i]);
                        gl_address_select.addView(bt_type);
                    }
                    // Tags each grid child with its position, and that position is sent as the
                    // type. For example, the third button carries tag 2 and posts type "2". Every
                    // child present in the grid is tagged, not just the buttons added just now.
                    for (int i = 0; i < gl_address_select.getChildCount(); i++) {
                        final View childAt = gl_address_select.getChildAt(i);
                        childAt.setTag(Integer.valueOf(i));
                        gl_address_select.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                    int type = (Integer) v.getTag();
                                // selectedTypeButton remembers the last highlighted button, so only one type
                                // appears selected at a time.
                                if (selectedTypeButton != null){
                                    selectedTypeButton.setBackgroundResource(R.drawable.bt_shope_shape);
                                }
                                v.setBackgroundResource(R.drawable.shape_safe_shope);
                                    selectedTypeButton = v;

                                HttpUtils httpUtils = new HttpUtils();
                                // Posts idnum plus the type index to the same URL as the buy
                                // request. The reply becomes message three.
                                httpUtils.configDefaultHttpCacheExpiry(0);
                                RequestParams params = new RequestParams();
                                params.addBodyParameter("idnum",shopeData.getProductData().get(0).getId_num());
                                params.addBodyParameter("type",type + "");
                                httpUtils.send(HttpRequest.HttpMethod.POST, Url.buy_go_URl,
                                        params, new RequestCallBack<String>() {
                                            @Override
                                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                                String result = responseInfo.result;
                                                Gson gson = new Gson();
                                                SafeShopResponse response = gson.fromJson(result, SafeShopResponse.class);
                                                handler.obtainMessage(three,response).sendToTarget();
                                            }

                                            // A failed type request does nothing, so the dialog
                                            // keeps its previous picture, stock and price.
                                            @Override
                                            public void onFailure(HttpException e, String s) {
                                            }
                                        });
                            }
                        });

                    }

                    // The quantity and confirm buttons get their listener only here, so they do
                    // nothing before the options reply arrives.
                    iv_add.setOnClickListener(SafeShopActivity.this);
                    iv_subduction.setOnClickListener(SafeShopActivity.this);
                    bt_affirm.setOnClickListener(SafeShopActivity.this);

                    break;
                case three:
                    // The chosen type's reply replaces the small picture, stock label, price and
                    // selected-type text. Setting tv_select lets the confirm checks get past the
                    // type step.
                    response = (SafeShopResponse) msg.obj;
                    Picasso.with(SafeShopActivity.this).load(response.getData().get(0).getLittle_img()).resize(300,300).into(iv_shop_pic_min);
                    tv_kucun.setText("库存"+response.getData().get(0).getProduct_num()+"件");
                    tv_press_dilog.setText("￥" + response.getData().get(0).getNewprice() + ".00");
                    tv_select.setText(response.getData().get(0).getProduct_text());
                    break;
            }

            }

        };
    private TextView tv_kucun;
    private TextView tv_press_dilog;
    private GridLayout gl_address_select;
    //商品的基本信息
    private ShopeData shopeData;
    //购买选择信息
    private ShopingRespone shopingRespone;
    private SafeShopResponse response;

    /**
     * Keeps one of two title bars visible. When the scroll offset reaches or passes
     * ll_second_title1's top, ll_second_title is shown in its place. For example, with a bar top
     * of 800, a scrollY of 850 shows ll_second_title, while 700 shows ll_second_title1.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    int bar_top = ll_second_title1.getTop();
                    int scrollY = sv_shop.getScrollY();
                    int measuredHeight1 = ll_second_title1.getMeasuredHeight();
                    if (scrollY == bar_top) {
                        ll_second_title1.setVisibility(View.GONE);
                        ll_second_title.setVisibility(View.VISIBLE);

                    } else if (sv_shop.getScrollY() > bar_top) {
                        ll_second_title1.setVisibility(View.GONE);
                        ll_second_title.setVisibility(View.VISIBLE);

                    } else if (sv_shop.getScrollY() < bar_top) {
                        ll_second_title1.setVisibility(View.VISIBLE);
                        ll_second_title.setVisibility(View.GONE);
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    bar_top = ll_second_title1.getTop();
                    scrollY = sv_shop.getScrollY();

                    if (scrollY == bar_top) {
                        ll_second_title1.setVisibility(View.GONE);
                        ll_second_title.setVisibility(View.VISIBLE);

                    } else if (sv_shop.getScrollY() > bar_top) {
                        ll_second_title1.setVisibility(View.GONE);
                        ll_second_title.setVisibility(View.VISIBLE);

                    } else if (sv_shop.getScrollY() < bar_top) {
                        ll_second_title1.setVisibility(View.VISIBLE);
                        ll_second_title.setVisibility(View.GONE);
                    }

                    break;
                case MotionEvent.ACTION_UP:

                    // The content is at the bottom when its measured height equals scrollY plus
                    // the viewport height. For example, 3000 equals 2000 plus 1000. Only then are
                    // fl_addview and ll_xian made visible.
                    View contentView = sv_shop.getChildAt(0);
                    measuredHeight1 = ll_second_title1.getMeasuredHeight();
                    //滑动到底部时
                    if (contentView != null && contentView.getMeasuredHeight() == (sv_shop.getScrollY() + sv_shop.getHeight())) {
                        // INVISIBLE keeps the bar's layout space, so the getTop read next still
                        // returns its position before the GONE or VISIBLE choice.
                        ll_second_title1.setVisibility(View.INVISIBLE);
                        int bar_top1 = ll_second_title1.getTop();
                        scrollY = sv_shop.getScrollY();
                        if (scrollY == bar_top1) {
                            ll_second_title1.setVisibility(View.GONE);
                            ll_second_title.setVisibility(View.VISIBLE);

                        } else if (sv_shop.getScrollY() > bar_top1) {
                            ll_second_title1.setVisibility(View.GONE);
                            ll_second_title.setVisibility(View.VISIBLE);

                        } else if (sv_shop.getScrollY() < bar_top1) {
                            ll_second_title1.setVisibility(View.VISIBLE);
                            ll_second_title.setVisibility(View.GONE);
                        }

                        fl_addview.setVisibility(View.VISIBLE);
                        ll_xian.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // Returning false leaves the event unconsumed, so the ScrollView still handles the
            // touch and scrolls.
            return false;
        }
    };

}
