/*
 * Binds the views of title_view to typed fields. The inflate overloads load the layout and pass
 * its root to bind, which casts it to RelativeLayout and hands it to the constructor. The bindings
 * beside it check each lookup, but this constructor stores every findViewById result as it comes,
 * so bind throws no missing-view exception.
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

import com.dalnora.pack.R;

/** Typed references for title_view. */
public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final TextView ivRedBtn;
  @NonNull
  public final TextView ivWxBtn;
  @NonNull
  public final RelativeLayout rlRedCash;
  @NonNull
  public final RelativeLayout rlRedPop;
  @NonNull
  public final RelativeLayout rlWxCash;
  @NonNull
  public final RelativeLayout rlWxPop;
  @NonNull
  public final TextView tvRedCash;
  @NonNull
  public final TextView tvRedPop;
  @NonNull
  public final TextView tvWxCash;
  @NonNull
  public final TextView tvWxPop;

  /**
   * Each final field is assigned exactly once here. findViewById's generic return type takes the
   * field's type, so no cast is written.
   */
  private TitleViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    ivRedBtn = rootView.findViewById(R.id.iv_red_btn);
    ivWxBtn = rootView.findViewById(R.id.iv_wx_btn);
    rlRedCash = rootView.findViewById(R.id.rl_red_cash);
    rlRedPop = rootView.findViewById(R.id.rl_red_pop);
    rlWxCash = rootView.findViewById(R.id.rl_wx_cash);
    rlWxPop = rootView.findViewById(R.id.rl_wx_pop);
    tvRedCash = rootView.findViewById(R.id.tv_red_cash);
    tvRedPop = rootView.findViewById(R.id.tv_red_pop);
    tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
    tvWxPop = rootView.findViewById(R.id.tv_wx_pop);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches the view. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    return new TitleViewBinding((RelativeLayout) rootView);
  }
}
