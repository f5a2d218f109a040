/*
 * Shows a view or hides it; hide uses GONE, so the hidden view takes no layout space.
 */
package com.dalnora.pack.utils;

import android.view.View;

public class ViewUtils {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
