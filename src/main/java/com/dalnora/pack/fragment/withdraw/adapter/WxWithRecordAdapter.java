/*
 * WxWithRecordAdapter fills a RecyclerView with withdrawal records using view binding. Each row
 * shows the title and the formatted amount with "元", and setTextAndColor gives the status text and
 * the amount one shared color.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.WxRecordItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.WxPageRecordEntity;
import com.dalnora.pack.utils.MoneyFormatter;

import java.util.List;

public class WxWithRecordAdapter extends RecyclerView.Adapter<WxWithRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<WxPageRecordEntity.DataBean.RecordsBean> mList;

    public WxWithRecordAdapter(Context context, List<WxPageRecordEntity.DataBean.RecordsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the constructor received null.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        WxRecordItemBinding binding = WxRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        WxPageRecordEntity.DataBean.RecordsBean recordsBean = mList.get(position);

        holder.binding.tvTitle.setText(recordsBean.getTitle());
        holder.binding.tvWith.setText(MoneyFormatter.format(recordsBean.getAmount()) + "元");

        // Status 0 shows the orange pending text. Status 1 or any other value shows the green paid
        // text, so every bind sets both views and recycled rows keep no stale color.
        if (recordsBean.getStatus() == 0) {
            // 已提现，等待打款
            setTextAndColor(holder, "已提现至平台，等待打款", "#F7530B");
        } else {
            setTextAndColor(holder, "已打款至微信", "#08C060");
        }

    }

    /**
     * 设置提现文字相关
     *
     * @param with   提现文本
     * @param color  颜色
     */
    private void setTextAndColor(ViewHolder holder, String with, String color) {
        // The amount in tvWith is recolored along with tvType so it always matches the status.
        // Color.parseColor accepts the "#RRGGBB" strings passed here.
        holder.binding.tvType.setText(with);
        holder.binding.tvType.setTextColor(Color.parseColor(color));
        holder.binding.tvWith.setTextColor(Color.parseColor(color));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public WxRecordItemBinding binding;

        public ViewHolder(View view, WxRecordItemBinding bind) {
            super(view);
            this.binding = bind;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
