/*
 * Exposes four child views of the withdraw-success dialog as typed fields: one image and three
 * text views. inflate builds the tree from R.layout.dialog_withdraw_success and hands it to bind.
 * bind resolves the IDs in order and throws a NullPointerException naming the first missing field.
 * The private constructor runs only when all four are found.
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
 * Typed references for dialog_withdraw_success, the WeChat payout success dialog.
 */
public final class DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  private DialogWithdrawSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvBtn, @NonNull TextView tvName, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called; either way,
   * the returned binding wraps the inflated root.
   */
  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because of the final cast; IDs such as iv_img and tv_btn are
   * also used by other bindings here, and only the subtree under rootView is searched.
   */
  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = (TextView) rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = (TextView) rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogWithdrawSuccessBinding((RelativeLayout) rootView, ivImg, tvBtn, tvName,
          tvReward);
    }
    // For example, with R.id.tv_name missing, ivImg and tvBtn are found and the exception message
    // ends in "tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
