/*
 * View binding for dialog_red_cash covering thirteen views: three image views, two plain Views,
 * three nested RelativeLayouts and five text views. bind looks the ids up in field order and
 * breaks out of the labelled block at the first one absent. It then throws a NullPointerException
 * that names that view; only when all are present does it build the binding.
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
 * Typed references for dialog_red_cash. ivOpenLottie is a plain View whose background is an
 * <animation-list>; root is the dimmed backdrop view (id "root"), not the layout root.
 */
public final class DialogRedCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Typed as View, so its lookup makes no cast and accepts any view class under this id.
   */
  @NonNull
  public final View ivOpenLottie;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout layOpen;

  @NonNull
  public final RelativeLayout rlOpenInfo;

  /**
   * Looked up by id under rootView; findViewById also checks the view it is called on, so if the
   * layout root itself had this id the field would be rootView.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller, and only after every lookup has succeeded.
   */
  private DialogRedCashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOpen, @NonNull View ivOpenLottie, @NonNull ImageView ivUserHead,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout layOpen,
      @NonNull RelativeLayout rlOpenInfo, @NonNull View root, @NonNull TextView tvBtn,
      @NonNull TextView tvCash, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivOpenLottie = ivOpenLottie;
    this.ivUserHead = ivUserHead;
    this.lay = lay;
    this.layOpen = layOpen;
    this.rlOpenInfo = rlOpenInfo;
    this.root = root;
    this.tvBtn = tvBtn;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout parameters; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_red_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedCashBinding bind(@NonNull View rootView) {
    String missingId;
    // Labelled block: each lookup first records its field name, and a failed lookup breaks to the
    // throw below, so the message names the first view missing in this order.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivOpen";
      ImageView ivOpen = (ImageView) rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      missingId = "ivOpenLottie";
      // No cast here, matching the View-typed field.
      View ivOpenLottie = rootView.findViewById(R.id.iv_open_lottie);
      if (ivOpenLottie == null) {
        break missingId;
      }

      missingId = "ivUserHead";
      ImageView ivUserHead = (ImageView) rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = (RelativeLayout) rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "layOpen";
      RelativeLayout layOpen = (RelativeLayout) rootView.findViewById(R.id.lay_open);
      if (layOpen == null) {
        break missingId;
      }

      missingId = "rlOpenInfo";
      RelativeLayout rlOpenInfo = (RelativeLayout) rootView.findViewById(R.id.rl_open_info);
      if (rlOpenInfo == null) {
        break missingId;
      }

      missingId = "root";
      // Also uncast; the search includes rootView itself.
      View root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = (TextView) rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = (TextView) rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Final lookup; after it the return leaves the method, so the throw runs only after a break.
      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The rootView cast needs a RelativeLayout root; any other root type throws a
      // ClassCastException.
      return new DialogRedCashBinding((RelativeLayout) rootView, ivClose, ivOpen, ivOpenLottie,
          ivUserHead, lay, layOpen, rlOpenInfo, root, tvBtn, tvCash, tvMoney, tvTime, tvUserName);
    }
    // For example, a layout that lacks tv_money but has every earlier id gives "Missing required
    // view with ID: tvMoney".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
