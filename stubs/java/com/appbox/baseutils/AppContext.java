// Stand-in for com.appbox.baseutils.AppContext (appbox base utils, not served by any registry):
// holds the application context handed over by BaseApplication.
package com.appbox.baseutils;

import android.content.Context;

public class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private Context context;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
