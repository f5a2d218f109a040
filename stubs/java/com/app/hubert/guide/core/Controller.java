// Stand-in for com.app.hubert.guide.core.Controller (NewbieGuide guide library, not served by any registry):
// lays the page over the activity's content (android.R.id.content) in a full-screen layer dimmed everywhere
// but the highlighted views, puts a transparent clickable view over each highlighted view that routes its click to the highlight's options,
// and takes the layer away on remove(). A guide that is not alwaysShow is shown once per label.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private final Builder builder;
    private FrameLayout overlay;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!builder.alwaysShow && prefs.getBoolean(builder.label, false)) return;
        prefs.edit().putBoolean(builder.label, true).apply();
        GuidePage page = builder.page;
        overlay = new GuideLayer(builder.activity);
        overlay.setClickable(true);
        if (page.isEverywhereCancelable()) {
            overlay.setOnClickListener(v -> remove());
        }
        View pageView = LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), overlay, false);
        overlay.addView(pageView);
        for (HighLight highLight : page.getHighLights()) {
            View spot = new View(builder.activity);
            if (highLight.getOptions() != null) {
                spot.setOnClickListener(highLight.getOptions().onClickListener);
            }
            spot.setTag(highLight);
            overlay.addView(spot, new FrameLayout.LayoutParams(0, 0));
            overlay.post(() -> place(spot, highLight));
        }
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(pageView, this);
        }
    }

    /** Puts the spot over the highlighted view's screen rectangle, grown by the padding. */
    private void place(View spot, HighLight highLight) {
        int[] target = new int[2];
        int[] origin = new int[2];
        highLight.getView().getLocationOnScreen(target);
        overlay.getLocationOnScreen(origin);
        int padding = highLight.getPadding();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) spot.getLayoutParams();
        params.leftMargin = target[0] - origin[0] - padding;
        params.topMargin = target[1] - origin[1] - padding;
        params.width = highLight.getView().getWidth() + 2 * padding;
        params.height = highLight.getView().getHeight() + 2 * padding;
        spot.setLayoutParams(params);
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** The dimmed layer with a hole over each highlight spot. */
    private static class GuideLayer extends FrameLayout {
        private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        GuideLayer(Context context) {
            super(context);
            dim.setColor(0xB3000000);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getTag() instanceof HighLight) {
                    HighLight highLight = (HighLight) child.getTag();
                    RectF rect = new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    float round = highLight.getShape() == HighLight.Shape.ROUND_RECTANGLE ? highLight.getRound() : 0;
                    path.addRoundRect(rect, round, round, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, dim);
        }
    }
}
