/*
 * Lists entries fetched once from Url.superiorUrl and shows a tapped entry in a dialog. onCreate
 * loads the layout, injects the views, wires the back controls and the list, then calls getData.
 * Its callback appends the parsed items to datas and notifies ManAreaAdapter. Rows and the dialog
 * read the same datas entry by position: the row shows man_title, man_little, man_date and
 * man_img, and the dialog shows man_title and man_text.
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
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.superior.SuperiorResponse;
import rwj.cn.rwj_mall.bean.superior.SuperiorResponseData;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：上级视察列表，点击一条弹出它的全文
 */
public class SuperiorActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.lv_superior)
    private ListView lv_superior;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    /**
     * Empty until the request succeeds; a failed request leaves the list without rows.
     */
    private List<SuperiorResponseData> datas = new ArrayList<SuperiorResponseData>();
    private ManAreaAdapter adapter = new ManAreaAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_superior);
        // Must come after setContentView so the injected views exist before listeners are set on
        // them.
        ViewUtils.inject(this);
        setTitle("上级视察");
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        lv_superior.setAdapter(adapter);
        lv_superior.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SuperiorResponseData data = datas.get(position);
                // No data is fetched here; the title and text come from the row already loaded.
                new AlertDialog.Builder(SuperiorActivity.this).setTitle(data.getMan_title())
                        .setMessage(data.getMan_text()).setPositiveButton("确定", null).show();
            }
        });
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // Cache expiry of 0, so the GET goes to the server each time the page opens.
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.superiorUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                SuperiorResponse response = new Gson().fromJson(responseInfo.result, SuperiorResponse.class);
                // Appends to datas; getData is called once per onCreate.
                datas.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back controls close the page.
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private class ManAreaAdapter extends BaseAdapter {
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
            // Inflates only when there is no recycled row; every field below is reset, so a reused
            // row shows this position.
            if (convertView == null) {
                convertView = View.inflate(SuperiorActivity.this, R.layout.item_superior, null);
            }
            SuperiorResponseData data = datas.get(position);
            ((TextView) convertView.findViewById(R.id.tv_superior_title)).setText(data.getMan_title());
            ((TextView) convertView.findViewById(R.id.tv_superior_little)).setText(data.getMan_little());
            ((TextView) convertView.findViewById(R.id.tv_superior_date)).setText(data.getMan_date());
            // Loaded without resize, so the layout alone sets the picture's shown size.
            Picasso.with(SuperiorActivity.this).load(data.getMan_img())
                    .into((ImageView) convertView.findViewById(R.id.iv_superior));
            return convertView;
        }
    }
}
