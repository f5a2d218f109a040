package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog: a plain Dialog on one of the BaseDialog themes (transparent, full screen, no title).
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context, int themeResId, boolean cancelOutside) {
        super(context, themeResId);
        setCanceledOnTouchOutside(cancelOutside);
    }
}
