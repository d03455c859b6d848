/*
 * Shows the dialog_express layout in a dialog with the same R.style.AddressDialog style as the
 * other dialogs here; the content is set in onCreate.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import rwj.cn.rwj_mall.R;

/**
 * 作用：快递说明的对话框，bt_dism关闭它
 */
public class ExpressDialog extends Dialog {

    public ExpressDialog(Context context) {
        super(context, R.style.AddressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_express);
    }
}
