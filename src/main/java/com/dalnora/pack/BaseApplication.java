/*
 * Sets up app-wide state when the process starts: a static instance for the getters below, the
 * shared context and activity helpers, a random device token kept in the app_info preferences, and
 * a per-day launch counter in the same file.
 */
package com.dalnora.pack;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.appbox.baseutils.ActivityStack;
import com.appbox.baseutils.AppContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    public static String devToken;
    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so the static getters have an instance to read, including
        // getActivityNum used below; before onCreate they would fail on a null instance.
        instance = this;
        AppContext.getInstance().init(this);
        ActivityStack.getInstance().init(this);
        preferences = getSharedPreferences("app_info", MODE_PRIVATE);
        devToken = preferences.getString("dev_token", null);
        if (devToken == null) {
            devToken = UUID.randomUUID().toString();
            preferences.edit().putString("dev_token", devToken).apply();
        }
        //记录当天启动次数
        String date = getActivityDate();
        // Reads the stored count before writing it back, so a stored 2 becomes 3; the key changes
        // with the day, so each new day starts from 0.
        preferences.edit().putInt("activity_num_" + date, getActivityNum(date) + 1).apply();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 视频地址经缓存代理后的地址；没有缓存库时直接播放原地址
     */
    public String getProxyUrl(String url) {
        return url;
    }

    public static String getActivityDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 某天的启动次数
     */
    public static int getActivityNum(String date) {
        return instance.preferences.getInt("activity_num_" + date, 0);
    }
}
