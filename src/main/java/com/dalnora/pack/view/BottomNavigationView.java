/*
 * Builds the tab row: each addTab inflates the tab layout, sets its label and appends the tab to
 * the right of the others.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnora.pack.databinding.BottomNavaiigationLayoutBinding;

/**
 * 底部导航，每个标签一个 bottom_navaiigation_layout
 */
public class BottomNavigationView extends LinearLayout {

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(String name) {
        BottomNavaiigationLayoutBinding tab = BottomNavaiigationLayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
        tab.tvName.setText(name);
        // Width 0 with weight 1 splits the bar's width equally among all tabs, however many are
        // added.
        addView(tab.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
}
