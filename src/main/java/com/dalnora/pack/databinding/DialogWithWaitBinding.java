/*
 * Provides typed references to seven child views of the wait dialog, including a RelativeLayout
 * looked up by its own ID. inflate builds the tree from R.layout.dialog_with_wait and passes it to
 * bind. bind resolves each ID in field order and throws a NullPointerException naming the first
 * that is absent. Only when all seven are found does bind call the private constructor, so a
 * returned binding never holds a null field.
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
 * Typed references for dialog_with_wait. iv_confirm starts invisible and is stamped in on tv_btn.
 */
public final class DialogWithWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivImg;

  /**
   * Looked up by R.id.rl_root; since findViewById also matches rootView itself, this is the root
   * object when the root carries that ID and a descendant otherwise.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvWithDesc;

  private DialogWithWaitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBtn,
      @NonNull TextView tvName, @NonNull TextView tvReward, @NonNull TextView tvWithDesc) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivImg = ivImg;
    this.rlRoot = rlRoot;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvWithDesc = tvWithDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater uses it only to build the
   * root's LayoutParams, and the add happens afterwards via addView.
   */
  @NonNull
  public static DialogWithWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, which the cast checks only after all seven lookups succeed.
   */
  @NonNull
  public static DialogWithWaitBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivConfirm";
      ImageView ivConfirm = (ImageView) rootView.findViewById(R.id.iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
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

      missingId = "tvWithDesc";
      TextView tvWithDesc = (TextView) rootView.findViewById(R.id.tv_with_desc);
      if (tvWithDesc == null) {
        break missingId;
      }

      return new DialogWithWaitBinding((RelativeLayout) rootView, ivConfirm, ivImg, rlRoot, tvBtn,
          tvName, tvReward, tvWithDesc);
    }
    // For example, a layout missing R.id.tv_reward reports "tvReward", and in that case tvWithDesc
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
