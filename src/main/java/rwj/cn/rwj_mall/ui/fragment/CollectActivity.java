package rwj.cn.rwj_mall.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;

/**
 * 作用：我的收藏，应用没有保存收藏，所以列表为空
 */
public class CollectActivity extends FatherActivity implements View.OnClickListener {
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ViewUtils.inject(this);
        setTitle("我的收藏");
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
