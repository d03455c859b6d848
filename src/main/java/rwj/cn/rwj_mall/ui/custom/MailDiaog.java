/*
 * Shows the dialog_mail layout in a dialog themed by R.style.AddressDialog, with the view set when
 * onCreate first runs.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import rwj.cn.rwj_mall.R;

/**
 * 作用：修改邮箱的对话框
 */
public class MailDiaog extends Dialog {

    public MailDiaog(Context context) {
        super(context, R.style.AddressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mail);
    }
}
