/*
 * Base activity that makes each subclass name its page for tracking.
 */
package com.dalnora.pack.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AppBaseActivity extends AppCompatActivity {

    /**
     * 页面标识，用于埋点
     */
    protected abstract String getPageId();
}
