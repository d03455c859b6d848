/*
 * Hosts four tab fragments, Home, AsWe, Escape and Mine, in a FrameLayout and swaps them when a
 * child of the bottom LinearLayout is clicked. The position of the clicked child picks the
 * fragment, so the layout's children must follow the same order as fragmentList. Sign status and
 * VIP level read from the launching intent are passed as arguments on every switch. The first tab
 * is selected on start.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.common.BaseActivity;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.fragment.AsWeFragment;
import rwj.cn.rwj_mall.ui.fragment.BaseFragment;
import rwj.cn.rwj_mall.ui.fragment.EscapeFragment;
import rwj.cn.rwj_mall.ui.fragment.HomeFragment;
import rwj.cn.rwj_mall.ui.fragment.MineFragment;

public class MainActivity extends BaseActivity {
    @ViewInject(R.id.ll_main_bottome_switcher_container)
    private LinearLayout ll_switcher_container;
    @ViewInject(R.id.fl_main_fragment_container)
    private FrameLayout fl_container;
    /**
     * Static, so all instances share it, and every onCreate overwrites it with the value from its
     * own intent.
     */
    private static boolean isSign;
    private String user_vip;
    private List<BaseFragment> fragmentList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewUtils.inject(this);
        Intent intent = getIntent();
        // Defaults to false when the launching intent has no sign extra.
        isSign = intent.getBooleanExtra(Interfe.SIGN, false);
        user_vip = intent.getStringExtra(Interfe.USERVIP);
        fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new AsWeFragment());
        fragmentList.add(new EscapeFragment());
        fragmentList.add(new MineFragment());
        // Every child gets the listener, so the container must hold at most four children, or
        // clicking one past the fourth makes fragmentList.get fail.
        int childCount = ll_switcher_container.getChildCount();
        for (int i = 0; i<childCount; i++){
            ll_switcher_container.getChildAt(i).setOnClickListener(switcherOnClickListener);
        }
        // Calls the listener directly to select tab 0 as if it had been clicked.
        switcherOnClickListener.onClick(ll_switcher_container.getChildAt(0));
    }

    /**
     *  首页，我们，逃离，我的。点击事件
     */
    View.OnClickListener switcherOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = ll_switcher_container.indexOfChild(v);
            updateUi(index);
            switchFragment(index);
        }
    };

    /**
     * 选中项设为不可用，其余项设为可用
     */
    private void updateUi(int index) {
        int childCount = ll_switcher_container.getChildCount();
        for (int i = 0; i<childCount; i++){
            View child = ll_switcher_container.getChildAt(i);
            // The selected tab is disabled and all others enabled; for index 2, children 0, 1 and
            // 3 are enabled and child 2 is disabled, which also stops it being clicked again.
            setEnable(child, index != i);
        }
    }

    /**
     * 递归设置控件及其所有子控件的可用状态
     */
    private void setEnable(View child, boolean enable) {
        // Recurses so that nested icons and labels follow the same enabled state as their tab.
        child.setEnabled(enable);
        if(child instanceof ViewGroup){
            for (int j = 0; j < ((ViewGroup)child).getChildCount(); j++) {
                setEnable(((ViewGroup)child).getChildAt(j), enable);
            }
        }
    }

    private void switchFragment(int index) {
        Fragment fragment = fragmentList.get(index);
        Bundle bundle = new Bundle();
        bundle.putBoolean(Interfe.SIGN,isSign);
        bundle.putString(Interfe.USERVIP, user_vip);
        // The same fragment instance is reused each time its tab is chosen, and it gets fresh
        // arguments with the current values.
        fragment.setArguments(bundle);
        // Replace removes whatever fragment was in the container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_fragment_container, fragment).commit();
    }
}
