/*
 * Binds the dialog_about_us layout by finding twelve child views (image views, two RelativeLayouts
 * and text views) under a RelativeLayout root and holding them in final public fields. inflate
 * builds the tree and hands it to bind, and bind may also be used alone on a tree inflated
 * elsewhere. Lookups happen in a fixed order, and the first one that fails ends the call with a
 * NullPointerException naming that field.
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

public final class DialogAboutUsBinding implements ViewBinding {
  /**
   * Root passed to bind; private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlIcp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppTips;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvQuery;

  /**
   * Only bind calls this, once all twelve views are known to be non-null; argument order must
   * match the call at the end of bind.
   */
  private DialogAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivInfo, @NonNull ImageView ivLogo, @NonNull ImageView ivTop,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout rlIcp, @NonNull TextView tvAppName,
      @NonNull TextView tvAppTips, @NonNull TextView tvAppVersion, @NonNull TextView tvChannel,
      @NonNull TextView tvIcp, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.ivTop = ivTop;
    this.lay = lay;
    this.rlIcp = rlIcp;
    this.tvAppName = tvAppName;
    this.tvAppTips = tvAppTips;
    this.tvAppVersion = tvAppVersion;
    this.tvChannel = tvChannel;
    this.tvIcp = tvIcp;
    this.tvQuery = tvQuery;
  }

  /**
   * Gives back the view bind received, typed as RelativeLayout so no cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the root without
   * container-derived layout params.
   */
  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach argument stays false so the new root rather than parent is returned and
   * bound. When attachToParent is true, the root is added by hand, which needs a non-null parent
   * or addView throws.
   */
  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every typed local is cast from findViewById's result, so a wrong view class under an id raises
   * ClassCastException, while an absent id is caught by the null checks.
   */
  @NonNull
  public static DialogAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, so a missing view breaks out with that name.
    String missingId;
    // A break here skips the return and reaches the throw with missingId naming the first absent
    // view.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivInfo";
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlIcp";
      RelativeLayout rlIcp = rootView.findViewById(R.id.rl_icp);
      if (rlIcp == null) {
        break missingId;
      }

      missingId = "tvAppName";
      TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      missingId = "tvAppTips";
      TextView tvAppTips = rootView.findViewById(R.id.tv_app_tips);
      if (tvAppTips == null) {
        break missingId;
      }

      missingId = "tvAppVersion";
      TextView tvAppVersion = rootView.findViewById(R.id.tv_app_version);
      if (tvAppVersion == null) {
        break missingId;
      }

      missingId = "tvChannel";
      TextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        break missingId;
      }

      missingId = "tvIcp";
      TextView tvIcp = rootView.findViewById(R.id.tv_icp);
      if (tvIcp == null) {
        break missingId;
      }

      missingId = "tvQuery";
      TextView tvQuery = rootView.findViewById(R.id.tv_query);
      if (tvQuery == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires the bound root to be a
      // RelativeLayout.
      return new DialogAboutUsBinding((RelativeLayout) rootView, ivClose, ivInfo, ivLogo, ivTop,
          lay, rlIcp, tvAppName, tvAppTips, tvAppVersion, tvChannel, tvIcp, tvQuery);
    }
    // Example: if rl_icp and tv_icp are both absent, the four image views and lay resolve,
    // missingId becomes "rlIcp" and the break fires. The message ends "ID: rlIcp", and tvIcp is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
