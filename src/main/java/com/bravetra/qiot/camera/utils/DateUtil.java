/*
 * Static helpers that convert between date-time strings, epoch milliseconds, Date and Calendar
 * values, and that build lists of recent days and Chinese weekday labels. Each SimpleDateFormat or
 * Calendar is created inside the call that uses it, so calls share no formatter state; the pattern
 * constants are the only shared values. Formatting and parsing use the device's default time zone
 * and locale, except where a parsed string carries its own zone offset. Most parse failures are
 * caught and printed, then reported as null, an empty string or zero depending on the method, so
 * callers must check what comes back.
 */
package com.bravetra.qiot.camera.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {

    public static final String yearToSecPattern = "yyyy-MM-dd HH:mm:ss";
    public static final String yearToDatePattern = "yyyy-MM-dd";
    /**
     * The trailing space lets a time of day be appended straight after the date, as
     * isCurrentTimePeriod does with "HH:mm" values.
     */
    public static final String yearToDatePattern1 = "yyyy-MM-dd ";
    public static final String yearToDatePattern2 = "yyyy.MM.dd";
    public static final String yearToDatePattern3 = "yyyyMMdd";
    public static final String monthToDatePattern = "MM-dd";
    public static final String monthToDatePattern1 = "MM月dd日";
    public static final String hourToSecPattern = "HH:mm:ss";
    public static final String hourToSecPattern1 = "HHmmss";
    public static final String hourToMinPattern = "HH:mm";
    /**
     * Lower-case hh is the 12-hour clock field and the pattern has no AM/PM marker, so 14:05 and
     * 02:05 both format as 02:05.
     */
    public static final String hourToMinPatterns = "hh:mm";
    public static final String hourToMinPattern1 = "HHmm";
    public static final String yearToMSecPattern1 = "yyyy-MM-dd'T'HH:mm:ss.SSS Z";
    public static final String yearToSecPattern1 = "yyyy年MM月dd日  HH:mm";
    public static final String yearToSecPattern2 = "yyyy-MM-dd_HH-mm-ss";
    public static final String yearToSecPattern3 = "yyyy.MM.dd HH:mm";


    /**
     * Delegates with a null pattern, so the result uses yearToSecPattern.
     */
    public static String UTCStrToDateTime(String timeStr) {
        return UTCStrToDateTime(timeStr, null);
    }

    /**
     * 时间转换
     *
     * @param dateStr  字符串
     * @param patterns 格式
     * @return 格式化后的时间，解析失败返回 null
     */
    public static String UTCStrToDateTime(String dateStr, String patterns) {

        String dateSimpleStr = null;
        try {
            // Every "Z" is replaced with " UTC" so the text has a space before the zone, matching
            // the space before Z in yearToMSecPattern1.
            dateStr = dateStr.replace("Z", " UTC");
            SimpleDateFormat df = new SimpleDateFormat(yearToMSecPattern1);
            if (patterns == null) {
                patterns = yearToSecPattern;
            }
            // The parsed instant is rewritten in the default time zone; only ParseException is
            // caught, and on that path dateSimpleStr stays null.
            dateSimpleStr = new SimpleDateFormat(patterns).format(df.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateSimpleStr;
    }

    /**
     * 对日期进行格式化
     *
     * @param time 时间
     * @return 格式化后的时间
     */
    public static String UtcTimeFormat(String time) {
        return UtcTimeFormat(time, null);
    }

    /**
     * 对日期进行格式化
     *
     * @param time     时间
     * @param patterns 格式
     * @return 格式化后的时间，失败返回空字符串
     */
    public static String UtcTimeFormat(String time, String patterns) {
        if (time == null || "".equals(time)) {
            return "";
        } else {
            String newTime = "";
            // XXX reads an ISO 8601 zone, either the letter Z or an offset such as +08:00, so the
            // parsed instant is absolute before being formatted in the local zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");//设置时间格式
            SimpleDateFormat outFormat;
            if (patterns == null) {
                outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            } else {
                outFormat = new SimpleDateFormat(patterns);
            }
            try {
                // Any exception leaves newTime as the empty string, so a blank or unparseable
                // input both come back as "".
                newTime = outFormat.format(df.parse(time));//解析Date
            } catch (Exception e) {
                e.printStackTrace();
            }
            return newTime;
        }
    }


    /**
     * month is 1-based and converted to Calendar's 0-based month; the time of day is set to
     * 00:00:00 in the default zone.
     */
    public static long getMillisByDate(int year , int month , int day){
        Calendar ca = Calendar.getInstance();
        ca.set(year, month - 1, day, 0, 0, 0);
        return ca.getTime().getTime();
    }

    public static long getTodayMillis() {
        Calendar ca = Calendar.getInstance();
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),
                ca.get(Calendar.DATE), 0, 0, 0);
        return ca.getTime().getTime();
    }

    /**
     * Calendar is lenient, so adding one to the last day of a month rolls over, e.g. 31 January
     * gives 1 February at 00:00:00.
     */
    public static long getTomorrowMillis() {
        Calendar ca = Calendar.getInstance();
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),
                ca.get(Calendar.DATE) + 1, 0, 0, 0);
        return ca.getTime().getTime();
    }

    /**
     * Day 1 minus one becomes day 0, which the lenient Calendar resolves to the last day of the
     * previous month.
     */
    public static long getYesterdayMillis() {
        Calendar ca = Calendar.getInstance();
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),
                ca.get(Calendar.DATE) - 1, 0, 0, 0);
        return ca.getTime().getTime();
    }

    /**
     * week is a Calendar.DAY_OF_WEEK constant (SUNDAY is 1, MONDAY is 2). With Monday as first
     * day, the result falls in the Monday-to-Sunday week holding today and keeps the current time
     * of day, so on a Sunday asking for MONDAY gives six days earlier.
     */
    public static long getWeekMillis(int week) {
        Calendar ca = Calendar.getInstance();
        ca.setFirstDayOfWeek(Calendar.MONDAY);

        ca.set(Calendar.DAY_OF_WEEK, week);

        return ca.getTimeInMillis();
    }

    @SuppressLint("SimpleDateFormat")
    @RequiresApi(api = 24)
    public static int daysBetween(long time) {
        Date now = new Date(time);
        SimpleDateFormat dft1 = new SimpleDateFormat("yyyy-MM-dd ");
        // Formatting to the date alone and parsing it back with " 00:00:00" appended gives the
        // local midnight that starts the day of time.
        String nowString = dft1.format(now);
        //格式化数据
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startFormatDate = 0;
        try {
            Date date1 = dft.parse(nowString + " 00:00:00");
            startFormatDate = date1.getTime();
            long endMillis = System.currentTimeMillis();
            long startMillis = startFormatDate;
            // Whole days from that midnight to now, truncated toward zero: time at yesterday 23:00
            // and now at 10:00 is 34 hours, giving 1. A time later today gives 0, a later day
            // gives a negative count, and toIntExact throws if the count leaves the int range.
            return Math.toIntExact((endMillis - startMillis) / 1000 / 60 / 60 / 24);

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("e", e.toString());
        }
        return 0;
    }

    public static String formMillisToStr(long milliSecond) {
        return formMillisToStr(milliSecond, null);
    }

    /**
     * Colons are literals in SimpleDateFormat, so "ss::" turns 5000 ms into "05::" and the replace
     * gives "05''"; from one minute up the minutes are prefixed with a single quote, as in
     * "01'05''".
     */
    public static String formatMillisToVoiceLen(long milliSecond) {
        if (milliSecond < 60 * 1000) {
            return formMillisToStr(milliSecond, "ss::").replace(":", "'");
        }
        return formMillisToStr(milliSecond, "mm:ss::").replace(":", "'");
    }

    public static String formMillisToStr(long milliSecond, String pattern) {
        SimpleDateFormat simpleDateFormat;
        // A null or empty pattern falls back to yearToSecPattern; the instant is shown in the
        // default time zone.
        if (pattern == null || pattern.length() == 0) {
            simpleDateFormat = new SimpleDateFormat(yearToSecPattern);
        } else {
            simpleDateFormat = new SimpleDateFormat(pattern);
        }
        Date date = new Date(milliSecond);
        return simpleDateFormat.format(date);
    }

    /*判断当前时间是否在两个时间之间，结束时间早于开始时间时视为跨天*/
    public static boolean isCurrentTimePeriod(String startTime, String endTime) {
        long currentTime = System.currentTimeMillis();
        // startTime and endTime are expected as "HH:mm" and are attached to today's date so both
        // bounds fall on the current day.
        String startT = DateUtil.formMillisToStr(currentTime, DateUtil.yearToDatePattern1) + startTime;
        String endT = DateUtil.formMillisToStr(currentTime, DateUtil.yearToDatePattern1) + endTime;
        long startMillis = DateUtil.parseStrToMillis(startT, "yyyy-MM-dd HH:mm");
        long endMillis = DateUtil.parseStrToMillis(endT, "yyyy-MM-dd HH:mm");
        // When end is earlier than start, the window crosses midnight and covers from start to
        // midnight and from midnight to end. For example, "22:00" to "06:00" covers 22:00–24:00
        // and 00:00–06:00. Equal times give an empty window, because the end is exclusive.
        if (endMillis < startMillis) {
            return currentTime >= startMillis || currentTime < endMillis;
        }

        return currentTime >= startMillis && currentTime < endMillis;
    }

    @SuppressLint("SimpleDateFormat")
    public static Long parseStrToMillis(String dateStr, String pattern) {
        SimpleDateFormat format;
        try {
            if (pattern == null || pattern.length() == 0) {
                format = new SimpleDateFormat(yearToSecPattern);
            } else {
                format = new SimpleDateFormat(pattern);
            }
            Date date = format.parse(dateStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //通过年月获取该月的天数
    public static int getDaysByYearMonth(int year, int month) {

        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        // Starting from day 1 and rolling DATE back by one wraps within the same month to its last
        // day without changing the month, e.g. year 2024, month 2 gives 29.
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }

    /**
     * Returns null when the text does not start with a yyyy-MM-dd date; the Date is local midnight
     * of that day.
     */
    public static Date parseDateStr(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    //将周列表转为星期文字，"1"~"6" 表示星期一到星期六，其他值表示星期日
    public static String getWeekStrByWeekList(List<String> weekList, String needWeekPrefix) {
        int weekDay;
        String weekStr = "";
        if (weekList != null && weekList.size() > 0) {
            for (int i = 0; i < weekList.size(); i++) {
                switch (weekList.get(i)) {
                    case "1":
                        weekDay = Calendar.MONDAY;
                        break;
                    case "2":
                        weekDay = Calendar.TUESDAY;
                        break;
                    case "3":
                        weekDay = Calendar.WEDNESDAY;
                        break;
                    case "4":
                        weekDay = Calendar.THURSDAY;
                        break;
                    case "5":
                        weekDay = Calendar.FRIDAY;
                        break;
                    case "6":
                        weekDay = Calendar.SATURDAY;
                        break;

                    default:
                        weekDay = Calendar.SUNDAY;
                        break;
                }

                if (i != 0) {
                    weekStr += "、";
                }
                switch (weekDay) {
                    case Calendar.MONDAY:
                        weekStr += needWeekPrefix + "一";
                        break;
                    case Calendar.TUESDAY:
                        weekStr += needWeekPrefix + "二";
                        break;
                    case Calendar.WEDNESDAY:
                        weekStr += needWeekPrefix + "三";
                        break;
                    case Calendar.THURSDAY:
                        weekStr += needWeekPrefix + "四";
                        break;
                    case Calendar.FRIDAY:
                        weekStr += needWeekPrefix + "五";
                        break;
                    case Calendar.SATURDAY:
                        weekStr += needWeekPrefix + "六";
                        break;
                    case Calendar.SUNDAY:
                        weekStr += needWeekPrefix + "日";
                        break;
                }
            }
        }
        return weekStr;
    }

    /**
     * Converts a 1-based Monday-first weekday to Calendar's numbering: 1 to 6 become 2 to 7
     * (MONDAY to SATURDAY) and 7 becomes SUNDAY (1). Other values are only incremented, so 0 gives
     * 1.
     */
    public static int formCNWeekDateToStd(int weekNo) {
        int dayOfWeek = 1;
        if (weekNo == 7) {
            dayOfWeek = Calendar.SUNDAY;
        } else {
            dayOfWeek = weekNo + 1;
        }
        return dayOfWeek;
    }

    //将逗号分隔的周编号转为星期文字，"1"~"6" 表示星期一到星期六，其他值表示星期日；为空时原样返回
    public static String getWeekStrByWeekNum(String numList, String needWeekPrefix) {
        int weekDay;
        String weekStr = "";
        // A null or empty numList is returned unchanged, not as "".
        if (!TextUtils.isEmpty(numList)) {
            String[] split = numList.split(",");
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    // Pieces are not trimmed, so in "1, 2" the second piece is " 2" and falls to
                    // the Sunday branch.
                    switch (split[i]) {
                        case "1":
                            weekDay = Calendar.MONDAY;
                            break;
                        case "2":
                            weekDay = Calendar.TUESDAY;
                            break;
                        case "3":
                            weekDay = Calendar.WEDNESDAY;
                            break;
                        case "4":
                            weekDay = Calendar.THURSDAY;
                            break;
                        case "5":
                            weekDay = Calendar.FRIDAY;
                            break;
                        case "6":
                            weekDay = Calendar.SATURDAY;
                            break;

                        default:
                            weekDay = Calendar.SUNDAY;
                            break;
                    }

                    if (i != 0) {
                        weekStr += "、";
                    }
                    switch (weekDay) {
                        case Calendar.MONDAY:
                            weekStr += needWeekPrefix + "一";
                            break;
                        case Calendar.TUESDAY:
                            weekStr += needWeekPrefix + "二";
                            break;
                        case Calendar.WEDNESDAY:
                            weekStr += needWeekPrefix + "三";
                            break;
                        case Calendar.THURSDAY:
                            weekStr += needWeekPrefix + "四";
                            break;
                        case Calendar.FRIDAY:
                            weekStr += needWeekPrefix + "五";
                            break;
                        case Calendar.SATURDAY:
                            weekStr += needWeekPrefix + "六";
                            break;
                        case Calendar.SUNDAY:
                            weekStr += needWeekPrefix + "日";
                            break;
                    }
                }
                numList = weekStr;
            }

        }
        return numList;
    }


    /***
     * 根据年份和月份 算出当月的天数
     *
     * @param year  年份
     * @param month 月份
     * @return 当月天数，月份无效时返回 0
     */
    public static int getMonthOfDay(int year, int month) {
        int days = 0;
        // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so 2000 gives
        // 29 and 1900 gives 28.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            days = 29;
        } else {
            days = 28;
        }

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return days;
            // Any month outside 1 to 12 gives 0.
            default:
                return 0;
        }
    }

    //获取距今天 distanceDay 天的月日   如：10-01
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Lenient day arithmetic moves across month and year ends, so distanceDay -1 on 1 January
        // gives 31 December.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and reparsing with yyyy-MM-dd drops the time of day before the month and
            // day are formatted.
            endDate = new SimpleDateFormat(yearToDatePattern).parse(new SimpleDateFormat(yearToDatePattern).format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dft.format(endDate);
    }

    //获取截至今天的30天月日   如：10-01
    public static List<String> getOldMonthDate() {
        List<String> historicalDays = new ArrayList<>();
        // i runs from -29 to 0, giving 30 entries from oldest to today.
        for (int i = -29; i < 1; i++) {
            historicalDays.add(DateUtil.getOldDate(i));
        }
        return historicalDays;
    }

    //获取截至今天的7天月日   如：10-01
    public static List<String> getOldWeekDate() {
        List<String> historicalDays = new ArrayList<>();
        // i runs from -6 to 0, giving seven entries ending with today.
        for (int i = -6; i < 1; i++) {
            historicalDays.add(DateUtil.getOldDate(i));
        }
        return historicalDays;
    }

    //获取距指定日期(如 2021.10.01) distanceDay 天的月日   如：10-01
    public static String getOldDateByDate(int distanceDay, String strDate) {
        SimpleDateFormat dft = new SimpleDateFormat("MM-dd");
        SimpleDateFormat dfts = new SimpleDateFormat("yyyy.MM.dd");
        Date beginDate = null;
        try {
            // strDate must use dots, as in 2021.10.01; on failure beginDate stays null and is
            // passed on to setTime.
            beginDate = dfts.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dfts.parse(dfts.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dft.format(endDate);
    }

    //获取截至指定日期(如 2021.10.01)的 days 天月日
    public static List<String> getOldDateByDate(String strDate, int days) {
        List<String> historicalDays = new ArrayList<>();
        // Produces days entries ending with strDate itself, oldest first; days of 3 gives offsets
        // -2, -1 and 0, and days of zero or less gives an empty list.
        for (int i = -(days - 1); i < 1; i++) {
            historicalDays.add(DateUtil.getOldDateByDate(i, strDate));
        }
        return historicalDays;
    }

    //获取截至指定日期(如 2021.10.01)的7天月日
    public static List<String> getOldWeekDateByDate(String strDate) {
        List<String> historicalDays = new ArrayList<>();
        // Seven entries ending on strDate.
        for (int i = -6; i < 1; i++) {
            historicalDays.add(DateUtil.getOldDateByDate(i, strDate));
        }
        return historicalDays;
    }

    //获取截至指定日期(如 2021.10.01)的30天月日
    public static List<String> getOldMonthDateByDate(String strDate) {
        List<String> historicalDays = new ArrayList<>();
        // Thirty entries ending on strDate.
        for (int i = -29; i < 1; i++) {
            historicalDays.add(DateUtil.getOldDateByDate(i, strDate));
        }
        return historicalDays;
    }

    public static Date parseDate(String dateStr) {
        Date date = null;
        // The pattern has no zone field, so the text is read as local time; parse stops after the
        // seconds, so a trailing fraction or zone is ignored, and failure gives null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            date = sdf.parse(dateStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static Long parseStrToLong(String pubTime) {
        // Same local-time reading as parseDate, but returns milliseconds and catches every
        // exception, giving null on failure.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Long millis;
        try {
            Date date = format.parse(pubTime);
            millis = date.getTime();
            return millis;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * 将日期Date转化为Calendar
     *
     * @param date 日期
     * @return 对应的Calendar，date 为 null 时返回 null
     */
    public static Calendar parseDateToCalendar(Date date) {
        if (date != null) {
            // The Calendar uses the default time zone and locale, so its fields are the local view
            // of date.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal;
        }
        return null;
    }

    //日期字符串返回星期几
    @SuppressLint("SimpleDateFormat")
    public static String transfStrToDateTwo(String strTime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // "E" gives the short weekday name in the default locale; an unparseable strTime gives "".
        SimpleDateFormat ff = new SimpleDateFormat("E");
        String week = "";
        try {
            week = ff.format(f.parse(strTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return week;
    }

}
