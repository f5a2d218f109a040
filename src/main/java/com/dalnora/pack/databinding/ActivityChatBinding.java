/*
 * Wraps the activity_chat layout in one object whose final fields hold typed references to
 * eighteen child views, plus the root RelativeLayout. Callers either call inflate, which builds
 * the view tree and passes it to bind, or hand an already inflated tree straight to bind. bind
 * looks up every id in a fixed order and constructs the object only if all of them resolve.
 * Otherwise it throws, naming the first absent view. After construction the references never
 * change.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout root that bind received; it is private and reached through getRoot, unlike the
   * public child-view fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNewMsg;

  /**
   * Found by R.id.root. findViewById also checks the view it is called on, so this is the same
   * object as rootView if the layout root itself carries that id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final StrokeTextView tvWxAnimation;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the argument order in bind's return statement, or views land in the wrong
   * fields.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatRecyclerView, @NonNull EditText editMsg,
      @NonNull FrameLayout frame, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTopBg,
      @NonNull LottieAnimationView lottieRed, @NonNull LottieAnimationView lottieWx,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlNewMsg,
      @NonNull RelativeLayout root, @NonNull TitleView titleView, @NonNull TextView tvName,
      @NonNull TextView tvNewMsg, @NonNull StrokeTextView tvRedAnimation,
      @NonNull TextView tvSend, @NonNull StrokeTextView tvWxAnimation) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.editMsg = editMsg;
    this.frame = frame;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rlBottom = rlBottom;
    this.rlNewMsg = rlNewMsg;
    this.root = root;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvRedAnimation = tvRedAnimation;
    this.tvSend = tvSend;
    this.tvWxAnimation = tvWxAnimation;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. Without a
   * parent, the inflater creates no layout params for the root from a container.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than parent,
   * while a non-null parent still supplies layout params. When attachToParent is true, the root is
   * added by hand afterwards. That requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local is cast from findViewById's result, so a view of another class under one of
   * these ids throws ClassCastException instead of reaching the constructor.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, so a missing view breaks out with that name.
    String missingId;
    // Breaking out of this labeled block skips the return and falls through to the throw, so
    // missingId then holds the name of the first lookup that came back null.
    missingId: {
      missingId = "chatRecyclerView";
      RecyclerView chatRecyclerView = rootView.findViewById(R.id.chat_recycler_view);
      if (chatRecyclerView == null) {
        break missingId;
      }

      missingId = "editMsg";
      EditText editMsg = rootView.findViewById(R.id.edit_msg);
      if (editMsg == null) {
        break missingId;
      }

      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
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

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlNewMsg";
      RelativeLayout rlNewMsg = rootView.findViewById(R.id.rl_new_msg);
      if (rlNewMsg == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNewMsg";
      TextView tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
      if (tvNewMsg == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvWxAnimation";
      StrokeTextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityChatBinding((RelativeLayout) rootView, chatRecyclerView, editMsg, frame,
          ivBg, ivClose, ivTitle, ivTopBg, lottieRed, lottieWx, rlBottom, rlNewMsg, root,
          titleView, tvName, tvNewMsg, tvRedAnimation, tvSend, tvWxAnimation);
    }
    // Example: if tv_send and tv_wx_animation are both absent, every lookup through tvRedAnimation
    // succeeds, missingId becomes "tvSend" and the break fires. The message then ends "ID:
    // tvSend", and tvWxAnimation is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
