/*
 * Tests the week list reached from the review screen's mode tab and the single-week study page
 * (ReviewTab2Activity), which is chosen by the "type" extra. openWeekList launches home, finds the
 * AssistantFragment, taps rl_mode and waits for rows. openWeek builds the activity and stores its
 * controller in week, which text and click read. Tests destroy a week before reopening it, so any
 * progress they see comes back through a fresh activity.
 */
package com.dalnora.pack.review;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppTest;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.AssistantFragment;
import com.dalnora.pack.fragment.video.ReviewTab2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The week list and a week's study page. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest {
    /**
     * Controller of the open week page. It is set by openWeek and must be set before text() or
     * click() runs.
     */
    private ActivityController<ReviewTab2Activity> week;

    @Before
    public void setUp() {
        AppTest.startServer("review");
    }

    @After
    public void tearDown() {
        AppTest.stopServer();
    }

    private RecyclerView openWeekList() {
        HomeActivity home = AppTest.launchHome();
        // A one-element array lets the lambda below assign the view while the local stays
        // effectively final.
        View[] root = new View[1];
        AppTest.idleUntil("review screen", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Unlike ReviewModeTest, a null view is not filtered out here. root[0] may still
                // be null, and the condition simply returns false until a view exists.
                if (f instanceof AssistantFragment) {
                    root[0] = f.getView();
                }
            }
            return root[0] != null;
        });
        // The week list lives in the fragment's view and is filled only after the mode tab is
        // opened.
        AppTest.click(root[0].findViewById(R.id.rl_mode));
        RecyclerView list = root[0].findViewById(R.id.recycler);
        AppTest.idleUntil("week rows", () -> list.getChildCount() > 0);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Returns null for a position that is not laid out, and the line below would then throw a
        // NullPointerException. Callers read only rows near the top or after scrolling to the end.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private void scrollToEnd(RecyclerView list) {
        // A scroll far larger than the list moves to the bottom, which triggers loading of the
        // next page. The idle afterwards lets that page arrive.
        list.scrollBy(0, 100000);
        AppTest.idleFor(100);
    }

    private void openWeek(String id) {
        // setup() runs the activity through create, start and resume, so the page is showing when
        // this returns.
        week = Robolectric.buildActivity(ReviewTab2Activity.class,
                new Intent().putExtra("type", id)).setup();
    }

    private String text(int id) {
        return ((TextView) week.get().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        AppTest.click(week.get().findViewById(id));
    }

    @Test
    public void weekListPagesTenAtATime() {
        RecyclerView list = openWeekList();
        // Paging as asserted: 10 rows first, then 12 after one scroll (12 weeks in total), then 13
        // once the "没有更多了" footer row is appended at position 12. A further scroll adds nothing.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("第一周背文言文计划", rowText(list, 0, R.id.tv_title));
        assertEquals("未完成", rowText(list, 0, R.id.tv_status));
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("第十二周背文言文计划", rowText(list, 11, R.id.tv_title));
        View footer = list.findViewHolderForAdapterPosition(12).itemView;
        assertEquals("没有更多了", ((TextView) footer).getText().toString());
    }

    @Test
    public void weekStudiedToTheEndThenArrowsWrap() {
        openWeek("2");
        assertEquals("第二周背文言文计划", text(R.id.tv_title_top));
        assertEquals("1/3", text(R.id.tv_progress));
        assertEquals("《论语·述而》", text(R.id.tv_title));
        assertEquals("孔子.春秋", text(R.id.tv_creator));
        // While the week is unfinished, both arrows only show a toast and do not move.
        click(R.id.img_right);
        assertEquals("还没有学习完哦~", ShadowToast.getTextOfLatestToast());
        click(R.id.img_left);
        assertEquals("还没有学习完哦~", ShadowToast.getTextOfLatestToast());
        // "Not studied" keeps the position at 1/3. Each "study" tap advances it by one, and the
        // tap at 3/3 shows the finished toast and hides the buttons.
        click(R.id.lay_not_study);
        assertEquals("再接再厉哟", ShadowToast.getTextOfLatestToast());
        assertEquals("1/3", text(R.id.tv_progress));
        click(R.id.lay_study);
        assertEquals("2/3", text(R.id.tv_progress));
        click(R.id.lay_study);
        click(R.id.lay_study);
        assertEquals("这周内容都学习完了哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("3/3", text(R.id.tv_progress));
        assertEquals(View.INVISIBLE, week.get().findViewById(R.id.lay_btn).getVisibility());
        // Once the week is finished, the arrows page and wrap around: right from 3/3 goes to 1/3.
        click(R.id.img_right);
        assertEquals("the week is done: the arrows page", "1/3", text(R.id.tv_progress));
        week.pause().stop().destroy();

        // A fresh activity for the same week still hides the buttons and restarts at 1/3. Left
        // wraps to 3/3 and right wraps back to 1/3.
        openWeek("2");
        assertEquals(View.INVISIBLE, week.get().findViewById(R.id.lay_btn).getVisibility());
        assertEquals("1/3", text(R.id.tv_progress));
        click(R.id.img_left);
        assertEquals("3/3", text(R.id.tv_progress));
        click(R.id.img_right);
        assertEquals("1/3", text(R.id.tv_progress));
        click(R.id.img_right);
        assertEquals("2/3", text(R.id.tv_progress));
    }

    @Test
    public void progressSurvivesReopening() {
        openWeek("3");
        // One study tap moves week 3 to 2/3. After reopening, the page resumes at 2/3 with the
        // buttons still shown, since the week is unfinished.
        click(R.id.lay_study);
        week.pause().stop().destroy();
        openWeek("3");
        assertEquals("2/3", text(R.id.tv_progress));
        assertEquals(View.VISIBLE, week.get().findViewById(R.id.lay_btn).getVisibility());
        // The first tap reaches 3/3 and the second finishes the week.
        click(R.id.lay_study);
        click(R.id.lay_study);
        week.pause().stop().destroy();

        RecyclerView list = openWeekList();
        // Row 2 is week three, finished in this test. Row 1, week two, was not studied here.
        assertEquals("已完成", rowText(list, 2, R.id.tv_status));
        assertEquals("未完成", rowText(list, 1, R.id.tv_status));
    }
}
