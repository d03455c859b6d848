/*
 * Shows a share button that opens ShareSDK's one-key share panel, with the app name as title and
 * site and R.string.share_text as the body. The back controls close the screen.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;

/**
 * 作用：把应用分享给好友
 */
public class ShareActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.bt_share)
    private Button bt_share;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ViewUtils.inject(this);
        setTitle("分享");
        bt_share.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_share:
                // The SDK is initialised on each tap, right before the OnekeyShare panel is built.
                ShareSDK.initSDK(this);
                OnekeyShare oks = new OnekeyShare();
                // Authorisation with a platform then goes through its web page rather than that
                // platform's installed client.
                oks.disableSSOWhenAuthorize();
                oks.setTitle(getString(R.string.app_name));
                oks.setText(getString(R.string.share_text));
                oks.setSite(getString(R.string.app_name));
                // Opens the share panel over this activity; the user picks the platform there.
                oks.show(this);
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
