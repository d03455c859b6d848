/*
 * Tests registration against the stub server. RegisterActivity checks the name, phone, password
 * and verification code. bt_auth asks the server for a code and then counts down. On success the
 * user is created and LoginActivity starts with the new credentials filled in. Issued codes are
 * read back through AccountRoutes.code, which gives null for a phone that was never sent one.
 */
package rwj.cn.rwj_mall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.ui.activity.LoginActivity;
import rwj.cn.rwj_mall.ui.activity.RegisterActivity;
import stubserver.AccountRoutes;
import stubserver.User;

public class RegisterTest extends AppTest {

    @Test
    public void theRightCodeCreatesTheUserAndFillsInLogin() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.rl_register_login).performClick();
        RegisterActivity register = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        fill(register, "赵六", "13900050010", "abc123");
        askCode(register);
        ((EditText) register.findViewById(R.id.et_auth)).setText(AccountRoutes.code("13900050010"));
        register.findViewById(R.id.rl_register).performClick();
        // Registration finishes only after the server replies, so the test waits for the started
        // intent before reading the user record.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        User user = server.user("13900050010");
        assertEquals("赵六", user.username);
        assertEquals("abc123", user.userpassword);
        assertTrue(register.isFinishing());

        LoginActivity filled = open(LoginActivity.class, shadowOf(register).getNextStartedActivity());
        assertEquals("13900050010", ((EditText) filled.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("abc123", ((EditText) filled.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void theCodeButtonRefusesBadPhonesAndCountsDownAMinute() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        Button code = register.findViewById(R.id.bt_auth);
        code.performClick();
        // A missing phone gets one refusal and a phone starting with 12 gets another. The refused
        // phone is never sent a code.
        assertEquals("亲，忘记填写手机号了诶~~~", ShadowToast.getTextOfLatestToast());
        fill(register, "", "12900050011", "");
        code.performClick();
        assertEquals("亲,请填写正确的手机号~~", ShadowToast.getTextOfLatestToast());
        assertNull(AccountRoutes.code("12900050011"));

        fill(register, "", "13900050011", "");
        askCode(register);
        // The button cannot be clicked during the countdown. After 61 seconds of main-looper time,
        // just past a minute, it reads 重新发送 and can be clicked again.
        assertFalse(code.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", code.getText().toString());
        assertTrue(code.isClickable());
    }

    @Test
    public void registeringRefusesBadFieldsTakenPhonesAndWrongCodes() throws Exception {
        server.addUser("13900050012", "abc123", "孙七");
        RegisterActivity register = open(RegisterActivity.class);
        fill(register, "孙七", "13900050012", "abc123");
        // The code field is still empty, so the empty-field refusal comes before any check of the
        // phone, even though it is taken.
        register.findViewById(R.id.rl_register).performClick();
        assertEquals("亲，不可以有空选项哦！", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.et_auth)).setText("123456");
        // A 10-digit phone is refused. abc12 has only five characters, below the 6 to 20 range.
        fill(register, "孙七", "1390005001", "abc123");
        register.findViewById(R.id.rl_register).performClick();
        assertEquals("亲,请填写正确的手机号~~", ShadowToast.getTextOfLatestToast());
        fill(register, "孙七", "13900050013", "abc12");
        register.findViewById(R.id.rl_register).performClick();
        assertEquals("亲,请输入6至20位包含数字和英文的密码，不可以含中文及特殊符号哦~~", ShadowToast.getTextOfLatestToast());

        fill(register, "孙七", "13900050012", "abc123");
        // A taken phone is refused even with a typed code. A free phone whose code was typed but
        // never requested is refused as not obtained. A wrong code is refused last.
        register("亲，该账号已存在了哦！", register);
        fill(register, "孙七", "13900050013", "abc123");
        register("亲,您还没有获取验证码！~", register);
        askCode(register);
        ((EditText) register.findViewById(R.id.et_auth)).setText("x" + AccountRoutes.code("13900050013"));
        register("亲，验证码错误！~", register);
        // None of the refused attempts creates the user.
        assertNull(server.user("13900050013"));
    }

    private void fill(RegisterActivity register, String name, String phone, String password) {
        ((EditText) register.findViewById(R.id.et_userName)).setText(name);
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) register.findViewById(R.id.et_password)).setText(password);
    }

    /** Asks the code for the phone filled in and waits for the countdown to start. */
    private void askCode(RegisterActivity register) throws Exception {
        Button code = register.findViewById(R.id.bt_auth);
        code.performClick();
        // A label ending in "s" is taken to mean that the countdown is showing seconds, which
        // happens only after the server answers.
        waitFor(() -> code.getText().toString().endsWith("s"));
    }

    private void register(String refusal, RegisterActivity register) throws Exception {
        // These refusals may arrive after a server reply, so the toast is waited for.
        register.findViewById(R.id.rl_register).performClick();
        waitFor(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
    }
}
