/*
 * Walks the education flow against the stub server's chapter 1. The chapter list opens
 * ArticleListActivity for "消防安全". Its expandable groups change colour and icon when expanded and
 * keep their status text to the right. A child course starts CourseActivity with the course's
 * place in the chapter, counting across groups, and that page loads the matching picture from the
 * server.
 */
package rwj.cn.rwj_mall.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;


import rwj.cn.rwj_mall.AppTest;
import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.ArticleListActivity;
import rwj.cn.rwj_mall.ui.activity.CourseActivity;
import rwj.cn.rwj_mall.ui.activity.EducationActivity;

public class EducationTest extends AppTest {

    @Test
    public void chapterGroupsExpandAndAChildOpensItsCoursePage() throws Exception {
        EducationActivity education = open(EducationActivity.class);
        ListView chapters = education.findViewById(R.id.lv_education);
        // The chapter list gets its adapter only after the server replies.
        waitFor(() -> chapters.getAdapter() != null);
        assertEquals(3, chapters.getAdapter().getCount());
        chapters.performItemClick(null, 0, 0);
        // getNextStartedActivity returns the intent the click started, which is then used to open
        // the next screen.
        Intent chapter = shadowOf(education).getNextStartedActivity();
        assertEquals("消防安全", chapter.getStringExtra(Interfe.c_name));

        ArticleListActivity articles = open(ArticleListActivity.class, chapter);
        assertEquals("消防安全", ((TextView) articles.findViewById(R.id.tv_title_text)).getText().toString());
        ExpandableListView groups = articles.findViewById(R.id.lv_article);
        waitFor(() -> groups.getExpandableListAdapter() != null);
        View row = group(groups, 1);
        assertEquals("第二节 火场逃生", ((TextView) row.findViewById(R.id.tv_catalog)).getText().toString());
        // A group row's status text is drawn in red.
        assertEquals(Color.RED, ((TextView) row.findViewById(R.id.tv_catalog2)).getCurrentTextColor());
        assertEquals(articles.getColor(R.color.education_collapsed), background(row));

        // With group 0 collapsed, group 1 sits at flat position 1.
        groups.performItemClick(null, 1, 0);
        row = group(groups, 1);
        assertEquals(articles.getColor(R.color.education_expanded), background(row));
        assertEquals(View.GONE, row.findViewById(R.id.iv_icon).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_icon1).getVisibility());
        // the status stays at the right of the expanded row, clear of the title
        View title = row.findViewById(R.id.tv_catalog);
        View status = row.findViewById(R.id.tv_catalog2);
        // Measures the row 1080 px wide with free height, then lays it out, so positions can be
        // compared.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        // The status starts right of the title and ends past x = 900, near the right edge.
        assertTrue(status.getLeft() > title.getRight() && status.getRight() > 900);

        // A course is sent as its place in the chapter: group 0 holds three, so the first course
        // of group 1 is the fourth page and its fifth course the eighth, whose reply is the list shape.
        assertCoursePage(articles, groups, 1, 0, 3);
        // Group 1 child 4 gives place 3 + 4 = 7, the eighth page.
        assertCoursePage(articles, groups, 1, 4, 7);
        // Expanding group 0 shifts group 1 down. With both groups open, group 0 holds flat
        // positions 0 to 3 and group 1 starts at 4.
        groups.performItemClick(null, 0, 0);
        // Group 0 child 1 is place 1, the second page of the chapter.
        assertCoursePage(articles, groups, 0, 1, 1);

        // Clicks group 1 at its shifted flat position to collapse it again.
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 0);
        row = group(groups, 1);
        assertEquals(articles.getColor(R.color.education_collapsed), background(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_icon).getVisibility());
    }

    private void assertCoursePage(ArticleListActivity articles, ExpandableListView groups, int group, int child, int place) throws Exception {
        // Packs the group and child and converts them to the flat position the list needs for a
        // click.
        long packed = ExpandableListView.getPackedPositionForChild(group, child);
        groups.performItemClick(null, groups.getFlatListPosition(packed), 0);
        Intent page = shadowOf(articles).getNextStartedActivity();
        // Every course in this chapter carries chapter id "1".
        assertEquals("1", page.getStringExtra(Interfe.c_id));
        assertEquals(Integer.toString(place), page.getStringExtra(Interfe.COURSE_PLACE));
        CourseActivity course = open(CourseActivity.class, page);
        ImageView picture = course.findViewById(R.id.iv_course);
        waitFor(() -> picture.getDrawable() != null);
        // The picture path is built from the chapter id and the place, so a wrong place shows up
        // as an unrequested file.
        assertTrue(server.served("/Safety/img/course_1_" + place + ".png"));
    }

    private static View group(ExpandableListView groups, int position) {
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        // Builds a fresh row with no recycled view, passing the group's current expanded state so
        // the adapter styles it.
        return adapter.getGroupView(position, groups.isGroupExpanded(position), null, groups);
    }

    private static int background(View row) {
        // The row background is a GradientDrawable, and its default colour shows the collapsed or
        // expanded state.
        return ((GradientDrawable) row.findViewById(R.id.rl_article).getBackground()).getColor().getDefaultColor();
    }
}
