/*
 * A FrameLayout whose running flag gates addBarrage: start only sets the flag, while stop clears
 * it, cancels every child's animation and drops all children. Each message becomes a rounded,
 * translucent TextView on the next of three rows in turn. It slides at constant speed from the
 * right edge to just past the left one in six seconds, and a delayed post removes it when that
 * time is up.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appbox.baseutils.SpHelper;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.utils.MoneyFormatter;

/**
 * Barrage over the game video: each added message ("name source amount元") scrolls from the right edge
 * out to the left on one of three rows. It runs while the barrage switch (key_barrage_status, default
 * on) is on: it starts itself when attached, and the settings switch starts and stops it.
 */
public class BarrageView extends FrameLayout {
    private static final int ROWS = 3;
    private static final long SCROLL_MS = 6000;
    private boolean running;
    /**
     * Counts every barrage added, so rows cycle 0, 1, 2, 0 and so on; it is never reset.
     */
    private int count;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The switch is read only at attach time; later changes must call start or stop directly.
        if (SpHelper.getBoolean("key_barrage_status", true)) {
            start();
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before the detach clears the children, so no scroll animation outlives the
        // window.
        stop();
        super.onDetachedFromWindow();
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
    }

    public void addBarrage(BarrageMessageEvent message) {
        if (!running) return;
        float density = getResources().getDisplayMetrics().density;
        TextView item = new TextView(getContext());
        item.setText(BalanceManager.getInstance().getNickName() + " " + message.source + " "
                + MoneyFormatter.format(message.amount) + "元");
        item.setTextColor(Color.WHITE);
        item.setTextSize(13);
        item.setSingleLine(true);
        int padH = (int) (10 * density), padV = (int) (3 * density);
        item.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x80000000);
        bg.setCornerRadius(12 * density);
        item.setBackground(bg);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Row offsets are 0, 30 and 60 dp, so the fourth message (count 3) goes back to the top
        // row.
        params.topMargin = (int) ((count++ % ROWS) * 30 * density);
        addView(item, params);
        // Measured by hand because the new child has not been laid out yet; its measured width
        // sets how far left it must travel to leave the screen fully.
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // getWidth is this view's current width; before this view is laid out it is 0, and the
        // item starts at the left edge.
        item.setTranslationX(getWidth());
        item.animate().translationX(-item.getMeasuredWidth()).setDuration(SCROLL_MS)
                .setInterpolator(new LinearInterpolator()).start();
        // The removal delay equals the scroll duration, so an item is dropped once it has slid off
        // screen.
        postDelayed(() -> removeView(item), SCROLL_MS);
    }
}
