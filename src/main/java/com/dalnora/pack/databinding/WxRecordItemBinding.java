/*
 * Binds one record row's three text views to typed fields. inflate loads wx_record_item and calls
 * bind, which checks tvTitle, tvType and tvWith in that order. It throws a NullPointerException
 * naming the first one missing. The root must be a RelativeLayout for the final cast.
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

/**
 * Typed references for wx_record_item, one WeChat withdrawal record row.
 */
public final class WxRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWith;

  private WxRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvWith) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWith = tvWith;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the inflater never attaches the view. With
    // attachToParent true, the root is added by hand below, so parent must be non-null.
    View root = inflater.inflate(R.layout.wx_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxRecordItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break skips the return and lands on the throw, with missingId set to the field just
    // tried.
    missingId: {
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvWith";
      TextView tvWith = (TextView) rootView.findViewById(R.id.tv_with);
      if (tvWith == null) {
        break missingId;
      }

      return new WxRecordItemBinding((RelativeLayout) rootView, tvTitle, tvType, tvWith);
    }
    // A row without tv_type gives "Missing required view with ID: tvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
