package rwj.cn.rwj_mall.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.ui.fragment.CollectActivity;
import rwj.cn.rwj_mall.ui.fragment.FeedBackActivity;
import rwj.cn.rwj_mall.ui.fragment.ShareActivity;
import stubserver.InfoRoutes;

public class InfoSettingsLeavesTest extends AppTest {

    @Test
    public void feedbackRefusesAnEmptyTextAndStoresAWrittenOne() throws Exception {
        logIn("13900040001");
        FeedBackActivity screen = open(FeedBackActivity.class);
        EditText text = screen.findViewById(R.id.et_feedback);
        text.setText("   ");
        screen.findViewById(R.id.bt_feedback).performClick();
        assertEquals("亲，请写下您的意见哦！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(InfoRoutes.opinions.get("13900040001"));

        text.setText("希望多一些防溺水的课程");
        screen.findViewById(R.id.bt_feedback).performClick();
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
    public void collectOpensWithAnEmptyList() {
        CollectActivity screen = open(CollectActivity.class);
        assertEquals("我的收藏", ((TextView) screen.findViewById(R.id.tv_title_text)).getText().toString());
        android.view.ViewGroup content = screen.findViewById(R.id.fl_father_content);
        assertEquals("暂无收藏", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
