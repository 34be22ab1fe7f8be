/*
 * Edits the begin and end of one TimeSectionForPlan through a pair of 24-hour TimePickers in an
 * AlertDialog. The class is a singleton held in a nested holder class, and openDialog builds a new
 * dialog on each call. openDialog splits the stored seconds from midnight into hours and minutes
 * for the pickers. On confirm, it rebuilds the seconds, writes them into the list entry in place
 * and calls DataCallBack.onDataChanged.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;

import java.util.List;

public class TimeSettingDialog {

    public static class TimeSettingDialogHolder {
        /**
         * Created when the holder class is first loaded, which is the first getInstance call. The
         * field is public and not final, so other code can replace it.
         */
        public static TimeSettingDialog dialog = new TimeSettingDialog();
    }

    public static TimeSettingDialog getInstance() {
        return TimeSettingDialog.TimeSettingDialogHolder.dialog;
    }

    private TimeSettingDialog() {

    }

    /**
     * 显示timepicker.
     *
     * @param context  上下文.
     * @param timeLst  要修改的数据
     * @param position 要修改的数据在所有数据中的位置.
     * @param callBack 数据回调.
     */
    @SuppressLint("NewApi")
    public void openDialog(Context context, final List<TimeSectionForPlan> timeLst, final int position, final DataCallBack callBack) {
        View timePickerView = LayoutInflater.from(context).inflate(R.layout.time_picker_layout, null);
        final TimePicker startPicker = timePickerView.findViewById(R.id.start_picker);
        final TimePicker endPicker = timePickerView.findViewById(R.id.end_picker);
        Boolean is24View = true;
        startPicker.setIs24HourView(is24View);
        endPicker.setIs24HourView(is24View);
        // position must be a valid index into timeLst, or get throws before any dialog appears.
        // Example: begin 30600 gives 30600/3600 = 8 hours and 30600/60 % 60 = 510 % 60 = 30
        // minutes, so 08:30; any leftover seconds are dropped.
        int hourStartValue = timeLst.get(position).getBegin() / 3600;
        int minuteStartValue = timeLst.get(position).getBegin() / 60 % 60;
        int hourEndValue = timeLst.get(position).getEnd() / 3600;
        int minuteEndValue = timeLst.get(position).getEnd() / 60 % 60;
        // 设置timepicker.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startPicker.setCurrentHour(hourStartValue);
            endPicker.setCurrentHour(hourEndValue);
            startPicker.setCurrentMinute(minuteStartValue);
            endPicker.setCurrentMinute(minuteEndValue);
        } else {
            startPicker.setHour(hourStartValue);
            endPicker.setHour(hourEndValue);
            startPicker.setMinute(minuteStartValue);
            endPicker.setMinute(minuteEndValue);
        }

        AlertDialog.Builder adb = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
        adb.setTitle(context.getString(R.string.ipc_dialog_select_time));
        adb.setView(timePickerView);
        adb.setPositiveButton(R.string.ipc_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Clearing focus makes each picker commit a value still being typed before it is
                // read.
                startPicker.clearFocus();
                endPicker.clearFocus();
                try {
                    int begin = 0;
                    int end = 0;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        // Example: 17:45 gives 17*3600 + 45*60 = 63900. end is not compared with
                        // begin, so an end earlier than begin is stored as it is.
                        begin = startPicker.getCurrentHour() * 3600 + startPicker.getCurrentMinute() * 60;
                        end = endPicker.getCurrentHour() * 3600 + endPicker.getCurrentMinute() * 60;
                    } else {
                        begin = startPicker.getHour() * 3600 + startPicker.getMinute() * 60;
                        end = endPicker.getHour() * 3600 + endPicker.getMinute() * 60;
                    }

                    // 更新数据.
                    timeLst.get(position).setBegin(begin);
                    timeLst.get(position).setEnd(end);
                    // The entry is changed in place, so the caller sees the new values through its
                    // own list. Any exception, including one from the callback, is only logged,
                    // and the dialog still closes.
                    callBack.onDataChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Cancel has no listener, so the list entry is left unchanged.
        adb.setNegativeButton(R.string.ipc_cancle, null);
        adb.create().show();
    }

    /**
     * Called only after a confirmed edit has been written into the list; never on cancel.
     */
    public interface DataCallBack {
        void onDataChanged();
    }
}
