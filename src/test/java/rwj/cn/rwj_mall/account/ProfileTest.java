/*
 * Account screen tests against the stub server. IntegralActivity shows today's points from the
 * "sign" extra or preference and the total from the server. ProfileActivity shows the user's name,
 * masked phone and email, and a dialog checks a new email before storing it on the server.
 */
package rwj.cn.rwj_mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.ui.fragment.IntegralActivity;
import rwj.cn.rwj_mall.ui.fragment.ProfileActivity;
import rwj.cn.rwj_mall.utils.SPUtils;
import stubserver.User;

public class ProfileTest extends AppTest {

    @Test
    public void integralShowsTodaysAndTotalPoints() throws Exception {
        // The server's copy of the user holds 15 points, which the screen must show as the total.
        logIn("13800000001").integral = "15";
        // With the sign extra true, today's points read "1".
        IntegralActivity screen = open(IntegralActivity.class, new Intent(context, IntegralActivity.class).putExtra("sign", true));
        TextView total = screen.findViewById(R.id.tv_integral);
        // The total arrives from the server, so the test waits for text before asserting.
        waitFor(() -> total.getText().length() > 0);
        assertEquals("15", total.getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_today_int)).getText().toString());
        assertEquals("我的积分", ((TextView) screen.findViewById(R.id.tv_title_text)).getText().toString());

        // With sign "0" stored and no extra, today's points read "0".
        SPUtils.put(context, "sign", "0");
        IntegralActivity unsigned = open(IntegralActivity.class);
        assertEquals("0", ((TextView) unsigned.findViewById(R.id.tv_today_int)).getText().toString());
    }

    @Test
    public void profileShowsTheUserAndStoresAValidEmail() throws Exception {
        User user = logIn("13800000002");
        user.user_email = "old@example.com";
        ProfileActivity screen = open(ProfileActivity.class);
        TextView name = screen.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals(user.username, name.getText().toString());
        // Only the first three and last four digits show: "13800000002" becomes "138****0002".
        assertEquals("138****0002", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());

        screen.findViewById(R.id.tv_bianji).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText("not an email");
        // A value without email shape is refused with a toast, and the dialog stays open.
        dialog.findViewById(R.id.bt_anonymity).performClick();
        assertEquals("亲 ，请输入正确的邮箱哦！", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_email)).setText("new@example.com");
        dialog.findViewById(R.id.bt_anonymity).performClick();
        // Waits for both the server's copy to change and the dialog to close, since the reply
        // comes back asynchronously.
        waitFor(() -> "new@example.com".equals(user.user_email) && !dialog.isShowing());
        assertFalse(dialog.isShowing());

        // A fresh screen loads the email from the server, which proves it was stored there and not
        // just shown.
        ProfileActivity again = open(ProfileActivity.class);
        TextView mail = again.findViewById(R.id.tv_mail);
        waitFor(() -> mail.getText().length() > 0);
        assertEquals("new@example.com", mail.getText().toString());
    }
}
