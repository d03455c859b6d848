package rwj.cn.rwj_mall.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * 作用：安全视频页面两个标签页的父类
 */
public class SafeBaseFragment extends Fragment {
}
