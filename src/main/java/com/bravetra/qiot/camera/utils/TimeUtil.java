/*
 * Static helpers that turn epoch values into formatted date strings, parse date strings back into
 * epoch values, and split durations and time zone offsets into parts. Each call builds its own
 * SimpleDateFormat or Calendar in the device's default time zone. A few methods read outside
 * state: OKHttpManager.LANG chooses between a fixed Chinese layout and a US medium layout,
 * Constant.NETWORK_CURRENT_TIME_MILLIS anchors getPastDate and through it getMonth and getDay, and
 * getNetTime asks the server for its Date header. Units differ by method: TimeStamp2Date,
 * Date2TimeStamp and getTimeStampRemoveSecond work in seconds, the rest in milliseconds.
 */
package com.bravetra.qiot.camera.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.aliyun.iot.demo.ipcview.utils.StringUtil;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.manager.OKHttpManager;

import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * Current local time as year-month-day hour:minute:second, formatted with the default locale.
     */
    public static String getDateEN() {
        final long time = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(time));
    }

    /**
     * Current local date only, as year-month-day.
     */
    public static String getFileName() {
        final long time = System.currentTimeMillis();
        final String format = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date(time));
    }

    /**
     * Takes epoch seconds as text and multiplies by 1000 before formatting, so "60" becomes 60000
     * ms, one minute past the epoch. A null string returns null, a null or empty pattern falls
     * back to date and time with seconds, and non-numeric text makes Long.parseLong throw
     * NumberFormatException.
     */
    public static String TimeStamp2Date(final String timestampString, String formats) {
        if (null == timestampString) {
            return null;
        }
        if (StringUtil.isNullOrEmpty(formats)) {
            formats = "yyyy-MM-dd HH:mm:ss";
        }
        Long timestamp = Long.parseLong(timestampString) * 1000;
        return new SimpleDateFormat(formats, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Same as TimeStamp2Date but the input is already in milliseconds; 0 is treated as unset and
     * returns null rather than the epoch.
     */
    public static String TimeStampDate(final long timestamp, String formats) {
        if (0 == timestamp) {
            return null;
        }
        if (StringUtil.isNullOrEmpty(formats)) {
            formats = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(formats, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * 0 means unset and yields an empty string. When LANG is exactly "zh_CN" the output is numeric
     * year-month-day with 24-hour time; any other value uses the US medium date-time style, which
     * spells out the month and uses AM/PM.
     */
    public static String TimeStampDateTime(final long timestamp) {
        if (0 == timestamp) {
            return "";
        }
        DateFormat simpleDateFormat;
        if (OKHttpManager.LANG.equals("zh_CN")) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        } else {
            simpleDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);
        }
        return simpleDateFormat.format(new Date(timestamp));
    }

    /**
     * Date-only twin of TimeStampDateTime, with the same LANG switch and the same empty result for
     * 0.
     */
    public static String TimeStampDateYear(final long timestamp) {
        if (0 == timestamp) {
            return "";
        }
        DateFormat dateFormat;
        if (OKHttpManager.LANG.equals("zh_CN")) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);
        }
        return dateFormat.format(new Date(timestamp));
    }


    /**
     * Null-safe year-month-day formatting of a Date; getFormatCalendar2 does the same for a
     * Calendar.
     */
    public static String getFormatDay2(Date g) {
        if (g == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(g.getTime());
    }

    public static String getFormatCalendar2(Calendar c) {
        if (c == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(c.getTime());
    }

    /**
     * Year, month and day each followed by the CJK year, month and day markers, with no
     * separators; the WithTime variant appends 24-hour time directly after the day marker.
     */
    public static String getFormatDay(Date g) {
        if (g == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return format.format(g.getTime());
    }

    public static String getFormatDayWithTime(Date g) {
        if (g == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.CHINA);
        return format.format(g.getTime());
    }

    /**
     * Month and day only, slash-separated, in the default locale; null gives "".
     */
    public static String getFormatCalendar(Calendar c) {
        if (c == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        return format.format(c.getTime());
    }

    /**
     * Takes the month field of getPastDate(difference), so 1 means the current month of the
     * network clock and larger values may step back into earlier months; the number 1 to 12 is
     * mapped to a localized string resource. The default branch returns "" and is reached only for
     * a number outside 1 to 12.
     */
    public static String getMonth(int difference, Context context) {
        String dateStr = getPastDate(difference);
        String[] split = dateStr.split("-");
        String month = split[1];
        switch (Integer.parseInt(month)) {
            case 1:
                dateStr = context.getResources().getString(R.string.january);
                break;
            case 2:
                dateStr = context.getResources().getString(R.string.february);
                break;
            case 3:
                dateStr = context.getResources().getString(R.string.march);
                break;
            case 4:
                dateStr = context.getResources().getString(R.string.april);
                break;
            case 5:
                dateStr = context.getResources().getString(R.string.may);
                break;
            case 6:
                dateStr = context.getResources().getString(R.string.june);
                break;
            case 7:
                dateStr = context.getResources().getString(R.string.july);
                break;
            case 8:
                dateStr = context.getResources().getString(R.string.august);
                break;
            case 9:
                dateStr = context.getResources().getString(R.string.september);
                break;
            case 10:
                dateStr = context.getResources().getString(R.string.october);
                break;
            case 11:
                dateStr = context.getResources().getString(R.string.november);
                break;
            case 12:
                dateStr = context.getResources().getString(R.string.december);
                break;
            default:
                dateStr = "";
        }
        return dateStr;
    }

    /**
     * Fixed English abbreviations independent of locale; September is four letters ("Sept"), every
     * other month three, and anything outside 1 to 12 gives "".
     */
    public static String getEnglishMonth(int month) {
        String dateStr = "";
        switch (month) {
            case 1:
                dateStr = "Jan";
                break;
            case 2:
                dateStr = "Feb";
                break;
            case 3:
                dateStr = "Mar";
                break;
            case 4:
                dateStr = "Apr";
                break;
            case 5:
                dateStr = "May";
                break;
            case 6:
                dateStr = "Jun";
                break;
            case 7:
                dateStr = "Jul";
                break;
            case 8:
                dateStr = "Aug";
                break;
            case 9:
                dateStr = "Sept";
                break;
            case 10:
                dateStr = "Oct";
                break;
            case 11:
                dateStr = "Nov";
                break;
            case 12:
                dateStr = "Dec";
                break;
            default:
                dateStr = "";
        }
        return dateStr;
    }

    /**
     * Day-of-month text of getPastDate(difference), keeping its leading zero, e.g. "05"; "" if the
     * date has fewer than three dash-separated parts.
     */
    public static String getDay(int difference) {
        String dateStr = getPastDate(difference);
        String[] split = dateStr.split("-");
        if (split.length > 2) {
            return split[2];
        }
        return "";
    }

    //1:今天、2:昨天，依此类推
    @SuppressLint("SimpleDateFormat")
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Starts from the network clock value rather than the device clock, so the result depends
        // on that field being set beforehand.
        calendar.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS);
        int nowYeay = calendar.get(Calendar.DAY_OF_YEAR);
        // Relies on Calendar's lenient default: day-of-year 3 with past 5 becomes -1, which rolls
        // back to the second-to-last day of the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, nowYeay - past + 1);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(today);
    }

    /**
     * Non-positive input means now. Hour, minute and second are cleared in the default time zone
     * to move to the start of that local day.
     */
    public static long getMidnightTimeStamp(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        if (timeMillis > 0) {
            calendar.setTimeInMillis(timeMillis);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Same as getMidnightTimeStamp for the current moment.
     */
    public static long getTodayMidnightTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }


    @SuppressLint("SimpleDateFormat")
    public static long[] getStartAndEnd(String dayStr) {
        // Returns {start, end} of the named local day, end being start plus 86,400,000 ms (24
        // hours). If dayStr does not parse, both entries stay 0.
        long[] list = new long[2];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            Date date = sdf.parse(dayStr);
            cal.setTime(date);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            // MILLISECOND is cleared too so the start lands exactly on the day boundary.
            cal.set(Calendar.MILLISECOND, 0);
            list[0] = cal.getTimeInMillis();
            list[1] = list[0] + 24 * 1000 * 60 * 60;
        } catch (ParseException e) {
            e.printStackTrace();
            return list;
        }
        return list;
    }


    // 获取给定日期与当前时间之间的间隔天数
    public static long getTimeDistance(String endTime) {
        // A string that fails to parse becomes the current time (see timeStringToLong), which
        // makes the distance 0.
        long startTime = timeStringToLong(endTime, "yyyy-MM-dd");
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        // Integer division truncates toward zero: a day parsed as midnight with now 50 hours later
        // gives 2; a future day gives 0 or a negative count.
        long n = (timeInMillis - startTime) / (24 * 60 * 60 * 1000);
        return n;
    }

    @SuppressLint("SimpleDateFormat")
    public static Long timeStringToLong(String t) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sf.parse(t).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
            time = System.currentTimeMillis();
        }
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public static Long timeStringToLong(String t, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        long time = 0;
        try {
            time = sf.parse(t).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = System.currentTimeMillis();
        }
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean inTenSecond(String oldTime, String newTime) {
        long oldTimeLong = timeStringToLong(oldTime);
        long newTimeLong = timeStringToLong(newTime);
        long timeDistance = Math.abs(newTimeLong - oldTimeLong);
        return timeDistance <= 10000;
    }

    /**
     * Reads server time from the Date response header of a connection to BASE_URL; the call blocks
     * on network I/O.
     */
    public static long getNetTime() {
        URL url = null;//取得资源对象
        long time = System.currentTimeMillis();
        try {
            url = new URL(com.bravetra.qiot.camera.utils.network.NetworkModeConstant.BASE_URL); // the app's server: it sends a Date header

            URLConnection uc = url.openConnection();//生成连接对象
            uc.connect(); //发出连接
            // URLConnection.getDate returns 0 when the header is missing, and that 0 is returned
            // as is; only an exception falls back to the local clock.
            time = uc.getDate(); //取得网站日期时间

            LogUtil.e("getDate---" + time);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Exception---" + e.getMessage());
            time = System.currentTimeMillis();
        }
        return time;
    }

    /**
     * Whole hours and minutes to seconds: "2" and "30" give 9000; non-numeric text throws
     * NumberFormatException.
     */
    public static int getHourToSecond(String hour, String minute) {
        return Integer.parseInt(hour) * 60 * 60 + Integer.parseInt(minute) * 60;
    }

    @SuppressLint("DefaultLocale")
    public static String getHourAndMinute(int second) {
        int h = second / 3600;
        int m = second % 3600 / 60;
        return String.format("%02d:%02d", h, m);
    }

    /**
     * Splits milliseconds into {minutes, seconds}, discarding leftover milliseconds and not
     * carrying into hours: 125500 gives {2, 5}, 3,600,000 gives {60, 0}. The long overload does
     * the same for larger durations.
     */
    public static int[] getMinuteAndSecond(int milliseconds) {
        int[] result = new int[2];
        int seconds = milliseconds / 1000;
        int minute = seconds / 60;
        int second = seconds % 60;
        result[0] = minute;
        result[1] = second;
        return result;
    }

    public static long[] getMinuteAndSecond(long milliseconds) {
        long[] result = new long[2];
        long seconds = milliseconds / 1000;
        long minute = seconds / 60;
        long second = seconds % 60;
        result[0] = minute;
        result[1] = second;
        return result;
    }

    /**
     * Parses date_str with the given pattern and returns epoch seconds as text; any failure,
     * including a null or invalid pattern, returns "".
     */
    public static String Date2TimeStamp(String date_str, String format) {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            long time = sdf.parse(date_str).getTime() / 1000;
            result = String.valueOf(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Millisecond counterpart of TimeStamp2Date: the text is used as is, without the times-1000
     * step, and formatted with the CHINA locale.
     */
    public static String millisecond2Date(String time, String format) {
        if (null == time) {
            return null;
        }
        if (StringUtil.isNullOrEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        Long timestamp = Long.parseLong(time);
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * Works in epoch seconds: input is scaled to milliseconds, the second field is zeroed, and the
     * result is scaled back, so an input whose seconds field is 45 comes back 45 smaller.
     * Non-positive input means the current minute, its milliseconds dropped by the final division.
     */
    public static long getTimeStampRemoveSecond(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        if (timeMillis > 0) {
            calendar.setTimeInMillis(timeMillis * 1000);
        }
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Left-pads defaultNumber with zeros to number characters: (3, 7) appends "007"; a value
     * already that long or longer is appended unchanged, and the minus sign of a negative value
     * counts toward the width.
     */
    public static void appendNumber(StringBuilder sb, int number, int defaultNumber) {
        String string = Integer.toString(defaultNumber);
        for (int j = 0; j < number - string.length(); j++) {
            sb.append('0');
        }
        sb.append(string);
    }

    @SuppressLint("DefaultLocale")
    public static String getCurrentTimeZone() {
        int tz = getTimeZoneValue();
        String timezone;
        // Positive offsets get an explicit plus sign, e.g. 8 gives "GMT+08"; negative ones use
        // width 3 so the minus sign fits, e.g. -5 gives "GMT-05".
        if (tz >= 0) {
            timezone = String.format("GMT+%02d", tz);
        } else {
            timezone = String.format("GMT%03d", tz);
        }
        LogUtil.i("UserManager", "timezone:" + timezone);
        return timezone;
    }

    public static int getTimeZoneValue() {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        // The offset at this moment includes daylight saving. Integer division truncates, so +5:30
        // gives 5 and -3:30 gives -3.
        long offset = defaultTimeZone.getOffset(System.currentTimeMillis());
        return (int) (offset / 1000 / 60 / 60);
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean checkValidity(String time, String timeFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
        try {
            // Default lenient parsing and prefix matching apply: text that starts with a valid
            // date passes even with trailing characters, and out-of-range fields such as month 13
            // are rolled over rather than rejected.
            dateFormat.parse(time);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
