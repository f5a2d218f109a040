/*
 * Wraps the inflated settings layout in an object whose final fields point at its sixteen child
 * views, so callers reach them without repeated lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from R.layout.dialog_setting, optionally adds
 * it to a parent, and hands it to bind, which looks up each required child by ID in a fixed order.
 * The first lookup that returns null stops binding with a NullPointerException naming that field,
 * so a returned binding has every field non-null. Instances hold no other state and their fields
 * never change after construction.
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
 * Typed references for dialog_setting. The settings dialog.
 */
public final class DialogSettingBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a RelativeLayout because bind casts it to that type;
   * getRoot returns it so callers can attach or show the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPersonalise;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCustomerRules;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvPersonalKefu;

  @NonNull
  public final TextView tvUnregisterAccount;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself does no checking.
   */
  private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivClose, @NonNull ImageView ivPersonalise, @NonNull ImageView ivSound,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAd, @NonNull TextView tvCustomerRules,
      @NonNull TextView tvCustomerService, @NonNull TextView tvLevel, @NonNull TextView tvLogout,
      @NonNull TextView tvMyLevel, @NonNull TextView tvPersonalKefu,
      @NonNull TextView tvUnregisterAccount, @NonNull TextView userId, @NonNull ImageView userImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivBarrage = ivBarrage;
    this.ivClose = ivClose;
    this.ivPersonalise = ivPersonalise;
    this.ivSound = ivSound;
    this.tvAboutUs = tvAboutUs;
    this.tvAd = tvAd;
    this.tvCustomerRules = tvCustomerRules;
    this.tvCustomerService = tvCustomerService;
    this.tvLevel = tvLevel;
    this.tvLogout = tvLogout;
    this.tvMyLevel = tvMyLevel;
    this.tvPersonalKefu = tvPersonalKefu;
    this.tvUnregisterAccount = tvUnregisterAccount;
    this.userId = userId;
    this.userImg = userImg;
    this.userName = userName;
  }

  /**
   * Returns the same root instance on every call; narrowing the return type to RelativeLayout
   * spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no LayoutParams from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent generate LayoutParams from
    // the root's layout attributes, while the adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    // Adding here rather than through the inflater keeps root as the inflated layout itself; with
    // attachToRoot true the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing all sixteen IDs, whether it
   * was inflated here or elsewhere; a root of another class throws ClassCastException at the final
   * cast, after all lookups succeed.
   */
  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Set to a field's name just before each lookup, so at a break it still names the view that
    // was not found.
    String missingId;
    // The first view not found breaks out with missingId naming it.
    missingId: {
      missingId = "ivBarrage";
      // findViewById searches rootView and its descendants and returns null on no match; the cast
      // throws ClassCastException if the ID belongs to a view of another type. Because lookups run
      // in this fixed order, only the first of several missing views is reported.
      ImageView ivBarrage = (ImageView) rootView.findViewById(R.id.iv_barrage);
      if (ivBarrage == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivPersonalise";
      ImageView ivPersonalise = (ImageView) rootView.findViewById(R.id.iv_personalise);
      if (ivPersonalise == null) {
        break missingId;
      }

      missingId = "ivSound";
      ImageView ivSound = (ImageView) rootView.findViewById(R.id.iv_sound);
      if (ivSound == null) {
        break missingId;
      }

      missingId = "tvAboutUs";
      TextView tvAboutUs = (TextView) rootView.findViewById(R.id.tv_about_us);
      if (tvAboutUs == null) {
        break missingId;
      }

      missingId = "tvAd";
      TextView tvAd = (TextView) rootView.findViewById(R.id.tv_ad);
      if (tvAd == null) {
        break missingId;
      }

      missingId = "tvCustomerRules";
      TextView tvCustomerRules = (TextView) rootView.findViewById(R.id.tv_customer_rules);
      if (tvCustomerRules == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = (TextView) rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView tvLogout = (TextView) rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvMyLevel";
      TextView tvMyLevel = (TextView) rootView.findViewById(R.id.tv_my_level);
      if (tvMyLevel == null) {
        break missingId;
      }

      missingId = "tvPersonalKefu";
      TextView tvPersonalKefu = (TextView) rootView.findViewById(R.id.tv_personal_kefu);
      if (tvPersonalKefu == null) {
        break missingId;
      }

      missingId = "tvUnregisterAccount";
      TextView tvUnregisterAccount = (TextView) rootView.findViewById(R.id.tv_unregister_account);
      if (tvUnregisterAccount == null) {
        break missingId;
      }

      missingId = "userId";
      TextView userId = (TextView) rootView.findViewById(R.id.user_id);
      if (userId == null) {
        break missingId;
      }

      missingId = "userImg";
      ImageView userImg = (ImageView) rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = (TextView) rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every constructor argument is
      // non-null.
      return new DialogSettingBinding((RelativeLayout) rootView, ivBarrage, ivClose, ivPersonalise,
          ivSound, tvAboutUs, tvAd, tvCustomerRules, tvCustomerService, tvLevel, tvLogout,
          tvMyLevel, tvPersonalKefu, tvUnregisterAccount, userId, userImg, userName);
    }
    // Reached only through a break; for example, a layout lacking R.id.tv_logout produces the
    // message "Missing required view with ID: tvLogout", which names the field and not the
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
