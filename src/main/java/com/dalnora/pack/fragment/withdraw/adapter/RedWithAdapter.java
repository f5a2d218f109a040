/*
 * RedWithAdapter shows a list of withdrawal options, one row per entry. For each row it fills in
 * the rate as a percentage, a cash figure from CashCalculator using the red balance read from
 * BalanceManager at bind time, the title, and a mark label. Status 2 selects the unlocked style.
 * getLastUnlockedPosition picks the one row drawn with the highlighted background. Both clickable
 * areas of a row report that row's bound position to an optional OnItemClickListener.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.RedWithItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.utils.CashCalculator;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.ViewEffects;

import java.util.List;

public class RedWithAdapter extends RecyclerView.Adapter<RedWithAdapter.ViewHolder> {

    /**
     * May be null at construction; onCreateViewHolder then fills it from the parent's context.
     */
    private Context mContext;
    private List<RedPageEntity.DataBean.ExtractListBean> mList;
    /**
     * Optional. When it is null, clicks on either area do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RedWithAdapter(Context context, List<RedPageEntity.DataBean.ExtractListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }

        RedWithItemBinding binding = RedWithItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RedPageEntity.DataBean.ExtractListBean bean = mList.get(position);
        // The rate is multiplied by 100 before formatting and "%" is appended, so a rate of 0.5 is
        // passed as 50.0.
        holder.binding.tvRate.setText(MoneyFormatter.format(bean.getExtract_rate() * 100) + "%");

        // The balance is read on every bind, so a balance change shows only after rows are
        // rebound.
        double balance = BalanceManager.getInstance().getRedBalance();
        holder.binding.tvCash.setText(CashCalculator.calculate(balance, bean.getExtract_rate()));
        holder.binding.tvRank.setText(bean.getTitle());
        // A mark of 3 shows "3关"; a mark of 0 shows "已解锁" whatever the status.
        if (bean.getMark() != 0) {
            holder.binding.tvLevel.setText(bean.getMark() + "关");
        } else {
            holder.binding.tvLevel.setText("已解锁");
        }

        if (bean.getStatus() == 2) {
            // 解锁
            holder.binding.btnWith.textView.setTextColor(Color.parseColor("#D11F30"));
            holder.binding.rlWith.setBackgroundResource(R.drawable.red_with_btn_bg);
            holder.binding.ivLockBg.setVisibility(View.GONE);
            holder.binding.ivLockIcon.setVisibility(View.GONE);
            holder.binding.ivLevel.setVisibility(View.GONE);
            holder.binding.ivRank.setVisibility(View.GONE);
        } else {
            // 未解锁
            holder.binding.btnWith.textView.setTextColor(Color.parseColor("#535353"));
            holder.binding.rlWith.setBackgroundResource(R.drawable.gray_with_btn_bg);
            holder.binding.ivLockBg.setVisibility(View.VISIBLE);
            holder.binding.ivLockIcon.setVisibility(View.VISIBLE);
            holder.binding.ivLevel.setVisibility(View.VISIBLE);
            holder.binding.ivRank.setVisibility(View.VISIBLE);
        }

        // Recomputed on each bind by scanning the whole list, so binding every row costs time
        // proportional to the list size squared.
        int end = getLastUnlockedPosition();
        if (position == end) {
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_item_bg2);
            holder.binding.ivLine.setBackgroundResource(R.drawable.dialog_red_with_line_bg2);
            holder.binding.tvWith.setTextColor(Color.parseColor("#E1B726"));
        } else {
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_item_bg);
            holder.binding.ivLine.setBackgroundResource(R.drawable.dialog_red_with_line_bg);
            holder.binding.tvWith.setTextColor(Color.parseColor("#D1D1D1"));
        }

        ViewEffects.applyClickEffect(holder.binding.rlWith);

        // The listener gets the position this row was bound at, captured as a final parameter,
        // whether the row is locked or not.
        holder.binding.rlWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        // The whole row (rlLay) and the button area (rlWith) report the same position.
        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 找到最后一个已解锁的item的位置
     */
    private int getLastUnlockedPosition() {
        // Starting at 0 means that with no status-2 entry, row 0 is highlighted even if it is
        // locked. For statuses [2, 1, 2, 0] the loop ends at 2. A null list returns -1, which
        // matches no position.
        int lastUnlocked = 0;
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                RedPageEntity.DataBean.ExtractListBean bean = mList.get(i);
                int status = bean.getStatus();
                if (status == 2) {
                    lastUnlocked = i;
                }
            }
            return lastUnlocked;
        }
        return -1;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public RedWithItemBinding binding;

        public ViewHolder(View view, RedWithItemBinding bind) {
            super(view);
            this.binding = bind;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
