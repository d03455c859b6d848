/*
 * Order hub screen: four status rows each open LineItemActivity with a status code string and a
 * matching title, and both back controls close the screen. The codes run "0" awaiting receipt, "1"
 * received, "2" awaiting review, "3" reviewed. ViewUtils.inject must follow setContentView so the
 * injected fields exist before into() registers listeners.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.ui.activity.LineItemActivity;

/**
 * 作用：我的订单
 */
public class OrderActivity extends FatherActivity implements View.OnClickListener {

    @ViewInject(R.id.rl_stay)
    private RelativeLayout rl_stay;
    @ViewInject(R.id.rl_end)
    private RelativeLayout rl_end;
    @ViewInject(R.id.rl_stay_appraise)
    private RelativeLayout rl_stay_appraise;
    @ViewInject(R.id.rl_end_appraise)
    private RelativeLayout rl_end_appraise;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setTitle("我的订单");
        ViewUtils.inject(this);
        into();
    }

    /**
     * Every row and both back controls share this activity as listener, so onClick must list each
     * id it handles; an id with no case does nothing.
     */
    private void into() {

        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        rl_end.setOnClickListener(this);
        rl_end_appraise.setOnClickListener(this);
        rl_stay.setOnClickListener(this);
        rl_stay_appraise.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each intent carries the status code as a string, not an int, together with the title
            // for that list; the code and title must be changed as a pair.
            case R.id.rl_stay:
                Intent intent = new Intent(this, LineItemActivity.class)
                        .putExtra(Interfe.id,"0")
                        .putExtra(Interfe.name,"待收货");
                startActivity(intent);
                break;
            case R.id.rl_end:
                Intent intent1 = new Intent(this, LineItemActivity.class)
                        .putExtra(Interfe.id,"1")
                        .putExtra(Interfe.name,"已收货");
                startActivity(intent1);

                break;
            case R.id.rl_stay_appraise:
                Intent intent2 = new Intent(this, LineItemActivity.class)
                        .putExtra(Interfe.id,"2")
                        .putExtra(Interfe.name,"待评价");
                startActivity(intent2);
                break;
            case R.id.rl_end_appraise:
                Intent intent3 = new Intent(this, LineItemActivity.class)
                        .putExtra(Interfe.id,"3")
                        .putExtra(Interfe.name,"已评价");
                startActivity(intent3);
                break;
            // The image and text back controls both simply finish the activity.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
