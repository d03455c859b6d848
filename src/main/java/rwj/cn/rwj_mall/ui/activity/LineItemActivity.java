/*
 * Lists the user's orders for one status and lets the user act on them according to the screen
 * title. getData posts the phone number saved under "phone" and the status id from the Intent to
 * Url.indentUrl. The parsed list reaches the ListView through the handler, which builds a fresh
 * linAdapter for it. On the "待收货" screen, tapping a row asks for confirmation, posts that order's
 * pay_num to Url.alterIndentUrl and then removes the row. On the "待评价" screen, tapping a row opens
 * PublishActivity with the order's image URL and pay_num and closes this screen.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import rwj.cn.rwj_mall.bean.lineitem.LineItemResponse;
import rwj.cn.rwj_mall.bean.lineitem.LineItemResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;

public class LineItemActivity extends FatherActivity implements View.OnClickListener {


    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.lv_line)
    private ListView lv_line;

    private String id;
    private String name;

    /**
     * Message code for "show this order list"; both the first load and the refresh after a receipt
     * is confirmed use it.
     */
    private static final int ONE = 1;

    private List<LineItemResponseData> data;
    private List<LineItemResponseData> data1;
    private linAdapter adapter;
    /**
     * The handler is created with the no-argument constructor while the activity is being
     * constructed, so it is bound to the main thread's looper and handleMessage may touch the
     * ListView. msg.obj must be a List<LineItemResponseData>.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ONE:
                    data = (List<LineItemResponseData>) msg.obj;
                    // A new adapter is made for each message instead of updating the old one, so
                    // whichever list arrives is the one displayed: the first load, or the list
                    // with a confirmed order removed.
                    adapter = new linAdapter(data);
                    lv_line.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lineitem);
        ViewUtils.inject(this);
        Intent intent = getIntent();
        id = intent.getStringExtra(Interfe.id);
        // name is both the title and the switch for row taps: a tap does something only when name
        // equals one of the two status strings compared in the item listener.
        name = intent.getStringExtra(Interfe.name);
        setTitle(name);
        getData();
        init();
    }

    private void init() {
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    private void getData() {
        String phone = SPUtils.getString(this, "phone");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0); // 关闭网络缓存
        RequestParams params = new RequestParams();
        params.addBodyParameter("usertel", phone);
        params.addBodyParameter("status_id", id);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.indentUrl, params, new RequestCallBack<String>() {


            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                Gson gson = new Gson();

                LineItemResponse response = gson.fromJson(result, LineItemResponse.class);
                List<LineItemResponseData> data = response.getData();
                // The list goes through the handler so the adapter is built in handleMessage
                // rather than in this callback.
                handler.obtainMessage(ONE, data).sendToTarget();

            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;


        }

    }


    private class linAdapter extends BaseAdapter {
        private EditText et_opinion;

        public linAdapter(List<LineItemResponseData> data) {
            // The adapter keeps the list it is given, not a copy, so removing an entry in the
            // receipt callback also changes the list the activity's data field points to.
            this.data = data;

        }

        private List<LineItemResponseData> data;


        @Override
        public int getCount() {

            // A null list yields zero rows, so an adapter made from a response without data shows
            // an empty list.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {

            return data.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. The four child views are looked up once per inflated row and kept
            // in a ViewHolder tag, and a reused row only gets new text and a new image.
            if (convertView == null) {
                convertView = View.inflate(LineItemActivity.this, R.layout.item_lv_line, null);
                holder = new ViewHolder();
                holder.tv_shouhuo = convertView.findViewById(R.id.tv_shouhuo);
                holder.tv_con_address = convertView.findViewById(R.id.tv_con_address);
                holder.tv_number = convertView.findViewById(R.id.tv_number);
                holder.iv_icon = convertView.findViewById(R.id.iv_icon);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_number.setText("数量:" + data.get(position).getJianshu());
            holder.tv_con_address.setText("收货地址:" + data.get(position).getDizhi());
            holder.tv_shouhuo.setText("收货人:" + data.get(position).getUsername());
            Picasso.with(LineItemActivity.this).load(data.get(position).getShangpin_url()).into(holder.iv_icon);

            // The row-tap listener is set on the whole ListView each time a row is drawn,
            // replacing the previous one. It reads the order at the tapped position from this
            // adapter's list, not from the row being drawn.
            lv_line.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                    // Inside this listener, data resolves to the adapter's own list field, which
                    // shadows the activity's field of the same name.
                    final LineItemResponseData lineItemResponseData = data.get(position);
                    // 使用被点击条目的订单号
                    final String pay_num = lineItemResponseData.getPay_num();
                    if (name.equals("待收货")) {
                        new AlertDialog.Builder(LineItemActivity.this).setTitle("确认收货").setMessage("是否确认收货？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HttpUtils httpUtils = new HttpUtils();
                                httpUtils.configDefaultHttpCacheExpiry(0); // 关闭网络缓存
                                RequestParams params = new RequestParams();
                                params.addBodyParameter("pay_num", pay_num);
                                params.addBodyParameter("receice_status", "true");
                                httpUtils.send(HttpRequest.HttpMethod.POST, Url.alterIndentUrl, params, new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(ResponseInfo<String> responseInfo) {

                                        String result = responseInfo.result;

                                        Log.i("LineItemResponse", result);
                                        // The entry is removed locally only after the server
                                        // answers, and the same shortened list is then sent back
                                        // through the handler so a new adapter redraws it.
                                        data.remove(lineItemResponseData);
                                        Gson gson = new Gson();

                                        LineItemResponse response = gson.fromJson(result, LineItemResponse.class);
                                        handler.obtainMessage(ONE, data).sendToTarget();
                                    }

                                    @Override
                                    public void onFailure(HttpException e, String s) {
                                        // On failure the user sees a toast and the row stays in
                                        // the list.
                                        Toast.makeText(LineItemActivity.this, "亲，请检查您的网络", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }).setNegativeButton("否", null).show();
                    } else if (name.equals("待评价")) {
                        Intent intent = new Intent(LineItemActivity.this, PublishActivity.class);
                        String shangpin_url = data.get(position).getShangpin_url();
                        intent.putExtra(Interfe.shangpin_url, shangpin_url);
                        intent.putExtra(Interfe.pay_num, pay_num);
                        startActivity(intent);
                        // finish closes the list, so pressing back from PublishActivity skips this
                        // screen.
                        finish();

                    }

                }
            });
            return convertView;
        }

        class ViewHolder {

            private ImageView iv_icon;
            private TextView tv_con_address;
            private TextView tv_number;
            private TextView tv_shouhuo;
        }

    }
}
