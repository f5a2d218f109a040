/*
 * Binds a list of difficulty-mode cards. The card's look comes from its position and not from the
 * entity: background, mode name, text colour and a row of stars, one per level, for positions 0 to
 * 3. The entity supplies only the lock status. BalanceManager's current level marks which card is
 * in use. Clicks are passed on by position to an optional OnItemClickListener.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.ModeItemBinding;
import com.dalnora.pack.fragment.video.entity.ModeEntity;
import com.dalnora.pack.manager.BalanceManager;

import java.util.List;

public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ViewHolder> {

    /**
     * May be null from the constructor; onCreateViewHolder then takes the parent's context and
     * keeps it for the star views made in onBindViewHolder.
     */
    private Context       mContext;
    private List<ModeEntity> mList;
    

    public ModeAdapter(Context mContext, List<ModeEntity> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取 context
        if (null == mContext) {
            mContext = parent.getContext();
        }
        ModeItemBinding binding = ModeItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A fresh params object on each bind gives every star after the first a right margin of 5
        // pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 5;
        ModeEntity entity              = mList.get(position);
        // A bound-again card drops its old stars first.
        holder.binding.linStar.removeAllViews();
        // Positions 0 to 3 get 1 to 4 stars; a position beyond 3 matches no branch and gets no
        // background, name or stars set here.
        if (position == 0) {
            holder.binding.rlItem.setBackgroundResource(R.drawable.mode_one_bg);
            holder.binding.tvMode.setText("简单模式");
            holder.binding.tvMode.setTextColor(Color.parseColor("#337909"));
            holder.binding.tvLock.setTextColor(Color.parseColor("#337909"));

            ImageView star1 = new ImageView(mContext);
            star1.setBackgroundResource(R.drawable.star_icon);
            holder.binding.linStar.addView(star1);
        } else if (position == 1) {
            holder.binding.rlItem.setBackgroundResource(R.drawable.mode_two_bg);
            holder.binding.tvMode.setText("普通模式");
            holder.binding.tvMode.setTextColor(Color.parseColor("#0A4175"));
            holder.binding.tvLock.setTextColor(Color.parseColor("#0A4175"));

            ImageView star2 = new ImageView(mContext);
            star2.setBackgroundResource(R.drawable.star_icon);

            ImageView star3 = new ImageView(mContext);
            star3.setBackgroundResource(R.drawable.star_icon);

            holder.binding.linStar.addView(star2);
            holder.binding.linStar.addView(star3, params);
        } else if (position == 2) {
            holder.binding.rlItem.setBackgroundResource(R.drawable.mode_three_bg);
            holder.binding.tvMode.setText("困难模式");
            holder.binding.tvMode.setTextColor(Color.parseColor("#801CBA"));
            holder.binding.tvLock.setTextColor(Color.parseColor("#801CBA"));

            // The first star is added without params and each later star with the margin, giving
            // three stars here and four in the next branch.
            for (int i = 0; i < 3; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setBackgroundResource(R.drawable.star_icon);
                if (i > 0) {
                    holder.binding.linStar.addView(imageView, params);
                } else {
                    holder.binding.linStar.addView(imageView);
                }
            }
        } else if (position == 3) {
            holder.binding.rlItem.setBackgroundResource(R.drawable.mode_four_bg);
            holder.binding.tvMode.setText("地狱模式");
            holder.binding.tvMode.setTextColor(Color.parseColor("#6D0F15"));
            holder.binding.tvLock.setTextColor(Color.parseColor("#6D0F15"));
            for (int i = 0; i < 4; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setBackgroundResource(R.drawable.star_icon);
                if (i > 0) {
                    holder.binding.linStar.addView(imageView, params);
                } else {
                    holder.binding.linStar.addView(imageView);
                }
            }
        }

        // Status 1 shows the unlocked label; any other status shows a lock and a level requirement
        // chosen by position: 1 gives 10, 2 gives 30, and every other position gives 50.
        if (entity.getStatus() == 1) {
            holder.binding.ivLock.setImageResource(R.drawable.un_lock);
            holder.binding.tvLock.setText("已解锁");

        } else {
            holder.binding.ivLock.setImageResource(R.drawable.lock);
            if (position == 1) {
                holder.binding.tvLock.setText("10 级解锁");
            } else if (position == 2) {
                holder.binding.tvLock.setText("30 级解锁");
            } else {
                holder.binding.tvLock.setText("50 级解锁");
            }

        }

        // The current level is compared with position + 1, so level 2 shows the marker on the
        // second card.
        if (BalanceManager.getInstance().getCurrentLevel() == position + 1) {
            holder.binding.tvCurrent.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvCurrent.setVisibility(View.GONE);
        }

        // The listener receives the position captured when this card was bound.
        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ModeItemBinding binding;

        public ViewHolder(View itemView, ModeItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


    /**
     * Callback for a tap on a mode card, given the card's adapter position.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Optional; taps do nothing while it is unset.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
