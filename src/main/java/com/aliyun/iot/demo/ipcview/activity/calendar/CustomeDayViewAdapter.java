package com.aliyun.iot.demo.ipcview.activity.calendar;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.iot.demo.ipcview.R;
import com.savvi.rangedatepicker.CalendarCellView;
import com.savvi.rangedatepicker.DayViewAdapter;

/**
 * Day cell of the playback calendar: the day number with a small dot under it. The dot starts
 * hidden; DateDecorator shows it on days that have recordings and finds it by RECORD_MARK_TAG.
 */
public class CustomeDayViewAdapter implements DayViewAdapter {

    /**
     * Tag of the dot view, so a decorator can find it with findViewWithTag.
     */
    static final String RECORD_MARK_TAG = "record_mark";

    @Override
    public void makeCellView(CalendarCellView parent) {
        float density = parent.getResources().getDisplayMetrics().density;

        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        TextView dayTv = new TextView(parent.getContext());
        dayTv.setGravity(Gravity.CENTER);
        dayTv.setTextSize(14);
        layout.addView(dayTv, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // 有录像的标记点
        int dotSize = Math.round(4 * density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ContextCompat.getColor(parent.getContext(), R.color.color_ffad00));
        View markView = new View(parent.getContext());
        markView.setBackground(dot);
        markView.setTag(RECORD_MARK_TAG);
        markView.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams markParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        markParams.topMargin = Math.round(2 * density);
        layout.addView(markView, markParams);

        parent.addView(layout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The picker writes the day number and its colour into this view.
        parent.setDayOfMonthTextView(dayTv);
    }
}
