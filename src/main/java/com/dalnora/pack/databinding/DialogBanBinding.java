/*
 * View binding for dialog_ban that holds nothing but the root view; inflate builds the tree and
 * bind wraps it.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Typed references for dialog_ban. The ban notice; no view is looked up.
 */
public final class DialogBanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogBanBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent by hand when asked; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanBinding bind(@NonNull View rootView) {
    // This one explicit null check takes the place of per-view checks and gives an exception named
    // rootView; a root that is not a RelativeLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogBanBinding((RelativeLayout) rootView);
  }
}
