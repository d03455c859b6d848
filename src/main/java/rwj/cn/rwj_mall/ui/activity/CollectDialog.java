/*
 * Dialog with a fixed theme whose content view is set in onCreate. The platform calls onCreate the
 * first time the dialog is shown, so constructing it alone inflates nothing.
 */
package rwj.cn.rwj_mall.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import rwj.cn.rwj_mall.R;

/**
 * 作用：收藏成功的对话框，tv_queding关闭它
 */
public class CollectDialog extends Dialog {

    public CollectDialog(Context context) {
        super(context, R.style.AddressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collect);
    }
}
