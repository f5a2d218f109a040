package com.dalnora.pack.analytics;

import com.appbox.baseutils.LogUtils;

import java.util.Map;

/**
 * Records a user event with its parameters (written to the log).
 */
public class EventTracker {
    public static void track(String event, Map<String, String> params) {
        LogUtils.log("EventTracker", params == null ? event : event + " " + params);
    }
}
