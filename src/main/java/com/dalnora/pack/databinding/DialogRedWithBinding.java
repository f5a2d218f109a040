/*
 * Binds the dialog_red_with layout to fifteen typed child views, including a RecyclerView and a
 * ScrollView, plus the RelativeLayout root. inflate builds the tree from the resource, optionally
 * adds it to a parent, and passes the root to bind. bind resolves every ID in field order and
 * constructs the binding only once all of them are present; otherwise it throws a
 * NullPointerException naming the first missing field. The public final fields let callers reach
 * each view directly for the binding's lifetime.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogRedWithBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the root to RelativeLayout, so a layout with a
   * different top view fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTop;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set in this binding.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvRecord;

  /**
   * A plain TextView, whereas the lucky-reward layout types its tv_red_cash as StrokeTextView.
   * Each binding resolves the ID within its own root, so the two layouts can share the name with
   * different types.
   */
  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final StrokeTextView tvRedTitle;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private: instances are created only by bind, after all fifteen views have been found.
   */
  private DialogRedWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedIcon, @NonNull ImageView ivTitleBg, @NonNull ImageView ivTop,
      @NonNull RecyclerView rlvList, @NonNull ScrollView scrollView, @NonNull TextView tvDesc,
      @NonNull TextView tvId, @NonNull TextView tvListTitle, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvRecord, @NonNull TextView tvRedCash,
      @NonNull StrokeTextView tvRedTitle, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedIcon = ivRedIcon;
    this.ivTitleBg = ivTitleBg;
    this.ivTop = ivTop;
    this.rlvList = rlvList;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvListTitle = tvListTitle;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRecord = tvRecord;
    this.tvRedCash = tvRedCash;
    this.tvRedTitle = tvRedTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches itself. addView below does the attaching, so the returned root is
    // always the layout's top view. A true attachToParent needs a non-null parent, while a
    // non-null parent with false only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_red_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedWithBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    missingId: {
      // Checking proceeds in this order and ends at the first gap. With rlv_list and tv_title both
      // absent, the error names rlvList and never reaches tv_title.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = rootView.findViewById(id);
      if (ivRedIcon == null) {
        missingId = "ivRedIcon";
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        missingId = "ivTitleBg";
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        missingId = "ivTop";
        break missingId;
      }

      id = R.id.rlv_list;
      // The assignment casts the found view to RecyclerView, so a view of another type at rlv_list
      // throws ClassCastException instead of the missing-view error.
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        missingId = "rlvList";
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        missingId = "tvId";
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        missingId = "tvListTitle";
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        missingId = "tvNotice";
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        missingId = "tvNoticeTitle";
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        missingId = "tvRecord";
        break missingId;
      }

      id = R.id.tv_red_cash;
      TextView tvRedCash = rootView.findViewById(id);
      if (tvRedCash == null) {
        missingId = "tvRedCash";
        break missingId;
      }

      id = R.id.tv_red_title;
      StrokeTextView tvRedTitle = rootView.findViewById(id);
      if (tvRedTitle == null) {
        missingId = "tvRedTitle";
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Only reached after every lookup succeeded, so each @NonNull field really holds a view.
      return new DialogRedWithBinding((RelativeLayout) rootView, ivClose, ivRedIcon, ivTitleBg,
          ivTop, rlvList, scrollView, tvDesc, tvId, tvListTitle, tvNotice, tvNoticeTitle, tvRecord,
          tvRedCash, tvRedTitle, tvTitle);
    }
    // The reported name is the Java field name: a missing tv_notice_title view yields "Missing
    // required view with ID: tvNoticeTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
