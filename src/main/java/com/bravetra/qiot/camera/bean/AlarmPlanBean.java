/*
 * Builds display strings for an alarm plan from a list of time sections. The constructor stores
 * the context and list, then calls init, which gathers the distinct day-of-week values, formats
 * the first section's begin and end through SettingUtil, and builds the week summary. The setters
 * only overwrite fields and never rerun init, so the derived strings can drift from timeLst.
 */
package com.bravetra.qiot.camera.bean;

import android.content.Context;

import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.SettingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 报警计划的模版
 */
public class AlarmPlanBean {
    public String mBeginHour;
    public String mEndHour;
    public String mWeekDataMsg;
    public String mTimeMsg;
    public List<TimeSectionForPlan> timeLst;

    public Context mContext;

    /**
     * timeLst must be non-null and non-empty, because init runs here and reads index 0, which
     * throws on an empty list.
     */
    public AlarmPlanBean(Context context, List<TimeSectionForPlan> timeLst) {
        mContext = context;
        this.timeLst = timeLst;
        init();
    }

    public String getBeginHour() {
        return mBeginHour;
    }

    public String getEndHour() {
        return mEndHour;
    }

    public List<TimeSectionForPlan> getTimeLst() {
        return timeLst;
    }

    public String getTimeMsg() {
        return mTimeMsg;
    }

    public String getWeekDataMsg() {
        return mWeekDataMsg;
    }


    public void init() {

        int size = timeLst.size();
        ArrayList<Integer> weekLst = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            TimeSectionForPlan timeSectionForPlan = timeLst.get(i);

            int dayOfWeek = timeSectionForPlan.getDayOfWeek();

            LogUtil.i("IPCSettingsCtrl", "dayOfWeek:" + dayOfWeek);
            // contains compares Integer values, so duplicates are dropped and first-seen order is
            // kept; for example, days 1, 2, 1 give [1, 2].
            if (!weekLst.contains(dayOfWeek)) {
                weekLst.add(dayOfWeek);
            }
        }
        // Only the first section supplies the shown time range; begin and end of every later
        // section are ignored.
        TimeSectionForPlan timeSectionForPlan = timeLst.get(0);
        int start = timeSectionForPlan.getBegin();
        int end = timeSectionForPlan.getEnd();

        mBeginHour = SettingUtil.formatTime(start);
        mEndHour = SettingUtil.formatTime(end);

        mTimeMsg = mBeginHour + "-" + mEndHour;
        // The week text comes from the de-duplicated day list, not from timeLst directly.
        mWeekDataMsg = SettingUtil.initWeekData(mContext, weekLst);

        LogUtil.i("IPCSettingsCtrl", "weekDataMsg:" + mWeekDataMsg);

    }

    public void setBeginHour(String beginHour) {
        mBeginHour = beginHour;
    }

    public void setEndHour(String endHour) {
        mEndHour = endHour;
    }

    /**
     * Replacing the list does not refresh mBeginHour, mEndHour or the message strings; call init
     * again to rebuild them.
     */
    public void setTimeLst(List<TimeSectionForPlan> timeLst) {
        this.timeLst = timeLst;
    }

    public void setTimeMsg(String timeMsg) {
        mTimeMsg = timeMsg;
    }

    public void setWeekDataMsg(String weekDataMsg) {
        mWeekDataMsg = weekDataMsg;
    }
}
