/*
 * Shows one row per alarm plan entry, with its time range, a weekday label and a switch that
 * mirrors the entry's checked state. The weekday comes from the row's position, not from the bean,
 * so entry 0 is always labelled Sunday and entry 6 Saturday.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.TextView;

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ItemAlarmPlanBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AlarmPlanAdapter extends BaseQuickAdapter<ItemAlarmPlanBean, BaseViewHolder> {
    public AlarmPlanAdapter(@Nullable List<ItemAlarmPlanBean> data) {
        super(R.layout.item_alarm_plan, data);
        // Taps on the switch are reported through the child-click listener rather than handled
        // here.
        addChildClickViewIds(R.id.switch_button);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ItemAlarmPlanBean customItemEntity) {
        holder.setText(R.id.start_end_time, customItemEntity.getTime());
        TextView date = holder.getView(R.id.date);
        // Position 0 is Sunday through position 6, Saturday, so position 3 shows Wednesday;
        // positions above 6 leave the date text as the recycled view had it.
        switch (holder.getAdapterPosition()) {
            case 0:
                date.setText(getContext().getResources().getString(R.string.sunday));
                break;
            case 1:
                date.setText(getContext().getResources().getString(R.string.monday));
                break;
            case 2:
                date.setText(getContext().getResources().getString(R.string.tuesday));
                break;
            case 3:
                date.setText(getContext().getResources().getString(R.string.wednesday));
                break;
            case 4:
                date.setText(getContext().getResources().getString(R.string.thursday));
                break;
            case 5:
                date.setText(getContext().getResources().getString(R.string.friday));
                break;
            case 6:
                date.setText(getContext().getResources().getString(R.string.saturday));
                break;
        }
        SwitchButton switchButton = holder.getView(R.id.switch_button);
        // Setting the state on every bind keeps a recycled switch from showing the previous row's
        // value.
        switchButton.setChecked(customItemEntity.isChecked());
    }

}
