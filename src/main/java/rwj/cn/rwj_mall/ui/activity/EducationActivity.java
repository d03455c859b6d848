/*
 * Requests the chapter list by GET and parses it in the xUtils callback. The result goes to
 * handler, which installs EducationAdapter and a click listener over the same list of
 * EducationPage. A tap opens ArticleListActivity with that chapter's c_name and c_id as extras.
 * Until the reply arrives the list has no adapter and no listener, so it shows nothing and taps do
 * nothing.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.safety_education.EducationPage;
import rwj.cn.rwj_mall.bean.safety_education.EducationResponse;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：教育培训的章节列表，点击章节进入章节目录
 */
public class EducationActivity extends FatherActivity implements View.OnClickListener {
    /**
     * Message code used by both getData and the handler switch.
     */
    private static final int ONE = 1;
    @ViewInject(R.id.lv_education)
    private ListView lv_education;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    /**
     * Built on the main thread with the activity, so the adapter and listener are set on the UI
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    EducationResponse educationResponse = (EducationResponse) msg.obj;
                    // pages is final so the click listener reads the same list the adapter shows;
                    // a position therefore names the same chapter in both.
                    final List<EducationPage> pages = educationResponse.getData().getSafety_edcation_page();
                    // A new adapter per message replaces any earlier one rather than adding rows
                    // to it.
                    lv_education.setAdapter(new EducationAdapter(pages));
                    lv_education.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(EducationActivity.this, ArticleListActivity.class);
                            intent.putExtra(Interfe.c_name, pages.get(position).getC_name());
                            // Both the name and the id of the tapped chapter go to the next screen
                            // as extras.
                            intent.putExtra(Interfe.c_id, pages.get(position).getC_id());
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        setTitle("教育培训");
        // Must follow setContentView so the annotated views exist, and must precede the listener
        // calls that use them.
        ViewUtils.inject(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // Zero expiry keeps xUtils from answering from a cached copy of the chapter list.
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.educationUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                EducationResponse educationResponse = gson.fromJson(result, EducationResponse.class);
                // Parsing happens in the callback; only the finished object crosses to the
                // handler.
                handler.obtainMessage(ONE, educationResponse).sendToTarget();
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
     * Holds the list by reference: the constructor assigns it without copying.
     */
    class EducationAdapter extends BaseAdapter {
        private List<EducationPage> pages;

        public EducationAdapter(List<EducationPage> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // Row count equals the number of chapters in the reply.
            return pages.size();
        }

        @Override
        public Object getItem(int position) {
            return pages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is passed; otherwise it inflates a new one with no
            // parent.
            if (convertView == null) {
                convertView = View.inflate(EducationActivity.this, R.layout.item_education, null);
            }
            TextView tv_education_name = convertView.findViewById(R.id.tv_education_name);
            // Each row shows only c_name; c_id is used only on a tap.
            tv_education_name.setText(pages.get(position).getC_name());
            return convertView;
        }
    }
}
