/*
 * Shows summer-camp information as tabbed pages. A GET request returns a list of SummerData, each
 * giving a tab title and an image URL. The handler appends that list to summerDatas, then
 * refreshes the pager adapter and the TabPageIndicator. The indicator then rebuilds its tabs from
 * getPageTitle. Until that message arrives, the adapter reports zero pages and no tabs appear.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.summer.ResponseSummerData;
import rwj.cn.rwj_mall.bean.summer.SummerData;
import rwj.cn.rwj_mall.ui.custom.RecyclableImageView;
import rwj.cn.rwj_mall.url.Url;

/**
 * 夏令营
 */
public class SummerActivity extends FatherActivity implements View.OnClickListener{

    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.tpi_summer)
    private TabPageIndicator tpi_summer;
    @ViewInject(R.id.vp_summer)
    private ViewPager vp_summer;
    /**
     * Reads summerDatas directly, so the list may change only on the main thread, each change
     * followed by notifyDataSetChanged.
     */
    private MyPageAdapter myPageAdapter;
    private View view;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    /**
     * Cleared when a request starts and filled by the handler; it is the single source for page
     * count, titles and image URLs.
     */
    private List<SummerData> summerDatas = new ArrayList<SummerData>();
    private static final int ONE = 1;
    private String[] TITLE = new String[]{"活动计划","营前准备","课程安排","服务特色"};
    private int[] ints = new int[]{R.drawable.lunbo1,R.drawable.lunbo2,R.drawable.lunbo3,R.drawable.lunbo4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.summer_activity);
        // The handler uses myPageAdapter, which into() creates below. The reply arrives as a
        // queued message on this thread, so it is handled only after onCreate returns.
        getData();
        this.setTitle("夏令营");
        // Injection follows setContentView and must come before into(), which uses every injected
        // view.
        ViewUtils.inject(this);
        into();
    }

    /**
     * 初始化数据具体展示
     */
    private void into() {
        myPageAdapter = new MyPageAdapter();
        vp_summer.setAdapter(myPageAdapter);
        // Binding the pager makes the indicator take its tab titles from the adapter's
        // getPageTitle.
        tpi_summer.setViewPager(vp_summer);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        // Set on the indicator rather than the pager, because setViewPager makes the indicator the
        // pager's own listener. The indicator then forwards events here. All three callbacks are
        // empty.
        tpi_summer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_back:
                this.finish();
                break;
        }
    }
    /**
     * 绑定在ViewPager上的Adapter
     */
    class MyPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Gives zero pages until the list is filled, so the pager builds nothing before the
            // data arrives.
            return summerDatas == null ? 0 : summerDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object for each page is its own root View, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, so pages the pager drops do not pile up
            // in the container.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WindowManager wm = (WindowManager) SummerActivity.this.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // Each page inflates a fresh item_image layout holding a single RecyclableImageView.
            View view = View.inflate(SummerActivity.this, R.layout.item_image, null);
            RecyclableImageView iv_bigimg = view.findViewById(R.id.iv_bigimg);
            Log.i("SummerActivity",summerDatas.get(position).getUrl());

            // override(1000, 15000) makes Glide decode at that fixed size instead of measuring the
            // view, leaving room for very tall images.
            Glide.with(SummerActivity.this).load(summerDatas.get(position).getUrl())
                    .override(1000, 15000).into(iv_bigimg);
            // The view must be both added and returned, because isViewFromObject compares the
            // pager's key with the view itself.
            container.addView(view);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels come from the data, one per page, in list order.
            return summerDatas.get(position).getTitle();
        }
    }
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case ONE:
                    List<SummerData> data = (List<SummerData>) msg.obj;
                    // Appends rather than replaces. getData clears the list when a request starts,
                    // so a single request leaves one copy of each entry.
                    summerDatas.addAll(data);
                    // Both must be told: the adapter so the pager rebuilds its pages, the
                    // indicator so it rebuilds its tabs.
                    myPageAdapter.notifyDataSetChanged();
                    tpi_summer.notifyDataSetChanged();
                    break;
            }
        }
    };
    public void getData(){
        summerDatas.clear();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        // A GET with no parameters; the whole list comes from this one URL.
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.summerURL,new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                ResponseSummerData responseSummerData = gson.fromJson(result, ResponseSummerData.class);
                // The list, not the wrapper, is sent on, so the handler can add it straight to
                // summerDatas.
                List<SummerData> data = responseSummerData.getData();
                handler.obtainMessage(ONE,data).sendToTarget();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Toast.makeText(SummerActivity.this,"亲，请检查您的网络",Toast.LENGTH_SHORT).show();
            }
        });
    }



}
