// Stand-in for com.appbox.baseutils.LogUtils (appbox base utils, not served by any registry):
// writes to android.util.Log.
package com.appbox.baseutils;

import android.util.Log;

import com.appbox.retrofithttp.exception.ApiException;

public class LogUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(ApiException e) {
        Log.e("LogUtils", String.valueOf(e), e);
    }
}
