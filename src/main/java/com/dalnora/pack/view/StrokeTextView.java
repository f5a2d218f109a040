/*
 * Stacks two same-sized TextViews in a FrameLayout: the one added first draws only an outline in a
 * fixed dark red, and the second draws the filled text on top of it. The constructor reads the
 * styled attributes once and applies size, style, gravity and text to both. The public setters
 * keep the copies in step, so the outline stays aligned with the text.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Text with an outline: an outlined copy of the text lies under {@link #textView}, the text itself.
 * Reads android:text, textSize, textStyle, textColor and gravity; setText / getText / setTextColor /
 * setTextSize act on both copies (setTextColor on the text).
 */
public class StrokeTextView extends FrameLayout {
    // sorted by attribute id, as obtainStyledAttributes needs
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.gravity, android.R.attr.text};

    public final TextView textView;
    private final TextView strokeView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeView = new TextView(context);
        textView = new TextView(context);
        // The indices 0 to 4 below follow the order of ATTRS, so any change to that array must
        // move these indices too.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // Without android:textSize the size defaults to 16 sp, converted to pixels here, which is
        // why COMPLEX_UNIT_PX is used when it is applied.
        float size = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        // Defaults when an attribute is absent: bold, white and centred.
        int style = a.getInt(1, Typeface.BOLD);
        int color = a.getColor(2, Color.WHITE);
        int gravity = a.getInt(3, Gravity.CENTER);
        CharSequence text = a.getText(4);
        a.recycle();
        // strokeView is added first, so it is drawn under textView.
        for (TextView tv : new TextView[]{strokeView, textView}) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            tv.setTypeface(Typeface.DEFAULT, style);
            tv.setGravity(gravity);
            tv.setText(text);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        strokeView.getPaint().setStyle(Paint.Style.STROKE);
        // Only the outline copy's paint is set to STROKE, 3 dp wide (9 px at density 3); the text
        // copy keeps its fill paint.
        strokeView.getPaint().setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        strokeView.setTextColor(Color.parseColor("#8C2A12"));
        textView.setTextColor(color);
    }

    public void setText(CharSequence text) {
        strokeView.setText(text);
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float sp) {
        // The argument is in sp, unlike the pixel size the constructor applies from attributes.
        strokeView.setTextSize(sp);
        textView.setTextSize(sp);
    }
}
