/*
 * Checks the accident-case screens against the stub server's canned data. The list groups cases by
 * date, and a group's icon or any of its inner rows starts the details screen with that case's id
 * in Interfe.thing_id. The details screen fetches the case and builds one section per part. Each
 * check waits for the asynchronous adapter, clicks, then reads the intent the screen tried to
 * start through Robolectric's shadow.
 */
package rwj.cn.rwj_mall.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.AccidentActivity;
import rwj.cn.rwj_mall.ui.activity.AccidentDetailsActivity;

public class InfoAccidentTest extends AppTest {

    /**
     * Returns only once the adapter is set, which happens when the screen's load completes; before
     * that getAdapter() is null.
     */
    private ListView openList(AccidentActivity screen) throws Exception {
        ListView list = screen.findViewById(R.id.lv_accident);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Pops the next started intent, so each call consumes exactly one launch; checking the target
     * class first makes a wrong destination fail before the extra is read.
     */
    private String openedCase(AccidentActivity screen, View clicked) {
        clicked.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(AccidentDetailsActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra(Interfe.thing_id);
    }

    @Test
    public void groupsOpenTheirCasesAndDetailsShowTheCase() throws Exception {
        AccidentActivity screen = open(AccidentActivity.class);
        ListView list = openList(screen);
        assertEquals(3, list.getAdapter().getCount());
        View group = list.getAdapter().getView(0, null, list);
        assertEquals("2016-07-12", ((TextView) group.findViewById(R.id.tv_accident1)).getText().toString());
        LinearLayout rows = group.findViewById(R.id.ll_accident);
        assertEquals(2, rows.getChildCount());
        // The icon opens the group's first case, 101, and the second inner row opens 103, so ids
        // within a group need not be consecutive.
        assertEquals("101", openedCase(screen, group.findViewById(R.id.iv_accident1)));
        assertEquals("103", openedCase(screen, rows.getChildAt(1)));

        // Built from a fresh intent rather than the captured one, so the details checks do not
        // depend on the list click.
        AccidentDetailsActivity details = open(AccidentDetailsActivity.class,
                new Intent(context, AccidentDetailsActivity.class).putExtra(Interfe.thing_id, "103"));
        LinearLayout sections = details.findViewById(R.id.ll_details);
        waitFor(() -> sections.getChildCount() > 0);
        assertEquals(3, sections.getChildCount());
        assertEquals("2016-07-12", ((TextView) details.findViewById(R.id.tv_details_time)).getText().toString());
        assertEquals("事故经过", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_details_title)).getText().toString());
        assertEquals("放学路上追逐打闹，摔伤膝盖。",
                ((TextView) sections.getChildAt(0).findViewById(R.id.tv_details_text)).getText().toString());
        // The third section's picture arrives after the text, so it needs its own wait.
        waitFor(() -> ((ImageView) sections.getChildAt(2).findViewById(R.id.iv_details)).getDrawable() != null);
        assertEquals("案例详情", ((TextView) details.findViewById(R.id.tv_title_text)).getText().toString());
    }

    @Test
    public void aRecycledRowShowsAndOpensOnlyItsNewGroup() throws Exception {
        AccidentActivity screen = open(AccidentActivity.class);
        ListView list = openList(screen);
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(3, ((LinearLayout) row.findViewById(R.id.ll_accident)).getChildCount());

        // Reusing group 2's view, which holds three inner rows, for group 1 must clear the
        // leftovers down to one row and rebind its click to case 202.
        View recycled = list.getAdapter().getView(1, row, list);
        LinearLayout rows = recycled.findViewById(R.id.ll_accident);
        assertEquals(1, rows.getChildCount());
        assertEquals("玩打火机引燃窗帘", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_accident2)).getText().toString());
        assertEquals("202", openedCase(screen, rows.getChildAt(0)));
    }
}
