/*
 * Shows the dialog_address layout in a dialog styled by R.style.AddressDialog; the layout is
 * attached in onCreate, which runs the first time the dialog is shown or created.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import rwj.cn.rwj_mall.R;

/**
 * 作用：购买商品的对话框，选择种类、数量和收货信息
 */
public class AddressDialog extends Dialog {

    public AddressDialog(Context context) {
        super(context, R.style.AddressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
    }
}
