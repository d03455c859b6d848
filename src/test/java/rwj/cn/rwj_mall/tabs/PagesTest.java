/*
 * Tests the About Us tab's pager and the jokes list on tab 2. The stub server is used both through
 * the app and directly through likes(), which fetches joke page 1 and returns one joke's like
 * count. The jokes test takes server counts before any tap and compares them with the screen and
 * the server after each like and unlike. It also checks that a recycled row view shows each joke's
 * own like state.
 */
package rwj.cn.rwj_mall.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.viewpagerindicator.TabPageIndicator;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.bean.escape.EscapeResponse;
import rwj.cn.rwj_mall.bean.escape.EscapeResponseData;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.MainActivity;
import rwj.cn.rwj_mall.ui.activity.VitamioVideoPlayActivity;
import rwj.cn.rwj_mall.ui.fragment.SafetyActivity;
import stubserver.StubServer;

public class PagesTest extends MainScreenBase {

    @Test
    public void aboutUsHasFourTabsAndTheSecondPagesPicturesOpenSafety() throws Exception {
        MainActivity main = openMain("13900060011", false);
        tab(main, 1);
        ViewPager pager = main.findViewById(R.id.vp_aswe);
        // The adapter fills from server data, so the test waits until it has all four pages.
        waitFor(() -> pager.getAdapter().getCount() == 4);
        // The indicator's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((TabPageIndicator) main.findViewById(R.id.tpi_aswe)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("亲子安全教育", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        // rl_safety3 exists only once the second page is built.
        waitFor(() -> pager.findViewById(R.id.rl_safety3) != null);
        int[] pictures = {R.id.rl_safety1, R.id.rl_safety2, R.id.rl_safety3};
        String[] names = {"about1a.png", "about1b.png", "about1c.png"};
        for (int i = 0; i < 3; i++) {
            pager.findViewById(pictures[i]).performClick();
            Intent safety = shadowOf(main).getNextStartedActivity();
            assertEquals(SafetyActivity.class.getName(), safety.getComponent().getClassName());
            // Picture i passes an image URL ending with names[i], for example rl_safety2 with
            // about1b.png.
            assertTrue(safety.getStringExtra(Interfe.SAFETY1).endsWith("/Safety/img/" + names[i]));
        }
    }

    /** A joke's like count as the server now has it. */
    static int likes(String xiaoId) throws Exception {
        // Only page 1 is read, so a joke on a later page ends in the AssertionError below.
        try (InputStream in = new URL("http://" + StubServer.host() + "/Safety/firstpage/resource/xiao.do?page=1").openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (EscapeResponseData joke : new Gson().fromJson(json, EscapeResponse.class).getData()) {
                if (joke.getXiao_id().equals(xiaoId)) {
                    return Integer.parseInt(joke.getGood_num());
                }
            }
        }
        throw new AssertionError("no joke " + xiaoId);
    }

    @Test
    public void jokesPlayShareAndLikeThenUnlikeTheirOwnJoke() throws Exception {
        MainActivity main = openMain("13900060012", false);
        // Baseline counts are read before any tap.
        int first = likes("1");
        int second = likes("2");
        tab(main, 2);
        ListView list = main.findViewById(R.id.lv_jest);
        // List row 1 is the joke with id 2, as its video name and the likes("2") checks below
        // show.
        waitFor(() -> list.getChildCount() >= 2);
        View row = list.getChildAt(1);
        assertEquals("过马路的猫", ((TextView) row.findViewById(R.id.tv_escape3)).getText().toString());

        row.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VitamioVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra(Interfe.VIDEOURL).endsWith("/Safety/video/xiao2.mp4"));

        row.findViewById(R.id.iv_shape).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share action wraps the send intent in a chooser, and the shared text starts with the
        // joke's title.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("过马路的猫"));

        // each joke keeps its own like: two jokes liked one after the other both go up
        View firstRow = list.getChildAt(0);
        row.findViewById(R.id.iv_icon).performClick();
        firstRow.findViewById(R.id.iv_icon).performClick();
        // The screen count rises at once for both rows, while the server is only checked later
        // through waitFor.
        assertEquals(String.valueOf(second + 1), ((TextView) row.findViewById(R.id.tv_escape5)).getText().toString());
        assertEquals(String.valueOf(first + 1), ((TextView) firstRow.findViewById(R.id.tv_escape5)).getText().toString());
        waitFor(() -> {
            try {
                return likes("2") == second + 1 && likes("1") == first + 1;
            } catch (Exception e) {
                // likes throws checked exceptions, which the condition lambda can't throw, so they
                // are wrapped.
                throw new AssertionError(e);
            }
        });

        // a second tap unlikes that joke alone and shows its loaded count again
        row.findViewById(R.id.iv_icon).performClick();
        // The unliked row goes back to its loaded count, not its count minus one from a later
        // reload.
        assertEquals(String.valueOf(second), ((TextView) row.findViewById(R.id.tv_escape5)).getText().toString());
        waitFor(() -> {
            try {
                return likes("2") == second;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The first joke's like on the server is untouched by the second joke's unlike.
        assertEquals(first + 1, likes("1"));

        // the liked row's view, recycled, shows another joke unliked and its own joke liked again
        View recycled = list.getAdapter().getView(2, firstRow, list);
        assertEquals(R.drawable.icon_laud, shadowOf(((ImageView) recycled.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        list.getAdapter().getView(0, recycled, list);
        assertEquals(R.drawable.icon_laud_pre, shadowOf(((ImageView) recycled.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(String.valueOf(first + 1), ((TextView) recycled.findViewById(R.id.tv_escape5)).getText().toString());
    }
}
