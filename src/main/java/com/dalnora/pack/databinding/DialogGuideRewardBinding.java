/*
 * Binds the dialog_guide_reward layout to typed view fields. inflate builds the view tree from the
 * layout resource, attaches it to a parent only on request, and hands the root to bind. bind looks
 * up each required child by ID and either builds the binding or throws a NullPointerException
 * naming the first field whose view is absent. Every field is final and set once at creation, so
 * the view lookups are never repeated for the life of the binding.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogGuideRewardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Because bind casts the root to RelativeLayout, the
   * layout's top view must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final StrokeTextView tvReceive;

  @NonNull
  public final StrokeTextView tvWxCash;

  private DialogGuideRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlCash, @NonNull StrokeTextView tvReceive,
      @NonNull StrokeTextView tvWxCash) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlCash = rlCash;
    this.tvReceive = tvReceive;
    this.tvWxCash = tvWxCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the returned
    // root is the layout's own top view rather than the parent. The parent, when given, still
    // supplies layout params. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideRewardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first absent view. If both tv_receive and
      // tv_wx_cash are missing, the message names only tvReceive and never checks tv_wx_cash.
      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        missingId = "ivGuide";
        break missingId;
      }

      id = R.id.lottie_light;
      LottieAnimationView lottieLight = rootView.findViewById(id);
      if (lottieLight == null) {
        missingId = "lottieLight";
        break missingId;
      }

      id = R.id.lottie_title;
      LottieAnimationView lottieTitle = rootView.findViewById(id);
      if (lottieTitle == null) {
        missingId = "lottieTitle";
        break missingId;
      }

      id = R.id.rl_cash;
      RelativeLayout rlCash = rootView.findViewById(id);
      if (rlCash == null) {
        missingId = "rlCash";
        break missingId;
      }

      id = R.id.tv_receive;
      StrokeTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        missingId = "tvReceive";
        break missingId;
      }

      id = R.id.tv_wx_cash;
      StrokeTextView tvWxCash = rootView.findViewById(id);
      if (tvWxCash == null) {
        missingId = "tvWxCash";
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new DialogGuideRewardBinding((RelativeLayout) rootView, ivGuide, lottieLight,
          lottieTitle, rlCash, tvReceive, tvWxCash);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
