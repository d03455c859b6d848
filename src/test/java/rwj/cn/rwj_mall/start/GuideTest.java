/*
 * Checks that the launcher intent opens GuideActivity and that its pager has five pages. The
 * second page shows a two-frame GIF loaded through Glide. The start button on the last page
 * toasts, starts LoginActivity and finishes the guide.
 */
package rwj.cn.rwj_mall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.ui.activity.GuideActivity;
import rwj.cn.rwj_mall.ui.activity.LoginActivity;

public class GuideTest extends AppTest {

    @Test
    public void theLauncherGuideHasFivePagesAndTheLastStartsLogin() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity guide = open(GuideActivity.class, launch);
        ViewPager pager = guide.findViewById(R.id.guide_viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // The pager jumps without smooth scrolling, and idling the main looper lets it create the
        // page views before they are looked up.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView gif = pager.findViewById(R.id.iv_gif);
        // The GIF is decoded asynchronously, so its frames are counted only once the drawable is a
        // GifDrawable.
        waitFor(() -> gif.getDrawable() instanceof GifDrawable);
        assertEquals(2, ((GifDrawable) gif.getDrawable()).getFrameCount());

        // Index 4 is the last of the five pages.
        pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.findViewById(R.id.iv_start).performClick();
        assertEquals("开始跳转", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
