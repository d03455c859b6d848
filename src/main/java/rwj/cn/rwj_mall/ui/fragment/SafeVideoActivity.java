/*
 * Hosts two tabs in a frame layout, a video list fragment and an accident fragment, switched by
 * two radio buttons. Both fragments are created once in init and swapped in with a replace
 * transaction, so only one is attached at a time. The first tab is checked and shown at start, and
 * the back image and back text both close the screen.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.common.BaseActivity;

public class SafeVideoActivity extends BaseActivity implements View.OnClickListener {


    @ViewInject(R.id.fl_add_safevideo_view)
    private FrameLayout fl_add_safevideo_view;


    /**
     * One fragment per tab, in the same order as the radio buttons in rg: index 0 is the video
     * fragment and index 1 is the accident fragment.
     */
    private List<SafeBaseFragment> safeBaseFragmentList;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.rb_session)
    private RadioButton rb_session;
    @ViewInject(R.id.rb_contact)
    private RadioButton rb_contact;
    @ViewInject(R.id.rg)
    private RadioGroup rg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_video);
        // Injection must follow setContentView and come before init, which sets listeners on the
        // injected views.
        ViewUtils.inject(this);
        init();
        rg.check(R.id.rb_session);
        switchFrament(0);
        rb_session.setOnClickListener(this);
        rb_contact.setOnClickListener(this);


    }

    private void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        safeBaseFragmentList = new ArrayList<>();
        SafeVideoFragment safeVideoFragment = new SafeVideoFragment();
        SafeAccidentFragment safeAccidentFragment = new SafeAccidentFragment();

        safeBaseFragmentList.add(safeVideoFragment);
        safeBaseFragmentList.add(safeAccidentFragment);
    }

    @Override
    public void onClick(View v) {
        // The clicked button's position in the group picks both the checked button and the
        // fragment. If rb_contact is the group's second child, index 1 shows the accident
        // fragment.
        int index = rg.indexOfChild(v);
        checkView(index);
        switchFrament(index);

    }

    private void checkView(int index) {
        // Checking by index keeps the radio state in step with the fragment that switchFrament
        // shows for the same index.
        rg.check(rg.getChildAt(index).getId());
    }

    private void switchFrament(int index) {
        SafeBaseFragment safeBaseFragment = safeBaseFragmentList.get(index);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_add_safevideo_view, safeBaseFragment).commit();
    }
}
