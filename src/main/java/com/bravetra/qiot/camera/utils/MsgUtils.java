/*
 * Turns a list of recording-plan day sections into display text: either one localized "all day"
 * string, or the localized weekday name of each section joined by "、" in list order. Errors are
 * printed and the text built so far is returned.
 */
package com.bravetra.qiot.camera.utils;

import android.content.Context;

import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;
import com.bravetra.qiot.camera.R;

import java.util.List;

public class MsgUtils {

    /**
     * The caller gets a mutable StringBuilder, so it can append more text. allDaySection is read
     * only when bIsAllDay is false.
     */
    public static StringBuilder getPlanDateMsg(Context context, List<TimeSectionForPlan> allDaySection, boolean bIsAllDay) {
        StringBuilder planTime = new StringBuilder();
        try {
            if (bIsAllDay) {
                planTime.append(context.getResources().getString(R.string.ipc_plan_all_day));
            } else {
                // Declared outside the loop, so a dayOfWeek outside 0 to 6 hits the default branch
                // and appends the previous section's weekday again.
                String weekStr = "";
                for (int i = 0; i < allDaySection.size(); ++i) {
                    TimeSectionForPlan tmpDay = allDaySection.get(i);
                    // Day numbers run from 0 for Sunday to 6 for Saturday, so sections 1 and 3
                    // give "Monday、Wednesday" (the texts are the localized resource strings).
                    switch (tmpDay.getDayOfWeek()) {
                        case 0:
                            weekStr = context.getResources().getString(R.string.sunday);
                            break;
                        case 1:
                            weekStr = context.getResources().getString(R.string.monday);
                            break;
                        case 2:
                            weekStr = context.getResources().getString(R.string.tuesday);
                            break;
                        case 3:
                            weekStr = context.getResources().getString(R.string.wednesday);
                            break;
                        case 4:
                            weekStr = context.getResources().getString(R.string.thursday);
                            break;
                        case 5:
                            weekStr = context.getResources().getString(R.string.friday);
                            break;
                        case 6:
                            weekStr = context.getResources().getString(R.string.saturday);
                            break;
                        default:
                            break;
                    }
                    planTime.append(weekStr);
                    // The separator goes only between names, so the last name has none after it.
                    if (i != allDaySection.size() - 1) {
                        planTime.append("、");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return planTime;
    }
}
