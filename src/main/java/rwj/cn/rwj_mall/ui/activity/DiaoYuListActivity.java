/*
 * Fetches the fishing list once by GET, appends it to datas and refreshes DiaoYuAdapter, which
 * reads the same list for counts, rows and images. A tap picks the entry at that position in
 * datas, and query posts its yinjuid to a second endpoint. The server msg is then shown in a
 * dialog titled with the entry's text. Both network callbacks update views directly, relying on
 * xUtils to deliver them on the main thread.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.feedback.FeedBack;
import rwj.cn.rwj_mall.bean.tribesecond.TribeSecondResponse;
import rwj.cn.rwj_mall.bean.tribesecond.TribeSecondResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：征集钓鱼执法数据列表，点击一条去查询并显示结果
 */
public class DiaoYuListActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.lv_diaoyu)
    private ListView lv_diaoyu;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    /**
     * Single list shared by the adapter and the click listener, so a row position always maps to
     * the same entry in both.
     */
    private List<TribeSecondResponseData> datas = new ArrayList<TribeSecondResponseData>();
    /**
     * Created with the activity; it shows nothing until getData fills datas.
     */
    private DiaoYuAdapter adapter = new DiaoYuAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diaoyu);
        ViewUtils.inject(this);
        setTitle("钓鱼执法");
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        lv_diaoyu.setAdapter(adapter);
        lv_diaoyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes datas directly because the adapter's getCount and getView come
                // from this same list.
                query(datas.get(position));
            }
        });
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.diaoyuUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                TribeSecondResponse response = new Gson().fromJson(responseInfo.result, TribeSecondResponse.class);
                // Appends rather than replaces, so entries from a second call would follow the
                // first; getData runs only from onCreate.
                datas.addAll(response.getData());
                // Needed after changing datas so the ListView re-reads getCount and redraws its
                // rows.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * 钓鱼去查询：问服务器这一条的结果，用对话框显示
     */
    private void query(final TribeSecondResponseData data) {
        RequestParams params = new RequestParams();
        // The entry is sent under the key Interfe.DIAOYU, with its yinjuid as the value.
        params.addBodyParameter(Interfe.DIAOYU, data.getYinjuid());
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Url.diaoyudaoUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Only msg of the FeedBack reply is shown.
                FeedBack answer = new Gson().fromJson(responseInfo.result, FeedBack.class);
                // The positive button has a null listener, so pressing it just dismisses the
                // dialog.
                new AlertDialog.Builder(DiaoYuListActivity.this).setTitle(data.getYinju_text())
                        .setMessage(answer.getMsg()).setPositiveButton("确定", null).show();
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
     * Inner class so it can read datas and use the activity as its Context.
     */
    private class DiaoYuAdapter extends BaseAdapter {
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
            // Reuses the recycled row when the ListView passes one; otherwise it inflates a new
            // row with no parent.
            if (convertView == null) {
                convertView = View.inflate(DiaoYuListActivity.this, R.layout.item_diaoyu, null);
            }
            TribeSecondResponseData data = datas.get(position);
            ((TextView) convertView.findViewById(R.id.tv_diaoyu)).setText(data.getYinju_text());
            // Picasso cancels any earlier load aimed at the same ImageView, so a recycled row does
            // not later show the previous entry's picture.
            Picasso.with(DiaoYuListActivity.this).load(data.getSmall_img())
                    .into((ImageView) convertView.findViewById(R.id.iv_diaoyu));
            return convertView;
        }
    }
}
