/*
 * Binds the dialog_open_info_protected_layout layout to seven typed child views plus its
 * RelativeLayout root. inflate produces the tree and optionally adds it to a parent before
 * delegating to bind. bind resolves each ID in declaration order and either constructs the binding
 * or throws a NullPointerException carrying the first missing field's name. After construction the
 * public final fields give direct access to the views with no further lookups.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogDescription9;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final StrokeTextView tvCancel;

  @NonNull
  public final StrokeTextView tvOk;

  /**
   * Typed as a plain View, so any widget carrying the view ID satisfies it, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private: only bind creates instances, after every required child has been found non-null.
   */
  private DialogOpenInfoProtectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogDescription9, @NonNull ImageView ivTop, @NonNull RelativeLayout lay,
      @NonNull ScrollView scroll, @NonNull StrokeTextView tvCancel, @NonNull StrokeTextView tvOk,
      @NonNull View view) {
    this.rootView = rootView;
    this.dialogDescription9 = dialogDescription9;
    this.ivTop = ivTop;
    this.lay = lay;
    this.scroll = scroll;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below handles attaching, so the method returns the
    // layout's root either way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_open_info_protected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      // Lookups run in this order and stop at the first absent view. If dialog_description9 and
      // tv_ok are both missing, only dialogDescription9 is reported.
      id = R.id.dialog_description9;
      TextView dialogDescription9 = rootView.findViewById(id);
      if (dialogDescription9 == null) {
        missingId = "dialogDescription9";
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        missingId = "ivTop";
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        missingId = "lay";
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        missingId = "scroll";
        break missingId;
      }

      id = R.id.tv_cancel;
      StrokeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_ok;
      StrokeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        missingId = "tvOk";
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast requires the inflated root to
      // be a RelativeLayout.
      return new DialogOpenInfoProtectedLayoutBinding((RelativeLayout) rootView,
          dialogDescription9, ivTop, lay, scroll, tvCancel, tvOk, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
