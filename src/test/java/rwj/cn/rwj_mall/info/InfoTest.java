package rwj.cn.rwj_mall.info;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import rwj.cn.rwj_mall.AppTest;

/** The info screens' tests: AppTest, plus waiting for a picture that Picasso or Glide loads. */
public abstract class InfoTest extends AppTest {

    /** Picasso delivers its pictures in batches after a delay, so the clock is moved on while waiting. */
    protected void waitForPicture(ImageView view) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return view.getDrawable() != null;
        });
    }
}
