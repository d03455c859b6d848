/*
 * Reads an accident id from the launching Intent, posts it to a video-list endpoint, parses the
 * reply into AccidentRespone and passes it as message ONE to a Handler, which sets a new adapter
 * over the reply's data list. Each row shows a title, a play count and a picture. Rows whose
 * position is below the integer in the ACC_NUM extra load a still image with Picasso and show a
 * play button; later rows load an animated GIF with Glide and hide the play button. The play
 * button opens VitamioVideoPlayActivity with the row's video url, and the collection icon saves
 * the row's title through CollectActivity.keep and shows a CollectDialog.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import rwj.cn.rwj_mall.bean.accid_video.AccidentData;
import rwj.cn.rwj_mall.bean.accid_video.AccidentRespone;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.fragment.CollectActivity;
import rwj.cn.rwj_mall.url.Url;

/**
 * 安全事故页面
 */
public class SafeAccdintVideoActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.lv_accdint_video)
    private ListView lv_accdint_video;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;//返回主页面

    @ViewInject(R.id.tv_back)
    private TextView tv_back;//返回主页面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_video_accdint);
        setTitle("安全事故");
        // Views are injected before the request is sent, so they exist by the time the reply
        // reaches the Handler.
        ViewUtils.inject(this);
        //获取网络数据
        getData();
        init();

    }


    //设置点击监听
    private void init() {
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }
    //处理获取到的数据
    private static final int ONE = 1;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    AccidentRespone accidentRespone = (AccidentRespone) msg.obj;
                    List< AccidentData> data = accidentRespone.getData();
                    // Every reply builds a fresh adapter over the returned list and replaces
                    // whatever the ListView showed before.
                    AccdintVideoAdapter accdintVideoAdapter = new AccdintVideoAdapter(data);
                    lv_accdint_video.setAdapter(accdintVideoAdapter);
                    break;
            }
        }
    };

    public void getData() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        Intent intent = getIntent();
        // The accident id comes from the Intent extra under Interfe.ACC_ID and is sent as the
        // acc_id form field.
        String acc_id = intent.getStringExtra(Interfe.ACC_ID);
        params.addBodyParameter("acc_id",acc_id);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.accidentVideoUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                AccidentRespone accidentRespone = gson.fromJson(result, AccidentRespone.class);
                // The parsed response travels as msg.obj, and the Handler casts it back to
                // AccidentRespone.
                handler.obtainMessage(ONE, accidentRespone).sendToTarget();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Toast.makeText(SafeAccdintVideoActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:  //退出页面
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    //adapter,整理每个Item的数据

    class ViewHolder {
        private TextView tv_accdint_title;
        private TextView tv_see_num;
        private RelativeLayout rl_accdint_video;
        private ImageView iv_accdint_video_pic;
        private ImageView iv_collection;
    }

    class AccdintVideoAdapter extends BaseAdapter {

        /**
         * The adapter keeps the list it is given, and getCount, getItem and getView all read from
         * it.
         */
        private List<AccidentData> accidentList;

        //参数为从接口拿到的数据
        public AccdintVideoAdapter(List<AccidentData> accidentList) {
            this.accidentList = accidentList;
        }

        @Override
        public int getCount() {
            return accidentList.size();
        }

        @Override
        public Object getItem(int position) {
            return accidentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            final View view;
            // A new row is inflated only when the ListView has no recycled view to offer;
            // otherwise the holder is taken back from the view's tag.
            if (convertView == null) {
                view = View.inflate(SafeAccdintVideoActivity.this, R.layout.view_accdient_video, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_accdint_title = view.findViewById(R.id.tv_accdint_title);
                viewHolder.tv_see_num = view.findViewById(R.id.tv_see_num);
                viewHolder.rl_accdint_video = view.findViewById(R.id.rl_accdint_video);
                viewHolder.iv_accdint_video_pic = view.findViewById(R.id.iv_accdint_video_pic);
                viewHolder.iv_collection = view.findViewById(R.id.iv_collection);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            //获取屏幕的宽高
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // The width is used below to scale Picasso images to the screen width.
            final int width = wm.getDefaultDisplay().getWidth();
            final int height = wm.getDefaultDisplay().getHeight();

            final AccidentData accidentData = accidentList.get(position);
            Log.i("RequestCallBack",position +"           "+ accidentData.toString());
            viewHolder.tv_accdint_title.setText(accidentData.getVid_gai());
            viewHolder.tv_see_num.setText("播放次数" + ":" + accidentData.getVideolook_num());

            // The play button is looked up on every bind instead of being cached in the
            // ViewHolder.
            final ImageView iv_play = view.findViewById(R.id.iv_play);

            Intent intent = getIntent();
            String num = intent.getStringExtra(Interfe.ACC_NUM);
            // ACC_NUM sets how many leading rows are playable: with 3, positions 0 to 2 get a
            // Picasso still and a visible play button, and position 3 onward gets a Glide GIF with
            // the play button hidden.
            int playable = Integer.parseInt(num);

            // The listener is set again on every bind so it captures this row's accidentData, not
            // the item a recycled row showed before.
            viewHolder.iv_collection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CollectActivity.keep(SafeAccdintVideoActivity.this, accidentData.getVid_title());
                    final CollectDialog collectDialog = new CollectDialog(SafeAccdintVideoActivity.this);
                    collectDialog.show();
                    // tv_queding is looked up only after show() so the dialog's layout is in
                    // place; tapping it just closes the dialog.
                    TextView tv_queding = collectDialog.findViewById(R.id.tv_queding);
                    tv_queding.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            collectDialog.dismiss();
                        }
                    });
                }
            });
            // A recycled row drops the other loader's pending picture before this row's own loads.
            if (position >= playable) {
                Picasso.with(SafeAccdintVideoActivity.this).cancelRequest(viewHolder.iv_accdint_video_pic);
                // DiskCacheStrategy.SOURCE stores the original GIF bytes on disk so the animation
                // can be decoded again without another download.
                Glide.with(SafeAccdintVideoActivity.this).load(accidentData.getVid_img()).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder.iv_accdint_video_pic);
                iv_play.setVisibility(View.GONE);
            } else {
                Glide.clear(viewHolder.iv_accdint_video_pic);
                iv_play.setVisibility(View.VISIBLE);
                // resize(width, 0) scales the image to the screen width, and a height of 0 keeps
                // its aspect ratio.
                Picasso.with(SafeAccdintVideoActivity.this).load(accidentData.getVid_img()).resize(width, 0).into(viewHolder.iv_accdint_video_pic);
            }


            // The play listener is attached on every bind, including GIF rows where the button is
            // hidden, and it passes the row's vid_url to the player under Interfe.VIDEOURL.
            iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SafeAccdintVideoActivity.this, VitamioVideoPlayActivity.class);
                    intent.putExtra(Interfe.VIDEOURL, accidentData.getVid_url());
                    startActivity(intent);
                }
            });

            return view;
        }
    }


}
