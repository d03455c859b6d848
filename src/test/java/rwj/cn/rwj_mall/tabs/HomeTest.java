/*
 * Tests the main screen's bottom tab bar and the home tab. Every test opens MainActivity through
 * openMain with its own phone number and VIP flag, clicks views, and then reads what was started
 * with started(). started() takes each started intent off the queue, so each check sees only the
 * latest click. Tests that change the static Url.firstpage field put it back in finally, so later
 * tests see the normal server address.
 */
package rwj.cn.rwj_mall.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import rwj.cn.rwj_mall.Pay.PayDemoActivity;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.AccidentActivity;
import rwj.cn.rwj_mall.ui.activity.EducationActivity;
import rwj.cn.rwj_mall.ui.activity.ExclusiveShopActivity;
import rwj.cn.rwj_mall.ui.activity.FirstlyActivity;
import rwj.cn.rwj_mall.ui.activity.ImitateSceneTXActivity;
import rwj.cn.rwj_mall.ui.activity.MainActivity;
import rwj.cn.rwj_mall.ui.activity.NewsListActivity;
import rwj.cn.rwj_mall.ui.activity.SummerActivity;
import rwj.cn.rwj_mall.ui.activity.SuperiorActivity;
import rwj.cn.rwj_mall.ui.activity.TribeActivity;
import rwj.cn.rwj_mall.ui.custom.PayDialog;
import rwj.cn.rwj_mall.ui.fragment.AsWeFragment;
import rwj.cn.rwj_mall.ui.fragment.EscapeFragment;
import rwj.cn.rwj_mall.ui.fragment.HomeFragment;
import rwj.cn.rwj_mall.ui.fragment.MineFragment;
import rwj.cn.rwj_mall.ui.fragment.SafeVideoActivity;
import rwj.cn.rwj_mall.url.Url;
import rwj.cn.rwj_mall.utils.SPUtils;
import stubserver.User;

public class HomeTest extends MainScreenBase {

    @Test
    public void tabsSwitch() throws Exception {
        MainActivity main = openMain("13900060001", false);
        ViewGroup tabs = main.findViewById(R.id.ll_main_bottome_switcher_container);
        // The bar has exactly four children, one for each fragment class in the array below, in
        // the same order.
        assertEquals(4, tabs.getChildCount());
        Class<?>[] fragments = {HomeFragment.class, AsWeFragment.class, EscapeFragment.class, MineFragment.class};
        // Home is already shown after openMain, so visiting 1, 2, 3 and then 0 makes every click a
        // real switch and ends back on home.
        for (int i : new int[]{1, 2, 3, 0}) {
            tab(main, i);
            for (int j = 0; j < 4; j++) {
                // Only the selected tab is disabled. For example, after tab 2, children 0, 1 and 3
                // are enabled and child 2 is not.
                assertEquals(i != j, tabs.getChildAt(j).isEnabled());
            }
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_fragment_container);
            assertEquals(fragments[i], shown.getClass());
            // isShown also needs every ancestor to be visible, so a fragment that is attached but
            // hidden fails here.
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void homeShowsBannersAndHeadCount() throws Exception {
        MainActivity main = openMain("13900060002", false);
        // These views are filled from the home data that openMain already waited for, so no
        // further wait is needed.
        assertEquals("0012345", ((TextView) main.findViewById(R.id.tv_digit)).getText().toString());
        assertEquals(5, ((ViewPager) main.findViewById(R.id.vp_auto)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.cpi_auto)).getChildCount());
        assertEquals("夏令营", ((TextView) main.findViewById(R.id.tv_summer)).getText().toString());
    }

    @Test
    public void newsCardShowsTheServersNewsAndOpensTheList() throws Exception {
        MainActivity main = openMain("13900060003", false);
        TextView content = main.findViewById(R.id.tv_news_content);
        // The news card loads apart from the data openMain waits on, so this test waits for its
        // text itself.
        waitFor(() -> content.length() > 0);
        assertTrue(content.getText().toString().startsWith("暑期将至"));
        assertEquals("2016-07-12", ((TextView) main.findViewById(R.id.tv_home_news_time)).getText().toString());
        main.findViewById(R.id.ll_news).performClick();
        assertEquals(NewsListActivity.class.getName(), started(main));
    }

    @Test
    public void theBannerRestsWhileHomeIsAwayAndTurnsAgainBack() throws Exception {
        MainActivity main = openMain("13900060008", false);
        ViewPager banner = main.findViewById(R.id.vp_auto);
        tab(main, 1);
        int shown = banner.getCurrentItem();
        // idleFor moves the main looper's clock forward and runs any delayed tasks that fall due.
        // With home hidden for seven seconds, the banner must not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(shown, banner.getCurrentItem());
        tab(main, 0);
        shown = banner.getCurrentItem();
        // Back on home, the test expects the pager to turn at least once within three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(shown, banner.getCurrentItem());
    }

    @Test
    public void aMembersSummerTapWaitsForTheHomeData() throws Exception {
        String home = Url.firstpage;
        // The home request now asks for a page the stub lacks, so the home data never arrive.
        // openMain can't be used here because it would wait for them.
        Url.firstpage = home + "&id=0"; // a page the server doesn't have
        try {
            // Sets the member flag on the server, in preferences and in the extras, as openMain
            // does with vip true.
            logIn("13900060009").user_vip = "true";
            SPUtils.put(context, Interfe.USERVIP, "true");
            MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class)
                    .putExtra(Interfe.SIGN, false).putExtra(Interfe.USERVIP, "true"));
            main.findViewById(R.id.iv_summer).performClick();
            // While the home data are missing, a member's tap starts nothing.
            assertNull(started(main));
        } finally {
            Url.firstpage = home;
        }
    }

    @Test
    public void signInOnceADay() throws Exception {
        MainActivity main = openMain("13900060004", false);
        User user = server.user("13900060004");
        // The server keeps integral as a string. The count is read before signing in so the +1 can
        // be checked.
        int points = Integer.parseInt(user.integral);
        Button sign = main.findViewById(R.id.bt_singn);
        sign.performClick();
        // Signing in goes through the server, so the test waits for the result dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("恭喜您签到成功!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("已签到", sign.getText().toString());
        assertEquals(points + 1, Integer.parseInt(user.integral));
        assertEquals("1", SPUtils.getString(context, "sign"));

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // reset clears the latest dialog, so the next waitFor waits for a new one and not the
        // success dialog.
        ShadowAlertDialog.reset();
        sign.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("您今天已经签到过啦!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The repeated tap leaves the server's points where the first tap put them.
        assertEquals(points + 1, Integer.parseInt(user.integral));

        // a later login that day hands on that the user has signed
        MainActivity again = open(MainActivity.class, new Intent(context, MainActivity.class)
                .putExtra(Interfe.SIGN, true).putExtra(Interfe.USERVIP, "false"));
        // The new screen shows the signed label with no click, from the SIGN extra alone.
        assertEquals("已签到", ((Button) again.findViewById(R.id.bt_singn)).getText().toString());
    }

    @Test
    public void shopAccidentAndSuperiorOpenForEveryone() throws Exception {
        MainActivity main = openMain("13900060005", false);
        main.findViewById(R.id.iv_safe).performClick();
        // These three entries start their screens for a non-member, with no pay dialog.
        assertEquals(ExclusiveShopActivity.class.getName(), started(main));
        main.findViewById(R.id.iv_teacher).performClick();
        assertEquals(AccidentActivity.class.getName(), started(main));
        main.findViewById(R.id.iv_folk).performClick();
        assertEquals(SuperiorActivity.class.getName(), started(main));
    }

    /**
     * The order matches the screens array in vipEntriesOpenForAMember: entry i opens screens[i].
     */
    static final int[] VIP_ENTRIES = {R.id.iv_summer, R.id.iv_tribe, R.id.safe_education,
            R.id.bt_simulation, R.id.bt_first_aid, R.id.bt_safe_video};

    @Test
    public void vipEntriesAskANonMemberToPay() throws Exception {
        MainActivity main = openMain("13900060006", false);
        for (int entry : VIP_ENTRIES) {
            main.findViewById(entry).performClick();
            // A non-member's tap starts nothing and shows a PayDialog instead.
            assertNull(started(main));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PayDialog && dialog.isShowing());
            dialog.findViewById(R.id.bt_pay).performClick();
            // The dialog's pay button starts PayDemoActivity with the name extra shown below.
            Intent pay = shadowOf(main).getNextStartedActivity();
            assertEquals(PayDemoActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals("会员", pay.getStringExtra(Interfe.name));
            dialog.dismiss();
        }
    }

    @Test
    public void vipEntriesOpenForAMember() throws Exception {
        MainActivity main = openMain("13900060007", true);
        Class<?>[] screens = {SummerActivity.class, TribeActivity.class, EducationActivity.class,
                ImitateSceneTXActivity.class, FirstlyActivity.class, SafeVideoActivity.class};
        for (int i = 0; i < VIP_ENTRIES.length; i++) {
            main.findViewById(VIP_ENTRIES[i]).performClick();
            assertEquals(screens[i].getName(), started(main));
        }
        // A null latest dialog means no dialog at all was created during the member's taps.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
