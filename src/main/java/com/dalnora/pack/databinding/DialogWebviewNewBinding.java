/*
 * Wraps the inflated web-view dialog layout with four typed child references: a close image, a
 * nested RelativeLayout, a title text view and a FrameLayout container. inflate builds the tree
 * from R.layout.dialog_webview_new and hands it to bind. bind resolves each ID in order and throws
 * a NullPointerException naming the first missing one. Only a fully resolved tree reaches the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Typed references for dialog_webview_new. rlLay is a direct child of the root RelativeLayout (its height is set in code).
 */
public final class DialogWebviewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as FrameLayout, so the view at web_view_parent must be a FrameLayout or bind's cast
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout webViewParent;

  private DialogWebviewNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlLay, @NonNull TextView titleTv,
      @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlLay = rlLay;
    this.titleTv = titleTv;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static DialogWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewNewBinding bind(@NonNull View rootView) {
    String missingId;
    // The first view not found breaks out with missingId naming it.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rlLay";
      // findViewById also matches rootView itself, so rlLay is the inner layout only when rl_lay
      // is not the root's own ID.
      RelativeLayout rlLay = (RelativeLayout) rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "webViewParent";
      FrameLayout webViewParent = (FrameLayout) rootView.findViewById(R.id.web_view_parent);
      if (webViewParent == null) {
        break missingId;
      }

      return new DialogWebviewNewBinding((RelativeLayout) rootView, ivClose, rlLay, titleTv,
          webViewParent);
    }
    // Reached only through a break; for example, a layout lacking R.id.title_tv reports "titleTv"
    // after ivClose and rlLay were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
