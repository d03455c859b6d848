/*
 * Wraps each subclass layout under a shared title bar; the title methods work only after
 * setContentView has loaded that frame.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.common.BaseActivity;

/**
 * 作用：带标题栏的Activity，子类的布局放在标题栏下面
 */
public class FatherActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.father_activity);
        // Inflating with a parent attaches the child layout inside fl_father_content, below the
        // title bar.
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.fl_father_content));
    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title_text)).setText(title);
    }

    public void setGoneTitle() {
        findViewById(R.id.rl_title).setVisibility(View.GONE);
    }

    public void setVisibleTitle() {
        findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
    }
}
