/*
 * Loads a list of accident entries with one GET request, parses the JSON with Gson in the success
 * callback, and passes the result to a Handler as message ONE. The handler inflates one card per
 * entry into a GridLayout, filling in an image, an update count and a title. It then makes each
 * card open a video screen for its entry. onAttach stores the context, and onViewCreated must find
 * the grid before the request is sent, because the handler writes into that grid.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;

import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.safe_accident.SafeAccidentData;
import rwj.cn.rwj_mall.bean.safe_accident.SafeAccidentRespone;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.SafeAccdintVideoActivity;
import rwj.cn.rwj_mall.url.Url;

public class SafeAccidentFragment extends SafeBaseFragment {

    private GridLayout gl_safe_accdinet;
    private Context context;
    /**
     * Message code that the success callback uses to hand the parsed response to the handler.
     */
    private static final int ONE = 1;

    /**
     * This Handler is created with the fragment, so it is bound to the looper of the thread that
     * built the fragment. It turns each parsed response into grid cards.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    SafeAccidentRespone safeAccidentRespone = (SafeAccidentRespone) msg.obj;
                    final List<SafeAccidentData> data = safeAccidentRespone.getData();
                    // Cards are appended in data order, so grid child i shows data entry i.
                    for (SafeAccidentData safeAccidentData : data) {
                        View view = View.inflate(context, R.layout.safe_accdient_view, null);
                        ImageView iv_video_list_pic = view.findViewById(R.id.iv_video_list_pic);
                        Button bt_auto_text = view.findViewById(R.id.bt_auto_text);
                        TextView tv_title = view.findViewById(R.id.tv_accdint_title);
                        Picasso.with(context).load(safeAccidentData.getAcc_img()).resize(300, 220).into(iv_video_list_pic);
                        bt_auto_text.setText("已更新至" + safeAccidentData.getAcc_num() + "个");
                        tv_title.setText(safeAccidentData.getAcc_title());
                        gl_safe_accdinet.addView(view);
                    }

                    // A second pass attaches the click listeners. The clicked card's position
                    // among the grid's children picks the entry, which holds only while those
                    // children line up one to one with data.
                    for (int i = 0; i < data.size(); i++) {
                        gl_safe_accdinet.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, SafeAccdintVideoActivity.class);
                                int index = gl_safe_accdinet.indexOfChild(v);
                                intent.putExtra(Interfe.ACC_ID, data.get(index).getAcc_id());
                                intent.putExtra(Interfe.ACC_NUM, data.get(index).getAcc_num());
                                startActivity(intent);
                            }

                        });
                    }


                    break;
            }
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the handler and click listeners can inflate cards, load images and build
        // intents.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_safe_accident, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first, because the handler adds cards to the grid that init looks up.
        init(view);
        getData();


    }


    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.safeAccidentUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The body is parsed into SafeAccidentRespone and posted to the handler, which
                // builds the cards on the handler's thread.
                String result = responseInfo.result;
                Gson gson = new Gson();
                SafeAccidentRespone safeAccidentRespone = gson.fromJson(result, SafeAccidentRespone.class);
                handler.obtainMessage(ONE, safeAccidentRespone).sendToTarget();

            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void init(View view) {
        gl_safe_accdinet = view.findViewById(R.id.gl_safe_accident);

    }

}
