/*
 * Gives typed, null-checked access to the views of the fragment_assistant layout. The two inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * each child by resource ID in a fixed order, then either builds an instance holding every
 * reference or throws on the first ID it cannot find. The private constructor only stores what
 * bind found, so every field of any instance is non-null and points into the tree that getRoot
 * returns. Nothing is cached between calls: each inflate or bind walks the tree again and returns
 * a new object.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Every field is final and set once in the constructor, so callers can read the public fields
 * directly without repeating a lookup.
 */
public final class FragmentAssistantBinding implements ViewBinding {
    /**
     * The root of the tree that was bound; it is kept private and read through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAnswer;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGuideOne;

    @NonNull
    public final ImageView ivGuideTwo;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ProgressBar levelProgress;

    @NonNull
    public final LinearLayout linBottom;

    /**
     * Its type comes from an imported list library rather than the platform, and bind assigns the
     * lookup result to this type, so the view with ID recycler must be that class or a subclass.
     */
    @NonNull
    public final LRecyclerView recycler;

    @NonNull
    public final RelativeLayout rlAnswer;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlMode;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTopAnswer;

    @NonNull
    public final RelativeLayout rlTopMode;

    @NonNull
    public final RelativeLayout rlTopSetting;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvAnswerOne;

    @NonNull
    public final TextView tvAnswerTwo;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCustomerRules;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvLevelPro;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvMyLevel;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvRightAnswer;

    @NonNull
    public final TextView tvRightCount;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvSoundClose;

    @NonNull
    public final TextView tvSoundOpen;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnregisterAccount;

    @NonNull
    public final TextView tvVersion;

    /**
     * Filled from R.id.version, an ID separate from R.id.tv_version that backs tvVersion; the two
     * fields are independent views.
     */
    @NonNull
    public final TextView version;

    /**
     * Private, so instances come only from bind, which passes each argument already checked for
     * null. The argument list in bind must follow this parameter order exactly, since long runs of
     * parameters share a type and a swap would still compile while binding fields to the wrong
     * views.
     */
    private FragmentAssistantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswer,
            @NonNull ImageView ivBg, @NonNull ImageView ivGuideOne, @NonNull ImageView ivGuideTwo,
            @NonNull ImageView ivImg, @NonNull ImageView ivMode, @NonNull ImageView ivRank,
            @NonNull ImageView ivSetting, @NonNull ImageView ivTip,
            @NonNull ProgressBar levelProgress, @NonNull LinearLayout linBottom,
            @NonNull LRecyclerView recycler, @NonNull RelativeLayout rlAnswer,
            @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlMode,
            @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlTitle,
            @NonNull RelativeLayout rlTopAnswer, @NonNull RelativeLayout rlTopMode,
            @NonNull RelativeLayout rlTopSetting, @NonNull TextView tvAnswer,
            @NonNull TextView tvAnswerOne, @NonNull TextView tvAnswerTwo, @NonNull TextView tvCount,
            @NonNull TextView tvCustomerRules, @NonNull TextView tvCustomerService, @NonNull TextView tvId,
            @NonNull TextView tvLevel, @NonNull TextView tvLevelPro, @NonNull TextView tvMode,
            @NonNull TextView tvMyLevel, @NonNull TextView tvQuestion,
            @NonNull TextView tvRightAnswer, @NonNull TextView tvRightCount,
            @NonNull TextView tvSetting, @NonNull TextView tvSoundClose, @NonNull TextView tvSoundOpen,
            @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvUnregisterAccount,
            @NonNull TextView tvVersion, @NonNull TextView version) {
        this.rootView = rootView;
        this.ivAnswer = ivAnswer;
        this.ivBg = ivBg;
        this.ivGuideOne = ivGuideOne;
        this.ivGuideTwo = ivGuideTwo;
        this.ivImg = ivImg;
        this.ivMode = ivMode;
        this.ivRank = ivRank;
        this.ivSetting = ivSetting;
        this.ivTip = ivTip;
        this.levelProgress = levelProgress;
        this.linBottom = linBottom;
        this.recycler = recycler;
        this.rlAnswer = rlAnswer;
        this.rlInfo = rlInfo;
        this.rlMode = rlMode;
        this.rlSetting = rlSetting;
        this.rlTitle = rlTitle;
        this.rlTopAnswer = rlTopAnswer;
        this.rlTopMode = rlTopMode;
        this.rlTopSetting = rlTopSetting;
        this.tvAnswer = tvAnswer;
        this.tvAnswerOne = tvAnswerOne;
        this.tvAnswerTwo = tvAnswerTwo;
        this.tvCount = tvCount;
        this.tvCustomerRules = tvCustomerRules;
        this.tvCustomerService = tvCustomerService;
        this.tvId = tvId;
        this.tvLevel = tvLevel;
        this.tvLevelPro = tvLevelPro;
        this.tvMode = tvMode;
        this.tvMyLevel = tvMyLevel;
        this.tvQuestion = tvQuestion;
        this.tvRightAnswer = tvRightAnswer;
        this.tvRightCount = tvRightCount;
        this.tvSetting = tvSetting;
        this.tvSoundClose = tvSoundClose;
        this.tvSoundOpen = tvSoundOpen;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvUnregisterAccount = tvUnregisterAccount;
        this.tvVersion = tvVersion;
        this.version = version;
    }

    /**
     * Returns the same view that bind received, with a narrower RelativeLayout return type than
     * the View declared by the interface.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the layout params of the root are not resolved
     * against any container; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null
     * because addView is called on it directly.
     */
    @NonNull
    public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent without adding it, so attaching is decided only by the check below.
        View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
        // Adding the root here rather than through the inflater keeps the result the layout root
        // in both cases; with attachToRoot true, LayoutInflater.inflate returns the parent
        // instead, and bind would then search and cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing ID surfaces here as the exception from bind, after the root may already have
        // been added to parent.
        return bind(root);
    }

    /**
     * Looks up each child with findViewById on rootView, which searches rootView and all its
     * descendants, in field order. Any view tree works, not only one from inflate, as long as its
     * root is a RelativeLayout and every ID is present.
     */
    @NonNull
    public static FragmentAssistantBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its field name.
        String missingId;
        // The labeled block lets each failed check jump straight to the throw with a single break,
        // skipping the remaining lookups; the block can only end by a break or by the return at
        // its end.
        missingId:
        {
            // The name is set before its lookup, so after a break missingId holds exactly the
            // field that failed; each later step overwrites it.
            missingId = "ivAnswer";
            // The target type is inferred from the assignment, so if a view with this ID exists
            // but is not an ImageView, the implicit cast throws ClassCastException here and the
            // null branch is never reached.
            ImageView ivAnswer = rootView.findViewById(R.id.iv_answer);
            if (ivAnswer == null) {
                break missingId;
            }

            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivGuideOne";
            ImageView ivGuideOne = rootView.findViewById(R.id.iv_guide_one);
            if (ivGuideOne == null) {
                break missingId;
            }

            missingId = "ivGuideTwo";
            ImageView ivGuideTwo = rootView.findViewById(R.id.iv_guide_two);
            if (ivGuideTwo == null) {
                break missingId;
            }

            missingId = "ivImg";
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            missingId = "ivMode";
            ImageView ivMode = rootView.findViewById(R.id.iv_mode);
            if (ivMode == null) {
                break missingId;
            }

            missingId = "ivRank";
            ImageView ivRank = rootView.findViewById(R.id.iv_rank);
            if (ivRank == null) {
                break missingId;
            }

            missingId = "ivSetting";
            ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
            if (ivSetting == null) {
                break missingId;
            }

            missingId = "ivTip";
            ImageView ivTip = rootView.findViewById(R.id.iv_tip);
            if (ivTip == null) {
                break missingId;
            }

            missingId = "levelProgress";
            // The same cast rule applies: the level_progress view must be a ProgressBar or a
            // subclass, or bind fails with a cast error rather than the missing-view message.
            ProgressBar levelProgress = rootView.findViewById(R.id.level_progress);
            if (levelProgress == null) {
                break missingId;
            }

            missingId = "linBottom";
            LinearLayout linBottom = rootView.findViewById(R.id.lin_bottom);
            if (linBottom == null) {
                break missingId;
            }

            missingId = "recycler";
            LRecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            missingId = "rlAnswer";
            RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
            if (rlAnswer == null) {
                break missingId;
            }

            missingId = "rlInfo";
            RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
            if (rlInfo == null) {
                break missingId;
            }

            missingId = "rlMode";
            RelativeLayout rlMode = rootView.findViewById(R.id.rl_mode);
            if (rlMode == null) {
                break missingId;
            }

            missingId = "rlSetting";
            RelativeLayout rlSetting = rootView.findViewById(R.id.rl_setting);
            if (rlSetting == null) {
                break missingId;
            }

            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            missingId = "rlTopAnswer";
            RelativeLayout rlTopAnswer = rootView.findViewById(R.id.rl_top_answer);
            if (rlTopAnswer == null) {
                break missingId;
            }

            missingId = "rlTopMode";
            RelativeLayout rlTopMode = rootView.findViewById(R.id.rl_top_mode);
            if (rlTopMode == null) {
                break missingId;
            }

            missingId = "rlTopSetting";
            RelativeLayout rlTopSetting = rootView.findViewById(R.id.rl_top_setting);
            if (rlTopSetting == null) {
                break missingId;
            }

            missingId = "tvAnswer";
            TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
            if (tvAnswer == null) {
                break missingId;
            }

            missingId = "tvAnswerOne";
            TextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
            if (tvAnswerOne == null) {
                break missingId;
            }

            missingId = "tvAnswerTwo";
            TextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
            if (tvAnswerTwo == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            missingId = "tvCustomerRules";
            TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
            if (tvCustomerRules == null) {
                break missingId;
            }

            missingId = "tvCustomerService";
            TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
            if (tvCustomerService == null) {
                break missingId;
            }

            missingId = "tvId";
            TextView tvId = rootView.findViewById(R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            missingId = "tvLevel";
            TextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingId = "tvLevelPro";
            TextView tvLevelPro = rootView.findViewById(R.id.tv_level_pro);
            if (tvLevelPro == null) {
                break missingId;
            }

            missingId = "tvMode";
            TextView tvMode = rootView.findViewById(R.id.tv_mode);
            if (tvMode == null) {
                break missingId;
            }

            missingId = "tvMyLevel";
            TextView tvMyLevel = rootView.findViewById(R.id.tv_my_level);
            if (tvMyLevel == null) {
                break missingId;
            }

            missingId = "tvQuestion";
            TextView tvQuestion = rootView.findViewById(R.id.tv_question);
            if (tvQuestion == null) {
                break missingId;
            }

            missingId = "tvRightAnswer";
            TextView tvRightAnswer = rootView.findViewById(R.id.tv_right_answer);
            if (tvRightAnswer == null) {
                break missingId;
            }

            missingId = "tvRightCount";
            TextView tvRightCount = rootView.findViewById(R.id.tv_right_count);
            if (tvRightCount == null) {
                break missingId;
            }

            missingId = "tvSetting";
            TextView tvSetting = rootView.findViewById(R.id.tv_setting);
            if (tvSetting == null) {
                break missingId;
            }

            missingId = "tvSoundClose";
            TextView tvSoundClose = rootView.findViewById(R.id.tv_sound_close);
            if (tvSoundClose == null) {
                break missingId;
            }

            missingId = "tvSoundOpen";
            TextView tvSoundOpen = rootView.findViewById(R.id.tv_sound_open);
            if (tvSoundOpen == null) {
                break missingId;
            }

            missingId = "tvTip";
            // Example: if every ID up to tv_title is present except tv_tip, the first 37 lookups
            // succeed, missingId becomes "tvTip", the break jumps out, and tvTitle and the later
            // fields are never looked up.
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvUnregisterAccount";
            TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
            if (tvUnregisterAccount == null) {
                break missingId;
            }

            missingId = "tvVersion";
            TextView tvVersion = rootView.findViewById(R.id.tv_version);
            if (tvVersion == null) {
                break missingId;
            }

            missingId = "version";
            // This is the last lookup; passing its null check means all fields have a view.
            TextView version = rootView.findViewById(R.id.version);
            if (version == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast of rootView is unchecked
            // until here, so a root that is not a RelativeLayout passes all lookups and fails only
            // at this point with ClassCastException.
            return new FragmentAssistantBinding((RelativeLayout) rootView, ivAnswer, ivBg,
                    ivGuideOne, ivGuideTwo, ivImg, ivMode, ivRank, ivSetting, ivTip, levelProgress,
                    linBottom, recycler, rlAnswer, rlInfo, rlMode, rlSetting, rlTitle, rlTopAnswer,
                    rlTopMode, rlTopSetting, tvAnswer, tvAnswerOne, tvAnswerTwo, tvCount,
                    tvCustomerRules, tvCustomerService, tvId, tvLevel, tvLevelPro, tvMode, tvMyLevel,
                    tvQuestion, tvRightAnswer, tvRightCount, tvSetting, tvSoundClose, tvSoundOpen,
                    tvTip, tvTitle, tvUnregisterAccount, tvVersion, version);
        }
        // Reachable only through a break, so missingId is always assigned here; the message
        // carries the field name, for example "ivBg" rather than the resource name iv_bg.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
