/*
 * Drives HomeActivity's first launch against the server started with the "game" setup. setUp
 * starts the server, then builds and resumes the activity; tearDown destroys it and then stops the
 * server. One test taps OK on the agreement dialog and checks that the dialog closes, that
 * KEY_INFO_PROTECTED is stored and that an AnswerFragment is attached. The other taps cancel and
 * checks that the activity finishes and the flag stays false.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.appbox.baseutils.SpHelper;
import com.dalnora.pack.fragment.video.AnswerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The first launch asks for the privacy agreement, then the game screen loads from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        // Started before the activity is built, so the server is already up when setup() runs the
        // activity's creation.
        AppTest.startServer("game");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        AppTest.stopServer();
    }

    @Test
    public void agreeingKeepsTheAppAndLoadsTheGame() {
        HomeActivity home = controller.get();
        Dialog dialog = AppTest.latestDialog();
        assertTrue(dialog.isShowing());
        AppTest.click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());
        assertTrue(SpHelper.getBoolean(HomeActivity.KEY_INFO_PROTECTED, false));
        // The fragment is polled for rather than checked right after the tap, because it is not
        // attached within the click itself.
        AppTest.idleUntil("game page", () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AnswerFragment));
        assertFalse(home.isFinishing());
    }

    @Test
    public void cancellingClosesTheApp() {
        AppTest.click(AppTest.latestDialog().findViewById(R.id.tv_cancel));
        assertTrue(controller.get().isFinishing());
        // With false as the default, this passes only if cancel never writes true.
        assertFalse(SpHelper.getBoolean(HomeActivity.KEY_INFO_PROTECTED, false));
    }
}
