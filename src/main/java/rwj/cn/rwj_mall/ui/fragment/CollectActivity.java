/*
 * Keeps the names of collected items in one preference string, one name a line, and lists them on
 * this screen. keep appends a name only when it is not there already. onCreate splits the same
 * string into rows, and an empty view stands in when there is none.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Arrays;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.utils.SPUtils;

/**
 * 作用：我的收藏，列出在本机收藏的商品和视频的名字，一行一个
 */
public class CollectActivity extends FatherActivity implements View.OnClickListener {
    /** The collected names, one a line, kept through SPUtils. */
    private static final String COLLECT = "collect";
    @ViewInject(R.id.tv_back)
    private TextView tv_back;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.lv_collect)
    private ListView lv_collect;

    /** Keeps a collected product's or video's name on the device, once. */
    public static void keep(Context context, String name) {
        // SPUtils returns "" when nothing is kept yet. "".split gives one empty entry, so no real
        // name matches it.
        String kept = SPUtils.getString(context, COLLECT);
        if (!Arrays.asList(kept.split("\n")).contains(name)) {
            // The first name is stored alone and later ones follow after a newline: keeping "a"
            // and then "b" stores "a\nb", and keeping "a" again changes nothing.
            SPUtils.put(context, COLLECT, kept.isEmpty() ? name : kept + "\n" + name);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ViewUtils.inject(this);
        setTitle("我的收藏");
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // The empty check in the adapter below matters, because splitting "" would give one blank
        // row and the empty view would never show.
        String kept = SPUtils.getString(this, COLLECT);
        // tv_no_collect is shown in place of the list while the adapter has no rows.
        lv_collect.setEmptyView(findViewById(R.id.tv_no_collect));
        lv_collect.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                kept.isEmpty() ? new String[0] : kept.split("\n")));
    }

    @Override
    public void onClick(View v) {
        // Both back controls are the only views with this listener, so any click closes the
        // screen.
        finish();
    }
}
