/*
 * Gives typed access to the views of the wx_login_check_dialog layout. inflate builds the tree,
 * and bind resolves each child ID in order. bind returns an instance with every field set, or
 * throws NullPointerException on the first ID not found. The field types set which classes the
 * layout's views must have for the implicit casts in bind to pass.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class WxLoginCheckDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final StrokeTextView tvCancel;

    @NonNull
    public final StrokeTextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Typed as plain View, so the view with ID view may be of any class, and its lookup can fail
     * only by being absent.
     */
    @NonNull
    public final View view;

    /**
     * Private; instances exist only through bind, after all seven lookups have succeeded.
     */
    private WxLoginCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivTop, @NonNull StrokeTextView tvCancel,
            @NonNull StrokeTextView tvOk, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
            @NonNull View view) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root, not parent, comes back and is passed to
        // bind.
        View root = inflater.inflate(R.layout.wx_login_check_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginCheckDialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its field name.
        String missingId;
        missingId:
        {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivTop";
            ImageView ivTop = rootView.findViewById(R.id.iv_top);
            if (ivTop == null) {
                break missingId;
            }

            missingId = "tvCancel";
            StrokeTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvOk";
            StrokeTextView tvOk = rootView.findViewById(R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvTitle1";
            // tv_title1 is a separate ID from tv_title, and both must be present.
            TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
            if (tvTitle1 == null) {
                break missingId;
            }

            missingId = "view";
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups pass, so a wrong root type
            // fails here rather than at the first lookup.
            return new WxLoginCheckDialogBinding((RelativeLayout) rootView, ivClose, ivTop,
                    tvCancel, tvOk, tvTitle, tvTitle1, view);
        }
        // Example: if tv_ok is absent, ivClose, ivTop and tvCancel resolve, then the message names
        // "tvOk".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
