/*
 * Fetches one record with a GET on Url.summerURL plus "1" and parses it with Gson into
 * ResponseSummerData. Its msg field is treated as an image URL, which Picasso shows in iv_text at
 * full screen width. The list is recreated on each getData call and only its first element is
 * displayed.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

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

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.summer.ResponseSummerData;
import rwj.cn.rwj_mall.common.BaseActivity;
import rwj.cn.rwj_mall.url.Url;

public class ImageActivity extends BaseActivity {
    @ViewInject(R.id.iv_text)
    private ImageView iv_text;
    private ArrayList<ResponseSummerData> summerDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);
        ViewUtils.inject(this);
        getData();

    }

    public void getData() {
        summerDatas = new ArrayList<>();

        final HttpUtils httpUtils = new HttpUtils();
        httpUtils.configDefaultHttpCacheExpiry(0); // 关闭网络缓存
        httpUtils.send(HttpRequest.HttpMethod.GET, Url.summerURL + "1", new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                // The response body must match ResponseSummerData's field layout; Gson leaves any
                // field it cannot match at its default value.
                final ResponseSummerData responseSummerData = gson.fromJson(result, ResponseSummerData.class);
                summerDatas.add(responseSummerData);
                // 获取屏幕的宽和高
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                int height = wm.getDefaultDisplay().getHeight();
                // Passing 0 as the target height makes Picasso keep the image's aspect ratio, so a
                // 500x1000 image on a 1080-pixel-wide screen is scaled to 1080x2160.
                Picasso.with(ImageActivity.this).load(summerDatas.get(0).getMsg()).resize(width,0).into(iv_text);
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }


        });

    }
}
