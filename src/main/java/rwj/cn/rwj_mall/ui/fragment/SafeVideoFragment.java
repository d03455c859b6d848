/*
 * Fetches safety education videos with an uncached GET request, parses the JSON with Gson and
 * posts the response to a Handler. The handler merges the foreign and mainland lists into one
 * list, foreign first, and sets a new adapter on the ListView. The adapter shows one row per
 * video, with a series header on the first foreign row and on the first mainland row. Each row
 * opens a detail screen for its video. The request starts in onCreateView, while the list view is
 * found in onViewCreated, so the reply handler relies on that view already being set.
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
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.edcation_safe.EdcationSafeResponse;
import rwj.cn.rwj_mall.bean.edcation_safe.MainlandVideo;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

public class SafeVideoFragment extends SafeBaseFragment {

    private Context context;
    private ListView lv_safe_edcation;
    /**
     * Backing list for the adapter. The handler clears and refills it on each reply, with foreign
     * videos first.
     */
    private List<MainlandVideo> AllVideoList = new ArrayList<>();


    /**
     * This Handler is bound to the looper of the thread that created the fragment. It turns each
     * parsed reply into a fresh adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    EdcationSafeResponse edcationSafeResponse = (EdcationSafeResponse) msg.obj;
                    List<MainlandVideo> mainlandVideo = edcationSafeResponse.getData().getMainlandVideo();
                    List<MainlandVideo> foreignVideo = edcationSafeResponse.getData().getForeignVideo();
                    // Order matters here. The adapter places the mainland header at position
                    // foreignVideo.size(), which is the first mainland row only because foreign
                    // videos come first. With 4 foreign and 1 mainland video, rows 0 to 3 are
                    // foreign and row 4 is mainland.
                    AllVideoList.clear();
                    AllVideoList.addAll(foreignVideo);
                    AllVideoList.addAll(mainlandVideo);


                    EdcationAdapter edcationAdapter = new EdcationAdapter(AllVideoList, foreignVideo, mainlandVideo);
                    lv_safe_edcation.setAdapter(edcationAdapter);
                    break;
            }
        }
    };
    private static final int ONE = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request starts before lv_safe_edcation is assigned. The reply reaches the list only
        // through the handler's queued message.
        getData();

        return inflater.inflate(R.layout.fragment_safe_video, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lv_safe_edcation = view.findViewById(R.id.lv_safe_education);

    }


    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // An expiry of 0 keeps the library from answering this GET from its response cache, so
        // each load fetches fresh data.
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.safeEducationVideoUrl, new RequestCallBack<String>() {


            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                EdcationSafeResponse edcationSafeResponse = gson.fromJson(result, EdcationSafeResponse.class);
                handler.obtainMessage(ONE, edcationSafeResponse).sendToTarget();

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On failure only a toast is shown. The list keeps the adapter it already had, or
                // stays empty.
                Toast.makeText(context, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Adapter over the merged list. The two source lists are used only for their size and
     * emptiness, which decide where the series headers go.
     */
    class EdcationAdapter extends BaseAdapter {
        List<MainlandVideo> allVideoList;
        private List<MainlandVideo> foreignVideo;
        private List<MainlandVideo> mainlandVideo;

        public EdcationAdapter(List<MainlandVideo> allVideoList, List<MainlandVideo> foreignVideo, List<MainlandVideo> mainlandVideo) {
            this.allVideoList = allVideoList;
            this.foreignVideo = foreignVideo;
            this.mainlandVideo = mainlandVideo;
        }


        @Override
        public int getCount() {
            return allVideoList.size();
        }

        @Override
        public Object getItem(int position) {
            return allVideoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Views are looked up once per inflated row and reused through the tag when the
            // ListView recycles the row.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_edcation_video, null);
                viewHolder = new ViewHolder();
                viewHolder.iv_safe_edcation_pic = convertView.findViewById(R.id.iv_safe_edcation_pic);
                viewHolder.tv_edcation_content = convertView.findViewById(R.id.tv_edcation_content);
                viewHolder.tv_edcation_title = convertView.findViewById(R.id.tv_edcation_title);
                viewHolder.tv_oumei = convertView.findViewById(R.id.tv_oumei);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //获取屏幕的宽和高

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The screen width sizes the image. Picasso's resize with a height of 0 keeps the
            // aspect ratio.
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();

            // Headers go at position 0 and at foreignVideo.size(); with 3 foreign and 2 mainland
            // videos they fall on rows 0 and 3. With no foreign videos row 0 takes the mainland one.
            if (position == 0 && !foreignVideo.isEmpty()) {
                //第一个条目
                allVideoList.get(position).setOumei("【 欧美视频系列 】");
                viewHolder.tv_oumei.setVisibility(View.VISIBLE);
            } else if (position == foreignVideo.size()) {
                allVideoList.get(position).setOumei("【 大陆视频系列 】");
                viewHolder.tv_oumei.setVisibility(View.VISIBLE);
            } else {
                // A recycled row may have shown a header before, so the header is hidden
                // explicitly on every non-header row.
                viewHolder.tv_oumei.setVisibility(View.GONE);

            }
            final MainlandVideo mainlandVideo = allVideoList.get(position);
            Picasso.with(context)
                    .load(mainlandVideo.getTeac_img())
                    .resize(width, 0)
                    .into(viewHolder.iv_safe_edcation_pic);

            viewHolder.tv_edcation_title.setText(mainlandVideo.getTeac_title());
            viewHolder.tv_edcation_content.setText(mainlandVideo.getTeac_text());
            // The header text is read back from the item, where the branches above stored it. On
            // non-header rows the label is hidden, so its text is not seen.
            viewHolder.tv_oumei.setText(mainlandVideo.getOumei());
            // A new listener is set on every bind, so a recycled row opens the video it currently
            // shows, not the one it was first built for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SecondEdcationActivity.class);
                    intent.putExtra(Interfe.TEAC_ID, mainlandVideo.getTeac_id());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Holds a row's child views so that getView can skip findViewById on recycled rows.
     */
    class ViewHolder {
        private ImageView iv_safe_edcation_pic;
        private TextView tv_edcation_content;
        private TextView tv_edcation_title;
        private TextView tv_oumei;
    }


}
