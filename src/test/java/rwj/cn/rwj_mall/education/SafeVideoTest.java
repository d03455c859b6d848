/*
 * Video screen tests. SafeVideoActivity has two tabs: a list of video series with regional headers
 * and a grid of accident categories. A series opens SecondEdcationActivity, whose episode buttons
 * play through a Vitamio VideoView, with sharing and a landscape switch. An accident tile opens
 * SafeAccdintVideoActivity. There only the first videos are playable, and each row can start the
 * player or open the collect dialog. Durations are faked through ShadowMediaPlayer so the loaded
 * episode can be read from the total-time label.
 */
package rwj.cn.rwj_mall.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.vov.vitamio.widget.VideoView;
import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.CollectDialog;
import rwj.cn.rwj_mall.ui.activity.SafeAccdintVideoActivity;
import rwj.cn.rwj_mall.ui.activity.VitamioVideoPlayActivity;
import rwj.cn.rwj_mall.ui.fragment.SafeVideoActivity;
import rwj.cn.rwj_mall.ui.fragment.SecondEdcationActivity;
import stubserver.StubServer;

public class SafeVideoTest extends AppTest {

    @Test
    public void tabsSwitchBetweenTheSeriesListAndTheAccidentGrid() throws Exception {
        SafeVideoActivity screen = open(SafeVideoActivity.class);
        ListAdapter series = seriesList(screen);
        assertEquals(3, series.getCount());
        assertHeader(series, 0, "【 欧美视频系列 】");
        // Row 1 shows no region label, and row 2 starts a new one.
        assertHeader(series, 1, null);
        assertHeader(series, 2, "【 大陆视频系列 】");
        View mainland = series.getView(2, null, null);
        assertEquals("校园安全系列", ((TextView) mainland.findViewById(R.id.tv_edcation_title)).getText().toString());

        GridLayout tiles = accidentGrid(screen);
        assertEquals(2, tiles.getChildCount());
        assertEquals("火灾事故", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_accdint_title)).getText().toString());
        // The tile's button shows its update count as stated by the server.
        assertEquals("已更新至2个", ((Button) tiles.getChildAt(0).findViewById(R.id.bt_auto_text)).getText().toString());

        // Switching back to the series tab gives the same three rows.
        assertEquals(3, seriesList(screen).getCount());
    }

    @Test
    public void aSeriesPlaysItsEpisodesSharesAndGoesLandscape() throws Exception {
        // Episode files follow the pattern T101_<n>.mp4 on the stub server.
        String video = "http://" + StubServer.host() + "/Safety/video/T101_";
        for (int episode = 1; episode <= 3; episode++) {
            // Episode n is registered as n minutes long, so the total-time label tells episodes 1,
            // 2 and 3 apart as 0:01:00, 0:02:00 and 0:03:00.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(video + episode + ".mp4")),
                    new ShadowMediaPlayer.MediaInfo(60000 * episode, 0));
        }
        SafeVideoActivity tabs = open(SafeVideoActivity.class);
        // Tapping the first series row starts the series screen with an intent the test takes over
        // below.
        seriesList(tabs).getView(0, null, null).performClick();
        // Only onCreate runs here, so the share tap below happens before the episodes reply can
        // arrive.
        ActivityController<SecondEdcationActivity> opening = Robolectric.buildActivity(SecondEdcationActivity.class, shadowOf(tabs).getNextStartedActivity()).create();
        opening.get().findViewById(R.id.iv_share).performClick(); // before the episodes arrive
        // The rest of the lifecycle runs on the same instance, so the early share tap must not
        // have broken it.
        SecondEdcationActivity screen = opening.start().postCreate(null).resume().visible().get();
        TextView updated = screen.findViewById(R.id.tv_video_auto_num);
        waitFor(() -> updated.getText().length() > 0);
        // The update count and the three episode buttons come from the server's reply.
        assertEquals("更新至: 3集", updated.getText().toString());
        assertEquals("地震安全系列", text(screen, R.id.tv_second_edcation_title));
        GridLayout episodes = screen.findViewById(R.id.gl_edcation_video);
        assertEquals(3, episodes.getChildCount());
        assertEquals("2集", ((Button) episodes.getChildAt(1)).getText().toString());

        VideoView player = screen.findViewById(R.id.play_vv);
        // Tapping the cover picture starts the first episode.
        screen.findViewById(R.id.iv_edcation_video_pic).performClick();
        // A method reference works as the condition, since isPlaying takes no arguments.
        waitFor(player::isPlaying);
        assertEquals("0:01:00", text(screen, R.id.controller_total_time));

        episodes.getChildAt(1).performClick();
        waitFor(() -> player.isPlaying() && "0:02:00".equals(text(screen, R.id.controller_total_time)));
        // The button of the playing episode is disabled.
        assertFalse(episodes.getChildAt(1).isEnabled());
        episodes.getChildAt(2).performClick();
        waitFor(() -> player.isPlaying() && "0:03:00".equals(text(screen, R.id.controller_total_time)));
        // Moving to episode 3 enables episode 2's button again, so only the current one is ever
        // disabled.
        assertTrue(episodes.getChildAt(1).isEnabled());
        assertFalse(episodes.getChildAt(2).isEnabled());

        screen.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Sharing goes through the system chooser, which wraps the real share intent as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject joins an episode label and the series title with a space.
        assertEquals("第1集 地震安全系列", share.getStringExtra(Intent.EXTRA_SUBJECT));

        View switchButton = screen.findViewById(R.id.controller_switch_screen_iv);
        switchButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        // In landscape the player's layout parameters are wider than they are tall.
        assertTrue(player.getLayoutParams().width > player.getLayoutParams().height);
        // The title bar, episode picker and description are hidden in landscape and shown again in
        // portrait.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_title).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_xuanji).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_video_content).getVisibility());
        switchButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_title).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_xuanji).getVisibility());

        screen.findViewById(R.id.tv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAccidentTileListsItsVideosWhichPlayAndCollect() throws Exception {
        SafeVideoActivity tabs = open(SafeVideoActivity.class);
        // The first tile stands for category "A01", which is passed on under Interfe.ACC_ID.
        accidentGrid(tabs).getChildAt(0).performClick();
        Intent category = shadowOf(tabs).getNextStartedActivity();
        assertEquals("A01", category.getStringExtra(Interfe.ACC_ID));
        SafeAccdintVideoActivity screen = open(SafeAccdintVideoActivity.class, category);
        ListView list = screen.findViewById(R.id.lv_accdint_video);
        // The video list gets its adapter only after the category's reply arrives.
        waitFor(() -> list.getAdapter() != null);
        ListAdapter videos = list.getAdapter();
        assertEquals(3, videos.getCount());
        // Only the first acc_num videos are playable; the rest are previews without a play button.
        View coming = videos.getView(2, null, list);
        assertEquals(View.GONE, coming.findViewById(R.id.iv_play).getVisibility());
        // The row's picture view carries its Glide request as its tag, which lets the test check
        // cancellation.
        Request gif = (Request) coming.findViewById(R.id.iv_accdint_video_pic).getTag();
        // Passing the preview row back as convertView makes the adapter reuse it for the playable
        // row at position 1.
        View row = videos.getView(1, coming, list); // the GIF row, scrolled to a playable video
        // Rebinding a recycled row cancels the request still attached to its picture view.
        assertTrue(gif.isCancelled());
        assertEquals("仓库火灾事故回放", ((TextView) row.findViewById(R.id.tv_accdint_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_play).getVisibility());

        row.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        // The play button starts VitamioVideoPlayActivity rather than playing in the list.
        assertEquals(VitamioVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // Position 1 of category A01 maps to file A01_2.mp4, the position plus one.
        assertEquals("http://" + StubServer.host() + "/Safety/video/A01_2.mp4", play.getStringExtra(Interfe.VIDEOURL));

        row.findViewById(R.id.iv_collection).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The collect button shows a CollectDialog, and its tv_queding closes it.
        assertTrue(dialog instanceof CollectDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_queding).performClick();
        assertFalse(dialog.isShowing());
    }

    private ListAdapter seriesList(SafeVideoActivity screen) throws Exception {
        // The tab's fragment may not exist yet, so the list is looked up again on each round until
        // it has an adapter.
        screen.findViewById(R.id.rb_session).performClick();
        waitFor(() -> {
            ListView list = screen.findViewById(R.id.lv_safe_education);
            return list != null && list.getAdapter() != null;
        });
        return ((ListView) screen.findViewById(R.id.lv_safe_education)).getAdapter();
    }

    private GridLayout accidentGrid(SafeVideoActivity screen) throws Exception {
        // Waits until the grid exists and has tiles, which come from the server.
        screen.findViewById(R.id.rb_contact).performClick();
        waitFor(() -> {
            GridLayout grid = screen.findViewById(R.id.gl_safe_accident);
            return grid != null && grid.getChildCount() > 0;
        });
        return screen.findViewById(R.id.gl_safe_accident);
    }

    private static void assertHeader(ListAdapter series, int position, String header) {
        TextView label = series.getView(position, null, null).findViewById(R.id.tv_oumei);
        // A null header means the label must be gone, and its text is then not checked.
        assertEquals(header == null ? View.GONE : View.VISIBLE, label.getVisibility());
        if (header != null) {
            assertEquals(header, label.getText().toString());
        }
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
