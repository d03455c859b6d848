/*
 * Declares an activity that adds nothing to FatherActivity.
 */
package rwj.cn.rwj_mall.ui.fragment;

import rwj.cn.rwj_mall.ui.activity.FatherActivity;

public class ClearCacheActivity extends FatherActivity {
}
