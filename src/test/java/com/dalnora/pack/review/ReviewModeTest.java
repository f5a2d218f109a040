/*
 * Robolectric tests that drive the review screen's question tab, its level display and its setting
 * and mode tabs against a stub server started in "review" mode. setUp keeps the server handle so
 * each test can seed its state (totalCorrect, down, downFrom) before launching. launch and
 * awaitScreen fill the shared root field with the AssistantFragment's view, and text, view and
 * answerRight all read through root, so a test must launch before it uses them.
 */
package com.dalnora.pack.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appbox.baseutils.SpHelper;
import com.dalnora.pack.AppTest;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.AssistantFragment;
import com.dalnora.server.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The review screen's question tab, level milestones and the other two tabs. */
@RunWith(RobolectricTestRunner.class)
public class ReviewModeTest {
    /**
     * Handle returned by startServer. Its state is written before launch so the first question
     * load already sees the seeded values.
     */
    private StubServer server;
    /**
     * View of the AssistantFragment, set inside awaitScreen. It stays null until a launch, so
     * text() and view() throw a NullPointerException if called earlier.
     */
    private View root;

    @Before
    public void setUp() {
        server = AppTest.startServer("review");
    }

    @After
    public void tearDown() {
        AppTest.stopServer();
    }

    /**
     * A non-empty question text is the sign that the first question has arrived from the server.
     */
    private void launch() {
        awaitScreen(AppTest.launchHome(), () -> text(R.id.tv_question).length() > 0);
    }

    /**
     * The fragments are scanned again on every poll because the fragment may attach only after
     * launchHome returns. The condition is short-circuited, so ready, whose lambdas call text(),
     * runs only once root is set.
     */
    private void awaitScreen(HomeActivity home, BooleanSupplier ready) {
        AppTest.idleUntil("review screen", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof AssistantFragment && f.getView() != null) {
                    root = f.getView();
                }
            }
            return root != null && ready.getAsBoolean();
        });
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View view(int id) {
        return root.findViewById(id);
    }

    /** Taps the answer named by "正确答案：X". */
    private void answerRight() {
        // Strips the "正确答案：" prefix so the remainder can be compared with the first answer's text.
        // If the first answer does not match, the second is tapped, so the helper assumes exactly
        // two choices.
        String right = text(R.id.tv_right_answer).replace("正确答案：", "");
        AppTest.click(view(text(R.id.tv_answer_one).equals(right) ? R.id.tv_answer_one : R.id.tv_answer_two));
    }

    @Test
    public void reviewAnswerUpdatesLevel() {
        // The assertions fit level = totalCorrect / 10 + 1 and progress = totalCorrect % 10: 36
        // gives Lv.4 and 6/10, one more right answer gives 7/10, and 89 + 1 reaches Lv.10 in
        // ninetyCorrectLocksMode2.
        server.state.totalCorrect = 36;
        launch();
        assertEquals("Lv.4", text(R.id.tv_level));
        assertEquals("6/10", text(R.id.tv_level_pro));
        assertEquals("您的等级 Lv.4", text(R.id.tv_my_level));
        assertTrue(text(R.id.tv_count).matches("第\\d+题"));
        String question = text(R.id.tv_question);
        // With the server down, the first submit fails. The test then checks that the answers are
        // enabled again instead of staying locked.
        server.state.down = true;
        answerRight();
        AppTest.awaitHandled("/game/submit_game", 1);
        assertTrue("a failed submit frees the answers", view(R.id.tv_answer_one).isEnabled());
        server.state.down = false;
        // The same question is answered again with the server up, so totalCorrect becomes 37 and
        // both the label and the progress bar show 7.
        answerRight();
        AppTest.idleUntil("level 7/10", () -> text(R.id.tv_level_pro).equals("7/10"));
        assertEquals(7, ((ProgressBar) view(R.id.level_progress)).getProgress());
        AppTest.idleUntil("next question", () -> !text(R.id.tv_question).equals(question)
                && view(R.id.tv_answer_one).isEnabled());
    }

    @Test
    public void serverDownRetriesEachSecondTillTheScreenGoes() throws InterruptedException {
        // Only /game/get_question fails, so the screen appears but has no question. That is why
        // the ready condition is simply true.
        server.state.downFrom = "/game/get_question";
        awaitScreen(AppTest.launchHome(), () -> true);
        AppTest.awaitHandled("/game/get_question", 1);
        // A real 300 ms sleep plus an idle checks that a failed load is not retried immediately:
        // the call count must still be 1.
        Thread.sleep(300);
        AppTest.idleFor(0);
        assertEquals("no retry at once", 1, AppTest.calls("/game/get_question"));
        AppTest.click(view(R.id.tv_answer_one));
        assertTrue("no question yet: nothing is submitted", view(R.id.tv_answer_one).isEnabled());
        // After the rank tap and one idle second, a second get_question call is expected, matching
        // the once-a-second retry. The server is then stopped and three more seconds are idled;
        // the test asserts nothing further and passes as long as nothing throws.
        AppTest.click(view(R.id.iv_rank));
        AppTest.idleFor(1000);
        AppTest.awaitHandled("/game/get_question", 2);
        AppTest.stopServer();
        AppTest.idleFor(3000);
    }

    @Test
    public void ninetyCorrectLocksMode2() {
        // 89 plus one right answer is 90 correct. The test expects Lv.10 on screen and the
        // server's contentLevel to become 2.
        server.state.totalCorrect = 89;
        launch();
        answerRight();
        AppTest.idleUntil("Lv.10", () -> text(R.id.tv_level).equals("Lv.10"));
        AppTest.idleUntil("lock_mode(2)", () -> server.state.contentLevel == 2);
    }

    @Test
    public void tabsTipSoundAndPages() {
        launch();
        assertEquals(View.VISIBLE, view(R.id.rl_top_answer).getVisibility());
        // The tip shows only the first guide image.
        AppTest.click(view(R.id.iv_tip));
        assertEquals(View.VISIBLE, view(R.id.iv_guide_one).getVisibility());
        assertEquals(View.GONE, view(R.id.iv_guide_two).getVisibility());

        // Opening the setting tab hides both the answer panel and the title bar.
        AppTest.click(view(R.id.rl_setting));
        assertEquals(View.GONE, view(R.id.rl_top_answer).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rl_top_setting).getVisibility());
        assertEquals(View.GONE, view(R.id.rl_title).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_sound_open).getVisibility());
        AppTest.click(view(R.id.tv_sound_open));
        // The default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the assertion.
        assertFalse(SpHelper.getBoolean("key_sound_status", true));
        assertEquals(View.GONE, view(R.id.tv_sound_open).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_sound_close).getVisibility());
        AppTest.click(view(R.id.tv_sound_close));
        assertTrue(SpHelper.getBoolean("key_sound_status", false));
        assertEquals(View.VISIBLE, view(R.id.tv_sound_open).getVisibility());

        // Customer service and unregister each show a dialog. The first is dismissed so
        // latestDialog then returns the second.
        AppTest.click(view(R.id.tv_customer_service));
        assertNotNull(AppTest.latestDialog());
        assertTrue(AppTest.latestDialog().isShowing());
        AppTest.latestDialog().dismiss();
        AppTest.click(view(R.id.tv_unregister_account));
        assertTrue(AppTest.latestDialog().isShowing());

        // Switching to the mode tab and back checks that only one top panel is visible at a time.
        AppTest.click(view(R.id.rl_mode));
        assertEquals(View.VISIBLE, view(R.id.rl_top_mode).getVisibility());
        assertEquals(View.GONE, view(R.id.rl_top_setting).getVisibility());
        AppTest.click(view(R.id.rl_answer));
        assertEquals(View.VISIBLE, view(R.id.rl_top_answer).getVisibility());
        assertEquals(View.GONE, view(R.id.rl_top_mode).getVisibility());
    }
}
