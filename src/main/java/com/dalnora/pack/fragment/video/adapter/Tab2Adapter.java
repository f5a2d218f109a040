/*
 * Lists the weekly study plans. Each row is titled from its position and marked done or not done
 * by counting detail entries whose study flag is exactly 1. Tapping a row opens ReviewTab2Activity
 * with the entry's id as the "type" extra, so that screen loads the same week.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.ReviewTab2Activity;
import com.dalnora.pack.fragment.video.entity.Data2Entry;
import com.dalnora.pack.utils.DisplayUtils;

import java.util.List;

public class Tab2Adapter extends RecyclerView.Adapter<Tab2Adapter.ViewHolder> {

    private Context context;
    private List<Data2Entry> datas;

    public Tab2Adapter(Context context,List<Data2Entry> datas){
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The constructor context is used for inflating, so it must not be null.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Tab2Adapter.ViewHolder holder, int position) {
        Data2Entry entry = datas.get(position);
        // The week number comes from position + 1, not from the entry's id.
        holder.tv_title.setText("第" + DisplayUtils.toChineseNumber(position + 1 )+ "周背文言文计划");
        int num = 0;
        // Only a flag equal to 1 counts here, while ReviewTab2Activity treats any nonzero flag as
        // studied.
        for (Data2Entry.DetailEntry detail : entry.getDetails()){
            if (detail.getIsStudy() == 1){
                num++;
            }
        }
        // A week with no details gives 0 == 0 and shows as done.
        if (num == entry.getDetails().size()){
            holder.tv_status.setText("已完成");
        }else {
            holder.tv_status.setText("未完成");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReviewTab2Activity.class);
                // The id is the key ReviewTab2Activity matches against when it picks which week to
                // show.
                intent.putExtra("type",entry.getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_status;
        public TextView tv_progress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_progress = itemView.findViewById(R.id.tv_progress);
        }
    }
}
