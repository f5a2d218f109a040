/*
 * Binds the dialog_uplevel_info layout to typed fields. Both inflate overloads inflate the layout
 * and hand its root to bind, which looks up nine child views by ID in field-name order. bind then
 * builds the instance through the private constructor. If any view is absent, bind throws a
 * NullPointerException naming the first absent field, so no partial binding is ever returned.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogUplevelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ProgressBar lvProgress;

  @NonNull
  public final StrokeTextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final StrokeTextView tvProgress;

  private DialogUplevelInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivProBg, @NonNull ImageView ivTop, @NonNull RelativeLayout lay,
      @NonNull ProgressBar lvProgress, @NonNull StrokeTextView tvBtn, @NonNull TextView tvDesc,
      @NonNull TextView tvLevel, @NonNull StrokeTextView tvProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProBg = ivProBg;
    this.ivTop = ivTop;
    this.lay = lay;
    this.lvProgress = lvProgress;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the parent's type
    // without attaching, so the returned view is the layout's own root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_uplevel_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUplevelInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // view not found; lookups stop at the first miss and later ones never run.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivProBg";
      ImageView ivProBg = (ImageView) rootView.findViewById(R.id.iv_pro_bg);
      if (ivProBg == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = (ImageView) rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = (RelativeLayout) rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lvProgress";
      ProgressBar lvProgress = (ProgressBar) rootView.findViewById(R.id.lv_progress);
      if (lvProgress == null) {
        break missingId;
      }

      missingId = "tvBtn";
      StrokeTextView tvBtn = (StrokeTextView) rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvProgress";
      StrokeTextView tvProgress = (StrokeTextView) rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout only here, so binding a root of another type
      // fails with ClassCastException after all child lookups.
      return new DialogUplevelInfoBinding((RelativeLayout) rootView, ivClose, ivProBg, ivTop, lay,
          lvProgress, tvBtn, tvDesc, tvLevel, tvProgress);
    }
    // Reached only through a break. For example, if iv_top is absent, ivClose and ivProBg are
    // found, missingId becomes "ivTop", and the message reads "Missing required view with ID:
    // ivTop", using the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
