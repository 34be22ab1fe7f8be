package com.aliyun.iot.demo.ipcview.activity.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.iot.demo.ipcview.R;
import com.savvi.rangedatepicker.CalendarCellDecorator;
import com.savvi.rangedatepicker.CalendarCellView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Marks the calendar days that have recordings. The month flags come from the device or cloud
 * month query: one char per day of the month, '1' for a day with recordings, so flags "0010..."
 * marks the 3rd. Days with recordings show the dot of CustomeDayViewAdapter; the other days can be
 * picked only while defaultClickable is true.
 */
public class DateDecorator implements CalendarCellDecorator {

    /**
     * Flags per month, keyed "yyyyMM" like the month keys of the playback pages. add runs on the
     * query's callback thread while decorate runs on the UI thread, hence the concurrent map.
     */
    private final Map<String, char[]> monthFlags = new ConcurrentHashMap<>();

    /**
     * Whether a day without known recordings can be picked. Defaults to true.
     */
    private boolean defaultClickable = true;

    public DateDecorator() {
    }

    /**
     * 添加某月的录像标记。 Replaces any flags stored earlier for that month. The picker shows them on
     * its next redraw (the callers call setDecorators again).
     */
    public void add(String yearMonth, char[] recordFlags) {
        if (yearMonth == null || recordFlags == null) {
            return;
        }
        monthFlags.put(yearMonth, recordFlags.clone());
    }

    public void setDefaultClickable(boolean defaultClickable) {
        this.defaultClickable = defaultClickable;
    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        boolean hasRecord = hasRecord(date);
        // The picker has already decided whether the day is in range; the decorator can only take
        // that away.
        boolean selectable = cellView.isSelectable() && (hasRecord || defaultClickable);
        cellView.setSelectable(selectable);

        View markView = cellView.findViewWithTag(CustomeDayViewAdapter.RECORD_MARK_TAG);
        if (markView != null) {
            markView.setVisibility(hasRecord && !cellView.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }

        // The picked day keeps the picker's own colours.
        TextView dayTv = cellView.getDayOfMonthTextView();
        if (dayTv != null && !cellView.isSelected()) {
            int colorRes = selectable ? R.color.color_171819 : R.color.color_AFAFAF;
            dayTv.setTextColor(ContextCompat.getColor(cellView.getContext(), colorRes));
        }
    }

    /**
     * Whether the flags of date's month mark that day. A month not added yet has no marks.
     */
    private boolean hasRecord(Date date) {
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String yearMonth = String.format(Locale.US, "%04d%02d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        char[] flags = monthFlags.get(yearMonth);
        int index = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        return flags != null && index < flags.length && flags[index] == '1';
    }
}
