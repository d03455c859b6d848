/*
 * Shows the dialog_yuyue layout in a dialog themed by R.style.AddressDialog, with the layout
 * attached when onCreate first runs.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import rwj.cn.rwj_mall.R;

/**
 * 作用：预约报名成功的对话框，tv_queding关闭它
 */
public class YuYueDilog extends Dialog {

    public YuYueDilog(Context context) {
        super(context, R.style.AddressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yuyue);
    }
}
