/*
 * Builds the home screen, fills it from two HTTP requests and sends taps to other screens. When
 * the view is created, getData fetches the home data (banner list, visitor count, featured entry)
 * and the latest news item. The home data is passed through the handler to setLunBo, which builds
 * the looping banner and its dots. The runnable posted on the CommenUtils handler then calls
 * autoNext every three seconds; this relies on the adapter's page count of lunbo.size() + 2. Most
 * buttons first check VIP status and open a payment dialog instead, and the sign-in button can be
 * dragged by onTouch as well as tapped.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.Pay.PayDemoActivity;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.feedback.Sign;
import rwj.cn.rwj_mall.bean.home.BigImg;
import rwj.cn.rwj_mall.bean.home.Choose;
import rwj.cn.rwj_mall.bean.home.ResponseHomeData;
import rwj.cn.rwj_mall.bean.home_news.NewRespone;
import rwj.cn.rwj_mall.bean.home_news.NewsData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.AccidentActivity;
import rwj.cn.rwj_mall.ui.activity.DiaoYuListActivity;
import rwj.cn.rwj_mall.ui.activity.EducationActivity;
import rwj.cn.rwj_mall.ui.activity.ExclusiveShopActivity;
import rwj.cn.rwj_mall.ui.activity.FirstlyActivity;
import rwj.cn.rwj_mall.ui.activity.ImitateSceneTXActivity;
import rwj.cn.rwj_mall.ui.activity.NewsListActivity;
import rwj.cn.rwj_mall.ui.activity.SummerActivity;
import rwj.cn.rwj_mall.ui.activity.SuperiorActivity;
import rwj.cn.rwj_mall.ui.activity.TribeActivity;
import rwj.cn.rwj_mall.ui.custom.PayDialog;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.CommenUtils;
import rwj.cn.rwj_mall.utils.SPUtils;

/**
 * One instance is both the touch and click listener for its own views and for the pay button
 * inside each PayDialog it opens, so onClick must handle every id wired to it.
 */
public class HomeFragment extends BaseFragment implements View.OnTouchListener, View.OnClickListener {

    @ViewInject(R.id.ll_watch)
    private LinearLayout ll_watch;

    @ViewInject(R.id.safe_education)
    private Button bt_safe_education;

    @ViewInject(R.id.bt_safe_video)
    private Button bt_safe_video;

    @ViewInject(R.id.bt_first_aid)
    private Button bt_first_aid;

    @ViewInject(R.id.tv_news_title)
    private TextView tv_news_title;
    @ViewInject(R.id.tv_news_content)
    private TextView tv_news_content;
    @ViewInject(R.id.iv_news_pic)
    private ImageView iv_news_pic;

    @ViewInject(R.id.tv_home_news_time)
    TextView tv_home_news_time;

    @ViewInject(R.id.bt_simulation)
    private Button bt_simulation;
    @ViewInject(R.id.iv_summer)
    private ImageView iv_summer;
    @ViewInject(R.id.tv_summer)
    private TextView tv_summer;

    /**
     * Featured entry taken from the home response; it stays null until that response is handled,
     * and the iv_summer click does nothing while it is null.
     */
    private Choose choose;
    private int mposition;
    //顶部圆点
    @ViewInject(R.id.cpi_auto)
    private LinearLayout cpi_auto;
    //用于切换圆点的view
    private View view;

    /**
     * The what code for the message carrying the parsed home data to the handler.
     */
    private static final int ONE = 1;
    @ViewInject(R.id.ll_news)
    private LinearLayout ll_news;

    @ViewInject(R.id.iv_safe)
    private ImageView iv_safe;

    @ViewInject(R.id.iv_tribe)
    private ImageView iv_tribe;

    private int[] pic_auto_ris;
    /**
     * Banner items from the server, without the two wrap-around copies the adapter adds; null
     * until the home data arrives, which is why onViewCreated checks it before restarting the
     * loop.
     */
    private List<BigImg> lunbo;


    private boolean isAuto;
    private ViewPager vp_auto;
    @ViewInject(R.id.bt_singn)
    private Button bt_sign;
    /**
     * Raw screen coordinates of the last touch point, so each move event shifts the button by the
     * distance since the previous event.
     */
    private int lastX;
    private int lastY;
    private int width; //屏幕的宽度
    @ViewInject(R.id.iv_teacher)
    private ImageView iv_teacher;
    @ViewInject(R.id.iv_folk)
    private ImageView iv_folk;
    @ViewInject(R.id.tv_digit)
    private TextView tv_digit;
    private int changePotion;
    /**
     * VIP flag read from the fragment arguments; a feature opens if either this or the stored
     * preference equals "true".
     */
    private String user_vip;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment, container, false);
    }

    /**
     * getArguments() must be non-null and carry Interfe.USERVIP and Interfe.SIGN, because both
     * this method and into read from it. The stored "sign" flag is reset to "0" every time the
     * view is created, and only a sign-in response sets it back to "1".
     */
    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        bt_sign.setOnTouchListener(this);
        // Only starts the requests; their callbacks later write into views and fields set up by
        // the calls below.
        getData();
        setTitle("首页");
        invisibleTitle();
        into(view);
        SPUtils.put(mcontext, "sign", "0");
        Bundle bundle = getArguments();
        user_vip = bundle.getString(Interfe.USERVIP);

    }


    /**
     * Wires the click targets, looks up the pager by id and puts the counter in the LED-style font
     * from assets. If the arguments say the user already signed in, the button shows the signed-in
     * label from the start.
     */
    private void into(View view) {
        iv_teacher.setOnClickListener(this);
        iv_folk.setOnClickListener(this);
        bt_first_aid.setOnClickListener(this);
        vp_auto = view.findViewById(R.id.vp_auto);
        iv_summer.setOnClickListener(this);
        bt_sign.setOnClickListener(this);
        iv_safe.setOnClickListener(this);
        bt_safe_video.setOnClickListener(this);
        bt_safe_education.setOnClickListener(this);
        bt_simulation.setOnClickListener(this);

        iv_tribe.setOnClickListener(this);
        Typeface fromAsset = Typeface.createFromAsset(mcontext.getAssets(), "UnidreamLED.ttf");
        tv_digit.setTypeface(fromAsset);

        Bundle bundle = getArguments();
        boolean isSign = bundle.getBoolean(Interfe.SIGN);
        if (isSign) {
            bt_sign.setTextSize(12);
            bt_sign.setText("已签到");
        }
    }


    //广告条自动轮播
    private void autoNext() {
        int currentItem = vp_auto.getCurrentItem();
        if (currentItem == lunbo.size()) {
            currentItem = 1;
            vp_auto.setCurrentItem(currentItem, false);
        } else if (currentItem == 0) {
            currentItem = lunbo.size();
            vp_auto.setCurrentItem(currentItem, false);
        } else if (currentItem == lunbo.size() + 1) {
            currentItem = 1;
            vp_auto.setCurrentItem(currentItem, false);
        } else {
            currentItem++;
            vp_auto.setCurrentItem(currentItem, true);
        }

    }

    //开始自动轮播
    public void startAuto() {
        // Posts nothing when the fragment has no view, since autoNext needs the pager.
        if (getView() != null) {
            CommenUtils.getHandler().post(runnable);
        }
    }

    // The banner turns only while the view is there: it stops with the view and starts again
    // when the view comes back.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (lunbo != null) {
            startAuto();
        }
    }

    /**
     * Removes the pending banner tick so the self-rescheduling runnable stops once the pager is
     * gone; onViewCreated starts it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommenUtils.getHandler().removeCallbacks(runnable);
    }

    //广告条自动轮播设置
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            autoNext();
            CommenUtils.getHandler().postDelayed(this, 3000);
        }
    };


    /**
     * Drags the touched view by the finger's movement and keeps it within the display width and
     * height, which are read again on every event. Returning false lets the view's own touch
     * handling run as well, so a tap still reaches onClick.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {


        WindowManager wm = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                int l = v.getLeft() + dx;
                int b = v.getBottom() + dy;
                int r = v.getRight() + dx;
                int t = v.getTop() + dy;

                // The edge clamps keep the view's size while pinning it: for example, with dx
                // pushing l to -15 on a 100-px-wide view, l becomes 0 and r becomes 100.
                if (l < 0) {
                    l = 0;
                    r = l + v.getWidth();
                }
                if (t < 0) {
                    t = 0;
                    b = t + v.getHeight();
                }
                if (r > width) {
                    r = width;
                    l = r - v.getWidth();
                }
                if (b > height) {
                    b = height;
                    t = b - v.getHeight();
                }
                v.layout(l, t, r, b);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            // Records the starting point so the first move's delta is measured from where the
            // finger went down.
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;


        }

        return false;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_singn:

                // The sign-in POST sends the phone number kept in preferences. A cache expiry of 0
                // stops the library from reusing an earlier response.
                HttpUtils httpUtils = new HttpUtils();
                httpUtils.configDefaultHttpCacheExpiry(0);
                RequestParams params = new RequestParams();
                params.addBodyParameter("usertel", SPUtils.getString(mcontext, "phone"));
                httpUtils.send(HttpRequest.HttpMethod.POST, Url.signUrl, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        Gson gson = new Gson();
                        Sign sign = gson.fromJson(result, Sign.class);
                        // Status "0" means a new sign-in: it stores the flag, relabels the button
                        // and shows a dialog. Status "1" means the user already signed in, so it
                        // stores the flag and shows only a dialog. Any other status changes
                        // nothing on screen.
                        switch (sign.getStatus()) {
                            case "0":
                                SPUtils.put(mcontext, "sign", "1");
                                bt_sign.setTextSize(12);
                                bt_sign.setText("已签到");
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mcontext);
                                alertDialog.setTitle("恭喜您签到成功!");
                                alertDialog.setMessage("每天的努力签到 ，就有机会获得豪华大奖哦.");
                                alertDialog.setPositiveButton("确定", null);
                                alertDialog.show();
                                break;
                            case "1":
                                SPUtils.put(mcontext, "sign", "1");
                                AlertDialog.Builder alertDialo = new AlertDialog.Builder(mcontext);
                                alertDialo.setTitle("您今天已经签到过啦!");
                                alertDialo.setMessage("每天的努力签到 ，就有机会获得豪华大奖哦.");
                                alertDialo.setPositiveButton("确定", null);
                                alertDialo.show();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toast.makeText(mcontext, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.iv_safe:
                startActivity(new Intent(mcontext, ExclusiveShopActivity.class));
                break;
            case R.id.iv_summer:
                // Access check: the screen opens only if the stored preference or the argument
                // flag is "true". Otherwise a PayDialog appears, and its bt_pay button is routed
                // back into this onClick.
                if (!SPUtils.getString(mcontext, Interfe.USERVIP).equals("true") && !user_vip.equals("true")) {
                    PayDialog payDialog = new PayDialog(mcontext);
                    payDialog.show();
                    Button bt_pay = (Button) payDialog.findViewById(R.id.bt_pay);
                    bt_pay.setOnClickListener(this);
                } else if (choose != null) {
                    // The screen is chosen by comparing the featured entry's text with one literal
                    // label; any other text opens the list screen.
                    if (choose.getPagetext().equals("夏令营")) {
                        Intent intent = new Intent(mcontext, SummerActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mcontext, DiaoYuListActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_teacher:
                startActivity(new Intent(mcontext, AccidentActivity.class));
                break;
            case R.id.iv_folk:
                startActivity(new Intent(mcontext, SuperiorActivity.class));

                break;
            case R.id.iv_tribe:
                // Same VIP check as above, here in front of the tribe screen; the remaining gated
                // buttons repeat it.
                if (!SPUtils.getString(mcontext, Interfe.USERVIP).equals("true") && !user_vip.equals("true")) {
                    PayDialog payDialog = new PayDialog(mcontext);
                    payDialog.show();
                    Button bt_pay = (Button) payDialog.findViewById(R.id.bt_pay);
                    bt_pay.setOnClickListener(this);
                } else {
                    Intent intent6 = new Intent(mcontext, TribeActivity.class);
                    startActivity(intent6);
                }
                break;

            case R.id.ll_news:
                startActivity(new Intent(mcontext, NewsListActivity.class));
                break;
            case R.id.safe_education:
                if (!SPUtils.getString(mcontext, Interfe.USERVIP).equals("true") && !user_vip.equals("true")) {
                    PayDialog payDialog = new PayDialog(mcontext);
                    payDialog.show();
                    Button bt_pay = (Button) payDialog.findViewById(R.id.bt_pay);
                    bt_pay.setOnClickListener(this);

                } else {
                    Intent intent3 = new Intent(mcontext, EducationActivity.class);
                    startActivity(intent3);
                }
                break;

            case R.id.bt_simulation:
                if (!SPUtils.getString(mcontext, Interfe.USERVIP).equals("true") && !user_vip.equals("true")) {
                    PayDialog payDialog = new PayDialog(mcontext);
                    payDialog.show();
                    Button bt_pay = (Button) payDialog.findViewById(R.id.bt_pay);
                    bt_pay.setOnClickListener(this);
                } else {
                    Intent intent8 = new Intent(mcontext, ImitateSceneTXActivity.class);
                    startActivity(intent8);
                }


                break;
            case R.id.bt_first_aid:
                if (!SPUtils.getString(mcontext, Interfe.USERVIP).equals("true") && !user_vip.equals("true")) {
                    PayDialog payDialog = new PayDialog(mcontext);
                    payDialog.show();
                    Button bt_pay = (Button) payDialog.findViewById(R.id.bt_pay);
                    bt_pay.setOnClickListener(this);
                } else {
                    Intent intent4 = new Intent(mcontext, FirstlyActivity.class);
                    startActivity(intent4);
                }
                break;

            case R.id.bt_safe_video:
                if (!SPUtils.getString(mcontext, Interfe.USERVIP).equals("true") && !user_vip.equals("true")) {
                    PayDialog payDialog = new PayDialog(mcontext);
                    payDialog.show();
                    Button bt_pay = (Button) payDialog.findViewById(R.id.bt_pay);
                    bt_pay.setOnClickListener(this);
                } else {
                    Intent intent9 = new Intent(mcontext, SafeVideoActivity.class);
                    startActivity(intent9);
                }
                break;

            // Only reachable from a PayDialog's button; it opens the payment screen and passes a
            // fixed item label under Interfe.name.
            case R.id.bt_pay:
                Intent intent4 = new Intent(mcontext, PayDemoActivity.class);
                intent4.putExtra(Interfe.name, "会员");
                startActivity(intent4);
                break;
        }

    }

    /**
     * Runs two independent requests at once. The home request sends its parsed result to the
     * handler, and the news callback writes straight into the news views.
     */
    public void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);

        httpUtils.send(HttpRequest.HttpMethod.GET, Url.firstpage, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                ResponseHomeData responseHomeData = gson.fromJson(result, ResponseHomeData.class);

                // The parsed object travels as the message's obj, and the handler casts it back
                // under the ONE code.
                handler.obtainMessage(ONE, responseHomeData).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(mcontext, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });


        HttpUtils httpUtils1 = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        // The news request asks for all pages with a fixed id and uses only the first item of the
        // returned list.
        params.addBodyParameter("pageid", "all");
        params.addBodyParameter("id", "1007");
        httpUtils1.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                NewRespone newRespone = gson.fromJson(result, NewRespone.class);
                NewsData newsData = newRespone.getData().get(0);
                // The new picture is resized to the size of the placeholder bitmap already in
                // iv_news_pic. This cast needs that drawable to be a BitmapDrawable.
                Bitmap bitmap = ((BitmapDrawable) (iv_news_pic.getDrawable())).getBitmap();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Picasso.with(mcontext).load(newsData.getT_img()).resize(width, height).into(iv_news_pic);
                tv_news_content.setText(newsData.getT_text());
                tv_home_news_time.setText(newsData.getNews_date());
            }

            // On failure nothing is shown and the news views keep their layout defaults.
            @Override
            public void onFailure(HttpException e, String s) {

            }
        });

    }

    /**
     * Created with no Looper, so it handles messages on the looper of the thread that builds the
     * fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    ResponseHomeData responseHomeData = (ResponseHomeData) msg.obj;
                    // setLunBo receives the banner list from the response, and the field keeps it
                    // for onViewCreated's null check.
                    lunbo = new ArrayList<BigImg>();
                    lunbo = responseHomeData.getData().getBigimg();
                    setLunBo(lunbo);
                    String mannum = responseHomeData.getData().getMannum();//人数统计
                    char[] chars = mannum.toCharArray();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Pads the count with leading zeros to seven characters for the LED display:
                    // "1234" gets three zeros and becomes "0001234". A count of seven or more
                    // characters is shown unchanged.
                    for (int i = 0; i < 7 - chars.length; i++) {
                        stringBuffer.append("0");
                    }
                    stringBuffer.append(mannum);
                    tv_digit.setText(stringBuffer);
                    // Takes the second entry of the choose list, so the response must hold at
                    // least two entries.
                    choose = responseHomeData.getData().getChoose().get(1);
                    Picasso.with(mcontext).load(choose.getPageimgurl()).into(iv_summer);
                    tv_summer.setText(choose.getPagetext());
                    break;

            }
        }
    };

    /**
     * Sets the adapter, starts the auto loop and adds one dot per real banner item. Each dot is
     * 25×25 px with a 10 px left margin and is tagged with its index.
     */
    private void setLunBo(List<BigImg> lunbo) {
        MyPageAdapter myPageAdapter = new MyPageAdapter(lunbo);
        vp_auto.setAdapter(myPageAdapter);
        startAuto();
        for (int i = 0; i < lunbo.size(); i++) {
            View point = new View(mcontext);
            point.setTag(i);
            point.setOnClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
            params.leftMargin = 10;
            point.setLayoutParams(params);
            point.setBackgroundResource(R.drawable.point_selector);
            cpi_auto.addView(point);
        }

        // Keeps exactly one dot disabled, the one for the real page being scrolled. Page position
        // p maps to dot p − 1, so page 2 disables dot 1 and re-enables the dot stored in view.
        vp_auto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // the first and last pages are wrap-around copies and have no dot of their own
                if (position == 0 || position == vp_auto.getAdapter().getCount() - 1) {
                } else {
                    if (view != null) {
                        view.setEnabled(true);
                    }
                    cpi_auto.getChildAt(position - 1).setEnabled(false);
                    view = cpi_auto.getChildAt(position - 1);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // The news block becomes clickable only after the home data has loaded.
        ll_news.setOnClickListener(this);
    }


    /**
     * Wraps the banner list with one extra page at each end, so that swiping past either end lands
     * on a copy that autoNext then replaces with the real page. With 3 items, page 0 shows item 2,
     * pages 1 to 3 show items 0 to 2, and page 4 shows item 0.
     */
    class MyPageAdapter extends PagerAdapter {

        private List<BigImg> lunbo;

        public MyPageAdapter(List<BigImg> lunbo) {
            this.lunbo = lunbo;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(mcontext);
            if (position == 0) {
                Picasso.with(mcontext).load(lunbo.get(lunbo.size()-1).getPageimgurl()).fit().into(imageView);
            } else if (position == lunbo.size() + 1) {
                Picasso.with(mcontext).load(lunbo.get(0).getPageimgurl()).fit().into(imageView);
            } else {
                Picasso.with(mcontext).load(lunbo.get(position-1).getPageimgurl()).fit().into(imageView);
            }

            container.addView(imageView);
            return imageView;
        }

        @Override
        public int getCount() {
            // A null list gives no pages; otherwise there are two more pages than items to hold
            // the wrap-around copies.
            return lunbo == null ? 0 : lunbo.size()+2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key is the view itself, so matching is by identity.
            return view == object;
        }
    }
}
