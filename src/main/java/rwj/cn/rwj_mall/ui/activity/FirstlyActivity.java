/*
 * Shows a list of images fetched once from Url.firstlyUrl and opens SafetyActivity for the tapped
 * one. onCreate loads the layout, injects the views, wires the back controls and the list, then
 * calls getData. Its callback appends the parsed items to datas and tells BeforeAdapter to redraw.
 * datas is the only state, read by both the adapter and the click listener, so a row position
 * indexes the same item in both.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.firstly.FirstlyResponse;
import rwj.cn.rwj_mall.bean.firstly.FirstlyResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.fragment.SafetyActivity;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：狱侦心得图片列表，点击一张用SafetyActivity查看
 */
public class FirstlyActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.lv_firstly)
    private ListView lv_firstly;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    /**
     * Filled only by getData's success callback and empty until then, so the list starts with no
     * rows.
     */
    private List<FirstlyResponseData> datas = new ArrayList<FirstlyResponseData>();
    private BeforeAdapter adapter = new BeforeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstly);
        // Must follow setContentView, since injection finds the annotated views in the loaded
        // layout; the listener calls below would hit null fields otherwise.
        ViewUtils.inject(this);
        setTitle("狱侦心得");
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        lv_firstly.setAdapter(adapter);
        lv_firstly.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FirstlyActivity.this, SafetyActivity.class);
                // Passes the tapped row's image value under Interfe.SAFETY1, the same value
                // Picasso loads for that row; position maps straight into datas because the list
                // has no header rows.
                intent.putExtra(Interfe.SAFETY1, datas.get(position).getBefore_img());
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // A cache expiry of 0 keeps xUtils from answering this GET with a cached copy, so each
        // opening reads fresh data.
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.firstlyUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                FirstlyResponse response = new Gson().fromJson(responseInfo.result, FirstlyResponse.class);
                // Appends rather than replaces; getData runs once per onCreate, so the list holds
                // a single response.
                datas.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }

            // On a failed request nothing is shown and the list keeps its current rows.
            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back controls fall through to the same finish.
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private class BeforeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a missing row view is inflated; a recycled one is reused, and the image below
            // is loaded again on every call, so a reused row shows the current item's picture.
            if (convertView == null) {
                convertView = View.inflate(FirstlyActivity.this, R.layout.item_firstly, null);
            }
            // 图片按屏幕宽度缩放，保持宽高比
            WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = manager.getDefaultDisplay().getWidth();
            Picasso.with(FirstlyActivity.this).load(datas.get(position).getBefore_img()).resize(width, 0)
                    .into((ImageView) convertView.findViewById(R.id.iv_firstly));
            return convertView;
        }
    }
}
