/*
 * Shows a tabbed about-us pager whose pages come from one GET request. getData parses the response
 * with Gson and hands it to the handler as a TWO message. The handler stores the list in data and
 * refreshes both the pager adapter and the tab indicator. AsWeAdapter makes one page per entry in
 * data, titled from TITLE by position. Every page loads that entry's first value into a large
 * image, and page 1 also gets three areas that open SafetyActivity with one of entry 1's second
 * values.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.viewpagerindicator.TabPageIndicator;

import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.aswe.AsWeData;
import rwj.cn.rwj_mall.bean.aswe.AsWeResponse;
import rwj.cn.rwj_mall.bean.teacher.TeacherResponse;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

public class AsWeFragment extends BaseFragment {

    private static final int ONE = 1;
    /**
     * Message code the handler matches to apply a parsed AsWeResponse.
     */
    private static final int TWO = 2;
    @ViewInject(R.id.tpi_aswe)
    private TabPageIndicator tpi_aswe;
    @ViewInject(R.id.vp_aswe)
    private ViewPager vp_aswe;
    private AsWeAdapter asWeAdapter;
    /**
     * Tab titles looked up by page position in getPageTitle; the number of pages comes from data,
     * not from this array.
     */
    private String[] TITLE = new String[]{"公司介绍", "亲子安全教育", "教学特色", "教师团队"};
    /**
     * Stays null until the handler receives a response, and getCount reports 0 while it is null,
     * so the pager starts with no pages.
     */
    private List<AsWeData> data;
    private TeacherResponse teacherResponse;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because BaseFragment adds the returned view to its own container
        // itself.
        return inflater.inflate(R.layout.aswe_frament, container, false);
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // getData runs before init creates asWeAdapter. The result goes through the handler as a
        // queued message on this thread, so it is handled after viewCreated returns and init has
        // run.
        getData();
        setTitle("关于我们");
        init();
    }

    /**
     * Reassigned by every instantiateItem call, so these refer to the views of the page created
     * most recently.
     */
    private RelativeLayout rl_aswe;
    private LinearLayout ll_aswe;
    private FrameLayout fl_container;

    /**
     * Set only when page 1 is instantiated; the click listeners attached there read data at click
     * time, not at creation.
     */
    private  RelativeLayout rl_safety1;
    private  RelativeLayout rl_safety2;
    private  RelativeLayout rl_safety3;

    private void init() {
        // The indicator takes its tabs from the pager's adapter, so the adapter has to be set
        // before setViewPager.
        asWeAdapter = new AsWeAdapter();
        vp_aswe.setAdapter(asWeAdapter);
        tpi_aswe.setViewPager(vp_aswe);
    }

    public void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // The send call returns at once and the response arrives later through the callback; on
        // failure nothing is posted, so data stays null and the pager shows no pages.
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.AsWeUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                AsWeResponse asWeResponse = gson.fromJson(result, AsWeResponse.class);
                // The parsed object travels as msg.obj; sendToTarget queues the message on the
                // handler's looper rather than handling it here.
                handler.obtainMessage(TWO, asWeResponse).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });

    }


    /**
     * Created while the fragment is being constructed, so the no-argument Handler binds to that
     * thread's looper and handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TWO:
                    AsWeResponse asWeResponse = (AsWeResponse) msg.obj;
                    data = asWeResponse.getData();
                    // The adapter is notified so the pager picks up the new count, and the
                    // indicator is notified so it rebuilds its tabs from getPageTitle.
                    asWeAdapter.notifyDataSetChanged();
                    tpi_aswe.notifyDataSetChanged();
                    break;
            }
        }
    };

    class AsWeAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // For example, a response with four entries gives four pages, titled TITLE[0] to
            // TITLE[3].
            return data == null ? 0 : data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLE[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            // Page 1 uses the safety layout with three clickable areas; every other position uses
            // the shared aswe_items layout.
            if (position != 1) {
                view = View.inflate(mcontext, R.layout.aswe_items, null);
            } else {
                view = View.inflate(mcontext, R.layout.aswe2_item, null);
                rl_safety1 = view.findViewById(R.id.rl_safety1);
                rl_safety2 = view.findViewById(R.id.rl_safety2);
                rl_safety3 = view.findViewById(R.id.rl_safety3);
                rl_safety1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mcontext, SafetyActivity.class);
                        // The three listeners differ only in the index they read, 0, 1 or 2, and
                        // all three store the value under the same SAFETY1 key.
                        String[] second = data.get(1).getSecond();
                        Bundle bundle = new Bundle();
                        bundle.putString(Interfe.SAFETY1, second[0]);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                rl_safety2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mcontext, SafetyActivity.class);
                        String[] second = data.get(1).getSecond();
                        Bundle bundle = new Bundle();
                        bundle.putString(Interfe.SAFETY1, second[1]);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                rl_safety3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mcontext, SafetyActivity.class);
                        String[] second = data.get(1).getSecond();
                        Bundle bundle = new Bundle();
                        bundle.putString(Interfe.SAFETY1, second[2]);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            WindowManager wm = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);// 屏幕管理类
            // Display width in pixels; it becomes the target width of the page image below.
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            ImageView iv_bigimg = view.findViewById(R.id.iv_bigimg);
            rl_aswe = view.findViewById(R.id.rl_aswe);
            ll_aswe = view.findViewById(R.id.ll_aswe);
            fl_container = view.findViewById(R.id.fl_container);
            // Each page shows the first value of the entry at its own position, decoded by Glide
            // at the screen width and a fixed height of 9400.
            Glide.with(mcontext).load(data.get(position).getFirst())
                    .override(width, 9400)
                    .into(iv_bigimg);
            // The pager requires the page to be added here, and the returned view is the key that
            // isViewFromObject compares and destroyItem removes.
            container.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
