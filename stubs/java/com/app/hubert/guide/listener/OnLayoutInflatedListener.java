// Stand-in for com.app.hubert.guide.listener.OnLayoutInflatedListener (NewbieGuide guide library, not served
// by any registry): called with the page's inflated layout once the guide shows.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
