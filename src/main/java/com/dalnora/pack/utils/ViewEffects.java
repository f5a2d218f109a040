/*
 * Installs one touch listener per call, which replaces any touch listener the view already had.
 */
package com.dalnora.pack.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback: the view shrinks and dims while touched; the touch still reaches the click listener.
 */
public class ViewEffects {
    public static void applyClickEffect(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(0.95f);
                        v.setScaleY(0.95f);
                        v.setAlpha(0.8f);
                        break;
                    // CANCEL is handled together with UP, so a touch taken over by a parent or
                    // cancelled does not leave the view shrunk.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        v.setAlpha(1f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs and its click listener fires; returning true here would block clicks.
                return false;
            }
        });
    }
}
