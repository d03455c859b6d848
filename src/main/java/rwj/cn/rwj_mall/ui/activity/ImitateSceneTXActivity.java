/*
 * Lists scenes fetched once from Url.ImitateSceneURL and opens SimulationActivity for the tapped
 * one. onCreate loads the layout, injects the views, wires the back controls and the list, then
 * starts getData. Its callback parses the reply, appends the items to datas and notifies
 * SceneAdapter. datas is shared by the adapter, which draws each row from it, and by the click
 * listener, which reads the scene id at the same position.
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
import rwj.cn.rwj_mall.bean.imitat_escene.ImitateSceneResponse;
import rwj.cn.rwj_mall.bean.imitat_escene.ImitateSceneResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：模拟情景列表，点击一个情景进入模拟情景训练
 */
public class ImitateSceneTXActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.lv_scene)
    private ListView lv_scene;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    /**
     * Stays empty until the request succeeds; on failure the list keeps no rows.
     */
    private List<ImitateSceneResponseData> datas = new ArrayList<ImitateSceneResponseData>();
    private SceneAdapter adapter = new SceneAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imitate_scene);
        // Runs after setContentView so the annotated fields resolve against the loaded layout; the
        // setOnClickListener calls below depend on that.
        ViewUtils.inject(this);
        setTitle("模拟情景");
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        lv_scene.setAdapter(adapter);
        lv_scene.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ImitateSceneTXActivity.this, SimulationActivity.class);
                // Only the id travels to SimulationActivity, under the key Interfe.qingjing_id;
                // position is a direct index into datas.
                intent.putExtra(Interfe.qingjing_id, datas.get(position).getQingjing_id());
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // An expiry of 0 keeps the GET from being answered out of the xUtils cache.
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.ImitateSceneURL, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ImitateSceneResponse response = new Gson().fromJson(responseInfo.result, ImitateSceneResponse.class);
                // addAll appends to whatever is already there; with one call per onCreate, that is
                // the first and only batch.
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
            // The back icon and back text share one case and close the page.
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private class SceneAdapter extends BaseAdapter {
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
            // Only a missing row view is inflated; a recycled one is refilled below with this
            // position's text and images.
            if (convertView == null) {
                convertView = View.inflate(ImitateSceneTXActivity.this, R.layout.item_imitate_scene, null);
            }
            ImitateSceneResponseData data = datas.get(position);
            WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // Screen width in pixels, fetched for each row and used as the target width of the
            // scene picture.
            int width = manager.getDefaultDisplay().getWidth();
            ((TextView) convertView.findViewById(R.id.tv_scene_text)).setText(data.getQingjing_text());
            Picasso.with(ImitateSceneTXActivity.this).load(data.getQingjing_img()).resize(width, 0)
                    .into((ImageView) convertView.findViewById(R.id.iv_scene_img));
            // The sos image is loaded without resize, so only the layout decides its shown size,
            // unlike the scene picture above.
            Picasso.with(ImitateSceneTXActivity.this).load(data.getSos_img())
                    .into((ImageView) convertView.findViewById(R.id.iv_scene_sos));
            return convertView;
        }
    }
}
