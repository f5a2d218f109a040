/*
 * Binds one inflated mode_item layout to six typed child references, including a LinearLayout and
 * an inner RelativeLayout. inflate builds the tree from R.layout.mode_item, optionally adds it to
 * a parent, and calls bind. bind resolves each ID in field order and throws a NullPointerException
 * naming the first one it cannot find. Because the constructor is private and only bind calls it,
 * a returned binding has all six fields non-null.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Typed references for mode_item (one mode card of ModeAdapter).
 */
public final class ModeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMode;

  private ModeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout linStar, @NonNull RelativeLayout rlItem, @NonNull TextView tvCurrent,
      @NonNull TextView tvLock, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.linStar = linStar;
    this.rlItem = rlItem;
    this.tvCurrent = tvCurrent;
    this.tvLock = tvLock;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams generated by that
   * parent without adding it, for a view that is added later; with attachToParent true, parent
   * must be non-null.
   */
  @NonNull
  public static ModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all six IDs in its subtree; the root cast happens
   * only after every lookup succeeds.
   */
  @NonNull
  public static ModeItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivLock";
      ImageView ivLock = (ImageView) rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      missingId = "linStar";
      LinearLayout linStar = (LinearLayout) rootView.findViewById(R.id.lin_star);
      if (linStar == null) {
        break missingId;
      }

      missingId = "rlItem";
      // The lookup includes rootView itself, so if the root carried R.id.rl_item, rlItem would be
      // the root object.
      RelativeLayout rlItem = (RelativeLayout) rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      missingId = "tvCurrent";
      TextView tvCurrent = (TextView) rootView.findViewById(R.id.tv_current);
      if (tvCurrent == null) {
        break missingId;
      }

      missingId = "tvLock";
      TextView tvLock = (TextView) rootView.findViewById(R.id.tv_lock);
      if (tvLock == null) {
        break missingId;
      }

      missingId = "tvMode";
      TextView tvMode = (TextView) rootView.findViewById(R.id.tv_mode);
      if (tvMode == null) {
        break missingId;
      }

      return new ModeItemBinding((RelativeLayout) rootView, ivLock, linStar, rlItem, tvCurrent,
          tvLock, tvMode);
    }
    // Reached only through a break; for example, a layout lacking R.id.tv_current reports
    // "tvCurrent" after ivLock, linStar and rlItem were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
