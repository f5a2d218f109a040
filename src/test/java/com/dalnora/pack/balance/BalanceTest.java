/*
 * Runs against the game screen at level 3 with score 1, and luckyPopSeconds at 3600 so that no
 * answer is slow enough for a lucky red packet. setUp waits for the first start call. The bubble
 * test checks that the title bar alternates its two withdraw bubbles and that each one opens its
 * dialog. It also checks that clearing the bubbles stops the rotation and that a large fund is
 * shown abbreviated. Two ad tests share answerAndTapDouble: a completed ad pays through
 * /game/ad_make, and an early close pays nothing while the game goes on. The last test opens the
 * rob-cash red packet through an ad and checks the amount and the callback.
 */
package com.dalnora.pack.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.adnet.sdk.RewardVideoAd;
import com.dalnora.pack.AppTest;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.utils.CashCalculator;
import com.dalnora.pack.view.TitleView;
import com.dalnora.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Title bar balances and bubbles, rewarded ads in the game and the rob-cash red packet. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    private StubServer server;
    private HomeActivity home;
    /**
     * The instance shared with the app, so its balances reflect what the screen has been paid.
     */
    private final BalanceManager balance = BalanceManager.getInstance();

    @Before
    public void setUp() {
        server = AppTest.startServer("game");
        server.state.gameLevel = 3;
        server.state.gameScore = 1;
        server.state.luckyPopSeconds = 3600;
        home = AppTest.launchHome();
        // Only the start request is awaited here; each test awaits what it needs from the screen
        // itself.
        waitFor("game screen", () -> AppTest.calls("/game/start_game") > 0);
    }

    @After
    public void tearDown() {
        AppTest.stopServer();
    }

    private static void waitFor(String what, BooleanSupplier cond) {
        AppTest.awaitRunning(what, cond);
    }

    private TitleView title() {
        return home.findViewById(R.id.title_view);
    }

    @Test
    public void bubblesRotateAndTapsOpenWithdrawDialogs() {
        TitleView title = title();
        // Two rounds, so each bubble is checked once whichever of them shows first.
        for (int i = 0; i < 2; i++) {
            boolean wx = title.binding.rlWxPop.getVisibility() == View.VISIBLE;
            assertEquals(wx ? View.GONE : View.VISIBLE, title.binding.rlRedPop.getVisibility());
            String text = (wx ? title.binding.tvWxPop : title.binding.tvRedPop).getText().toString();
            assertTrue(text, text.contains(wx ? "可提现" : "红包可提"));
            AppTest.click(wx ? title.binding.rlWxPop : title.binding.rlRedPop);
            assertNotNull(AppTest.latestDialog().findViewById(wx ? R.id.rl_wx_with : R.id.tv_red_title));
            // 7 s is long enough for the title bar to swap to the other bubble, as the next check
            // expects.
            AppTest.idleFor(7000);
            assertEquals(!wx, title.binding.rlWxPop.getVisibility() == View.VISIBLE);
        }
        // Passing null leaves no bubbles, so both must hide and stay hidden.
        balance.updateBubbles(null);
        AppTest.idleFor(7000);
        assertEquals("no bubbles: the rotation stops", View.GONE, title.binding.rlWxPop.getVisibility());
        assertEquals(View.GONE, title.binding.rlRedPop.getVisibility());
        balance.setFundBalance(12345.678);
        AppTest.idleFor(1600);
        // 12345.678 is shown in units of ten thousand with two decimals: 12345.678 / 10000 =
        // 1.2345, shown as 1.23万.
        assertEquals("1.23万", title.binding.tvWxCash.getText().toString());
    }

    /** Answers the question right and taps the double banner; returns the fund after the answer's reward. */
    private double answerAndTapDouble() {
        View one = home.findViewById(R.id.tv_answer_one);
        View two = home.findViewById(R.id.tv_answer_two);
        waitFor("question", () -> one.getVisibility() == View.VISIBLE && one.getTag() != null && one.hasOnClickListeners());
        double before = balance.getWxBalance();
        // A tag of 1 marks the right answer, the same rule AnswerScreen.answer uses.
        AppTest.click((Integer) one.getTag() == 1 ? one : two);
        waitFor("answer reward", () -> balance.getWxBalance() > before);
        // Waits out the title bar's update before comparing it with the formatted balance.
        AppTest.idleFor(2100);
        assertEquals(CashCalculator.format(balance.getWxBalance()), title().binding.tvWxCash.getText().toString());
        View banner = home.findViewById(R.id.rl_receive_double);
        waitFor("double banner", () -> banner.getVisibility() == View.VISIBLE);
        AppTest.click(banner);
        // Read after the tap but before any ad pays, so the value holds only the answer's reward.
        return balance.getWxBalance();
    }

    private static View adClose(Dialog ad) {
        return ad.getWindow().getDecorView().findViewWithTag(RewardVideoAd.TAG_CLOSE);
    }

    @Test
    public void completedAdPaysThroughAdMake() {
        double afterAnswer = answerAndTapDouble();
        Dialog ad = AppTest.latestDialog();
        // The close button is visible from the start of the ad, which is what the early-close test
        // relies on when it taps it at once.
        assertEquals(View.VISIBLE, adClose(ad).getVisibility());
        // 100 ms past the ad's full length, so the close comes after completion.
        AppTest.idleFor(RewardVideoAd.SECONDS * 1000 + 100);
        AppTest.click(adClose(ad));
        waitFor("ad reward", () -> balance.getWxBalance() > afterAnswer);
        assertTrue(AppTest.calls("/game/ad_make") > 0);
        assertEquals(server.state.fund, balance.getWxBalance(), 0.001);
    }

    @Test
    public void adClosedEarlyPaysNothingAndGoesOn() {
        double afterAnswer = answerAndTapDouble();
        // Only calls made after this point are searched, so the earlier question request is not
        // counted.
        int calls = server.state.calls.size();
        Dialog ad = AppTest.latestDialog();
        AppTest.click(adClose(ad));
        assertFalse(ad.isShowing());
        waitFor("next question", () -> server.state.calls.stream().skip(calls)
                .anyMatch(c -> c.path.equals("/game/get_question")));
        AppTest.idleFor(1000);
        assertEquals(0, AppTest.calls("/game/ad_make"));
        assertEquals(afterAnswer, balance.getWxBalance(), 0.001);
        // The next question's answers take taps again after the early close.
        assertTrue(home.findViewById(R.id.tv_answer_one).isEnabled());
    }

    @Test
    public void robCashDialogPaysAfterItsAd() {
        double cashBefore = balance.getRedBalance();
        boolean[] confirmed = {false};
        Dialog dialog = DialogFactory.showRobCashDialog(home, "http://api.example/img/belle.png", "小美",
                () -> confirmed[0] = true);
        AppTest.click(dialog.findViewById(R.id.iv_open));
        Dialog ad = AppTest.latestDialog();
        AppTest.idleFor(RewardVideoAd.SECONDS * 1000 + 100);
        AppTest.click(adClose(ad));
        View open = dialog.findViewById(R.id.lay_open);
        waitFor("opened red packet", () -> open.getVisibility() == View.VISIBLE);
        // The increase is measured against the red balance read at the start, so the server cash
        // and the local balance are assumed to match before the ad.
        double paid = server.state.cash - cashBefore;
        assertTrue(paid > 0);
        assertEquals(CashCalculator.format(paid), ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        AppTest.click(dialog.findViewById(R.id.tv_btn));
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
        assertEquals(server.state.cash, balance.getRedBalance(), 0.001);
    }
}
