/*
 * Gives typed access to the views of the red_with_item layout. inflate builds the tree from the
 * resource, and bind looks up each child ID in a fixed order. bind either constructs an instance
 * holding all of them or throws on the first one not found. Several fields are typed as
 * StrokeTextView, so the views with those IDs must be that class or a subclass for the implicit
 * casts in bind to succeed. Each call builds a new object, and instances share no state.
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
import com.dalnora.pack.view.StrokeTextView;

/**
 * Every field is final and non-null once constructed, so code working with an item can read the
 * fields without null checks.
 */
public final class RedWithItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeTextView btnWith;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivLockBg;

    @NonNull
    public final ImageView ivLockIcon;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final RelativeLayout rlLay;

    @NonNull
    public final RelativeLayout rlWith;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvDz;

    @NonNull
    public final StrokeTextView tvLevel;

    @NonNull
    public final StrokeTextView tvRank;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvWith;

    /**
     * Private, and only bind calls it. btnWith, tvLevel and tvRank are StrokeTextView while
     * tvCash, tvDz, tvRate and tvWith are plain TextView, so a StrokeTextView moved into a
     * TextView slot would still compile; argument order in bind must match.
     */
    private RedWithItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnWith,
            @NonNull ImageView ivBg, @NonNull ImageView ivLevel, @NonNull ImageView ivLine,
            @NonNull ImageView ivLockBg, @NonNull ImageView ivLockIcon, @NonNull ImageView ivRank,
            @NonNull RelativeLayout rlLay, @NonNull RelativeLayout rlWith, @NonNull TextView tvCash,
            @NonNull TextView tvDz, @NonNull StrokeTextView tvLevel,
            @NonNull StrokeTextView tvRank, @NonNull TextView tvRate, @NonNull TextView tvWith) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivBg = ivBg;
        this.ivLevel = ivLevel;
        this.ivLine = ivLine;
        this.ivLockBg = ivLockBg;
        this.ivLockIcon = ivLockIcon;
        this.ivRank = ivRank;
        this.rlLay = rlLay;
        this.rlWith = rlWith;
        this.tvCash = tvCash;
        this.tvDz = tvDz;
        this.tvLevel = tvLevel;
        this.tvRank = tvRank;
        this.tvRate = tvRate;
        this.tvWith = tvWith;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned root is always the item itself; passing
     * attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.red_with_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedWithItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its field name.
        String missingId;
        missingId:
        {
            missingId = "btnWith";
            // Assigning to StrokeTextView casts the found view, so a btn_with view of another
            // class throws ClassCastException instead of reaching the null check.
            StrokeTextView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "ivBg";
            // iv_bg is also looked up by the fragment_assistant binding; each lookup is confined
            // to this rootView's tree, so the same ID in different layouts does not clash.
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivLevel";
            ImageView ivLevel = rootView.findViewById(R.id.iv_level);
            if (ivLevel == null) {
                break missingId;
            }

            missingId = "ivLine";
            ImageView ivLine = rootView.findViewById(R.id.iv_line);
            if (ivLine == null) {
                break missingId;
            }

            missingId = "ivLockBg";
            ImageView ivLockBg = rootView.findViewById(R.id.iv_lock_bg);
            if (ivLockBg == null) {
                break missingId;
            }

            missingId = "ivLockIcon";
            ImageView ivLockIcon = rootView.findViewById(R.id.iv_lock_icon);
            if (ivLockIcon == null) {
                break missingId;
            }

            missingId = "ivRank";
            ImageView ivRank = rootView.findViewById(R.id.iv_rank);
            if (ivRank == null) {
                break missingId;
            }

            missingId = "rlLay";
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            missingId = "rlWith";
            RelativeLayout rlWith = rootView.findViewById(R.id.rl_with);
            if (rlWith == null) {
                break missingId;
            }

            missingId = "tvCash";
            TextView tvCash = rootView.findViewById(R.id.tv_cash);
            if (tvCash == null) {
                break missingId;
            }

            missingId = "tvDz";
            TextView tvDz = rootView.findViewById(R.id.tv_dz);
            if (tvDz == null) {
                break missingId;
            }

            missingId = "tvLevel";
            StrokeTextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingId = "tvRank";
            StrokeTextView tvRank = rootView.findViewById(R.id.tv_rank);
            if (tvRank == null) {
                break missingId;
            }

            missingId = "tvRate";
            TextView tvRate = rootView.findViewById(R.id.tv_rate);
            if (tvRate == null) {
                break missingId;
            }

            missingId = "tvWith";
            // This is the last lookup; if it succeeds, all fifteen children are present.
            TextView tvWith = rootView.findViewById(R.id.tv_with);
            if (tvWith == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every lookup has passed.
            return new RedWithItemBinding((RelativeLayout) rootView, btnWith, ivBg, ivLevel, ivLine,
                    ivLockBg, ivLockIcon, ivRank, rlLay, rlWith, tvCash, tvDz, tvLevel, tvRank, tvRate, tvWith);
        }
        // Example: a tree that has every view before tv_rate but lacks tv_rate throws with the
        // message ending in "tvRate".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
