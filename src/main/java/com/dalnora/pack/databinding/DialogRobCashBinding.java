/*
 * View binding for dialog_rob_cash with seventeen child references. All of them are filled in the
 * private constructor, which bind calls directly after casting the root. Unlike the bindings that
 * check each id, nothing here tests the result of a lookup, so each field holds whatever
 * findViewById returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/** Typed references for dialog_rob_cash (root is the root view itself, id root). */
public final class DialogRobCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final ImageView ivBelleHead;
  /**
   * ivClose and ivOpen are TextViews; the generic findViewById takes that type from the field.
   */
  @NonNull
  public final TextView ivClose;
  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final TextView ivOpen;
  /**
   * A LottieAnimationView, so callers can drive the animation directly through this field.
   */
  @NonNull
  public final LottieAnimationView ivOpenLottie;
  @NonNull
  public final ImageView ivUserHead;
  @NonNull
  public final RelativeLayout lay;
  @NonNull
  public final RelativeLayout layOpen;
  @NonNull
  public final RelativeLayout rlOpenInfo;
  @NonNull
  public final RelativeLayout root;
  @NonNull
  public final TextView tvBelleName;
  @NonNull
  public final TextView tvBtn;
  @NonNull
  public final TextView tvCash;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvUserName;

  private DialogRobCashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    // Each assignment relies on the generic findViewById taking the field's type; a view of
    // another class under an id throws a ClassCastException at that assignment, while an absent id
    // leaves the field null.
    ivBelleHead = rootView.findViewById(R.id.iv_belle_head);
    ivClose = rootView.findViewById(R.id.iv_close);
    ivHead = rootView.findViewById(R.id.iv_head);
    ivOpen = rootView.findViewById(R.id.iv_open);
    ivOpenLottie = rootView.findViewById(R.id.iv_open_lottie);
    ivUserHead = rootView.findViewById(R.id.iv_user_head);
    lay = rootView.findViewById(R.id.lay);
    layOpen = rootView.findViewById(R.id.lay_open);
    rlOpenInfo = rootView.findViewById(R.id.rl_open_info);
    root = rootView.findViewById(R.id.root);
    tvBelleName = rootView.findViewById(R.id.tv_belle_name);
    tvBtn = rootView.findViewById(R.id.tv_btn);
    tvCash = rootView.findViewById(R.id.tv_cash);
    tvMoney = rootView.findViewById(R.id.tv_money);
    tvName = rootView.findViewById(R.id.tv_name);
    tvTime = rootView.findViewById(R.id.tv_time);
    tvUserName = rootView.findViewById(R.id.tv_user_name);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout parameters, and it must be non-null for
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rob_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobCashBinding bind(@NonNull View rootView) {
    // The cast is the only check: a root that is not a RelativeLayout throws a ClassCastException,
    // and otherwise the lookups run in the constructor.
    return new DialogRobCashBinding((RelativeLayout) rootView);
  }
}
