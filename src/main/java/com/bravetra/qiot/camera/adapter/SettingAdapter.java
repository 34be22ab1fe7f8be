/*
 * Binds a list of setting rows of several view types, picking each row's layout from its item
 * type. Callers set the language flag and the marked time-zone position, and convert reads both
 * whenever a row is bound. Type 1 rows show plain text. Type 3 rows show a time zone with a check
 * mark on the marked position. Type 4 rows show an alarm plan's times, days and a switch. Type 5
 * rows get a layout but convert writes no data into them.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.AlarmPlanBean;
import com.bravetra.qiot.camera.bean.SettingItem;
import com.bravetra.qiot.camera.bean.TimeZone;

import java.util.List;

public class SettingAdapter extends BaseMultiItemQuickAdapter<SettingItem, BaseViewHolder> {

    /**
     * Chooses between the Chinese and the English time-zone name in type 3 rows; it defaults to
     * Chinese.
     */
    public boolean isChinese = true;

    /**
     * Layout position of the time-zone row that shows the check mark; -1 matches no row, so no row
     * is marked.
     */
    public int defPosition = -1;

    public SettingAdapter(Context context, List<SettingItem> data) {
        super(data);
        // item types: 1 week, 3 timezone, 4 alarm plan switch, 5 alarm plan add
        addItemType(1, R.layout.item_alarm_week);
        addItemType(3, R.layout.item_timezone);
        addItemType(4, R.layout.item_alarm_plan_custom);
        addItemType(5, R.layout.item_alarm_plan_add);
        // Taps on cb_selected go to the adapter's child click listener instead of being reported
        // as row clicks.
        addChildClickViewIds(R.id.cb_selected);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SettingItem item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
                helper.setText(R.id.tv_week_name, item.getContent());
                break;
            case 3:
                if (item.getTimeZone() != null) {
                    TimeZone timeZone = item.getTimeZone();
                    if (isChinese) {
                        helper.setText(R.id.tv_timezone, timeZone.getCnName());
                    } else {
                        helper.setText(R.id.tv_timezone, timeZone.getEnName());
                    }
                    helper.setText(R.id.tv_timezone_gmt, "GMT" + timeZone.getUtc());
                    // Visibility is set in both branches, so a recycled view never keeps a mark
                    // from another row.
                    if (helper.getLayoutPosition() == defPosition) {
                        helper.getView(R.id.iv_option).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_option).setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                if (item.getAlarmPlanBean() != null) {
                    AlarmPlanBean alarmPlanBean = item.getAlarmPlanBean();
                    helper.setText(R.id.tv_start_time, alarmPlanBean.getBeginHour());
                    helper.setText(R.id.tv_end_time, alarmPlanBean.getEndHour());
                    helper.setText(R.id.tv_date, alarmPlanBean.getWeekDataMsg());
                    // The switch state comes from the item's selected flag, not from the alarm
                    // plan bean.
                    boolean enable = item.isSelected();
                    SwitchButton switchButton = helper.getView(R.id.switch_setting);
                    switchButton.setChecked(enable);
                }
                break;
            default:
                break;
        }
    }

    public void setChinese(boolean chinese) {
        isChinese = chinese;
    }

    /**
     * Every row is redrawn because the old and new marked rows are not tracked separately; moving
     * the mark from 2 to 5 must hide it on row 2 and show it on row 5.
     */
    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
        notifyDataSetChanged();
    }

}
