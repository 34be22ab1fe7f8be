/*
 * Shows a strip of history days, each with day and month text. The entry at defPosition gets a
 * rounded background and darker text, and setDefPosition moves that highlight by redrawing every
 * row.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.HistoryDetectCalendarBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CalendarDetectAdapter extends BaseQuickAdapter<HistoryDetectCalendarBean, BaseViewHolder> {
    public int defPosition = -1;
    public CalendarDetectAdapter(@Nullable List<HistoryDetectCalendarBean> data) {
        super(R.layout.item_calendar, data);
        // The last entry starts selected: with 7 days, defPosition becomes 6. A null list keeps
        // -1, and an empty list gives 0 - 1 = -1, so neither case highlights a row.
        if (data!=null){
            defPosition=data.size()-1;
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HistoryDetectCalendarBean item) {
        TextView day = holder.getView(R.id.day);
        TextView month = holder.getView(R.id.month);
        LinearLayout mainLayout = holder.getView(R.id.main_layout);
        day.setText(item.getDay());
        month.setText(item.getMonth());
        if (holder.getAdapterPosition()==defPosition){
            mainLayout.setBackgroundResource(R.drawable.shape_ffad00_20);
            day.setTextColor(getContext().getResources().getColor(R.color.color_2B2B2B));
            month.setTextColor(getContext().getResources().getColor(R.color.picture_color_80));
        }else{
            // Clearing the background matters because a recycled view may still carry the
            // highlight from another row.
            mainLayout.setBackground(null);
            day.setTextColor(getContext().getResources().getColor(R.color.color_7D8183));
            month.setTextColor(getContext().getResources().getColor(R.color.color_b6b6b6));
        }
    }
    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
        this.notifyDataSetChanged();
    }
}
