package com.dalnora.pack;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieTask;
import com.appbox.baseutils.ClickFilter;
import com.appbox.baseutils.SpHelper;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.dalnora.server.AppLauncher;
import com.dalnora.server.StubServer;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared test support: the server stand-in, the device's media, and looper idling. */
public final class AppTest {
    public static StubServer server;
    private static ActivityController<HomeActivity> home;

    private AppTest() {
    }

    public static StubServer startServer(String mode) {
        server = StubServer.start(0, mode);
        System.setProperty("api.base.url", server.baseUrl());
        AppLauncher.deviceMedia();
        // each test is a new app process: JZVideo's process-wide player and surface start empty
        Jzvd.CURRENT_JZVD = null;
        JZMediaInterface.SAVED_SURFACE = null;
        LottieTask.EXECUTOR = Runnable::run;
        // the clock restarts for each test while ClickFilter keeps the previous test's last click
        ClickFilter.isFastClick(View.NO_ID);
        return server;
    }

    /** Destroys the activity that launchHome started (so it stops listening), then stops the server. */
    public static void stopServer() {
        if (home != null) {
            home.pause().stop().destroy();
            home = null;
        }
        if (server != null) {
            server.stop();
            server = null;
        }
        System.clearProperty("api.base.url");
    }

    public static HomeActivity launchHome() {
        SpHelper.putBoolean(HomeActivity.KEY_INFO_PROTECTED, true);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return home.get();
    }

    public static long calls(String path) {
        return server.state.calls.stream().filter(c -> c.path.equals(path)).count();
    }

    /** Waits until the server has had n calls of path and the app has handled every reply. */
    public static void awaitHandled(String path, int n) {
        idleUntil(n + " calls of " + path, () -> calls(path) == n
                && RetrofitHttpManager.client().dispatcher().runningCallsCount() == 0);
        idleFor(0);
    }

    public static void idleUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like idleUntil, with the looper's clock moving on 100 ms a step, so delayed posts run while waiting. */
    public static void awaitRunning(String what, BooleanSupplier cond) {
        idleUntil(what, () -> {
            idleFor(100);
            return cond.getAsBoolean();
        });
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
