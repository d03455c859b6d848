/*
 * Loads the reviews of one product and shows them as a list. The product id comes from the
 * launching intent under Interfe.Product_id and is posted to Url.commentUrl. The JSON reply is
 * parsed with Gson into CommentResponse, and its data list goes to a new CommentAdapter. Each row
 * is filled with the reviewer's name, date and text, and Picasso loads the avatar.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.comment.CommentResponse;
import rwj.cn.rwj_mall.bean.comment.CommentResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：商品评价，列出Interfe.Product_id这个商品的评价
 */
public class CommentActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.lv_comment)
    private ListView lv_comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setTitle("商品评价");
        // Injection must come after setContentView, since the annotated fields are looked up in
        // that layout. The listeners below rely on them being set.
        ViewUtils.inject(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // Sets the default cache expiry to zero for this HttpUtils, so replies are not kept in
        // xUtils' cache.
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        params.addBodyParameter("product_id", getIntent().getStringExtra(Interfe.Product_id));
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.commentUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // xUtils calls back on the main thread, so the list can be touched here directly.
                // A new adapter is set on each successful load.
                CommentResponse response = new Gson().fromJson(responseInfo.result, CommentResponse.class);
                lv_comment.setAdapter(new CommentAdapter(response.getData()));
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Serves the parsed review list to the ListView. Rows are looked up by position in that list.
     */
    private class CommentAdapter extends BaseAdapter {
        private List<CommentResponseData> data;

        public CommentAdapter(List<CommentResponseData> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // A reply without a data list counts as zero rows rather than failing.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates a row only when the list has none to recycle. Its views are looked up
                // again on every bind, so all fields are overwritten.
                convertView = View.inflate(CommentActivity.this, R.layout.item_comment, null);
            }
            CommentResponseData item = data.get(position);
            ((TextView) convertView.findViewById(R.id.tv_ping_name)).setText(item.getPing_name());
            ((TextView) convertView.findViewById(R.id.tv_ping_date)).setText(item.getPing_date());
            ((TextView) convertView.findViewById(R.id.tv_ping_text)).setText(item.getPing_text());
            // The avatar is scaled to 80 by 80 pixels. Picasso replaces any request still pending
            // for the same ImageView, so a recycled row does not show the avatar from its earlier
            // position.
            Picasso.with(CommentActivity.this).load(item.getTouxiang_url()).resize(80, 80)
                    .into((ImageView) convertView.findViewById(R.id.iv_touxiang));
            return convertView;
        }
    }
}
