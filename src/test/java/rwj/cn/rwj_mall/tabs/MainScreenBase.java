/*
 * Shared steps for the tab tests. openMain logs in, opens MainActivity with the extras that login
 * passes, and returns only once the home data are on screen. Tests then call tab() and started()
 * on the returned activity.
 */
package rwj.cn.rwj_mall.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.MainActivity;
import rwj.cn.rwj_mall.utils.SPUtils;
import stubserver.User;

/** The main screen opened as login opens it, and what its clicks start. */
abstract class MainScreenBase extends AppTest {

    /** Logs the user in as login does: the VIP flag on the server, saved and handed on. */
    MainActivity openMain(String phone, boolean vip) throws Exception {
        User user = logIn(phone);
        // The VIP flag is set on the server's user record and then saved and sent as an extra from
        // that same value, so all three agree.
        user.user_vip = String.valueOf(vip);
        SPUtils.put(context, Interfe.USERVIP, user.user_vip);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class)
                .putExtra(Interfe.SIGN, false).putExtra(Interfe.USERVIP, user.user_vip));
        TextView summer = main.findViewById(R.id.tv_summer);
        // tv_summer fills only after the home data load, so callers can read home views as soon as
        // openMain returns.
        waitFor(() -> summer.length() > 0);
        return main;
    }

    /** Clicks bottom tab i and lets the fragment switch happen. */
    void tab(MainActivity main, int i) throws Exception {
        ((ViewGroup) main.findViewById(R.id.ll_main_bottome_switcher_container)).getChildAt(i).performClick();
        waitFor(() -> true);
    }

    /** The class name of the screen the last click started, or null. */
    static String started(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees a newer start.
        // It gives null when nothing was started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
