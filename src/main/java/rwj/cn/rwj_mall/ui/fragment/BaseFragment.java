package rwj.cn.rwj_mall.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;

import rwj.cn.rwj_mall.R;

/**
 * Base for screens sharing the title-bar layout. Subclasses supply content through createView and
 * one-time setup through viewCreated.
 */
public abstract class BaseFragment extends Fragment {

    private TextView tv_tiltle_text;
    private RelativeLayout rl_title;
    private ImageView iv_set_up;
    private ImageView iv_back;

    public Context mcontext;
    public View mrootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mcontext is set on attach and is used by subclasses for inflating, system services and
        // intents.
        mcontext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once per fragment instance. Later calls return the cached view
        // without running createView or viewCreated again.
        if (mrootView == null) {
            mrootView = inflater.inflate(R.layout.base_fragment, container, false);
            tv_tiltle_text = mrootView.findViewById(R.id.tv_tiltle_text);
            FrameLayout fl_container = mrootView.findViewById(R.id.fl_container);
             rl_title = mrootView.findViewById(R.id.rl_title);
            iv_set_up = mrootView.findViewById(R.id.iv_set_up);
            // The content is added before injection so @ViewInject fields in the subclass layout
            // resolve. Injection runs before viewCreated so those fields are usable there.
            fl_container.addView(createView(inflater, container, savedInstanceState));
            ViewUtils.inject(this, mrootView);
            viewCreated(mrootView, savedInstanceState);
        }
        return mrootView;
    }

    /**
     * Works only after onCreateView has run, since the title view is looked up there.
     */
    public void setTitle(String text) {
        tv_tiltle_text.setText(text);
    }

    public void invisibleTitle(){
        rl_title.setVisibility(View.GONE);
    }

    public void visibleSetUp(){
        iv_set_up.setVisibility(View.VISIBLE);
    }

   public void transparencyBg(){
       rl_title.setBackgroundColor(Color.TRANSPARENT);
    }
    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void viewCreated(View view, Bundle savedInstanceState);

}
