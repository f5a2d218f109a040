/*
 * Holds typed references to the seven child views of the up-level dialog, one of which is a Lottie
 * animation view. inflate builds the tree from R.layout.dialog_up_level, optionally attaches it to
 * a parent, and passes it to bind. bind resolves each ID in turn and builds the binding only when
 * all are found. A missing view ends binding with a NullPointerException naming its field, so a
 * partly filled binding is never returned.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/**
 * Holds the views of dialog_up_level (the red-packet withdrawal rate went up).
 */
public final class DialogUpLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the generic findViewById result to this type, so a view of another class at
   * lottie_light throws ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNewRate;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvOldRate;

  @NonNull
  public final TextView tvOldTitle;

  private DialogUpLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieLight, @NonNull TextView tvBtn, @NonNull TextView tvEnd,
      @NonNull TextView tvNewRate, @NonNull TextView tvNewTitle, @NonNull TextView tvOldRate,
      @NonNull TextView tvOldTitle) {
    this.rootView = rootView;
    this.lottieLight = lottieLight;
    this.tvBtn = tvBtn;
    this.tvEnd = tvEnd;
    this.tvNewRate = tvNewRate;
    this.tvNewTitle = tvNewTitle;
    this.tvOldRate = tvOldRate;
    this.tvOldTitle = tvOldTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_up_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here missingId is assigned only inside each failure branch, just before the break; Java's
   * definite-assignment rules accept the throw because every path that reaches it assigns
   * missingId first.
   */
  @NonNull
  public static DialogUpLevelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.lottie_light;
      // The generic findViewById infers LottieAnimationView from the assignment, so no cast is
      // written; a view of the wrong class at this ID throws ClassCastException here rather than
      // yielding null.
      LottieAnimationView lottieLight = rootView.findViewById(id);
      if (lottieLight == null) {
        missingId = "lottieLight";
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        missingId = "tvBtn";
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        missingId = "tvEnd";
        break missingId;
      }

      id = R.id.tv_new_rate;
      TextView tvNewRate = rootView.findViewById(id);
      if (tvNewRate == null) {
        missingId = "tvNewRate";
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = rootView.findViewById(id);
      if (tvNewTitle == null) {
        missingId = "tvNewTitle";
        break missingId;
      }

      id = R.id.tv_old_rate;
      TextView tvOldRate = rootView.findViewById(id);
      if (tvOldRate == null) {
        missingId = "tvOldRate";
        break missingId;
      }

      id = R.id.tv_old_title;
      TextView tvOldTitle = rootView.findViewById(id);
      if (tvOldTitle == null) {
        missingId = "tvOldTitle";
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every argument is non-null; rootView must
      // be a RelativeLayout or this cast throws.
      return new DialogUpLevelBinding((RelativeLayout) rootView, lottieLight, tvBtn, tvEnd,
          tvNewRate, tvNewTitle, tvOldRate, tvOldTitle);
    }
    // For example, if tv_new_rate is absent, lottieLight, tvBtn and tvEnd are found first and the
    // message ends in "tvNewRate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
