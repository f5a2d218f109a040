/*
 * RedRecordAdapter feeds a RecyclerView from a list of withdrawal records, using two row layouts
 * chosen by each record's status. getItemViewType maps status 0 to type 1, which gets the checking
 * layout and a CheckViewHolder; every other status maps to type 0, which gets a ViewHolder.
 * onBindViewHolder repeats the same type test to decide which holder cast to use and fills in
 * title, amount and time. For type-0 rows it also sets the status label and the tip. The adapter
 * does not copy the list, so changes to it must be followed by the usual notify calls.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.utils.MoneyFormatter;
import android.text.TextUtils;

import java.util.List;

public class RedRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to get a LayoutInflater when creating rows.
     */
    private final Context mContext;
    /**
     * Stored by reference, so the caller and the adapter share one list.
     */
    private List<RedRecordEntity.DataBean.RecordsBean> records;

    public RedRecordAdapter(Context mContext, List<RedRecordEntity.DataBean.RecordsBean> records) {
        this.mContext = mContext;
        this.records = records;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from getItemViewType, for records whose status is 0.
        if(viewType == 1){
            // Inflated against the list, so the item root's layout_width and layout_height apply.
            View view = LayoutInflater.from(mContext).inflate(R.layout.cash_record_item_checking, parent, false);
            return new CheckViewHolder(view);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.cash_record_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RedRecordEntity.DataBean.RecordsBean r = records.get(position);
        // Recomputes the type from the record rather than reading it from the holder. This matches
        // the holder made in onCreateViewHolder only while the list is unchanged since the last
        // notify, otherwise the casts below throw ClassCastException.
        if(getItemViewType(position) == 0){
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.tvTitle.setText(r.getTitle());
            viewHolder.tvTime.setText(r.getExtract_time());
            viewHolder.tvAmount.setText(MoneyFormatter.format(r.getAmount())+"元");
            // Only statuses 1 and 2 set the status label, its background and whether the tip is
            // shown. Status 1 hides both the tip text and its divider line.
            if (r.getStatus() == 1) {
                viewHolder.ivTipLine.setVisibility(View.GONE);
                viewHolder.tvTip.setVisibility(View.GONE);
                viewHolder.tvStatus.setText("提现成功");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.record_success_bg);
            } else if (r.getStatus() == 2) {
                viewHolder.ivTipLine.setVisibility(View.VISIBLE);
                viewHolder.tvTip.setVisibility(View.VISIBLE);
                // An empty tip clears what a recycled holder showed before.
                if(!TextUtils.isEmpty(r.getTip())){
                    viewHolder.tvTip.setText(r.getTip());
                }else {
                    viewHolder.tvTip.setText("");
                }
                viewHolder.tvStatus.setText("提现失败");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.record_fail_bg);
            }
        }else{
            // Checking rows show only title, amount and time; they have no status label or tip.
            CheckViewHolder viewHolder = (CheckViewHolder) holder;
            viewHolder.tvType.setText(r.getTitle());
            viewHolder.tvNum.setText(MoneyFormatter.format(r.getAmount())+"元");
            viewHolder.tvTime.setText(r.getExtract_time());
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, status 0 gives type 1 (cash_record_item_checking), status 1 or 2 gives type
        // 0, and a null entry also gives type 0.
        RedRecordEntity.DataBean.RecordsBean r = records.get(position);
        if(r == null){
            return 0;
        }

        if(r.getStatus() == 0){
            return 1;
        }else{
            return 0;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvTime;
        TextView tvTip;
        TextView tvAmount;
        TextView tvStatus;
        ImageView ivTipLine;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvTip = view.findViewById(R.id.tv_tip);
            tvAmount = view.findViewById(R.id.tv_amount);
            tvStatus = view.findViewById(R.id.tv_status);
            ivTipLine = view.findViewById(R.id.iv_tip_line);
        }

    }

    public static final class CheckViewHolder extends RecyclerView.ViewHolder {

        TextView tvType;
        TextView tvNum;
        TextView tvTime;

        public CheckViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_withdraw_type);
            tvNum = view.findViewById(R.id.tv_withdraw_num);
            tvTime = view.findViewById(R.id.tv_withdraw_time);
        }

    }
}
