/*
 * Binds the dialog_with_record layout to typed fields. inflate delegates to bind, which checks
 * five child IDs in field-name order. bind either builds the binding around the root
 * RelativeLayout or throws a NullPointerException naming the first absent field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogWithRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set in this class, so
   * the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerRecord;

  private DialogWithRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoRecord, @NonNull ImageView ivTop, @NonNull RelativeLayout lay,
      @NonNull RecyclerView recyclerRecord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoRecord = ivNoRecord;
    this.ivTop = ivTop;
    this.lay = lay;
    this.recyclerRecord = recyclerRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot in a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind then
    // casts; attaching to a non-null parent follows.
    View root = inflater.inflate(R.layout.dialog_with_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order; the first null breaks here with missingId already naming it.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivNoRecord";
      ImageView ivNoRecord = (ImageView) rootView.findViewById(R.id.iv_no_record);
      if (ivNoRecord == null) {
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

      missingId = "recyclerRecord";
      RecyclerView recyclerRecord = (RecyclerView) rootView.findViewById(R.id.recycler_record);
      if (recyclerRecord == null) {
        break missingId;
      }

      // Every lookup passed; the root must also be a RelativeLayout or this cast throws
      // ClassCastException.
      return new DialogWithRecordBinding((RelativeLayout) rootView, ivClose, ivNoRecord, ivTop, lay,
          recyclerRecord);
    }
    // For example, a root lacking only recycler_record passes four checks and fails with "Missing
    // required view with ID: recyclerRecord".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
