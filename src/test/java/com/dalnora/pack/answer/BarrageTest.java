/*
 * Shows a 0.3 reward dialog on the level-3 game screen and taps its button, then inspects the
 * barrage view over the video. With the stored switch left unset, one text view appears whose text
 * ends with the amount, and it is gone after seven seconds. With key_barrage_status stored as
 * false, the view stays invisible and empty.
 */
package com.dalnora.pack.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.appbox.baseutils.SpHelper;
import com.dalnora.pack.AppTest;
import com.dalnora.pack.R;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.view.BarrageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A paid-out withdrawal scrolls over the game video while the barrage switch is on. */
@RunWith(RobolectricTestRunner.class)
public class BarrageTest {
    private final AnswerScreen screen = new AnswerScreen();

    @After
    public void tearDown() {
        screen.stop();
    }

    private BarrageView withdrawOnGameScreen() {
        screen.launch(3, 1);
        screen.awaitQuestion();
        // 0.3 is the amount the barrage text is expected to end with.
        Dialog paid = DialogFactory.showRewardDialog(screen.home, 0.3);
        paid.findViewById(R.id.tv_btn).performClick(); // idling would run the 6 s scroll to its end
        return screen.view(R.id.barrage_view);
    }

    @Test
    public void withdrawalShowsInTheBarrage() {
        BarrageView barrage = withdrawOnGameScreen();
        assertEquals(View.VISIBLE, barrage.getVisibility());
        assertEquals(1, barrage.getChildCount());
        String text = ((TextView) barrage.getChildAt(0)).getText().toString();
        assertTrue(text, text.contains("微信打款") && text.endsWith("0.3元"));
        // 7 s is longer than the 6 s scroll, so the line has left and been removed.
        AppTest.idleFor(7000);
        assertEquals("scrolled away", 0, barrage.getChildCount());
    }

    @Test
    public void barrageSwitchedOffShowsNothing() {
        // Written before withdrawOnGameScreen launches the screen, so the switch is already off
        // when the game screen starts.
        SpHelper.putBoolean("key_barrage_status", false);
        BarrageView barrage = withdrawOnGameScreen();
        assertEquals(View.INVISIBLE, barrage.getVisibility());
        assertEquals(0, barrage.getChildCount());
    }
}
