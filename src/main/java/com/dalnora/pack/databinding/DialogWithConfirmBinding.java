/*
 * Maps the confirm dialog's layout to twelve typed child references: six images and six text
 * views. inflate builds the tree from R.layout.dialog_with_confirm, optionally adds it to a
 * parent, and calls bind. bind looks up each ID in field order and, at the first null, breaks out
 * with that field's name and throws a NullPointerException. Only a complete set reaches the
 * private constructor, so callers get either a binding with every field non-null or an exception,
 * never a partial binding.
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
 * Typed references for dialog_with_confirm. The three progress steps and tv_btn start
 * invisible and are faded in by DialogFactory.showWithConfirmDialog.
 */
public final class DialogWithConfirmBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to RelativeLayout; getRoot hands back this exact instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOneFinish;

  @NonNull
  public final ImageView ivThreeFinish;

  @NonNull
  public final ImageView ivThreeFinishLine;

  @NonNull
  public final ImageView ivTwoFinish;

  @NonNull
  public final ImageView ivTwoFinishLine;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * Assigns fields only; all null checks happen in bind before this is called.
   */
  private DialogWithConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivOneFinish, @NonNull ImageView ivThreeFinish,
      @NonNull ImageView ivThreeFinishLine, @NonNull ImageView ivTwoFinish,
      @NonNull ImageView ivTwoFinishLine, @NonNull TextView tvBtn, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivOneFinish = ivOneFinish;
    this.ivThreeFinish = ivThreeFinish;
    this.ivThreeFinishLine = ivThreeFinishLine;
    this.ivTwoFinish = ivTwoFinish;
    this.ivTwoFinishLine = ivTwoFinishLine;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; whoever adds the
   * root later supplies them.
   */
  @NonNull
  public static DialogWithConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is then added via addView, and the
   * binding's root is the inflated layout, not parent.
   */
  @NonNull
  public static DialogWithConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twelve IDs and whose own class is RelativeLayout; the
   * root is cast only after every lookup passes.
   */
  @NonNull
  public static DialogWithConfirmBinding bind(@NonNull View rootView) {
    // Holds the name of the field being looked up, set before each findViewById so that a break
    // leaves it naming the missing view.
    String missingId;
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivOneFinish";
      ImageView ivOneFinish = (ImageView) rootView.findViewById(R.id.iv_one_finish);
      if (ivOneFinish == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, so ivThreeFinish is checked before ivTwoFinish;
      // if both are absent, only ivThreeFinish is reported.
      missingId = "ivThreeFinish";
      ImageView ivThreeFinish = (ImageView) rootView.findViewById(R.id.iv_three_finish);
      if (ivThreeFinish == null) {
        break missingId;
      }

      missingId = "ivThreeFinishLine";
      ImageView ivThreeFinishLine = (ImageView) rootView.findViewById(R.id.iv_three_finish_line);
      if (ivThreeFinishLine == null) {
        break missingId;
      }

      missingId = "ivTwoFinish";
      ImageView ivTwoFinish = (ImageView) rootView.findViewById(R.id.iv_two_finish);
      if (ivTwoFinish == null) {
        break missingId;
      }

      missingId = "ivTwoFinishLine";
      ImageView ivTwoFinishLine = (ImageView) rootView.findViewById(R.id.iv_two_finish_line);
      if (ivTwoFinishLine == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = (TextView) rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = (TextView) rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = (TextView) rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = (TextView) rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      return new DialogWithConfirmBinding((RelativeLayout) rootView, ivImg, ivOneFinish,
          ivThreeFinish, ivThreeFinishLine, ivTwoFinish, ivTwoFinishLine, tvBtn, tvName, tvOne,
          tvThree, tvTime, tvTwo);
    }
    // Reached only via a break; for example, a layout without R.id.tv_time fails after ten
    // successful lookups, with a message ending in "tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
