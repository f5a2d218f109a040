// Stand-in for com.appbox.baseutils.ClickFilter (appbox base utils, not served by any registry):
// a click on the same view id within 500 ms of the previous one is a fast (repeated) click.
package com.appbox.baseutils;

import android.content.Context;
import android.os.SystemClock;

public class ClickFilter {
    private static final long INTERVAL_MS = 500;
    private static int lastViewId;
    private static long lastClickTime;
    // the application the last click happened in: a click of an earlier application (a test run
    // before, with its own restarted clock) is never a repeat
    private static Context lastApp;

    public static boolean isFastClick(int viewId) {
        long now = SystemClock.uptimeMillis();
        Context app = AppContext.getInstance().getContext();
        boolean fast = viewId == lastViewId && app == lastApp && now - lastClickTime < INTERVAL_MS;
        lastViewId = viewId;
        lastClickTime = now;
        lastApp = app;
        return fast;
    }
}
