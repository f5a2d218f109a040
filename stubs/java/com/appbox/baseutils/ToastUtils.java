// Stand-in for com.appbox.baseutils.ToastUtils (appbox base utils, not served by any registry).
package com.appbox.baseutils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
