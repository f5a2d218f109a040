/*
 * Binds the dialog_lucky_reward layout to nineteen typed view fields plus the root. inflate
 * creates the tree, optionally adds it to a parent, then calls bind. bind resolves each view by ID
 * in field order and builds the binding only if all of them exist; otherwise it throws, naming the
 * first missing field. The fields are final and public, so callers read the views directly without
 * further lookups, and getRoot exposes the top RelativeLayout.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogLuckyRewardBinding implements ViewBinding {
  /**
   * Kept private for the ViewBinding contract. bind casts the inflated root to RelativeLayout, so
   * the layout must have one at its top or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeight;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieLightRed;

  @NonNull
  public final LottieAnimationView lottieLightWx;

  @NonNull
  public final RelativeLayout rl100;

  @NonNull
  public final RelativeLayout rlAdReceive;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final StrokeTextView tvAll;

  @NonNull
  public final StrokeTextView tvCash;

  @NonNull
  public final StrokeTextView tvLuckyTitle;

  @NonNull
  public final StrokeTextView tvOverTitle;

  /**
   * Declared as a plain TextView while most text fields here are StrokeTextView. The assignment in
   * bind casts whatever view carries tv_receive, so a mismatched type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final StrokeTextView tvRedCash;

  @NonNull
  public final TextView tvWithDesc;

  @NonNull
  public final StrokeTextView tvWxCash;

  /**
   * Private, so instances come only from bind, which has already confirmed that every one of the
   * nineteen views exists before any field is set.
   */
  private DialogLuckyRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHeight, @NonNull ImageView ivRed, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieLightRed,
      @NonNull LottieAnimationView lottieLightWx, @NonNull RelativeLayout rl100,
      @NonNull RelativeLayout rlAdReceive, @NonNull RelativeLayout rlRed,
      @NonNull RelativeLayout rlWx, @NonNull StrokeTextView tvAll, @NonNull StrokeTextView tvCash,
      @NonNull StrokeTextView tvLuckyTitle, @NonNull StrokeTextView tvOverTitle,
      @NonNull TextView tvReceive, @NonNull StrokeTextView tvRedCash,
      @NonNull TextView tvWithDesc, @NonNull StrokeTextView tvWxCash) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHeight = ivHeight;
    this.ivRed = ivRed;
    this.ivRedIcon = ivRedIcon;
    this.ivWx = ivWx;
    this.lottieLightRed = lottieLightRed;
    this.lottieLightWx = lottieLightWx;
    this.rl100 = rl100;
    this.rlAdReceive = rlAdReceive;
    this.rlRed = rlRed;
    this.rlWx = rlWx;
    this.tvAll = tvAll;
    this.tvCash = tvCash;
    this.tvLuckyTitle = tvLuckyTitle;
    this.tvOverTitle = tvOverTitle;
    this.tvReceive = tvReceive;
    this.tvRedCash = tvRedCash;
    this.tvWithDesc = tvWithDesc;
    this.tvWxCash = tvWxCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root receives no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching is done below with addView so that inflate
    // still returns the layout's own root. The parent argument only provides layout params when
    // attachToParent is false, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyRewardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      // IDs are checked strictly in this order and checking halts at the first gap. A layout
      // missing both rl_red and tv_cash reports only rlRed.
      id = R.id.iv_bg;
      // findViewById searches rootView and all its descendants, so a view anywhere in the tree
      // satisfies the ID, including the root itself.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_height;
      ImageView ivHeight = rootView.findViewById(id);
      if (ivHeight == null) {
        missingId = "ivHeight";
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        missingId = "ivRed";
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = rootView.findViewById(id);
      if (ivRedIcon == null) {
        missingId = "ivRedIcon";
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        missingId = "ivWx";
        break missingId;
      }

      id = R.id.lottie_light_red;
      LottieAnimationView lottieLightRed = rootView.findViewById(id);
      if (lottieLightRed == null) {
        missingId = "lottieLightRed";
        break missingId;
      }

      id = R.id.lottie_light_wx;
      LottieAnimationView lottieLightWx = rootView.findViewById(id);
      if (lottieLightWx == null) {
        missingId = "lottieLightWx";
        break missingId;
      }

      id = R.id.rl_100;
      RelativeLayout rl100 = rootView.findViewById(id);
      if (rl100 == null) {
        missingId = "rl100";
        break missingId;
      }

      id = R.id.rl_ad_receive;
      RelativeLayout rlAdReceive = rootView.findViewById(id);
      if (rlAdReceive == null) {
        missingId = "rlAdReceive";
        break missingId;
      }

      id = R.id.rl_red;
      RelativeLayout rlRed = rootView.findViewById(id);
      if (rlRed == null) {
        missingId = "rlRed";
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        missingId = "rlWx";
        break missingId;
      }

      id = R.id.tv_all;
      StrokeTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        missingId = "tvAll";
        break missingId;
      }

      id = R.id.tv_cash;
      StrokeTextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        missingId = "tvCash";
        break missingId;
      }

      id = R.id.tv_lucky_title;
      StrokeTextView tvLuckyTitle = rootView.findViewById(id);
      if (tvLuckyTitle == null) {
        missingId = "tvLuckyTitle";
        break missingId;
      }

      id = R.id.tv_over_title;
      StrokeTextView tvOverTitle = rootView.findViewById(id);
      if (tvOverTitle == null) {
        missingId = "tvOverTitle";
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        missingId = "tvReceive";
        break missingId;
      }

      id = R.id.tv_red_cash;
      StrokeTextView tvRedCash = rootView.findViewById(id);
      if (tvRedCash == null) {
        missingId = "tvRedCash";
        break missingId;
      }

      id = R.id.tv_with_desc;
      TextView tvWithDesc = rootView.findViewById(id);
      if (tvWithDesc == null) {
        missingId = "tvWithDesc";
        break missingId;
      }

      id = R.id.tv_wx_cash;
      StrokeTextView tvWxCash = rootView.findViewById(id);
      if (tvWxCash == null) {
        missingId = "tvWxCash";
        break missingId;
      }

      // Only reached when all nineteen lookups succeeded, so no null ever reaches the constructor.
      return new DialogLuckyRewardBinding((RelativeLayout) rootView, ivBg, ivHeight, ivRed,
          ivRedIcon, ivWx, lottieLightRed, lottieLightWx, rl100, rlAdReceive, rlRed, rlWx, tvAll,
          tvCash, tvLuckyTitle, tvOverTitle, tvReceive, tvRedCash, tvWithDesc, tvWxCash);
    }
    // The message uses the field name, not the resource name: a missing rl_100 view reports
    // "rl100".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
