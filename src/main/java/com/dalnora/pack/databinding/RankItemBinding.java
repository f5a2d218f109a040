/*
 * Binds the views of one ranking row, whose root is a RelativeLayout, to typed fields. Either
 * inflate overload loads rank_item and passes the root to bind. bind looks up eight child views by
 * id and, if one is absent, throws a NullPointerException that names it. The fields are final, so
 * a binding keeps the views it was built with.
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
 * Typed references for rank_item. One row of the ranking.
 */
public final class RankItemBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. bind casts it, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWith;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private RankItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRank, @NonNull RelativeLayout rlLay, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvWith,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRank = ivRank;
    this.rlLay = rlLay;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvWith = tvWith;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from the
    // parent without attaching the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The first view not found breaks out with missingId naming it.
    missingId: {
      missingId = "ivImage";
      // Lookups run in field order. findViewById searches the whole subtree of rootView, not only
      // its direct children.
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivRank";
      ImageView ivRank = (ImageView) rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "rlLay";
      RelativeLayout rlLay = (RelativeLayout) rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRank";
      TextView tvRank = (TextView) rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      missingId = "tvWith";
      TextView tvWith = (TextView) rootView.findViewById(R.id.tv_with);
      if (tvWith == null) {
        break missingId;
      }

      missingId = "tvYuan";
      TextView tvYuan = (TextView) rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      return new RankItemBinding((RelativeLayout) rootView, ivImage, ivRank, rlLay, tvLevel, tvName,
          tvRank, tvWith, tvYuan);
    }
    // This is reached only through a break. The message carries the field name, not the resource
    // name: a row without iv_rank gives "Missing required view with ID: ivRank".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
