/*
 * Shows the dialog_pay layout in a dialog styled by R.style.AddressDialog, with the content view
 * set the first time onCreate runs.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import rwj.cn.rwj_mall.R;

/**
 * 作用：会员专享的提示框，按钮 bt_pay 去开通会员
 */
public class PayDialog extends Dialog {

    public PayDialog(Context context) {
        super(context, R.style.AddressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
    }
}
