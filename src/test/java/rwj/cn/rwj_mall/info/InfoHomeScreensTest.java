/*
 * Drives several info screens with canned server data and checks what each shows and where a tap
 * leads. The screens covered are a tabbed pager, a single picture, and lists whose taps either
 * open a dialog with the full text or start another screen carrying an id or a picture address.
 * Every list check follows the same order: wait for the list to reach its expected size, build and
 * click the row, then read the started intent or the latest alert dialog through Robolectric's
 * shadows.
 */
package rwj.cn.rwj_mall.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.DiaoYuListActivity;
import rwj.cn.rwj_mall.ui.activity.FirstlyActivity;
import rwj.cn.rwj_mall.ui.activity.ImageActivity;
import rwj.cn.rwj_mall.ui.activity.ImitateSceneTXActivity;
import rwj.cn.rwj_mall.ui.activity.SimulationActivity;
import rwj.cn.rwj_mall.ui.activity.SummerActivity;
import rwj.cn.rwj_mall.ui.activity.SuperiorActivity;
import rwj.cn.rwj_mall.ui.fragment.SafetyActivity;
import stubserver.StubServer;

public class InfoHomeScreensTest extends AppTest {

    private static String img(String name) {
        return "http://" + StubServer.host() + "/Safety/img/" + name + ".png";
    }

    /** Waits for the list to fill, then taps the item at position as a user would. */
    private View tap(ListView list, int count, int position) throws Exception {
        // Waiting for the exact count, not just a non-null adapter, ensures the load has finished
        // before the row at position is built.
        waitFor(() -> list.getAdapter().getCount() == count);
        View item = list.getAdapter().getView(position, null, list);
        // The position is also passed as the row id, and performItemClick invokes the list's item
        // click listener just as a tap would.
        list.performItemClick(item, position, position);
        return item;
    }

    /**
     * Pops the next started intent, so two calls expect two launches; the class check fails a
     * wrong destination before any extra is read.
     */
    private Intent started(android.app.Activity screen, Class<?> target) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The dialog only appears after the tapped item's data arrives, hence the wait; each test here
     * opens at most one dialog, so the latest one is the one the tap produced.
     */
    private String dialogMessage() throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void summerHasOneTabPerPageShowingItsPicture() throws Exception {
        SummerActivity screen = open(SummerActivity.class);
        ViewPager pager = screen.findViewById(R.id.vp_summer);
        // Four pages are expected; the indicator's first child is the tab strip, holding one tab
        // view per page, so its count must also be four.
        waitFor(() -> pager.getAdapter().getCount() == 4);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tpi_summer)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("营前准备", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Only the first page's picture is checked, taken from the pager's first child view.
        ImageView picture = pager.getChildAt(0).findViewById(R.id.iv_bigimg);
        waitFor(() -> picture.getDrawable() != null);
        assertEquals("夏令营", ((TextView) screen.findViewById(R.id.tv_title_text)).getText().toString());
    }

    @Test
    public void imageShowsTheServersPicture() throws Exception {
        ImageActivity screen = open(ImageActivity.class);
        ImageView picture = screen.findViewById(R.id.iv_text);
        waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void superiorTapShowsTheFullText() throws Exception {
        SuperiorActivity screen = open(SuperiorActivity.class);
        View item = tap(screen.findViewById(R.id.lv_superior), 3, 1);
        assertEquals("区领导调研安全教育基地", ((TextView) item.findViewById(R.id.tv_superior_title)).getText().toString());
        assertEquals("2016-06-20", ((TextView) item.findViewById(R.id.tv_superior_date)).getText().toString());
        assertEquals("6月20日，区领导来到安全教育基地，观看模拟情景课程，听取师资和课程安排的汇报，并对暑期夏令营提出要求。", dialogMessage());
    }

    @Test
    public void firstlyTapShowsThePictureInSafety() throws Exception {
        FirstlyActivity screen = open(FirstlyActivity.class);
        View item = tap(screen.findViewById(R.id.lv_firstly), 3, 2);
        // The row's thumbnail loads on its own, so this waits for it before the launch is checked.
        waitFor(() -> ((ImageView) item.findViewById(R.id.iv_firstly)).getDrawable() != null);
        Intent intent = started(screen, SafetyActivity.class);
        // The tap hands over the third item's full picture address in Interfe.SAFETY1 rather than
        // an id, so the next screen can load it directly.
        assertEquals(img("before3"), intent.getStringExtra(Interfe.SAFETY1));

        // Reopened from the captured intent, so SafetyActivity is tested with exactly what
        // FirstlyActivity sent.
        SafetyActivity safety = open(SafetyActivity.class, intent);
        assertEquals("R W J", ((TextView) safety.findViewById(R.id.tv_title_text)).getText().toString());
        ImageView picture = safety.findViewById(R.id.iv_safety_pic);
        waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void sceneTapOpensSimulationFilledWithThatScene() throws Exception {
        ImitateSceneTXActivity screen = open(ImitateSceneTXActivity.class);
        View item = tap(screen.findViewById(R.id.lv_scene), 2, 0);
        assertEquals("独自在家有人敲门", ((TextView) item.findViewById(R.id.tv_scene_text)).getText().toString());
        Intent intent = started(screen, SimulationActivity.class);
        // The first scene carries qingjing_id "3"; seeing the same title on the simulation screen
        // confirms it fetched that scene.
        assertEquals("3", intent.getStringExtra(Interfe.qingjing_id));

        SimulationActivity simulation = open(SimulationActivity.class, intent);
        TextView title = simulation.findViewById(R.id.tv_scene0);
        // The fields fill asynchronously, so the title becoming non-empty marks the load as done
        // before the other fields are read.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("独自在家有人敲门", title.getText().toString());
        assertEquals("128", ((TextView) simulation.findViewById(R.id.tv_scene2)).getText().toString());
        assertEquals("不给陌生人开门，先给爸爸妈妈打电话。", ((TextView) simulation.findViewById(R.id.tv_scene3)).getText().toString());
        // An empty resource_text shows no text of its own.
        assertEquals("", ((TextView) simulation.findViewById(R.id.tv_scene1)).getText().toString());
    }

    @Test
    public void simulationShowsANonEmptyBottomText() throws Exception {
        // Scene "4" has a non-empty bottom text, the counterpart to scene 3's blank one.
        SimulationActivity simulation = open(SimulationActivity.class,
                new Intent(context, SimulationActivity.class).putExtra(Interfe.qingjing_id, "4"));
        TextView bottom = simulation.findViewById(R.id.tv_scene1);
        // Waiting on the exact text covers both the load delay and the content in one condition.
        waitFor(() -> "记住家人的电话号码".equals(bottom.getText().toString()));
    }

    @Test
    public void diaoyuListsTheEntriesAndShowsTheAnswerForOne() throws Exception {
        DiaoYuListActivity screen = open(DiaoYuListActivity.class);
        // The answer for the tapped entry appears in a dialog rather than on a new screen.
        View item = tap(screen.findViewById(R.id.lv_diaoyu), 3, 1);
        assertEquals("假冒快递电话索要验证码", ((TextView) item.findViewById(R.id.tv_diaoyu)).getText().toString());
        assertEquals("已核实：这是诈骗电话，请勿透露验证码，可拨打110举报。", dialogMessage());
    }
}
