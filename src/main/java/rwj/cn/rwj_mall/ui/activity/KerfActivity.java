/*
 * Shows the contact page from activity_kerf under the shared title bar; the only code wires the
 * back icon and back text to close it.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import rwj.cn.rwj_mall.R;

/**
 * 作用：客服，显示客服的联系方式
 */
public class KerfActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kerf);
        // Works before ViewUtils.inject because the title view lookup needs only setContentView to
        // have run.
        setTitle("客服");
        ViewUtils.inject(this);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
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
}
