// Stand-in for com.app.hubert.guide.core.Builder (NewbieGuide guide library, not served by any registry):
// collects a guide's label, show-once setting and page, and shows it.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

public class Builder {
    final Activity activity;
    String label;
    boolean alwaysShow;
    GuidePage page;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /** The app shows one page per guide: the page added last is the one shown. */
    public Builder addGuidePage(GuidePage page) {
        this.page = page;
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
