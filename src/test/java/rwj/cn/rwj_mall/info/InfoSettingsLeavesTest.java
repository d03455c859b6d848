/*
 * Covers the settings leaf screens against the stub server: feedback validation and submission,
 * the share chooser, and the favourites list. The favourites list is filled by collecting on the
 * product and video screens first. InfoRoutes.opinions records what the server received, keyed by
 * the logged-in phone number, so the assertions check server state and not only the toast.
 */
package rwj.cn.rwj_mall.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.SafeAccdintVideoActivity;
import rwj.cn.rwj_mall.ui.fragment.CollectActivity;
import rwj.cn.rwj_mall.ui.fragment.FeedBackActivity;
import rwj.cn.rwj_mall.ui.fragment.SafeShopActivity;
import rwj.cn.rwj_mall.ui.fragment.ShareActivity;
import stubserver.InfoRoutes;

public class InfoSettingsLeavesTest extends AppTest {

    @Test
    public void feedbackRefusesAnEmptyTextAndStoresAWrittenOne() throws Exception {
        // Feedback is stored under the logged-in number, which is the key read back from
        // InfoRoutes.opinions.
        logIn("13900040001");
        FeedBackActivity screen = open(FeedBackActivity.class);
        EditText text = screen.findViewById(R.id.et_feedback);
        // Text made only of spaces counts as empty, so the screen shows the refusal toast instead
        // of sending.
        text.setText("   ");
        screen.findViewById(R.id.bt_feedback).performClick();
        assertEquals("亲，请写下您的意见哦！", ShadowToast.getTextOfLatestToast());
        // Gives any request time to reach the server and its reply time to be handled; absence
        // cannot be awaited with waitFor, so a fixed pause and a looper run are used before
        // checking nothing was stored.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(InfoRoutes.opinions.get("13900040001"));

        text.setText("希望多一些防溺水的课程");
        screen.findViewById(R.id.bt_feedback).performClick();
        // The screen finishes itself after a successful submit, which marks the reply as handled.
        waitFor(screen::isFinishing);
        assertEquals(Arrays.asList("希望多一些防溺水的课程"), InfoRoutes.opinions.get("13900040001"));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheShareChooser() {
        ShareActivity screen = open(ShareActivity.class);
        screen.findViewById(R.id.bt_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("安全教育"));
    }

    @Test
    public void collectListsTheKeptProductAndVideoOnce() throws Exception {
        // With nothing collected, the list shows its empty view with the no-favourites text.
        ListView empty = open(CollectActivity.class).findViewById(R.id.lv_collect);
        assertEquals(View.VISIBLE, empty.getEmptyView().getVisibility());
        assertEquals("暂无收藏", ((TextView) empty.getEmptyView()).getText().toString());

        SafeShopActivity shop = open(SafeShopActivity.class,
                new Intent(context, SafeShopActivity.class).putExtra(Interfe.Product_id, "1"));
        TextView name = shop.findViewById(R.id.tv_name);
        // The favourite control is used only after the product has loaded, since its name is what
        // the list later shows.
        waitFor(() -> name.getText().length() > 0);
        // Clicked twice, yet the list later holds the product exactly once, so a repeat click
        // neither removes it nor adds a second entry.
        shop.findViewById(R.id.ll_shoucang).performClick();
        shop.findViewById(R.id.ll_shoucang).performClick();
        // ACC_ID "A01" with ACC_NUM "2" loads that accident's videos; the collection icon on the
        // second row keeps that video.
        SafeAccdintVideoActivity videos = open(SafeAccdintVideoActivity.class, new Intent(context, SafeAccdintVideoActivity.class)
                .putExtra(Interfe.ACC_ID, "A01").putExtra(Interfe.ACC_NUM, "2"));
        ListView rows = videos.findViewById(R.id.lv_accdint_video);
        waitFor(() -> rows.getAdapter() != null);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.iv_collection).performClick();

        CollectActivity screen = open(CollectActivity.class);
        assertEquals("我的收藏", ((TextView) screen.findViewById(R.id.tv_title_text)).getText().toString());
        ListView list = screen.findViewById(R.id.lv_collect);
        // Two entries, the product first and then the video, and the empty view is hidden once
        // items exist.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("家用安全防护套装", list.getAdapter().getItem(0));
        assertEquals("仓库火灾事故回放", list.getAdapter().getItem(1));
        assertEquals(View.GONE, list.getEmptyView().getVisibility());
    }
}
