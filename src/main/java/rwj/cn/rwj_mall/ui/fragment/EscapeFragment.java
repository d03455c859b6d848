/*
 * Shows a list of video jokes fetched by one uncached GET, parsed with Gson and handed to the
 * handler, which builds a new JestAdapter for the list. Each row shows texts, a like count and a
 * preview image scaled to the screen width. The row has three buttons: share opens OnekeyShare,
 * play starts VitamioVideoPlayActivity with the video URL, and the like icon toggles the row's
 * xiao_id in liked and posts the change. The liked set belongs to the fragment, so it persists
 * across adapters and recycled rows for as long as this fragment instance lives.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.escape.EscapeResponse;
import rwj.cn.rwj_mall.bean.escape.EscapeResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.VitamioVideoPlayActivity;
import rwj.cn.rwj_mall.url.Url;

public class EscapeFragment extends BaseFragment {

    /**
     * Message code the handler matches to apply a parsed EscapeResponse.
     */
    private static final int ONE = 1;
    @ViewInject(R.id.lv_jest)
    private ListView lv_jest;

    /**
     * The xiao_id of each joke liked here, so every row keeps its own like state.
     */
    private Set<String> liked = new HashSet<String>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.escape_fragment, container, false);
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        setTitle("超级笑话");
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // A cache expiry of 0 keeps xUtils from answering this GET from its response cache, so
        // every call goes to the server.
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.escapeUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                EscapeResponse escapeResponse = gson.fromJson(result, EscapeResponse.class);
                Log.i("EscapeFragment", escapeResponse.toString());
                handler.obtainMessage(ONE, escapeResponse).sendToTarget();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On failure only a toast is shown; the list keeps whatever adapter it had, or
                // none at all.
                Toast.makeText(mcontext, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case ONE:
                    EscapeResponse response = (EscapeResponse) msg.obj;
                    // Each response replaces the whole adapter rather than updating the old one.
                    JestAdapter adapter = new JestAdapter(response.getData());
                    lv_jest.setAdapter(adapter);
                    break;
            }
        }
    };

    private class JestAdapter extends BaseAdapter {

        /**
         * May be null; getCount then reports 0 and no rows are built.
         */
        private List<EscapeResponseData> data;

        public JestAdapter(List<EscapeResponseData> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids follow list order, not the items.
            return position;
        }

        /**
         * Reassigned on every getView call, so they point at whichever row was bound last; the
         * click handlers use the final copies taken right after the lookup.
         */
        private ImageView iv_icon;
        private TextView tv_like;


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated once, with its views cached in a ViewHolder in the tag; a
            // recycled row reads the holder back instead of searching again.
            if (convertView == null) {
                convertView = View.inflate(mcontext, R.layout.item_lv_escape, null);
                holder = new ViewHolder();
                holder.iv_escape = convertView.findViewById(R.id.iv_escape);
                holder.tv_escape1 = convertView.findViewById(R.id.tv_escape1);//时长
                holder.tv_escape3 = convertView.findViewById(R.id.tv_escape3);//标题
                holder.tv_escape4 = convertView.findViewById(R.id.tv_escape4);
                holder.tv_escape2 = convertView.findViewById(R.id.tv_escape2);//播放量
                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }
             // These two views are not cached in the holder, so they are looked up on every bind.
             iv_icon = convertView.findViewById(R.id.iv_icon);
             tv_like = convertView.findViewById(R.id.tv_escape5);
            // this row's own views, so the click below updates the row that was clicked
            final ImageView rowIcon = iv_icon;
            final TextView rowLike = tv_like;

            holder.tv_escape1.setText(data.get(position).getXiao_time());
            holder.tv_escape2.setText("播放 " + data.get(position).getLook_num());
            holder.tv_escape3.setText(data.get(position).getXiao_title());
            // tv_escape4 gets the same time value as tv_escape1.
            holder.tv_escape4.setText(data.get(position).getXiao_time());
            // good_num is a String here, so it is shown as text and parsed only for a like.
            tv_like.setText(data.get(position).getGood_num());

            WindowManager manager = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
            int width = manager.getDefaultDisplay().getWidth();
            // A target height of 0 lets Picasso keep the aspect ratio, so on a 1080-pixel-wide
            // screen the image is scaled to 1080 pixels wide.
            Picasso.with(mcontext).load(data.get(position).getXiao_img()).resize(width, 0).into(holder.iv_escape);
            ImageView iv_play = convertView.findViewById(R.id.iv_play);
            // Copied into finals for the anonymous listeners; every bind attaches new listeners,
            // so a recycled row acts on its current item.
            final String xiao_url = data.get(position).getXiao_url();
            final String xiao_img = data.get(position).getXiao_img();
            final String xiao_title = data.get(position).getXiao_title();
            final String xiao_id = data.get(position).getXiao_id();
            // A recycled view shows this joke's own like, not that of the row it showed before.
            if (liked.contains(xiao_id)) {
                rowIcon.setImageResource(R.drawable.icon_laud_pre);
                // A liked row shows the loaded count plus one, so a good_num of "12" is shown as
                // 13.
                rowLike.setText("" + (Integer.parseInt(data.get(position).getGood_num()) + 1));
            } else {
                rowIcon.setImageResource(R.drawable.icon_laud);
            }

            ImageView iv_shape = convertView.findViewById(R.id.iv_shape);
            iv_shape.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The SDK is initialised on each share click, before the share dialog is
                    // built.
                    ShareSDK.initSDK(mcontext);
                    OnekeyShare oks = new OnekeyShare();
                    //关闭sso授权
                    oks.disableSSOWhenAuthorize();

                    // title标题
                    oks.setTitle("超级笑话");
                    // titleUrl是标题的网络链接
                    oks.setTitleUrl(xiao_url);
                    // text是分享文本
                    oks.setText(xiao_title);
                    oks.setImageUrl(xiao_img);
                    // Fixed value, the same for every row, while titleUrl and siteUrl carry this
                    // row's video URL.
                    oks.setUrl("http://media.example/%E5%AE%89%E5%85%A8%E8%A7%86%E9%A2%91/%E5%9B%BD%E5%A4%96%E5%9C%B0%E9%9C%87%E5%AE%89%E5%85%A8/VTS_01_1.mp4");
                    // comment是我对这条分享的评论
                    oks.setComment("示例科技");
                    // site是分享此内容的网站名称
                    oks.setSite(getString(R.string.app_name));
                    // siteUrl是分享此内容的网站地址
                    oks.setSiteUrl(xiao_url);


                    // 启动分享GUI
                    oks.show(mcontext);
                }
            });
            iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player receives this row's video URL under the VIDEOURL key.
                    Intent intent = new Intent(mcontext, VitamioVideoPlayActivity.class);
                    intent.putExtra(Interfe.VIDEOURL, xiao_url);
                    startActivity(intent);
                }
            });

            // The count captured at bind time; a like shows num + 1 and an unlike shows num again,
            // so "7" moves between 7 and 8 however often it is toggled.
            final String  num= data.get(position).getGood_num();
            Log.i("startActivity", num);
            iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Integer.parseInt throws NumberFormatException if good_num is not a plain
                    // integer.
                    int i = Integer.parseInt(num);
                    i++;
                    Log.i("startActivity", i+"");
                    // A like sets the count text, switches the icon and posts good=1. An unlike
                    // shows the loaded count again, switches the icon back and posts good=-1
                    // with pageid=1.
                    if (!liked.contains(xiao_id)) {
                        rowLike.setText("" + i);
                        liked.add(xiao_id);
                        rowIcon.setImageResource(R.drawable.icon_laud_pre);

                        // Both callbacks are empty, so the icon and count change at once and stay
                        // changed even if the POST fails.
                        HttpUtils httpUtils = new HttpUtils();
                        httpUtils.configDefaultHttpCacheExpiry(0);
                        RequestParams params = new RequestParams();
                        params.addBodyParameter("news", "true");
                        params.addBodyParameter("good", "1");
                        params.addBodyParameter("xiao_id", xiao_id);
                        httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {

                            }

                            @Override
                            public void onFailure(HttpException e, String s) {

                            }
                        });
                    } else {
                        // Shows the count loaded from the server again, not the shown count minus
                        // one.
                        rowLike.setText(num);
                        liked.remove(xiao_id);
                        rowIcon.setImageResource(R.drawable.icon_laud);
                        HttpUtils httpUtils = new HttpUtils();
                        httpUtils.configDefaultHttpCacheExpiry(0);
                        RequestParams params = new RequestParams();
                        params.addBodyParameter("news", "true");
                        params.addBodyParameter("pageid", "1");
                        params.addBodyParameter("good", "-1");
                        params.addBodyParameter("xiao_id", xiao_id);
                        httpUtils.send(HttpRequest.HttpMethod.POST, Url.HomeNewsUrl, params, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {

                            }

                            @Override
                            public void onFailure(HttpException e, String s) {

                            }
                        });
                    }
                }

            });
            return convertView;
        }

        /**
         * Holds the row views found once at inflation; getView fills the first five and reads them
         * back from the view's tag.
         */
        class ViewHolder {
            private ImageView iv_escape;
            private TextView tv_escape1;
            private TextView tv_escape2;
            private TextView tv_escape3;
            private TextView tv_escape4;
            private TextView tv_escape5;
            private ImageView iv_icon;
        }


    }


}
