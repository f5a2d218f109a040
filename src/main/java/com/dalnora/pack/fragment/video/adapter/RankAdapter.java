/*
 * Binds ranking rows of users. BalanceManager.gameMode picks the figures shown: in mode 1 a level
 * is derived from game_level and the side column shows a value computed from it with the unit "级";
 * in any other mode the raw level and extracted amount are shown in "元". The first three positions
 * get their own background and medal icon. The avatar is loaded through ImageLoader with a default
 * image.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.RankItemBinding;
import com.dalnora.pack.fragment.video.entity.RankEntity;
import com.dalnora.pack.manager.BalanceManager;

import java.util.List;
import java.util.Random;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {

    /**
     * May be null from the constructor; onCreateViewHolder then takes the parent's context.
     */
    private       Context                   mContext;
    private       List<RankEntity.DataBean.RankInfoBean> mList;

    public RankAdapter(Context mContext, List<RankEntity.DataBean.RankInfoBean> mList) {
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
        RankItemBinding binding = RankItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RankEntity.DataBean.RankInfoBean entity = mList.get(position);
        if (BalanceManager.getInstance().gameMode == 1) {
            // game_level must parse as an int; it is scaled by 10 and gets 0 to 4 added at random
            // on every bind, so "3" shows 30 to 34 and can differ each time the row is rebound.
            int level = Integer.parseInt(entity.getGame_level()) * 10 + new Random().nextInt(5);
            holder.binding.tvLevel.setText(level + "");
            // Integer division of the shown level, e.g. 32 / 10 + 1 = 4.
            holder.binding.tvWith.setText((level / 10 + 1) + "");
            holder.binding.tvYuan.setText("级");
        } else {
            holder.binding.tvLevel.setText(entity.getGame_level());
            holder.binding.tvWith.setText(entity.getExtract_amount());
            holder.binding.tvYuan.setText("元");
        }
        holder.binding.tvName.setText(entity.getUser_name());
        // Rank is the list position, one-based.
        holder.binding.tvRank.setText(String.valueOf(position + 1));
        if (position == 0) {
            holder.binding.rlLay.setBackgroundResource(R.drawable.rank_one_item_bg);
            holder.binding.ivRank.setVisibility(View.VISIBLE);
            holder.binding.ivRank.setImageResource(R.drawable.rank_one_icon);
        } else if (position == 1) {
            holder.binding.rlLay.setBackgroundResource(R.drawable.rank_two_item_bg);
            holder.binding.ivRank.setVisibility(View.VISIBLE);
            holder.binding.ivRank.setImageResource(R.drawable.rank_two_icon);
        } else if (position == 2) {
            holder.binding.rlLay.setBackgroundResource(R.drawable.rank_three_item_bg);
            holder.binding.ivRank.setVisibility(View.VISIBLE);
            holder.binding.ivRank.setImageResource(R.drawable.rank_three_icon);
        } else {
            holder.binding.rlLay.setBackgroundResource(R.drawable.rank_item_bg);
            holder.binding.ivRank.setVisibility(View.GONE);
        }
        ImageLoader.display(holder.binding.ivImage,entity.getUser_head(),R.drawable.avatar_default);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public RankItemBinding binding;

        public ViewHolder(View itemView, RankItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

}
