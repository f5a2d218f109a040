package com.dalnora.pack.answer;

import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import com.adnet.sdk.RewardVideoAd;
import com.dalnora.pack.AppTest;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;
import com.dalnora.server.StubServer;

import cn.jzvd.Jzvd;

/** The game screen under test: launched against the server stand-in at a given level and score. */
class AnswerScreen {
    final StubServer server;
    HomeActivity home;

    AnswerScreen() {
        server = AppTest.startServer("game");
    }

    AnswerScreen launch(int level, int score) {
        server.state.gameLevel = level;
        server.state.gameScore = score;
        home = AppTest.launchHome();
        return this;
    }

    @SuppressWarnings("unchecked")
    <T extends View> T view(int id) {
        return (T) home.findViewById(id);
    }

    StrokeTextView answer(boolean right) {
        StrokeTextView one = view(R.id.tv_answer_one);
        return ((Integer) one.getTag() == 1) == right ? one : view(R.id.tv_answer_two);
    }

    static void await(String what, BooleanSupplier cond) {
        AppTest.awaitRunning(what, cond);
    }

    /** Lets replies already on their way arrive and be handled. */
    static void settle() throws InterruptedException {
        Thread.sleep(300);
        AppTest.idleFor(10);
    }

    /** Waits until a question is shown, its video plays and its answers take taps. */
    void awaitQuestion() {
        await("question", () -> {
            StrokeTextView one = view(R.id.tv_answer_one);
            return one != null && one.getVisibility() == View.VISIBLE && one.hasOnClickListeners() && one.isEnabled()
                    && player().state == Jzvd.STATE_PLAYING;
        });
    }

    /** Waits until a question other than the given one is shown and takes taps. */
    void awaitNewQuestion(String previous) {
        await("next question", () -> !previous.equals(question()));
        awaitQuestion();
    }

    String question() {
        return ((StrokeTextView) view(R.id.tv_answer)).getText().toString();
    }

    String levelText() {
        return ((StrokeTextView) view(R.id.tv_level_txt)).getText().toString().trim();
    }

    VideoPlayer player() {
        VideoPlayer one = view(R.id.video_layout);
        return one.getVisibility() == View.VISIBLE ? one : view(R.id.video_layout2);
    }

    String playing() {
        return player().jzDataSource.getCurrentUrl().toString();
    }

    String titleWx() {
        return ((TextView) view(R.id.title_view).findViewById(R.id.tv_wx_cash)).getText().toString();
    }

    /** Watches the rewarded ad that is showing to its end and closes it. */
    void watchAd() {
        android.app.Dialog ad = AppTest.latestDialog();
        AppTest.idleFor(RewardVideoAd.SECONDS * 1000);
        AppTest.click(ad.getWindow().getDecorView().findViewWithTag(RewardVideoAd.TAG_CLOSE));
    }

    void stop() {
        AppTest.stopServer();
    }
}
