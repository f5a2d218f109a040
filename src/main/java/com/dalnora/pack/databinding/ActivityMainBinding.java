/*
 * Binds the activity_main layout by resolving twenty-three child views by id into final public
 * fields, alongside a private RelativeLayout root. Both inflate overloads end in bind, which can
 * also be called on a tree inflated elsewhere. Lookups run one after another in a fixed order. The
 * object is built only after all of them succeed, and the first failing one aborts with an
 * exception carrying its field name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private holder for the view given to bind. It is returned by getRoot and is distinct from the
   * public rootview field below, whose name differs only in case.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivCash;

  /**
   * Typed as TextView, so the layout must place a TextView or subclass under R.id.iv_cash_icon, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCashIcon;

  @NonNull
  public final ImageView ivGroupRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRed2;

  @NonNull
  public final RelativeLayout rlWx2;

  /**
   * Resolved from R.id.rootview. Its name differs from the private rootView only in letter case,
   * so a slip between the two still compiles and silently refers to the other view.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCash2;

  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWx2;

  @NonNull
  public final StrokeTextView tvWxAnimation;

  /**
   * Declared as a plain View, so any view class under R.id.view satisfies the lookup and no cast
   * can fail.
   */
  @NonNull
  public final View view;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null. The order of arguments must stay in step with the constructor call at the end of
   * bind.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg2, @NonNull ImageView ivCash, @NonNull TextView ivCashIcon,
      @NonNull ImageView ivGroupRed, @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieRed,
      @NonNull LottieAnimationView lottieWx, @NonNull RelativeLayout rewardCashToast,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlRed2,
      @NonNull RelativeLayout rlWx2, @NonNull RelativeLayout rootview, @NonNull TitleView titleView,
      @NonNull TextView tvCash, @NonNull TextView tvCash2, @NonNull StrokeTextView tvRedAnimation,
      @NonNull TextView tvWx, @NonNull TextView tvWx2, @NonNull StrokeTextView tvWxAnimation,
      @NonNull View view, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivCash = ivCash;
    this.ivCashIcon = ivCashIcon;
    this.ivGroupRed = ivGroupRed;
    this.ivWx = ivWx;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rewardCashToast = rewardCashToast;
    this.rlBottom = rlBottom;
    this.rlRed2 = rlRed2;
    this.rlWx2 = rlWx2;
    this.rootview = rootview;
    this.titleView = titleView;
    this.tvCash = tvCash;
    this.tvCash2 = tvCash2;
    this.tvRedAnimation = tvRedAnimation;
    this.tvWx = tvWx;
    this.tvWx2 = tvWx2;
    this.tvWxAnimation = tvWxAnimation;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root exactly as bind received it; the narrower RelativeLayout type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is free-standing and has
   * no container-derived layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is always false: with true it would return parent instead of
   * the new root, and bind would search the wrong tree. Attaching is done afterwards with addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing all twenty-three ids, not
   * only one built by inflate. A lookup that returns a view of the wrong class throws
   * ClassCastException at its typed local rather than being reported as missing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, so a missing view breaks out with that name.
    String missingId;
    // Any break jumps past the return to the throw below, leaving missingId set to the lookup that
    // failed.
    missingId: {
      missingId = "bottomNavigation";
      BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivBg2";
      ImageView ivBg2 = rootView.findViewById(R.id.iv_bg2);
      if (ivBg2 == null) {
        break missingId;
      }

      missingId = "ivCash";
      ImageView ivCash = rootView.findViewById(R.id.iv_cash);
      if (ivCash == null) {
        break missingId;
      }

      missingId = "ivCashIcon";
      TextView ivCashIcon = rootView.findViewById(R.id.iv_cash_icon);
      if (ivCashIcon == null) {
        break missingId;
      }

      missingId = "ivGroupRed";
      ImageView ivGroupRed = rootView.findViewById(R.id.iv_group_red);
      if (ivGroupRed == null) {
        break missingId;
      }

      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(R.id.lottie_red);
      if (lottieRed == null) {
        break missingId;
      }

      missingId = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(R.id.lottie_wx);
      if (lottieWx == null) {
        break missingId;
      }

      missingId = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
      if (rewardCashToast == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlRed2";
      RelativeLayout rlRed2 = rootView.findViewById(R.id.rl_red_2);
      if (rlRed2 == null) {
        break missingId;
      }

      missingId = "rlWx2";
      RelativeLayout rlWx2 = rootView.findViewById(R.id.rl_wx_2);
      if (rlWx2 == null) {
        break missingId;
      }

      missingId = "rootview";
      RelativeLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvCash2";
      TextView tvCash2 = rootView.findViewById(R.id.tv_cash_2);
      if (tvCash2 == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvWx";
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingId = "tvWx2";
      TextView tvWx2 = rootView.findViewById(R.id.tv_wx_2);
      if (tvWx2 == null) {
        break missingId;
      }

      missingId = "tvWxAnimation";
      StrokeTextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups are non-null; the cast throws
      // ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, ivBg, ivBg2,
          ivCash, ivCashIcon, ivGroupRed, ivWx, lottieRed, lottieWx, rewardCashToast, rlBottom,
          rlRed2, rlWx2, rootview, titleView, tvCash, tvCash2, tvRedAnimation, tvWx, tvWx2,
          tvWxAnimation, view, viewPager);
    }
    // Example: with every id present except view_pager, the lookups run through view, missingId
    // ends as "viewPager", and the message reads "Missing required view with ID: viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
