/*
 * Binds the child views of the fragment_answer layout to typed public fields, so callers reach
 * each one without their own findViewById calls. Both inflate overloads create the layout and hand
 * its root to bind. bind looks up all 35 child views by resource id in a fixed order and builds
 * the instance only when every lookup succeeds; otherwise it throws. Once built, a binding never
 * changes and holds references into the view tree it came from, so it is only useful for as long
 * as that tree is. The layout root must be a RelativeLayout, because bind casts it to one.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;

/**
 * The constructor is private, so instances only come from bind, directly or through inflate. Every
 * field is final and NonNull because bind refuses to construct unless all lookups returned a view.
 */
public final class FragmentAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView answerTime;

  @NonNull
  public final BarrageView barrageView;

  /**
   * Declared as plain View rather than a subclass, so callers see only View methods unless they
   * cast.
   */
  @NonNull
  public final View guideQuestionView;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivAnswerOneDown;

  @NonNull
  public final ImageView ivAnswerOneRed;

  @NonNull
  public final ImageView ivAnswerTwoDown;

  @NonNull
  public final ImageView ivAnswerTwoRed;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final ImageView ivQuestionBg;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivReceiveDouble;

  @NonNull
  public final ImageView ivRelive;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final ImageView posterBg;

  @NonNull
  public final RelativeLayout rlGameLevel;

  @NonNull
  public final RelativeLayout rlLevelPro;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlReceiveDouble;

  @NonNull
  public final RelativeLayout rlReceiveTv;

  @NonNull
  public final StrokeTextView tvAnswer;

  @NonNull
  public final StrokeTextView tvAnswerOne;

  @NonNull
  public final StrokeTextView tvAnswerTime;

  @NonNull
  public final StrokeTextView tvAnswerTwo;

  @NonNull
  public final TextView tvDoubleCash;

  @NonNull
  public final TextView tvFinishGameReward;

  @NonNull
  public final StrokeTextView tvLevel;

  @NonNull
  public final StrokeTextView tvLevelTxt;

  @NonNull
  public final TextView tvStartGame;

  @NonNull
  public final VideoPlayer videoLayout;

  @NonNull
  public final VideoPlayer videoLayout2;

  /**
   * Only assigns fields and does no null checks of its own, relying on bind having checked each
   * view. The argument order must match the call at the end of bind; many parameters share the
   * ImageView or StrokeTextView type, so a reordering would still compile yet silently put views
   * in the wrong fields.
   */
  private FragmentAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView answerTime, @NonNull BarrageView barrageView,
      @NonNull View guideQuestionView, @NonNull ImageView ivAdIcon,
      @NonNull ImageView ivAnswerOneDown, @NonNull ImageView ivAnswerOneRed,
      @NonNull ImageView ivAnswerTwoDown, @NonNull ImageView ivAnswerTwoRed, @NonNull ImageView ivBg,
      @NonNull ImageView ivGuideBg, @NonNull ImageView ivProBg, @NonNull ImageView ivQuestionBg,
      @NonNull ImageView ivRank, @NonNull ImageView ivReceiveDouble, @NonNull ImageView ivRelive,
      @NonNull ImageView ivSetting, @NonNull ProgressBar levelProgress,
      @NonNull ImageView posterBg, @NonNull RelativeLayout rlGameLevel,
      @NonNull RelativeLayout rlLevelPro, @NonNull RelativeLayout rlQuestion,
      @NonNull RelativeLayout rlRank, @NonNull RelativeLayout rlReceiveDouble,
      @NonNull RelativeLayout rlReceiveTv, @NonNull StrokeTextView tvAnswer,
      @NonNull StrokeTextView tvAnswerOne, @NonNull StrokeTextView tvAnswerTime,
      @NonNull StrokeTextView tvAnswerTwo, @NonNull TextView tvDoubleCash,
      @NonNull TextView tvFinishGameReward, @NonNull StrokeTextView tvLevel,
      @NonNull StrokeTextView tvLevelTxt, @NonNull TextView tvStartGame,
      @NonNull VideoPlayer videoLayout, @NonNull VideoPlayer videoLayout2) {
    this.rootView = rootView;
    this.answerTime = answerTime;
    this.barrageView = barrageView;
    this.guideQuestionView = guideQuestionView;
    this.ivAdIcon = ivAdIcon;
    this.ivAnswerOneDown = ivAnswerOneDown;
    this.ivAnswerOneRed = ivAnswerOneRed;
    this.ivAnswerTwoDown = ivAnswerTwoDown;
    this.ivAnswerTwoRed = ivAnswerTwoRed;
    this.ivBg = ivBg;
    this.ivGuideBg = ivGuideBg;
    this.ivProBg = ivProBg;
    this.ivQuestionBg = ivQuestionBg;
    this.ivRank = ivRank;
    this.ivReceiveDouble = ivReceiveDouble;
    this.ivRelive = ivRelive;
    this.ivSetting = ivSetting;
    this.levelProgress = levelProgress;
    this.posterBg = posterBg;
    this.rlGameLevel = rlGameLevel;
    this.rlLevelPro = rlLevelPro;
    this.rlQuestion = rlQuestion;
    this.rlRank = rlRank;
    this.rlReceiveDouble = rlReceiveDouble;
    this.rlReceiveTv = rlReceiveTv;
    this.tvAnswer = tvAnswer;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvDoubleCash = tvDoubleCash;
    this.tvFinishGameReward = tvFinishGameReward;
    this.tvLevel = tvLevel;
    this.tvLevelTxt = tvLevelTxt;
    this.tvStartGame = tvStartGame;
    this.videoLayout = videoLayout;
    this.videoLayout2 = videoLayout2;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, handing back the same root
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the inflater has no parent from which to build
   * LayoutParams for the root. The caller must set LayoutParams or add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   * The parent still supplies LayoutParams for the root even when it is not attached.
   */
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root to search from and to cast. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order and stops at the first one that is missing. For example,
   * if iv_rank were absent, every lookup from answerTime through ivQuestionBg would succeed, name
   * would then be set to "ivRank", and the break would lead to an exception with the message
   * "Missing required view with ID: ivRank". findViewById searches rootView and all of its
   * descendants.
   */
  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    // Read only after a break, when it always holds the field name of the lookup that failed. id
    // is updated alongside it but is not used in the message.
    String name;
    // The block always ends in a return, so the only way to reach the throw after it is a break
    // from one of the null checks.
    missingId: {
      id = R.id.answer_time;
      name = "answerTime";
      // findViewById infers its type from the assignment, so a view that has this id but a
      // different class fails with ClassCastException here, not with the NullPointerException
      // below.
      StrokeTextView answerTime = rootView.findViewById(id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.barrage_view;
      name = "barrageView";
      BarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.guide_question_view;
      name = "guideQuestionView";
      // Looked up as plain View, so a view of any class with this id is accepted.
      View guideQuestionView = rootView.findViewById(id);
      if (guideQuestionView == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      name = "ivAdIcon";
      ImageView ivAdIcon = rootView.findViewById(id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_answer_one_down;
      name = "ivAnswerOneDown";
      ImageView ivAnswerOneDown = rootView.findViewById(id);
      if (ivAnswerOneDown == null) {
        break missingId;
      }

      id = R.id.iv_answer_one_red;
      name = "ivAnswerOneRed";
      ImageView ivAnswerOneRed = rootView.findViewById(id);
      if (ivAnswerOneRed == null) {
        break missingId;
      }

      id = R.id.iv_answer_two_down;
      name = "ivAnswerTwoDown";
      ImageView ivAnswerTwoDown = rootView.findViewById(id);
      if (ivAnswerTwoDown == null) {
        break missingId;
      }

      id = R.id.iv_answer_two_red;
      name = "ivAnswerTwoRed";
      ImageView ivAnswerTwoRed = rootView.findViewById(id);
      if (ivAnswerTwoRed == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      name = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_guide_bg;
      name = "ivGuideBg";
      ImageView ivGuideBg = rootView.findViewById(id);
      if (ivGuideBg == null) {
        break missingId;
      }

      id = R.id.iv_pro_bg;
      name = "ivProBg";
      ImageView ivProBg = rootView.findViewById(id);
      if (ivProBg == null) {
        break missingId;
      }

      id = R.id.iv_question_bg;
      name = "ivQuestionBg";
      ImageView ivQuestionBg = rootView.findViewById(id);
      if (ivQuestionBg == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      name = "ivRank";
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_receive_double;
      name = "ivReceiveDouble";
      ImageView ivReceiveDouble = rootView.findViewById(id);
      if (ivReceiveDouble == null) {
        break missingId;
      }

      id = R.id.iv_relive;
      name = "ivRelive";
      ImageView ivRelive = rootView.findViewById(id);
      if (ivRelive == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      name = "ivSetting";
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // Needs a ProgressBar or a subclass; any other class with this id fails at the assignment.
      id = R.id.level_progress;
      name = "levelProgress";
      ProgressBar levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.poster_bg;
      name = "posterBg";
      ImageView posterBg = rootView.findViewById(id);
      if (posterBg == null) {
        break missingId;
      }

      // The RelativeLayout lookups that follow are checked the same way as the leaf views; a
      // container whose id is present counts as found, whatever its children.
      id = R.id.rl_game_level;
      name = "rlGameLevel";
      RelativeLayout rlGameLevel = rootView.findViewById(id);
      if (rlGameLevel == null) {
        break missingId;
      }

      id = R.id.rl_level_pro;
      name = "rlLevelPro";
      RelativeLayout rlLevelPro = rootView.findViewById(id);
      if (rlLevelPro == null) {
        break missingId;
      }

      id = R.id.rl_question;
      name = "rlQuestion";
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      name = "rlRank";
      RelativeLayout rlRank = rootView.findViewById(id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_receive_double;
      name = "rlReceiveDouble";
      RelativeLayout rlReceiveDouble = rootView.findViewById(id);
      if (rlReceiveDouble == null) {
        break missingId;
      }

      id = R.id.rl_receive_tv;
      name = "rlReceiveTv";
      RelativeLayout rlReceiveTv = rootView.findViewById(id);
      if (rlReceiveTv == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      name = "tvAnswer";
      StrokeTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_one;
      name = "tvAnswerOne";
      StrokeTextView tvAnswerOne = rootView.findViewById(id);
      if (tvAnswerOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      name = "tvAnswerTime";
      StrokeTextView tvAnswerTime = rootView.findViewById(id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_answer_two;
      name = "tvAnswerTwo";
      StrokeTextView tvAnswerTwo = rootView.findViewById(id);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      id = R.id.tv_double_cash;
      name = "tvDoubleCash";
      TextView tvDoubleCash = rootView.findViewById(id);
      if (tvDoubleCash == null) {
        break missingId;
      }

      id = R.id.tv_finish_game_reward;
      name = "tvFinishGameReward";
      TextView tvFinishGameReward = rootView.findViewById(id);
      if (tvFinishGameReward == null) {
        break missingId;
      }

      id = R.id.tv_level;
      name = "tvLevel";
      StrokeTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_txt;
      name = "tvLevelTxt";
      StrokeTextView tvLevelTxt = rootView.findViewById(id);
      if (tvLevelTxt == null) {
        break missingId;
      }

      id = R.id.tv_start_game;
      name = "tvStartGame";
      TextView tvStartGame = rootView.findViewById(id);
      if (tvStartGame == null) {
        break missingId;
      }

      // video_layout and video_layout2 are two distinct ids, and both are required.
      id = R.id.video_layout;
      name = "videoLayout";
      VideoPlayer videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The last required lookup; only after it succeeds is the constructor reached.
      id = R.id.video_layout2;
      name = "videoLayout2";
      VideoPlayer videoLayout2 = rootView.findViewById(id);
      if (videoLayout2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even when every child lookup above succeeded.
      return new FragmentAnswerBinding((RelativeLayout) rootView, answerTime, barrageView,
          guideQuestionView, ivAdIcon, ivAnswerOneDown, ivAnswerOneRed, ivAnswerTwoDown,
          ivAnswerTwoRed, ivBg, ivGuideBg, ivProBg, ivQuestionBg, ivRank, ivReceiveDouble, ivRelive,
          ivSetting, levelProgress, posterBg, rlGameLevel, rlLevelPro, rlQuestion, rlRank,
          rlReceiveDouble, rlReceiveTv, tvAnswer, tvAnswerOne, tvAnswerTime, tvAnswerTwo,
          tvDoubleCash, tvFinishGameReward, tvLevel, tvLevelTxt, tvStartGame, videoLayout,
          videoLayout2);
    }
    // The message uses the field name, not the resource name; for example it reports "tvLevelTxt"
    // rather than "tv_level_txt".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
