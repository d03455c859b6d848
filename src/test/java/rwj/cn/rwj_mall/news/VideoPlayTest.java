package rwj.cn.rwj_mall.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.vov.vitamio.widget.VideoView;
import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.VitamioVideoPlayActivity;

public class VideoPlayTest extends AppTest {

    @Test
    public void playerPlaysTheUrlItIsGivenAndExitCloses() throws Exception {
        String url = "http://127.0.0.1/Safety/video/play_test.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(75000, 0));
        VitamioVideoPlayActivity screen = open(VitamioVideoPlayActivity.class,
                new Intent(context, VitamioVideoPlayActivity.class).putExtra(Interfe.VIDEOURL, url));
        VideoView player = screen.findViewById(R.id.play_vv);
        waitFor(player::isPlaying);
        assertEquals("0:01:15", ((TextView) screen.findViewById(R.id.controller_total_time)).getText().toString());

        screen.findViewById(R.id.controller_exit_iv).performClick();
        assertTrue(screen.isFinishing());
    }
}
