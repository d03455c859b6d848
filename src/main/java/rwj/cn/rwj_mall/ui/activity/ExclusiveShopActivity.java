/*
 * Posts an empty request for the safety shop products and builds ShopAdapter from the parsed list.
 * Both the adapter and the item click listener are set inside the xUtils success callback, which
 * runs on the main thread. Each row shows text, price, monthly sales and a 200-pixel-square image.
 * A tap opens SafeShopActivity with the tapped product's product_id under Interfe.Product_id. A
 * network failure leaves the list empty.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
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
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.exclusiveshop.ExclusiveShopResponse;
import rwj.cn.rwj_mall.bean.exclusiveshop.ExclusiveShopResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.fragment.SafeShopActivity;
import rwj.cn.rwj_mall.url.Url;

/**
 * 作用：安全商城，商品列表，点击进入商品详情
 */
public class ExclusiveShopActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.lv_shop)
    private ListView lv_shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusiveshop);
        setTitle("安全商城");
        ViewUtils.inject(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils();
        // Zero expiry keeps xUtils from serving this reply from its cache.
        httpUtils.configDefaultHttpCacheExpiry(0);
        // An empty RequestParams still makes this a POST, just with no body fields.
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.safeShopUrl, new RequestParams(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ExclusiveShopResponse response = new Gson().fromJson(responseInfo.result, ExclusiveShopResponse.class);
                // final so the click listener can index the same list the adapter shows.
                final List<ExclusiveShopResponseData> data = response.getData();
                // A null data list still gives a working adapter with zero rows, through the check
                // in getCount.
                lv_shop.setAdapter(new ShopAdapter(data));
                lv_shop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(ExclusiveShopActivity.this, SafeShopActivity.class);
                        intent.putExtra(Interfe.Product_id, data.get(position).getProduct_id());
                        startActivity(intent);
                    }
                });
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

    private class ShopAdapter extends BaseAdapter {
        private List<ExclusiveShopResponseData> data;

        public ShopAdapter(List<ExclusiveShopResponseData> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // Null-safe count: a reply without data shows no rows instead of throwing here.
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
            // Reuses the recycled row when one is passed; otherwise it inflates a new one with no
            // parent.
            if (convertView == null) {
                convertView = View.inflate(ExclusiveShopActivity.this, R.layout.item_exclusiveshop, null);
            }
            ExclusiveShopResponseData item = data.get(position);
            ((TextView) convertView.findViewById(R.id.tv_product_text)).setText(item.getProduct_text());
            ((TextView) convertView.findViewById(R.id.tv_newprice)).setText("￥" + item.getNewprice() + ".00");
            ((TextView) convertView.findViewById(R.id.tv_monthnum)).setText("月销" + item.getMonthnum() + "笔");
            // resize makes Picasso scale to exactly 200 by 200 pixels, and loading into a recycled
            // view cancels that view's earlier request.
            Picasso.with(ExclusiveShopActivity.this).load(item.getProduct_img()).resize(200, 200)
                    .into((ImageView) convertView.findViewById(R.id.iv_product_img));
            return convertView;
        }
    }
}
