/*
 * Tests login and password reset against the stub server, where each test adds its own user.
 * LoginActivity takes the phone and password from intent extras, or from SPUtils when it is opened
 * without extras. Tapping login either refuses with a toast or starts MainActivity and saves the
 * credentials. ForgetActivity resets the password with the code the server issued, which the test
 * reads back through AccountRoutes.code. It then returns to LoginActivity, and the test logs in
 * from that screen.
 */
package rwj.cn.rwj_mall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.ForgetActivity;
import rwj.cn.rwj_mall.ui.activity.LoginActivity;
import rwj.cn.rwj_mall.ui.activity.MainActivity;
import rwj.cn.rwj_mall.utils.SPUtils;
import stubserver.AccountRoutes;
import stubserver.User;

public class LoginTest extends AppTest {

    @Test
    public void theRightPasswordOpensMainAndSavesTheUser() throws Exception {
        User user = server.addUser("13900050001", "abc123", "张三");
        user.user_vip = "true";
        // A sign date of today is what the test pairs with MainActivity receiving SIGN as true.
        user.signdate = LocalDate.now().toString();
        LoginActivity login = open(LoginActivity.class, new Intent(context, LoginActivity.class)
                .putExtra("phone", "13900050001").putExtra("password", "abc123"));
        Intent main = tapLogin(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra(Interfe.SIGN, false));
        assertEquals("true", main.getStringExtra(Interfe.USERVIP));
        // A successful login saves the phone, the password and the VIP flag through SPUtils.
        assertEquals("13900050001", SPUtils.getString(context, "phone"));
        assertEquals("abc123", SPUtils.getString(context, "password"));
        assertEquals("true", SPUtils.getString(context, Interfe.USERVIP));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsUnknownPhonesAndWrongPasswordsAreRefused() throws Exception {
        server.addUser("13900050002", "abc123", "李四");
        // Saved credentials fill in the fields when the screen opens without extras. The saved
        // password differs from the user's by its last character.
        SPUtils.put(context, "phone", "13900050002");
        SPUtils.put(context, "password", "abc124");
        LoginActivity login = open(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_phone);
        EditText password = login.findViewById(R.id.et_password);
        assertEquals("13900050002", phone.getText().toString());
        assertEquals("abc124", password.getText().toString());

        login.findViewById(R.id.rl_login).performClick();
        // With both fields filled, the wrong password is refused. An unknown phone gets the
        // missing-account refusal even though the password is still wrong. Clearing the password
        // gets the empty-field refusal.
        toast("亲，密码不正确！试试看大小写是否正确");
        phone.setText("13900050099");
        login.findViewById(R.id.rl_login).performClick();
        toast("亲,账号不存在哦！请单击下方的注册按钮");
        password.setText("");
        login.findViewById(R.id.rl_login).performClick();
        toast("亲，不可以有空选项哦！");
        // None of the refusals starts a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aResetPasswordFromForgetLogsIn() throws Exception {
        User user = server.addUser("13900050003", "abc123", "王五");
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tv_forget_pws).performClick();
        assertTrue(login.isFinishing());
        ForgetActivity forget = open(ForgetActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13900050003");
        forget.findViewById(R.id.bt_auth).performClick();
        toast("验证码已发送");
        ((EditText) forget.findViewById(R.id.et_password)).setText("xyz789");
        EditText code = forget.findViewById(R.id.et_auth);
        // Putting "x" in front guarantees a code that differs from the issued one.
        code.setText("x" + AccountRoutes.code("13900050003"));
        forget.findViewById(R.id.rl_forget).performClick();
        toast("亲，验证码错误！~");
        code.setText(AccountRoutes.code("13900050003"));
        forget.findViewById(R.id.rl_forget).performClick();
        // peek waits without taking the intent, which is taken further down.
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        // The server's record already holds the new password by the time the screen moves on.
        assertEquals("xyz789", user.userpassword);
        Intent back = shadowOf(forget).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(forget.isFinishing());

        // Logging in from the screen opened by the returned intent reaches MainActivity after the
        // reset.
        assertEquals(MainActivity.class.getName(), tapLogin(open(LoginActivity.class, back)).getComponent().getClassName());
    }

    @Test
    public void forgetRefusesAnUnknownPhoneAndGoesBackToLogin() throws Exception {
        // An unknown phone is refused even with a code and a password filled in, and the back
        // button returns to LoginActivity.
        ForgetActivity forget = open(ForgetActivity.class);
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13900050098");
        ((EditText) forget.findViewById(R.id.et_auth)).setText("123456");
        ((EditText) forget.findViewById(R.id.et_password)).setText("xyz789");
        forget.findViewById(R.id.rl_forget).performClick();
        toast("亲,账号不存在哦！");
        forget.findViewById(R.id.iv_back).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertTrue(forget.isFinishing());
    }

    /** Taps login and returns the screen it opens. */
    private Intent tapLogin(Activity login) throws Exception {
        login.findViewById(R.id.rl_login).performClick();
        // peek is used inside the wait so that the intent is still there for
        // getNextStartedActivity to return.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private void toast(String text) throws Exception {
        // Some refusals come only after a server reply, so the expected toast is waited for rather
        // than read at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
