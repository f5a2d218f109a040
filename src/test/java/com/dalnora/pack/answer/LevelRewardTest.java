/*
 * Drives the dialogs that follow answers. With luckyPopSeconds at 0, a wrong answer brings up the
 * lucky red packet, and claiming it adds its shown amount to the red balance. At level 2 with
 * score 2, the right answer clears the level and leads from the level-up dialog to the guide
 * reward dialog and then the withdrawal dialog, while the server moves to level 3. At level 4, the
 * clear dialog offers its reward through an ad that raises the server fund before level 5 is
 * shown. awaitDialog finds each dialog by a view id it contains.
 */
package com.dalnora.pack.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalnora.pack.AppTest;
import com.dalnora.pack.R;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.view.StrokeTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lucky red packet, a cleared level with its dialogs, and the cash level-up dialog. */
@RunWith(RobolectricTestRunner.class)
public class LevelRewardTest {
    private final AnswerScreen screen = new AnswerScreen();

    @After
    public void tearDown() {
        screen.stop();
    }

    /** Waits for a showing dialog that holds the view id. */
    private Dialog awaitDialog(int id) {
        // A one-slot array lets the lambda hand the found dialog out, since a lambda can only
        // capture effectively final locals.
        Dialog[] found = new Dialog[1];
        AnswerScreen.await("dialog with " + id, () -> {
            // Every shown dialog is scanned on each poll; when several showing dialogs hold the
            // id, the last one in the list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean shown(Dialog d, int id) {
        return d.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void luckyRedPacketPlainClaim() {
        screen.server.state.luckyPopSeconds = 0; // every answer is slow enough for a lucky red packet
        screen.launch(3, 1);
        screen.awaitQuestion();
        AppTest.click(screen.answer(false));
        Dialog lucky = awaitDialog(R.id.tv_lucky_title);
        assertTrue(shown(lucky, R.id.tv_lucky_title));
        // The lucky case keeps the level-clear title invisible, not gone.
        assertEquals(View.INVISIBLE, lucky.findViewById(R.id.tv_over_title).getVisibility());
        String cash = ((StrokeTextView) lucky.findViewById(R.id.tv_red_cash)).getText().toString();
        AppTest.click(lucky.findViewById(R.id.tv_receive));
        AnswerScreen.await("lucky reward paid", () -> BalanceManager.getInstance().getRedBalance() > 0);
        // The equality holds only if the red balance held nothing before the claim.
        assertEquals(Double.parseDouble(cash), BalanceManager.getInstance().getRedBalance(), 1e-6);
    }

    @Test
    public void guideLevelClearShowsCashLevelUpGuideRewardAndWithdrawal() {
        // Score 2 on a level of three answers, so one right answer clears it.
        screen.launch(2, 2);
        screen.awaitQuestion();
        AppTest.click(screen.answer(true));
        AnswerScreen.await("level cleared", () -> "恭喜通关".equals(screen.levelText()));
        Dialog up = awaitDialog(R.id.tv_new_rate);
        assertTrue(((TextView) up.findViewById(R.id.tv_new_rate)).getText().toString().endsWith("%"));
        AppTest.click(up.findViewById(R.id.tv_end));
        Dialog guide = awaitDialog(R.id.rl_cash);
        // Gives the guide dialog time to show its receive button, which is checked right after.
        AppTest.idleFor(800);
        assertTrue(shown(guide, R.id.tv_receive));
        assertTrue(((StrokeTextView) guide.findViewById(R.id.tv_wx_cash)).getText().length() > 0);
        AppTest.click(guide.findViewById(R.id.tv_receive));
        Dialog withdraw = awaitDialog(R.id.tv_wx_title);
        assertNotNull(withdraw);
        // The server has moved on to the next level once the clear is reported.
        assertEquals(3, screen.server.state.gameLevel);
    }

    @Test
    public void laterLevelClearOffersTheRewardThroughAnAd() {
        screen.launch(4, 2);
        screen.awaitQuestion();
        AppTest.click(screen.answer(true));
        Dialog reward = awaitDialog(R.id.rl_ad_receive);
        assertTrue(shown(reward, R.id.tv_over_title));
        // Read once the clear dialog is up, so the increase awaited below comes from the ad
        // reward.
        double before = screen.server.state.fund;
        AppTest.click(reward.findViewById(R.id.rl_ad_receive));
        screen.watchAd();
        AnswerScreen.await("doubled finish reward", () -> screen.server.state.fund > before);
        // Spaces are stripped so the check does not depend on how the level label is spaced.
        AnswerScreen.await("next level", () -> "第5关".equals(((StrokeTextView) screen.view(R.id.tv_level))
                .getText().toString().replace(" ", "")));
    }
}
