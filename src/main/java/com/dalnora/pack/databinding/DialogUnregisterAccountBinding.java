/*
 * Gives typed access to nine child views of the unregister-account dialog: seven images and two
 * text views. inflate builds the tree from R.layout.dialog_unregister_account, optionally adds it
 * to a parent, and hands it to bind. bind resolves each ID in alphabetical field order and stops
 * at the first absent view with a NullPointerException that names it. Only when all nine resolve
 * does it call the private constructor, so all fields of a returned binding are non-null. The
 * binding stores nothing beyond these references.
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

/**
 * Typed references for dialog_unregister_account. The account unregistration dialog; the three checks start INVISIBLE.
 */
public final class DialogUnregisterAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOneBox;

  @NonNull
  public final ImageView ivOneCheck;

  @NonNull
  public final ImageView ivThreeBox;

  @NonNull
  public final ImageView ivThreeCheck;

  @NonNull
  public final ImageView ivTwoBox;

  @NonNull
  public final ImageView ivTwoCheck;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  /**
   * Assigns without checks; bind is the only caller and passes only views it has already
   * null-checked.
   */
  private DialogUnregisterAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivOneBox, @NonNull ImageView ivOneCheck,
      @NonNull ImageView ivThreeBox, @NonNull ImageView ivThreeCheck, @NonNull ImageView ivTwoBox,
      @NonNull ImageView ivTwoCheck, @NonNull TextView tvCancel, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOneBox = ivOneBox;
    this.ivOneCheck = ivOneCheck;
    this.ivThreeBox = ivThreeBox;
    this.ivThreeCheck = ivThreeCheck;
    this.ivTwoBox = ivTwoBox;
    this.ivTwoCheck = ivTwoCheck;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView dereferences
   * it.
   */
  @NonNull
  public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build LayoutParams for the
    // root from parent, while the value returned stays the inflated root.
    View root = inflater.inflate(R.layout.dialog_unregister_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as its subtree holds all nine IDs;
   * each ID is resolved among rootView and its descendants.
   */
  @NonNull
  public static DialogUnregisterAccountBinding bind(@NonNull View rootView) {
    String missingId;
    // The first view not found breaks out with missingId naming it.
    missingId: {
      // R.id.iv_close is also looked up by other bindings in this package, so only the subtree
      // under rootView decides which view is found.
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivOneBox";
      ImageView ivOneBox = (ImageView) rootView.findViewById(R.id.iv_one_box);
      if (ivOneBox == null) {
        break missingId;
      }

      missingId = "ivOneCheck";
      ImageView ivOneCheck = (ImageView) rootView.findViewById(R.id.iv_one_check);
      if (ivOneCheck == null) {
        break missingId;
      }

      missingId = "ivThreeBox";
      ImageView ivThreeBox = (ImageView) rootView.findViewById(R.id.iv_three_box);
      if (ivThreeBox == null) {
        break missingId;
      }

      missingId = "ivThreeCheck";
      ImageView ivThreeCheck = (ImageView) rootView.findViewById(R.id.iv_three_check);
      if (ivThreeCheck == null) {
        break missingId;
      }

      missingId = "ivTwoBox";
      ImageView ivTwoBox = (ImageView) rootView.findViewById(R.id.iv_two_box);
      if (ivTwoBox == null) {
        break missingId;
      }

      missingId = "ivTwoCheck";
      ImageView ivTwoCheck = (ImageView) rootView.findViewById(R.id.iv_two_check);
      if (ivTwoCheck == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContinue";
      TextView tvContinue = (TextView) rootView.findViewById(R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      return new DialogUnregisterAccountBinding((RelativeLayout) rootView, ivClose, ivOneBox,
          ivOneCheck, ivThreeBox, ivThreeCheck, ivTwoBox, ivTwoCheck, tvCancel, tvContinue);
    }
    // Reached only by a break; if both text views are absent, for example, the message ends in
    // "tvCancel", since tvCancel is checked before tvContinue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
