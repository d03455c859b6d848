/*
 * Shows one simulated-scene training item. onCreate reads the scene id from the launching Intent
 * and POSTs it to the server. The xUtils callback parses the JSON reply with Gson and hands the
 * object to the handler as message ONE. handleMessage then fills fixed text and image views from
 * the first element of the reply's data list, so all view updates happen there and not in the
 * network callback. The two back controls only close the screen.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import rwj.cn.rwj_mall.bean.scene_simulation.SimulationRespons;
import rwj.cn.rwj_mall.bean.scene_simulation.SimulationResponsData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

/**
 * 模拟情景训练
 */

public class SimulationActivity extends FatherActivity implements View.OnClickListener{

    /**
     * Message code shared by the network callback, which sends it, and the handler, which switches
     * on it.
     */
    private static final int ONE = 1;
    /**
     * Read once in onCreate and sent as the only POST body parameter. It is null when the Intent
     * carries no such extra.
     */
    private String qingjing_id;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_scene1)
    private ImageView iv_scene1;
    @ViewInject(R.id.iv_scene2)
    private ImageView iv_scene2;
    @ViewInject(R.id.iv_icon1)
    private ImageView iv_icon1;
    @ViewInject(R.id.iv_icon2)
    private ImageView iv_icon2;
    @ViewInject(R.id.iv_icon3)
    private ImageView iv_icon3;
    @ViewInject(R.id.iv_icon4)
    private ImageView iv_icon4;
    @ViewInject(R.id.iv_icon5)
    private ImageView iv_icon5;
    @ViewInject(R.id.iv_icon6)
    private ImageView iv_icon6;
    @ViewInject(R.id.iv_icon7)
    private ImageView iv_icon7;
    @ViewInject(R.id.iv_icon8)
    private ImageView iv_icon8;
    @ViewInject(R.id.iv_icon9)
    private ImageView iv_icon9;
    @ViewInject(R.id.tv_scene0)
    private TextView tv_scene0;
    @ViewInject(R.id.tv_scene1)
    private TextView tv_scene1;
    @ViewInject(R.id.tv_scene2)
    private TextView tv_scene2;
    @ViewInject(R.id.tv_scene3)
    private TextView tv_scene3;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_simulation);
        // Must follow setContentView so the @ViewInject fields are found in the inflated layout;
        // init and the handler dereference them.
        ViewUtils.inject(this);
        this.setTitle("模拟情景训练");
        //获取所要展示情景史 id
        Intent intent = this.getIntent();
        qingjing_id = intent.getStringExtra(Interfe.qingjing_id);
        // The reply reaches the views as a queued handler message, so it cannot be handled before
        // onCreate returns and init has attached the listeners.
        getData();
        init();
    }

    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }
    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // A zero expiry keeps xUtils from answering with a cached response, so each visit fetches
        // fresh data.
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        params.addBodyParameter("qingjing_id",qingjing_id);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.ImitateSceneURL,params,new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                // Gson maps the JSON body onto SimulationRespons. A body that is not valid JSON
                // makes fromJson throw here.
                SimulationRespons response = gson.fromJson(result, SimulationRespons.class);
                // The parsed object rides in msg.obj; sendToTarget queues it on the handler
                // declared below.
                handler.obtainMessage(ONE,response).sendToTarget();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On failure only a toast is shown, and the views keep their layout defaults.
                Toast.makeText(SimulationActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Created without a Looper argument, the handler binds to the thread that builds the activity,
     * the main thread, so handleMessage may touch views.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case ONE:
                    SimulationRespons respons = (SimulationRespons) msg.obj;
                    // Every field below comes from element 0, so the list must hold at least one
                    // entry.
                    List<SimulationResponsData>  data = respons.getData();
                    tv_scene0.setText(data.get(0).getResource_title());// 标题
                    tv_scene2.setText(data.get(0).getResource_shuju());// 顶大拇指赞
                    tv_scene3.setText(data.get(0).getTixing_text());   // 文字描述
                    // Bottom text is replaced only when it is not the empty string. A null value
                    // also passes this check, because "".equals(null) is false.
                    if(!"".equals(data.get(0).getResource_text())){           // 底部 文本
                    tv_scene1.setText(data.get(0).getResource_text());
                    }

                    WindowManager wm = (WindowManager) SimulationActivity.this.getSystemService(Context.WINDOW_SERVICE);
                    // Screen width in pixels, used as the target width of every image below.
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();

                    // resize(width, 0) scales the image to screen width, and the 0 keeps its
                    // aspect ratio. For example, a 540 x 360 picture on a 1080-pixel-wide screen
                    // becomes 1080 x 720.
                    if(!"".equals(data.get(0).getResource1_url())){ // 图1 -- 中间大图
                        Picasso.with(SimulationActivity.this).load(data.get(0).getResource1_url()).resize(width, 0)
                                .into(iv_scene1);
                    }
                    // From here on the URLs shift by one against the views: Resource2 goes to
                    // iv_icon1, and so on up to Resource10 going to iv_icon9. Each view loads only
                    // when its URL is non-empty.
                    if(!"".equals(data.get(0).getResource2_url())) {//顶 大拇指
                        Picasso.with(SimulationActivity.this).load(data.get(0).getResource2_url()).resize(width, 0)
                                .into(iv_icon1);
                    }
                    if(!"".equals(data.get(0).getResource3_url())) {//顶
                        Picasso.with(SimulationActivity.this).load(data.get(0).getResource3_url()).resize(width, 0)
                                .into(iv_icon2);
                    }
                    if(!"".equals(data.get(0).getResource4_url())) {//顶
                    Picasso.with(SimulationActivity.this).load(data.get(0).getResource4_url()).resize(width, 0)
                            .into(iv_icon3);
                    }
                    if(!"".equals(data.get(0).getResource5_url())) {//顶
                    Picasso.with(SimulationActivity.this).load(data.get(0).getResource5_url()).resize(width, 0)
                            .into(iv_icon4);
                    }
                    if(!"".equals(data.get(0).getResource6_url())) {//底
                    Picasso.with(SimulationActivity.this).load(data.get(0).getResource6_url()).resize(width, 0)
                            .into(iv_icon5);}
                    if(!"".equals(data.get(0).getResource7_url())) {
                    Picasso.with(SimulationActivity.this).load(data.get(0).getResource7_url()).resize(width, 0)
                            .into(iv_icon6);
                    }
                    if(!"".equals(data.get(0).getResource8_url())) {
                    Picasso.with(SimulationActivity.this).load(data.get(0).getResource8_url()).resize(width, 0)
                            .into(iv_icon7);
                    }
                    if(!"".equals(data.get(0).getResource9_url())) {
                    Picasso.with(SimulationActivity.this).load(data.get(0).getResource9_url()).resize(width, 0)
                            .into(iv_icon8);
                    }
                    if(!"".equals(data.get(0).getResource10_url())) {
                    Picasso.with(SimulationActivity.this).load(data.get(0).getResource10_url()).resize(width, 0)
                            .into(iv_icon9);
                    }
                    // The reminder image fills iv_scene2, the only image view not fed by a
                    // numbered resource URL.
                    if(!"".equals(data.get(0).getTixing_url())) { //底 最底部图片
                    Picasso.with(SimulationActivity.this).load(data.get(0).getTixing_url()).resize(width, 0)
                            .into(iv_scene2);
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Both back controls finish the activity; there is no other click target here.
        switch (v.getId()){
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_back:
                this.finish();
                break;
        }
    }
}
