/*
 * Exercises the news screens against the stub server. It covers the pull-to-refresh list with
 * paging and refresh, the picture and video detail screens with view counts, likes and sharing,
 * and the video player's controls. Most waits run the paused main looper forward a little at a
 * time through layout(), so posted work and network replies are handled between checks. The
 * helpers mimic real gestures on PullToRefresh: setSelection plus a layout pass to put rows on
 * screen, touch events to pull the header, and an idle scroll state to ask for the next page.
 * NewsRoutes exposes the server's like counts so the screen can be compared with server state.
 */
package rwj.cn.rwj_mall.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import io.vov.vitamio.widget.VideoView;
import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.NewsListActivity;
import rwj.cn.rwj_mall.ui.activity.NewsPicActivity;
import rwj.cn.rwj_mall.ui.activity.NewsVideoActivity;
import rwj.cn.rwj_mall.ui.custom.PullToRefresh;
import rwj.cn.rwj_mall.url.Url;
import stubserver.NewsRoutes;
import stubserver.StubServer;

public class NewsTest extends AppTest {

    @Test
    public void listShowsPageOneThenLoadsPagesToTheEndAndRefreshes() throws Exception {
        NewsListActivity screen = open(NewsListActivity.class);
        PullToRefresh list = screen.findViewById(R.id.lv_news_list);
        // Page one holds four items; items() leaves out the header and footer, so the count
        // matches the data.
        waitFor(() -> items(list) == 4);
        assertEquals("每日安全报道", ((TextView) screen.findViewById(R.id.tv_title_text)).getText().toString());
        // page 1: two video covers, then two picture rows
        ImageView cover1 = row(list, 0).findViewById(R.id.iv_video_pic);
        ImageView cover2 = row(list, 1).findViewById(R.id.iv_video_pic);
        waitFor(() -> cover1.getDrawable() != null && cover2.getDrawable() != null);
        View picture = row(list, 2);
        assertEquals("春季校园食品安全检查启动", ((TextView) picture.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("教育日报", ((TextView) picture.findViewById(R.id.tv_paper)).getText().toString());
        assertEquals("2017-03-06", ((TextView) picture.findViewById(R.id.tv_time)).getText().toString());

        // Each scroll to the end asks for the next page: page 2 adds four items (8) and page 3
        // only two (10).
        scrollToEnd(list);
        waitFor(() -> items(list) == 8);
        // page 3 holds item "17", which the dates shown already contain as text
        scrollToEnd(list);
        waitFor(() -> items(list) == 10);
        scrollToEnd(list);
        // A further scroll past the last page shows the no-more-data toast and leaves the count at
        // 10.
        waitFor(() -> "已经没有更多数据啦~~~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, items(list));

        // A refresh replaces the list with page one, so the count drops back to 4 rather than
        // growing.
        pullDown(list);
        waitFor(() -> items(list) == 4);
        // after a refresh, load-more asks for page 2 again
        scrollToEnd(list);
        waitFor(() -> items(list) == 8);
    }

    @Test
    public void aRefreshThatFailsOrComesBackEmptyStopsSpinning() throws Exception {
        // Built step by step so an observer can be attached before the activity starts, resumes
        // and lets the looper run, so the first load's reply cannot be missed.
        ActivityController<NewsListActivity> opening = Robolectric.buildActivity(NewsListActivity.class).create();
        PullToRefresh list = opening.get().findViewById(R.id.lv_news_list);
        // the items live in a static list, which an earlier test may have left holding 4: wait for this
        // screen's own first load, whose reply could otherwise land after a refresh and undo it
        boolean[] loaded = new boolean[1];
        // Flags the first data change; together with the count of 4, this shows that this screen's
        // own load has landed.
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }
        });
        opening.start().postCreate(null).resume().visible();
        waitFor(() -> loaded[0] && items(list) == 4);
        // Url.HomeNewsUrl is a shared static that a refresh reads; the finally block restores it
        // so later tests hit the normal route.
        String address = Url.HomeNewsUrl;
        try {
            Url.HomeNewsUrl = "http://" + StubServer.host() + "/Safety/firstpage/none.do";
            pullDown(list);
            // The header switches to the refreshing text as soon as the finger lifts, before any
            // reply.
            assertEquals("正在刷新...", text(list));
            // A failed request must show the network toast and still return the header to its idle
            // text, otherwise the spinner would keep running.
            waitFor(() -> "亲，请检查您的网络".equals(ShadowToast.getTextOfLatestToast()) && "下拉刷新".equals(text(list)));
            Url.HomeNewsUrl = "http://" + StubServer.host() + "/Safety/firstpage/empty.do";
            pullDown(list);
            assertEquals("正在刷新...", text(list));
            waitFor(() -> "下拉刷新".equals(text(list)));
            // The emptied adapter may not be laid out yet, so a layout pass is forced first; the
            // empty reply then leaves zero items, clearing page one.
            list.requestLayout();
            layout();
            assertEquals(0, items(list));
        } finally {
            Url.HomeNewsUrl = address;
        }
    }

    @Test
    public void aVideoItemWithoutAVideoOpensAndKeepsItsCover() {
        // The item has a cover but no video address, so tapping the cover leaves the cover visible
        // instead of switching to the player.
        String news = "{\"data\":[{\"news_title\":\"无视频\",\"news_img1\":\"http://" + StubServer.host() + "/Safety/img/video_big_1.png\"}]}";
        NewsVideoActivity screen = open(NewsVideoActivity.class, new Intent(context, NewsVideoActivity.class).putExtra(Interfe.NEWS, news));
        screen.findViewById(R.id.iv_news_video_pic).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_news_video_pic).getVisibility());
    }

    @Test
    public void tappingAPictureItemShowsItsDetails() throws Exception {
        NewsPicActivity screen = openDetail(NewsPicActivity.class, 2);
        assertEquals("安全专题", text(screen, R.id.tv_title_text));
        assertEquals("春季校园食品安全检查启动", text(screen, R.id.tv_title));
        assertEquals("2017-03-06", text(screen, R.id.tv_date));
        assertTrue(text(screen, R.id.tv_news_content).startsWith("各地学校食堂开展春季食品安全检查"));
        // Compared with the server's current count for NP01 rather than a fixed number, because
        // other tests change it.
        assertEquals(String.valueOf(NewsRoutes.likes("NP01")), text(screen, R.id.tv_like_num));
        // The read count as first shown; opening the same story again must raise it by exactly
        // one.
        int views = Integer.parseInt(text(screen, R.id.tv_read_num));
        ImageView picture = screen.findViewById(R.id.iv_news_pic);
        // Picasso hands its results over after a delay, on the paused clock
        waitFor(() -> {
            layout();
            return picture.getDrawable() != null;
        });

        // opening it again counts one more view
        NewsPicActivity again = openDetail(NewsPicActivity.class, 2);
        assertEquals(String.valueOf(views + 1), text(again, R.id.tv_read_num));
    }

    @Test
    public void likeThenUnlikeChangesTheServersCountAndShareOpensTheChooser() throws Exception {
        NewsPicActivity screen = openDetail(NewsPicActivity.class, 3);
        int likes = NewsRoutes.likes("NP02");
        screen.findViewById(R.id.iv_like).performClick();
        // Both the server count and the shown count are checked, since either could lag behind the
        // click.
        waitFor(() -> NewsRoutes.likes("NP02") == likes + 1 && text(screen, R.id.tv_like_num).equals(String.valueOf(likes + 1)));
        screen.findViewById(R.id.iv_like).performClick();
        // the unlike shows the count the story was loaded with again
        waitFor(() -> NewsRoutes.likes("NP02") == likes && text(screen, R.id.tv_like_num).equals(String.valueOf(likes)));

        // On this screen iv_collection starts the share chooser rather than keeping a favourite.
        screen.findViewById(R.id.iv_collection).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("燃气泄漏的正确处置", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("闻到燃气味，立即关闭阀门"));
    }

    @Test
    public void videoItemLikesAndSharesToo() throws Exception {
        NewsVideoActivity screen = openDetail(NewsVideoActivity.class, 0);
        assertEquals("地震来了怎么办：教室避险演练", text(screen, R.id.tv_title));
        assertEquals("安全教育台", text(screen, R.id.tv_news));
        int likes = NewsRoutes.likes("NV01");
        screen.findViewById(R.id.iv_like).performClick();
        waitFor(() -> NewsRoutes.likes("NV01") == likes + 1 && text(screen, R.id.tv_like_num).equals(String.valueOf(likes + 1)));
        screen.findViewById(R.id.iv_like).performClick();
        waitFor(() -> NewsRoutes.likes("NV01") == likes && text(screen, R.id.tv_like_num).equals(String.valueOf(likes)));

        screen.findViewById(R.id.iv_collection).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("地震来了怎么办：教室避险演练", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void videoCoverTapPlaysTheVideoWhichPausesSeeksAndGoesFullScreen() throws Exception {
        String url = "http://" + StubServer.host() + "/Safety/video/news_1.mp4";
        // Registers a 120000 ms clip for that URL with ShadowMediaPlayer so the player can prepare
        // and report a duration; 120000 ms displays as 0:02:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(120000, 0));
        NewsVideoActivity screen = openDetail(NewsVideoActivity.class, 0);
        VideoView player = screen.findViewById(R.id.play_vv);
        layout();
        assertFalse(player.isPlaying());

        screen.findViewById(R.id.iv_news_video_pic).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_video).getVisibility());
        waitFor(player::isPlaying);
        assertEquals("0:02:00", text(screen, R.id.controller_total_time));

        // The play control toggles: the first click pauses and the next resumes.
        screen.findViewById(R.id.controller_play_iv).performClick();
        assertFalse(player.isPlaying());
        screen.findViewById(R.id.controller_play_iv).performClick();
        assertTrue(player.isPlaying());

        // drag the position bar to its middle
        SeekBar position = screen.findViewById(R.id.controller_position_sb);
        layout();
        // Touches down near the left edge, moves to half the width and lifts there; the bar maps x
        // to progress, so on a 120000 ms bar the result lands between 40000 and 80000 once padding
        // is allowed for.
        long t = SystemClock.uptimeMillis();
        float y = position.getHeight() / 2f;
        position.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        position.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, position.getWidth() / 2f, y, 0));
        position.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, position.getWidth() / 2f, y, 0));
        int target = position.getProgress();
        assertTrue(target > 40000 && target < 80000);
        layout();
        // The player must seek to the dragged progress, within one second, and keep playing.
        assertEquals(target, player.getCurrentPosition(), 1000);
        assertTrue(player.isPlaying());

        // Full screen requests landscape, makes the player wider than tall and hides the title bar
        // and the text; a second click reverses all of it.
        screen.findViewById(R.id.controller_switch_screen_iv).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertTrue(player.getLayoutParams().width > player.getLayoutParams().height);
        assertEquals(View.GONE, screen.findViewById(R.id.rl_title).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_news_content).getVisibility());
        screen.findViewById(R.id.controller_switch_screen_iv).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_title).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_news_content).getVisibility());
    }

    /** Opens the list, taps the item at index (0-based, header excluded) and opens the screen it starts. */
    private <T extends Activity> T openDetail(Class<T> kind, int index) throws Exception {
        NewsListActivity screen = open(NewsListActivity.class);
        PullToRefresh list = screen.findViewById(R.id.lv_news_list);
        waitFor(() -> items(list) >= 4);
        // The header row comes before the data rows, so the list position is the index plus the
        // header count.
        int position = index + list.getHeaderViewsCount();
        list.performItemClick(row(list, index), position, position);
        // The launch may only be queued after posted work runs, so this waits until an intent is
        // there before popping it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra(Interfe.NEWS_ID));
        return open(kind, intent);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The pull header's state text. */
    private static String text(PullToRefresh list) {
        return ((TextView) list.findViewById(R.id.tv_state)).getText().toString();
    }

    private static int items(PullToRefresh list) {
        // The adapter's count includes the header and footer rows, so both are subtracted to leave
        // the data items.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row on screen for item index (0-based, header excluded). */
    private static View row(PullToRefresh list, int index) {
        // A row only exists as a child view while it is on screen, so the list is scrolled to it
        // and laid out first; the child index is relative to the first visible position, so index
        // 2 with one header and first visible position 1 gives child 2.
        list.setSelection(index + list.getHeaderViewsCount());
        layout();
        return list.getChildAt(index + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    private static void layout() {
        // Runs the paused main looper forward 50 ms, handling layout passes, callbacks and delayed
        // work that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Scrolls to the last row and lets the list come to rest. */
    private static void scrollToEnd(PullToRefresh list) {
        // getCount() includes the footer, so this selects the very last row.
        list.setSelection(list.getCount() - 1);
        layout();
        // Calls the scroll listener with IDLE directly, as when the list comes to rest at the end,
        // which is what asks for the next page.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Drags the top of the list down past the header's height and lets go. */
    private static void pullDown(PullToRefresh list) {
        // Starts from the top so the drag begins on the header.
        list.setSelection(0);
        layout();
        long t = SystemClock.uptimeMillis();
        // Goes down at y 10, moves to 200 and then 400, and lifts: a 390 px drag meant to exceed
        // the header's height so that releasing starts a refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 50, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50, 400, 0));
    }
}
