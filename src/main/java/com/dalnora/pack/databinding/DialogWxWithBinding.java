/*
 * Binds the dialog_wx_with layout to typed fields for twenty-three child views: nine ImageViews,
 * one LinearLayout, two RelativeLayouts, one RecyclerView, eight TextViews and two
 * StrokeTextViews. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * each view up by ID in field-name order and stops at the first absent one by throwing a
 * NullPointerException that names it. When all are found, bind passes them with the root to the
 * private constructor, and getRoot returns that root as a RelativeLayout.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogWxWithBinding implements ViewBinding {
  /**
   * The root view given to bind, which getRoot returns; it is held apart from the twenty-three
   * child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivInfoLine;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWxIcon;

  @NonNull
  public final ImageView ivWxLogo;

  @NonNull
  public final LinearLayout linPage;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlWxWith;

  /**
   * Looked up under rlv_list and held as a bare RecyclerView; no adapter or layout manager is set
   * in this class.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRecord;

  /**
   * tvTitle and tvWxTitle are the only StrokeTextView fields; bind casts their lookups to that
   * class, so a plain TextView under tv_title or tv_wx_title fails with ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final TextView tvWithDesc;

  @NonNull
  public final TextView tvWithSchedule;

  @NonNull
  public final TextView tvWxCash;

  @NonNull
  public final StrokeTextView tvWxTitle;

  /**
   * Private, so instances come only from bind, which calls it after all twenty-three lookups
   * returned non-null; several parameters share a type, so swapping arguments of the same type
   * would compile but bind the wrong views.
   */
  private DialogWxWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuide, @NonNull ImageView ivInfoLine, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivTitleBg, @NonNull ImageView ivTop,
      @NonNull ImageView ivWxIcon, @NonNull ImageView ivWxLogo, @NonNull LinearLayout linPage,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlWxWith,
      @NonNull RecyclerView rlvList, @NonNull TextView tvAccount, @NonNull TextView tvChannel,
      @NonNull TextView tvName, @NonNull TextView tvPage, @NonNull TextView tvRecord,
      @NonNull StrokeTextView tvTitle, @NonNull TextView tvWithDesc,
      @NonNull TextView tvWithSchedule, @NonNull TextView tvWxCash,
      @NonNull StrokeTextView tvWxTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.ivInfoLine = ivInfoLine;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTitleBg = ivTitleBg;
    this.ivTop = ivTop;
    this.ivWxIcon = ivWxIcon;
    this.ivWxLogo = ivWxLogo;
    this.linPage = linPage;
    this.rlInfo = rlInfo;
    this.rlWxWith = rlWxWith;
    this.rlvList = rlvList;
    this.tvAccount = tvAccount;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvWithDesc = tvWithDesc;
    this.tvWithSchedule = tvWithSchedule;
    this.tvWxCash = tvWxCash;
    this.tvWxTitle = tvWxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent then only supplies layout
    // parameters, and the returned view is the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_wx_with, parent, false);
    if (attachToParent) {
      // Attached only after inflation; with attachToParent true the parent must be non-null or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxWithBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each lookup first writes its field name into missingId, and any null breaks
    // straight to the throw, so no later lookup runs and the name left is the one that failed.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = (ImageView) rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "ivInfoLine";
      ImageView ivInfoLine = (ImageView) rootView.findViewById(R.id.iv_info_line);
      if (ivInfoLine == null) {
        break missingId;
      }

      missingId = "ivLeft";
      ImageView ivLeft = (ImageView) rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivTitleBg";
      ImageView ivTitleBg = (ImageView) rootView.findViewById(R.id.iv_title_bg);
      if (ivTitleBg == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = (ImageView) rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "ivWxIcon";
      ImageView ivWxIcon = (ImageView) rootView.findViewById(R.id.iv_wx_icon);
      if (ivWxIcon == null) {
        break missingId;
      }

      missingId = "ivWxLogo";
      ImageView ivWxLogo = (ImageView) rootView.findViewById(R.id.iv_wx_logo);
      if (ivWxLogo == null) {
        break missingId;
      }

      missingId = "linPage";
      // linPage is the one LinearLayout lookup; any other view class under lin_page throws
      // ClassCastException at this cast.
      LinearLayout linPage = (LinearLayout) rootView.findViewById(R.id.lin_page);
      if (linPage == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlWxWith";
      RelativeLayout rlWxWith = (RelativeLayout) rootView.findViewById(R.id.rl_wx_with);
      if (rlWxWith == null) {
        break missingId;
      }

      missingId = "rlvList";
      RecyclerView rlvList = (RecyclerView) rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView tvAccount = (TextView) rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvChannel";
      TextView tvChannel = (TextView) rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPage";
      TextView tvPage = (TextView) rootView.findViewById(R.id.tv_page);
      if (tvPage == null) {
        break missingId;
      }

      missingId = "tvRecord";
      TextView tvRecord = (TextView) rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      missingId = "tvTitle";
      StrokeTextView tvTitle = (StrokeTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWithDesc";
      TextView tvWithDesc = (TextView) rootView.findViewById(R.id.tv_with_desc);
      if (tvWithDesc == null) {
        break missingId;
      }

      missingId = "tvWithSchedule";
      TextView tvWithSchedule = (TextView) rootView.findViewById(R.id.tv_with_schedule);
      if (tvWithSchedule == null) {
        break missingId;
      }

      missingId = "tvWxCash";
      TextView tvWxCash = (TextView) rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        break missingId;
      }

      missingId = "tvWxTitle";
      // Last lookup; getting past it means all twenty-three views were found.
      StrokeTextView tvWxTitle = (StrokeTextView) rootView.findViewById(R.id.tv_wx_title);
      if (tvWxTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, so a root of another type fails with
      // ClassCastException after every child was found.
      return new DialogWxWithBinding((RelativeLayout) rootView, ivClose, ivGuide, ivInfoLine, ivLeft,
          ivRight, ivTitleBg, ivTop, ivWxIcon, ivWxLogo, linPage, rlInfo, rlWxWith, rlvList,
          tvAccount, tvChannel, tvName, tvPage, tvRecord, tvTitle, tvWithDesc, tvWithSchedule,
          tvWxCash, tvWxTitle);
    }
    // Worked case: a root with every ID but tv_page passes the first sixteen checks, breaks on the
    // seventeenth, and throws "Missing required view with ID: tvPage"; the message uses the field
    // name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
