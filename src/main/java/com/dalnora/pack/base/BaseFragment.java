/*
 * Base fragment that requires a page identifier and runs the status-bar hook again each time it
 * resumes.
 */
package com.dalnora.pack.base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /**
     * 页面标识，用于埋点
     */
    protected abstract String getPageId();

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
    }

    /**
     * 状态栏设置，需要时由子类覆盖
     */
    public void initImmersionBar() {
    }
}
