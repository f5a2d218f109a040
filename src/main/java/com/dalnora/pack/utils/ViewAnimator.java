/*
 * Starts and stops an endless tap animation on an image view; stop clears whatever animation the
 * view holds.
 */
package com.dalnora.pack.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * The guide finger: taps towards its target again and again until stopped.
 */
public class ViewAnimator {
    public static void start(ImageView view) {
        float distance = 12 * view.getResources().getDisplayMetrics().density;
        // Moves up and to the left by 12 dp (36 px at density 3), then with REVERSE repeats back
        // again, each leg 500 ms.
        TranslateAnimation tap = new TranslateAnimation(0, -distance, 0, -distance);
        tap.setDuration(500);
        tap.setRepeatCount(Animation.INFINITE);
        tap.setRepeatMode(Animation.REVERSE);
        view.startAnimation(tap);
    }

    public static void stop(ImageView view) {
        view.clearAnimation();
    }
}
