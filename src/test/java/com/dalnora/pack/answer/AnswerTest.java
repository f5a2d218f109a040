/*
 * Covers answering on the game screen built by AnswerScreen. At level 2 with score 1, a wrong
 * answer gets the error background, is submitted once and leaves the score at 1/3. The next
 * question is answered right: the button turns to the right colours, the score rises to 2/3, the
 * balance grows and the title bar catches up with the formatted balance. At level 1 the start
 * guide and then the answer guide are tapped through, and tapping the highlight submits the right
 * answer, moving the score to 1/3.
 */
package com.dalnora.pack.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.dalnora.pack.AppTest;
import com.dalnora.pack.R;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.utils.CashCalculator;
import com.dalnora.pack.view.StrokeTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Answering marks right / wrong, moves the score and pays the reward; the level-1 answer guide. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    private final AnswerScreen screen = new AnswerScreen();

    @After
    public void tearDown() {
        screen.stop();
    }

    /**
     * Robolectric records the drawable resource a background was created from, so backgrounds are
     * compared by resource id.
     */
    private static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void wrongThenRightAnswer() {
        screen.launch(2, 1);
        screen.awaitQuestion();
        String first = screen.question();
        StrokeTextView wrong = screen.answer(false);
        AppTest.click(wrong);
        assertEquals(R.drawable.answer_error_btn_bg, background(wrong));
        AnswerScreen.await("wrong answer submitted", () -> screen.server.state.answered == 1);
        // Gives the reply to the submission a moment on the main looper before the score text is
        // read.
        AppTest.idleFor(100);
        assertEquals("1/3", screen.levelText());

        AppTest.idleFor(1000); // the first levels go on by themselves after a wrong answer
        screen.awaitNewQuestion(first);
        double before = BalanceManager.getInstance().getWxBalance();
        StrokeTextView right = screen.answer(true);
        AppTest.click(right);
        assertEquals(R.drawable.answer_right_btn_bg, background(right));
        assertEquals(screen.home.getColor(R.color.answer_right_color), right.textView.getCurrentTextColor());
        AnswerScreen.await("score 2/3", () -> "2/3".equals(screen.levelText()));
        assertTrue(BalanceManager.getInstance().getWxBalance() > before);
        // Waits out the title bar's update before its text is compared with the formatted balance.
        AppTest.idleFor(3000);
        assertEquals(CashCalculator.format(BalanceManager.getInstance().getWxBalance()), screen.titleWx());
    }

    @Test
    public void firstLevelAnswerGuideSubmitsTheRightAnswer() {
        screen.launch(1, 0);
        AnswerScreen.await("start guide", () -> screen.view(R.id.tv_start) != null);
        AppTest.idleFor(800);
        AppTest.click(screen.view(R.id.tv_start));
        AnswerScreen.await("answer guide", () -> screen.view(R.id.tv_desc) != null);
        View desc = screen.view(R.id.tv_desc);
        assertTrue(desc instanceof android.widget.TextView);
        // tv_desc sits two levels below the guide layer, whose last child is the highlight.
        ViewGroup layer = (ViewGroup) desc.getParent().getParent();
        AppTest.click(layer.getChildAt(layer.getChildCount() - 1)); // the highlight over the answers
        // The guide is taken out of the view tree, not just hidden, so the lookup returns null.
        assertNull("guide removed", screen.view(R.id.tv_desc));
        AnswerScreen.await("score 1/3", () -> "1/3".equals(screen.levelText()));
    }
}
