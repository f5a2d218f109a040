// Stand-in for com.appbox.baseutils.ClickFilter (appbox base utils, not served by any registry):
// a click on the same view id within 500 ms of the previous one is a fast (repeated) click.
package com.appbox.baseutils;

import android.os.SystemClock;

public class ClickFilter {
    private static final long INTERVAL_MS = 500;
    private static int lastViewId;
    private static long lastClickTime;

    public static boolean isFastClick(int viewId) {
        long now = SystemClock.uptimeMillis();
        boolean fast = viewId == lastViewId && now - lastClickTime < INTERVAL_MS;
        lastViewId = viewId;
        lastClickTime = now;
        return fast;
    }
}
