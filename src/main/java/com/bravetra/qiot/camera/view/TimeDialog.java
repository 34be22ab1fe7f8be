/*
 * Shows a month calendar in a dialog so the user can pick a day, then reports the choice to the
 * target fragment and closes. The selectable range ends on the date taken from
 * Constant.NETWORK_CURRENT_TIME_MILLIS and starts at a date derived from timeLimit. Callers must
 * set isShowAllVideo, chooseTime and timeLimit through the setters before the view is built,
 * because initView reads them only once. Each calendar change updates the month title and turns
 * the arrows on or off. Tapping a day, the outer layout, or the all-video or all-time label sends
 * an Intent with FRAGMENT_TIME_REQUEST_CODE and dismisses the dialog.
 */
package com.bravetra.qiot.camera.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.fragments.BaseDialogFragment;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeDialog extends BaseDialogFragment {
    public MonthCalendar month_calendar;
    public TextView timeChoose;
    public ImageView leftImage;
    public ImageView rightImage;
    public LinearLayout main_layout;
    public LinearLayout view_layout;
    public TextView allVideo;
    public TextView allTime;
    public boolean isShowAllVideo;
    public String chooseTime;
    /**
     * A value of -1 removes the limit, and the range then starts at the fixed "1902-01-01". Any
     * other value is passed to TimeUtil.getPastDate to get the start date.
     */
    public int timeLimit = 7;

    @Override
    public View BindContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_time_choose, container, false);
        return view;
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView(View view) {
        month_calendar = view.findViewById(R.id.month_calendar);
        timeChoose = view.findViewById(R.id.time_choose);
        leftImage = view.findViewById(R.id.left_image);
        rightImage = view.findViewById(R.id.right_image);
        main_layout = view.findViewById(R.id.main_layout);
        view_layout = view.findViewById(R.id.view_layout);
        allVideo = view.findViewById(R.id.all);
        allTime = view.findViewById(R.id.all_time);
        // Exactly one of the two labels is visible, depending on isShowAllVideo.
        allVideo.setVisibility(isShowAllVideo?View.VISIBLE:View.GONE);
        allTime.setVisibility(isShowAllVideo?View.GONE:View.VISIBLE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
       // Today's date as "yyyy-MM-dd". It is the end of the range and the default selection.
       String currenttime = sdf.format(new Date(Constant.NETWORK_CURRENT_TIME_MILLIS));
        String startTime = timeLimit!=-1? TimeUtil.getPastDate(timeLimit):"1902-01-01";
        String time = "";
        // A chooseTime equal to the localized all_time text counts as no choice, so the calendar
        // opens on today.
        if(chooseTime!=null&&!TextUtils.isEmpty(chooseTime)&&!chooseTime.equals(getResources().getString(R.string.all_time))){
            time = chooseTime;
        }else{
            time = currenttime;
        }
        month_calendar.setDateInterval(startTime, currenttime, time);
        // substring(0,7) keeps the "yyyy-MM" part. If the start falls in the current month, there
        // is no earlier page, so the left arrow starts disabled. The right arrow is handled by the
        // listener below.
        if(startTime.substring(0,7).equals(currenttime.substring(0,7))){
            leftImage.setImageResource(R.mipmap.left_low);
            leftImage.setEnabled(false);
            leftImage.setClickable(false);
        }
        // This runs for page changes as well as day clicks. Each arrow is re-evaluated by
        // comparing the shown month with the last and first months of the range.
        month_calendar.setOnCalendarChangedListener((calendar, year, month, date, type) -> {
            if (date != null) {
                String dateTime = date.toString("yyyy-MM-dd");
                if(dateTime.substring(0,7).equals(currenttime.substring(0,7))){
                    rightImage.setImageResource(R.mipmap.right_low);
                    rightImage.setEnabled(false);
                    rightImage.setClickable(false);
                }else{
                    rightImage.setImageResource(R.mipmap.right_light);
                    rightImage.setEnabled(true);
                    rightImage.setClickable(true);
                }
                if(dateTime.substring(0,7).equals(startTime.substring(0,7))){
                    leftImage.setImageResource(R.mipmap.left_low);
                    leftImage.setEnabled(false);
                    leftImage.setClickable(false);
                }else{
                    leftImage.setImageResource(R.mipmap.left);
                    leftImage.setEnabled(true);
                    leftImage.setClickable(true);
                }
                // English shows the month name, a comma, then the year. Other languages join the
                // year, the localized year suffix, the month number and the month suffix.
                if(OKHttpManager.LANG.equals("en_US")){
                    timeChoose.setText(TimeUtil.getEnglishMonth(month)+","+year);
                }else{
                    timeChoose.setText(year+getResources().getString(R.string.year)+month+getResources().getString(R.string.month));
                }
                // Only a user click on a day delivers a result and closes the dialog. Paging with
                // the arrows leaves it open.
                if(type == DateChangeBehavior.CLICK){
                    if (getTargetFragment() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("intentData", dateTime);
                        // The target receives FRAGMENT_TIME_REQUEST_CODE, with the chosen day in
                        // "intentData" as "yyyy-MM-dd".
                        getTargetFragment().onActivityResult(Constant.FRAGMENT_TIME_REQUEST_CODE, Activity.RESULT_OK, intent);
                    }
                    dismiss();
                }
            }
        });
        leftImage.setOnClickListener(v -> month_calendar.toLastPager());
        rightImage.setOnClickListener(v -> month_calendar.toNextPager());
        main_layout.setOnClickListener(v -> {
            Intent intent = new Intent();
            // A tap outside the calendar area returns an empty intentData with isAllTimeType
            // false.
            intent.putExtra("intentData", "");
            intent.putExtra("isAllTimeType", false);
            getTargetFragment().onActivityResult(Constant.FRAGMENT_TIME_REQUEST_CODE, Activity.RESULT_OK, intent);
            dismiss();
        });
        // Giving view_layout a listener makes it clickable, so taps on it are consumed there and
        // do not reach a parent's click handler.
        view_layout.setOnClickListener(v -> {
        });
        allVideo.setOnClickListener(v -> {
            Intent intent = new Intent();
            // This Intent carries only the isAllVideoType flag and no intentData.
            intent.putExtra("isAllVideoType", true);
            getTargetFragment().onActivityResult(Constant.FRAGMENT_TIME_REQUEST_CODE, Activity.RESULT_OK, intent);
            dismiss();
        });
        allTime.setOnClickListener(v -> {
            Intent intent = new Intent();
            // This Intent carries only the isAllTimeType flag set to true and no intentData.
            intent.putExtra("isAllTimeType", true);
            getTargetFragment().onActivityResult(Constant.FRAGMENT_TIME_REQUEST_CODE, Activity.RESULT_OK, intent);
            dismiss();
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    public void setShowAllVideo(boolean isShowAllVideo) {
        this.isShowAllVideo = isShowAllVideo;
    }

    public void setChooseTime(String time) {
        this.chooseTime = time;
    }

    /**
     * This setter has an effect only if it is called before initView runs.
     */
    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }
}
