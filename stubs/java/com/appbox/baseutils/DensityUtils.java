// Stand-in for com.appbox.baseutils.DensityUtils (appbox base utils, not served by any registry).
package com.appbox.baseutils;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
