/*
 * Shows a list of accident cases fetched once from Url.accidentUrl. onCreate injects the views,
 * starts the GET in getData and wires the back controls. The success callback parses the JSON with
 * Gson into an AccidentResponse and posts it to handler, which wraps its data in an
 * AccidentAdapter and sets it on the list. Each row shows one group: a large image from the
 * group's first item plus one small row per remaining item. Tapping any of them opens
 * AccidentDetailsActivity with that item's thing_id, and a failed request only shows a toast,
 * leaving the list empty.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.accident.AccidentResponse;
import rwj.cn.rwj_mall.bean.accident.AccidentResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;

public class AccidentActivity extends FatherActivity implements View.OnClickListener {
    /**
     * Message code shared by the network callback and handler; handler ignores any other what
     * value.
     */
    private static final int ONE = 1;

    @ViewInject(R.id.lv_accident)
    private ListView lv_accident;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)//返回按钮
    private ImageView iv_back;

    /**
     * Built with the no-argument constructor while the activity is created, so it is bound to the
     * main thread's looper and may touch lv_accident.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    AccidentResponse response = (AccidentResponse) msg.obj;
                    final AccidentResponseData data = response.getData();
                    // A new adapter is made for each response, and the adapter is the only holder
                    // of the parsed data.
                    final AccidentAdapter accidentAdapter = new AccidentAdapter(data);
                    lv_accident.setAdapter(accidentAdapter);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident);
        // ViewUtils.inject fills the @ViewInject fields from the layout, so it must follow
        // setContentView and come before any use of those fields.
        ViewUtils.inject(this);
        setTitle("事故案例");
        getData();
        init();
    }

    private void init() {
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // A cache expiry of zero keeps a stored copy of the GET from being reused, so each opening
        // of the screen fetches the list again.
        httpUtils.configDefaultHttpCacheExpiry(0);
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.accidentUrl,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        Log.i("AccidentActivity", result+"123");
                        Gson gson = new Gson();
                        AccidentResponse accidentResponse = gson.fromJson(result, AccidentResponse.class);
                        Log.i("AccidentActivity", accidentResponse.toString());
                        // Parsing happens in the callback, and only the finished object is passed
                        // to handler under code ONE.
                        handler.obtainMessage(ONE,accidentResponse).sendToTarget();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toast.makeText(AccidentActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The arrow icon and the back text both close the screen.
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * getAnliData() is an array of item groups, one per row, and getTime() is read as a parallel
     * array of labels, so it needs at least as many entries as there are groups.
     */
    private class AccidentAdapter extends BaseAdapter {
        private AccidentResponseData data;

        public AccidentAdapter(AccidentResponseData data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.getAnliData().length;
        }

        @Override
        public Object getItem(int position) {
            // The item for a row is the whole group list, not a single case.
            return data.getAnliData()[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and caches the child views only for a new row; a recycled row takes its
            // holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(AccidentActivity.this, R.layout.item_lv_accident, null);
                holder = new ViewHolder();
                holder.tv_accident1 = convertView.findViewById(R.id.tv_accident1);
                holder.iv_accident1 = convertView.findViewById(R.id.iv_accident1);
                holder.ll_accident = convertView.findViewById(R.id.ll_accident);
                holder.ll_accident_iv=convertView.findViewById(R.id.ll_accident_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The screen width is read on every bind and used below to size the large image.
            WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = manager.getDefaultDisplay().getWidth();
            holder.tv_accident1.setText(data.getTime()[position]);
            // Item 0 supplies the large image, so each group needs at least one item.
            // resize(width, 0) makes Picasso scale to the full width and choose the height that
            // keeps the aspect ratio.
            Picasso.with(AccidentActivity.this).load(data.getAnliData()[position].get(0).getBig_img()).resize(width, 0).into(holder.iv_accident1);
            // Rows start at index 1 because item 0 is the large image. A group of n items yields
            // n-1 rows. A recycled view drops the rows of the group it showed before.
            holder.ll_accident.removeAllViews();
            for (int i = 1; i < data.getAnliData()[position].size(); i++) {
                View view = View.inflate(AccidentActivity.this, R.layout.item_ll_accitem, null);
                final TextView tv_accident2 = view.findViewById(R.id.tv_accident2);
                ImageView iv_accident2 = view.findViewById(R.id.iv_accident2);
                tv_accident2.setText(data.getAnliData()[position].get(i).getThing_text());
                Picasso.with(AccidentActivity.this).load(data.getAnliData()[position].get(i).getS_img()).into(iv_accident2);
                // The container was cleared just above, so this check passes on every pass; each
                // inflated row is added, and the final child count is size - 1.
                if (holder.ll_accident.getChildCount() < data.getAnliData()[position].size() - 1) {
                    holder.ll_accident.addView(view);
                }
            }
            // Child i shows group item i + 1. Example: a group of 3 items gives rows 0 and 1, and
            // tapping row 0 sends the thing_id of item 1.
            for (int i = 0; i < holder.ll_accident.getChildCount(); i++) {
                if ( i < data.getAnliData()[position].size() - 1) {
                    // The id is read into a final local before the listener is made, so each
                    // listener keeps its own id.
                    final String thing_id = data.getAnliData()[position].get(i + 1).getThing_id();
                    holder.ll_accident.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(AccidentActivity.this, AccidentDetailsActivity.class);
                            intent.putExtra(Interfe.thing_id, thing_id);
                            startActivity(intent);
                        }
                    });
                }
            }
            // The listener is set again on every bind, so a recycled row opens the first item of
            // the group it now shows; position is final so the listener can capture it.
            holder.iv_accident1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(AccidentActivity.this,AccidentDetailsActivity.class);
                    intent.putExtra(Interfe.thing_id,data.getAnliData()[position].get(0).getThing_id());
                    Log.i("convertView", data.getAnliData()[position].get(0).getThing_id()+"aa");
                   startActivity(intent);
                }
            });
return convertView;
        }

        /**
         * Holds the views found at first inflation so that recycled rows skip the findViewById
         * lookups.
         */
        class ViewHolder {
            private TextView tv_accident1;
            private ImageView iv_accident1;
            private LinearLayout ll_accident;
            private LinearLayout ll_accident_iv;
        }
    }
}
