// Stand-in for com.appbox.baseutils.SpHelper (appbox base utils, not served by any registry):
// the default SharedPreferences of AppContext's context.
package com.appbox.baseutils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SpHelper {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance().getContext());
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
