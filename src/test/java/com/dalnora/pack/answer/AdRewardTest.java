/*
 * Plays the level-3 game screen through a right answer and then a wrong one, each followed by the
 * rewarded-ad banner. On the double path it checks three things: the amount on the banner equals
 * what the server adds to fund after the ad, the double verse clip plays, and the local balance
 * catches up with the server's fund. On the relive path it waits for the next question to be
 * prefetched and watches the ad. It then checks that the server gets a question request carrying
 * is_relive and that the same question is shown again.
 */
package com.dalnora.pack.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalnora.pack.AppTest;
import com.dalnora.pack.R;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.manager.BalanceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Above level 2 a right answer offers double, a wrong one relive, each through a rewarded ad. */
@RunWith(RobolectricTestRunner.class)
public class AdRewardTest {
    private final AnswerScreen screen = new AnswerScreen();

    @After
    public void tearDown() {
        screen.stop();
    }

    /**
     * One banner view serves both offers, double and relive; iv_receive_double or iv_relive tells
     * which one it shows.
     */
    private View banner() {
        View banner = screen.view(R.id.rl_receive_double);
        AnswerScreen.await("double / relive banner", () -> banner.getVisibility() == View.VISIBLE);
        return banner;
    }

    @Test
    public void doubleThenRelive() throws Exception {
        screen.launch(3, 1);
        screen.awaitQuestion();
        String first = screen.question();
        AppTest.click(screen.answer(true));
        View banner = banner();
        assertEquals(View.VISIBLE, ((View) screen.view(R.id.iv_receive_double)).getVisibility());
        String reward = ((TextView) screen.view(R.id.tv_double_cash)).getText().toString();
        // The right answer's own reward is awaited first, so before already holds it and the
        // difference below is the ad payment alone.
        AnswerScreen.await("reward paid", () -> BalanceManager.getInstance().getWxBalance() > 0);
        double before = BalanceManager.getInstance().getWxBalance();
        AppTest.click(banner);
        assertEquals(View.GONE, banner.getVisibility());
        screen.watchAd();
        AnswerScreen.await("ad_make paid", () -> screen.server.state.fund > before);
        // tv_double_cash holds a plain number, so parsing it gives the amount the server should
        // have added.
        assertEquals(Double.parseDouble(reward), screen.server.state.fund - before, 1e-6);
        AnswerScreen.await("double video", () -> GameConfig.getVerseInfo().getVerse_double().equals(screen.playing()));
        AppTest.idleFor(1000);
        assertEquals(screen.server.state.fund, BalanceManager.getInstance().getWxBalance(), 1e-6);

        AppTest.idleFor(3000); // the double clip plays to its end
        // Passing the first question guards against reading the old text before the next question
        // replaces it.
        screen.awaitNewQuestion(first);
        String question = screen.question();
        long asked = AppTest.calls("/game/get_question");
        AppTest.click(screen.answer(false));
        banner();
        // as on a device, the next question has been prefetched by the time the player taps relive
        AnswerScreen.await("prefetch", () -> AppTest.calls("/game/get_question") > asked);
        // Lets the prefetched reply be handled before relive is tapped.
        AnswerScreen.settle();
        assertEquals(View.VISIBLE, ((View) screen.view(R.id.iv_relive)).getVisibility());
        AppTest.click(banner);
        screen.watchAd();
        AnswerScreen.await("relive video", () -> GameConfig.getVerseInfo().getVerse_relive().equals(screen.playing()));
        AppTest.idleFor(3100); // the relive clip plays to its end
        AnswerScreen.await("relive question asked", () -> screen.server.state.calls.stream()
                .anyMatch(c -> c.params != null && c.params.has("is_relive")));
        AnswerScreen.settle();
        screen.awaitQuestion();
        assertEquals("the same question again", question, screen.question());
        // At least two ads: one for double and one for relive.
        assertTrue(screen.server.state.shownAds.size() >= 2);
    }
}
