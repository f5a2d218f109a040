/*
 * View binding for dialog_rank, giving typed access to two image views, a RecyclerView and seven
 * text views. inflate builds the tree and hands it to bind, which checks all ten ids in the order
 * of the fields and fails at the first missing one. The private constructor only stores what bind
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Typed references for dialog_rank. The ranking: list plus the player's own row.
 */
public final class DialogRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the ranking list; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvRank;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitleLevel;

  @NonNull
  public final TextView tvTitleWith;

  @NonNull
  public final TextView tvWith;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull RecyclerView rlvRank, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvTitleLevel,
      @NonNull TextView tvTitleWith, @NonNull TextView tvWith, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.rlvRank = rlvRank;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTitleLevel = tvTitleLevel;
    this.tvTitleWith = tvTitleWith;
    this.tvWith = tvWith;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes the layout parameters; attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankBinding bind(@NonNull View rootView) {
    String missingId;
    // The first view not found breaks out with missingId naming it.
    missingId: {
      // Each step records the field name before its lookup; the labelled block's break jumps past
      // the return to the throw, so the message names the first missing view, e.g. "Missing
      // required view with ID: ivClose".
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "rlvRank";
      // Cast straight to RecyclerView; a view of another class under this id throws a
      // ClassCastException rather than the missing-view error.
      RecyclerView rlvRank = (RecyclerView) rootView.findViewById(R.id.rlv_rank);
      if (rlvRank == null) {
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

      // tvTitleLevel and tvTitleWith use ids separate from tvLevel and tvWith, so the layout must
      // contain both views of each pair.
      missingId = "tvTitleLevel";
      TextView tvTitleLevel = (TextView) rootView.findViewById(R.id.tv_title_level);
      if (tvTitleLevel == null) {
        break missingId;
      }

      missingId = "tvTitleWith";
      TextView tvTitleWith = (TextView) rootView.findViewById(R.id.tv_title_with);
      if (tvTitleWith == null) {
        break missingId;
      }

      missingId = "tvWith";
      TextView tvWith = (TextView) rootView.findViewById(R.id.tv_with);
      if (tvWith == null) {
        break missingId;
      }

      // Last check; when it passes, no break has happened and the return below leaves the block.
      missingId = "tvYuan";
      TextView tvYuan = (TextView) rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      return new DialogRankBinding((RelativeLayout) rootView, ivClose, ivImage, rlvRank, tvLevel,
          tvName, tvRank, tvTitleLevel, tvTitleWith, tvWith, tvYuan);
    }
    // Reachable only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
