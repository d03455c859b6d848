/*
 * Checks video playback under Robolectric, where ShadowMediaPlayer plays any URL whose media info
 * is registered before the screen opens. The first test opens VitamioVideoPlayActivity directly
 * with a URL extra and checks playback, the total-time label, the full-screen switch and exit. The
 * second starts from NewsVideoActivity with a one-item news JSON and taps its picture to get the
 * player intent. It then opens that intent on a source set to fail and checks that the player
 * stops but stays open.
 */
package rwj.cn.rwj_mall.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import io.vov.vitamio.widget.VideoView;
import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.NewsVideoActivity;
import rwj.cn.rwj_mall.ui.activity.VitamioVideoPlayActivity;

public class VideoPlayTest extends AppTest {

    @Test
    public void playerPlaysTheUrlItIsGivenAndExitCloses() throws Exception {
        String url = "http://127.0.0.1/Safety/video/play_test.mp4";
        // MediaInfo(75000, 0) describes a 75000 ms source with no preparation delay. 75000 ms is
        // 75 s, which the controller shows as 0:01:15.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(75000, 0));
        VitamioVideoPlayActivity screen = open(VitamioVideoPlayActivity.class,
                new Intent(context, VitamioVideoPlayActivity.class).putExtra(Interfe.VIDEOURL, url));
        VideoView player = screen.findViewById(R.id.play_vv);
        // Playback starts asynchronously, so nothing is read from the controller until the view
        // reports that it is playing.
        waitFor(player::isPlaying);
        assertEquals("0:01:15", ((TextView) screen.findViewById(R.id.controller_total_time)).getText().toString());

        // sized for landscape while the display still reports portrait
        screen.findViewById(R.id.controller_switch_screen_iv).performClick();
        // A width greater than the height is the only sign checked that the switch took effect.
        assertTrue(player.getLayoutParams().width > player.getLayoutParams().height);

        screen.findViewById(R.id.controller_exit_iv).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aVideoThatFailsInTheNewsIsHandedToThePlayerWhichKeepsIt() throws Exception {
        String url = "http://127.0.0.1/Safety/video/fails.mp4";
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(75000, 0);
        // The error is set for 100 ms into playback, so idling for one second later runs past it.
        info.scheduleErrorAtOffset(100, 1, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url)), info);
        // A hand-built news reply with one item, whose video is the failing URL.
        String news = "{\"data\":[{\"news_img1\":\"http://127.0.0.1/Safety/img/v.png\",\"news_video\":\"" + url + "\"}]}";
        NewsVideoActivity screen = open(NewsVideoActivity.class, new Intent(context, NewsVideoActivity.class).putExtra(Interfe.NEWS, news));
        screen.findViewById(R.id.iv_news_video_pic).performClick();
        // Tapping the picture starts the player and finishes the news screen, so once it is
        // finishing the started intent is recorded.
        waitFor(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(url, next.getStringExtra(Interfe.VIDEOURL));

        VitamioVideoPlayActivity player = open(VitamioVideoPlayActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the error the view has stopped playing, yet the activity has not finished.
        assertFalse(((VideoView) player.findViewById(R.id.play_vv)).isPlaying());
        assertFalse(player.isFinishing());
    }
}
