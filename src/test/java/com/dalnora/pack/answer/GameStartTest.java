/*
 * Checks how each level begins and how its first question plays. Level 1 shows a start guide, with
 * the answers disabled until it is tapped; later levels show a start banner that hides by itself.
 * A failed /game/start_game is requested again until the question shows. A shown question has text
 * and two different answers. The visible player plays the question while the hidden one already
 * holds the next video, and the two swap after the verse clip. An unanswered question ends into
 * the wait clip, which keeps playing.
 */
package com.dalnora.pack.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnora.pack.AppTest;
import com.dalnora.pack.R;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game start (guide or banner) and the first question with its videos. */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
    private final AnswerScreen screen = new AnswerScreen();

    @After
    public void tearDown() {
        screen.stop();
    }

    @Test
    public void firstLevelStartGuideFetchesTheFirstQuestion() {
        screen.launch(1, 0);
        AnswerScreen.await("start guide", () -> screen.view(R.id.tv_start) != null);
        TextView start = screen.view(R.id.tv_start);
        assertEquals("第 1 关", ((StrokeTextView) screen.view(R.id.tv_level)).getText().toString());
        assertEquals("0/3", screen.levelText());
        // The answers stay disabled while the start guide covers them.
        assertFalse(((View) screen.view(R.id.tv_answer_one)).isEnabled());
        // The guide stays on screen through this delay; only the tap removes it.
        AppTest.idleFor(800);
        assertEquals(View.VISIBLE, start.getVisibility());
        AppTest.click(start);
        assertNull("guide removed", screen.view(R.id.tv_start));
        screen.awaitQuestion();
        assertFalse(screen.question().isEmpty());
    }

    @Test
    public void laterLevelShowsTheStartBannerThenTheQuestion() {
        screen.launch(2, 0);
        AnswerScreen.await("start banner", () -> screen.view(R.id.tv_start_game) != null
                && ((View) screen.view(R.id.tv_start_game)).getVisibility() == View.VISIBLE);
        TextView banner = screen.view(R.id.tv_start_game);
        assertNull(screen.view(R.id.tv_start));
        assertEquals("第 2 关", ((StrokeTextView) screen.view(R.id.tv_level)).getText().toString());
        // 1800 ms is enough for the banner to hide itself; the question is awaited only
        // afterwards.
        AppTest.idleFor(1800);
        assertEquals(View.GONE, banner.getVisibility());
        screen.awaitQuestion();
    }

    @Test
    public void failedStartIsAskedAgainTillTheQuestionShows() {
        screen.server.state.gameLevel = 3;
        screen.server.state.gameScore = 1;
        screen.server.state.downFrom = "/game/start_game";
        screen.home = AppTest.launchHome();
        // The first start call is handled while the server is down. Clearing down afterwards and
        // then seeing two calls below shows that a single retry brought the question.
        AppTest.awaitHandled("/game/start_game", 1);
        screen.server.state.down = false;
        screen.awaitQuestion();
        assertEquals(2, AppTest.calls("/game/start_game"));
    }

    @Test
    public void questionShowsTextTwoAnswersAndPlaysThePreparedVideoNext() {
        screen.launch(3, 1);
        screen.awaitQuestion();
        // Launched with score 1, so the level progress reads 1.
        assertEquals(1, ((ProgressBar) screen.view(R.id.level_progress)).getProgress());
        assertFalse(screen.question().isEmpty());
        StrokeTextView right = screen.answer(true), wrong = screen.answer(false);
        assertTrue(right != wrong);
        assertFalse(right.getText().toString().isEmpty());
        assertFalse(wrong.getText().toString().isEmpty());
        // video_layout is the visible player on the first question, so video_layout2 holds the
        // prepared next video.
        String first = screen.playing(), next = ((VideoPlayer) screen.view(R.id.video_layout2))
                .jzDataSource.getCurrentUrl().toString();
        assertTrue(first, first.contains("/media/"));
        assertTrue(next, next.contains("/media/") && !next.equals(first));
        AnswerScreen.await("question video playing", () -> screen.player().state == Jzvd.STATE_PLAYING
                && ((View) screen.view(R.id.poster_bg)).getVisibility() == View.GONE);

        // answered, the verse clip ends by itself and the players swap: the prepared video is shown next
        String question = screen.question();
        AppTest.click(right);
        AnswerScreen.await("verse clip", () -> GameConfig.getVerseInfo().getVerse_right().equals(screen.playing()));
        // Lets the verse clip run to its end so the players swap.
        AppTest.idleFor(3000);
        screen.awaitNewQuestion(question);
        assertEquals(next, screen.playing());
        // After the swap, the hidden player is whichever one player() did not return; it should
        // already hold a third, new video.
        VideoPlayer hidden = screen.view(screen.player().getId() == R.id.video_layout
                ? R.id.video_layout2 : R.id.video_layout);
        String third = hidden.jzDataSource.getCurrentUrl().toString();
        assertTrue(third, third.contains("/media/") && !third.equals(first) && !third.equals(next));
    }

    @Test
    public void unansweredQuestionVideoEndsIntoTheLoopingWaitClip() {
        screen.launch(3, 1);
        screen.awaitQuestion();
        String wait = GameConfig.getVerseInfo().getVerse_wait();
        AnswerScreen.await("wait clip playing", () -> wait.equals(screen.playing())
                && screen.player().state == Jzvd.STATE_PLAYING);
        // After 3.5 s more the same clip is still playing, so the wait clip repeats instead of
        // ending into something else.
        AppTest.idleFor(3500);
        assertEquals(wait, screen.playing());
        assertEquals(Jzvd.STATE_PLAYING, screen.player().state);
        // The answers still take taps while the wait clip loops.
        screen.awaitQuestion();
    }
}
