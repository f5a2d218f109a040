/*
 * View binding for the dialog_anti layout, holding its title, button and description text views.
 * bind looks them up in field order and stops at the first one not found. It then throws a
 * NullPointerException whose message carries that field's name, e.g. a missing tv_btn id gives
 * "Missing required view with ID: tvBtn".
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
 * Typed references for dialog_anti. The anti-addiction notice.
 */
public final class DialogAntiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  private DialogAntiBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView tvBtn, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the later addView is what attaches the view, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_anti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntiBinding bind(@NonNull View rootView) {
    String missingId;
    // The first view not found breaks out with missingId naming it.
    missingId: {
      // missingId is set before each lookup, so a break reports the field that was being checked.
      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = (TextView) rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new DialogAntiBinding((RelativeLayout) rootView, title, tvBtn, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
