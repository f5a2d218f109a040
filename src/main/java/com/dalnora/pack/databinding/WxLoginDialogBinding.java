/*
 * Binds the six child views of wx_login_dialog to typed fields. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up the children in field order and throws a
 * NullPointerException naming the first one it can't find. Otherwise it casts the root to
 * RelativeLayout and builds the binding.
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
 * Typed references for wx_login_dialog. The WeChat login dialog; ivCheck starts INVISIBLE.
 */
public final class WxLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind changes no view's state, so any starting visibility comes from the layout itself.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * Typed as TextView. The cast in bind accepts any TextView subclass and throws
   * ClassCastException for a view of another type.
   */
  @NonNull
  public final TextView ibWxLoginBtn;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserRules;

  private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView ibWxLoginBtn, @NonNull ImageView ivAge, @NonNull ImageView ivCheck,
      @NonNull TextView tvTip, @NonNull TextView tvUserRules) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.ivAge = ivAge;
    this.ivCheck = ivCheck;
    this.tvTip = tvTip;
    this.tvUserRules = tvUserRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The first view not found breaks out with missingId naming it.
    missingId: {
      missingId = "checkBox";
      // A missing view stops the lookups, so later ids are never searched. Without check_box the
      // message names checkBox even if other views are missing too.
      ImageView checkBox = (ImageView) rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "ibWxLoginBtn";
      TextView ibWxLoginBtn = (TextView) rootView.findViewById(R.id.ib_wx_login_btn);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      missingId = "ivAge";
      ImageView ivAge = (ImageView) rootView.findViewById(R.id.iv_age);
      if (ivAge == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = (ImageView) rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvUserRules";
      TextView tvUserRules = (TextView) rootView.findViewById(R.id.tv_user_rules);
      if (tvUserRules == null) {
        break missingId;
      }

      return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, ibWxLoginBtn, ivAge,
          ivCheck, tvTip, tvUserRules);
    }
    // The message uses the field name, for example "Missing required view with ID: tvUserRules".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
