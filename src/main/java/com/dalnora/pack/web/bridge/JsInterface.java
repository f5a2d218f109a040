package com.dalnora.pack.web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.dalnora.pack.dialog.DialogFactory;

/**
 * The "JSObj" object the web dialogs' pages call. Calls come on a WebView thread and are run on the
 * main thread.
 */
public class JsInterface {
    private final Activity activity;
    private final WebView webView;

    public JsInterface(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** Stops the page and closes the web dialog showing it. */
    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(() -> {
            webView.stopLoading();
            if (DialogFactory.webViewDialog != null && DialogFactory.webViewDialog.isShowing()) {
                DialogFactory.webViewDialog.dismiss();
            }
        });
    }

    @JavascriptInterface
    public void toast(String msg) {
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }
}
