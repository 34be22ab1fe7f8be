/*
 * Helpers for the settings screens: turning day indexes and day lists into localized text,
 * formatting durations, choosing and applying the app language, and prompting for notification
 * permission. The language comes from the account region held by the IoT SDK when one is known and
 * otherwise from the device locale, and only Chinese or English is ever chosen. setAPPLanguage
 * applies that choice to the IoT SDK, the HTTP manager's LANG and the app resources. The
 * notification prompt goes from checkNotifySetting to a dialog. In that dialog the checkbox stores
 * a do-not-ask flag, and the confirm button opens the system notification settings.
 */
package com.bravetra.qiot.camera.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.utils.language.LanguageType;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;

import java.util.ArrayList;
import java.util.Locale;

public class SettingUtil {
    /**
     * Maps 0 to Sunday through 6 to Saturday. Any other value gives the unknown-day string.
     */
    public static String changeDay(Context context, int day) {
        switch (day) {
            case 0:
                return context.getString(R.string.ipc_plan_sunday);
            case 1:
                return context.getString(R.string.ipc_plan_monday);
            case 2:
                return context.getString(R.string.ipc_plan_tuesday);
            case 3:
                return context.getString(R.string.ipc_plan_wednesday);
            case 4:
                return context.getString(R.string.ipc_plan_thursday);
            case 5:
                return context.getString(R.string.ipc_plan_friday);
            case 6:
                return context.getString(R.string.ipc_plan_saturday);
            default:
                return context.getString(R.string.ipc_plan_unknow);
        }
    }

    /**
     * Prompts only when the app's notifications are off and the stored flag still allows asking.
     * Ticking the dialog's checkbox clears that flag.
     */
    public static void checkNotifySetting(AppCompatActivity activity) {
        boolean isEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (!isEnabled && SPManager.getNotificationFlag()) {
            showNotifySettingDialog(activity);
        }
    }

    /**
     * Formats a number of seconds as HH:mm.
     */
    public static String formatTime(int totalSeconds) {
        StringBuilder sb = new StringBuilder();
        int hour = 0, minutes, seconds;
        // Leftover seconds are dropped, and hours are not wrapped at 24. Example: 3725 gives 62
        // minutes, which becomes hour 1 and minutes 2, so "01:02". Any value under 60 gives
        // "00:00".
        if (totalSeconds >= 60) {
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
        } else {
            minutes = 0;
        }

        if (minutes >= 60) {
            hour = minutes / 60;
            minutes = minutes % 60;
        }
        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour).append(":");
        if (minutes < 10) {
            sb.append("0");
        }
        sb.append(minutes);
        return sb.toString();
    }

    /**
     * Any region other than cn-shanghai gives English, even if the device is set to Chinese. The
     * device locale is checked only when no region is known.
     */
    public static String getLanguage() {

        LogUtil.e("UserInfoManager", "--------------------------setLanguage----------------------------");
        String region = UserManager.getInstance().getRegionFromIoTSmart();
        LogUtil.e("UserInfoManager", "getAccountArea----" + region);
        String language = "";
        if (!TextUtils.isEmpty(region)) {
            if (region.equals("cn-shanghai")) {
                language = LanguageType.CHINESE.getLanguage();
            } else {
                language = LanguageType.ENGLISH.getLanguage();
            }
        } else {
            // From Android N, the first entry of the user's locale list is used; on older versions
            // the default locale is used.
            Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleList.getDefault().get(0) : Locale.getDefault();
            String localeLanguage = locale.getLanguage();
            LogUtil.e("UserInfoManager", "localeLanguage----" + localeLanguage);
            // The check uses endsWith on the locale's language code, so "zh" gives Chinese and
            // every other code gives English.
            if (localeLanguage.endsWith("zh")) {
                language = LanguageType.CHINESE.getLanguage();
            } else {
                language = LanguageType.ENGLISH.getLanguage();
            }
        }
        LogUtil.e("UserInfoManager", "language----" + language);
        return language;
    }

    /**
     * Each entry of datas is used as an index into the week_name2 array. The names are joined with
     * "、" and no trailing separator. Example: [1, 3] gives the names at indexes 1 and 3 joined by
     * one separator. Null datas gives an empty string.
     */
    public static String initWeekData(Context context, ArrayList<Integer> datas) {
        String[] week_name2 = context.getResources().getStringArray(R.array.week_name2);
        StringBuilder builder = new StringBuilder();
        if (datas != null) {
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                String value = week_name2[datas.get(i)];
                if (i != (size - 1))
                    value += "、";
                builder.append(value);
            }
        }

        ArrayList<Integer> allWeek = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            allWeek.add(i);
        }

        ArrayList<Integer> weekDays = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            weekDays.add(i);
        }

        ArrayList<Integer> weekEnd = new ArrayList<>();
        weekEnd.add(0);
        weekEnd.add(6);

        String value = builder.toString();
        // ArrayList.equals compares size and order. So only exactly [1..5], [0, 6] or [0..6], in
        // ascending order, is replaced by the working-day, weekend or every-day string. A list
        // such as [6, 0] keeps the joined names.
        if (weekDays.equals(datas)) {
            value = context.getString(R.string.working_day);
        } else if (weekEnd.equals(datas)) {
            value = context.getString(R.string.weekend);
        } else if (allWeek.equals(datas)) {
            value = context.getString(R.string.every_day);
        }

        return value;
    }

    /**
     * Relies on getLanguage, so the account region decides first and the device locale only when
     * no region is set.
     */
    public static boolean isChinese() {
        String language = getLanguage();
        if (language.equals(LanguageType.CHINESE.getLanguage())) {
            return true;
        }
        return false;
    }

    /**
     * Unlike setLanguage, this also sets the IoT SDK language, and it works out the language
     * itself instead of taking one as a parameter. Nothing happens when context is null.
     */
    public static void setAPPLanguage(Context context) {
        String language = SettingUtil.getLanguage();
        if (context != null && language != null) {
            if (language.equals(LanguageType.CHINESE.getLanguage())) {
                IoTSmart.setLanguage("zh-CN");
                OKHttpManager.LANG = "zh_CN";
            } else {
                IoTSmart.setLanguage("en-US");
                OKHttpManager.LANG = "en_US";
            }
            LanguageUtil.changeAppLanguage(context.getApplicationContext(), language);
        }
    }

    /**
     * Applies a language chosen by the caller to the HTTP LANG and the app resources, but leaves
     * the IoT SDK language unchanged. Any value other than Chinese is treated as English, and a
     * null language does nothing.
     */
    public static void setLanguage(Context context, String language) {
        if (language != null) {
            if (language.equals(LanguageType.CHINESE.getLanguage())) {
                OKHttpManager.LANG = "zh_CN";
            } else {
                OKHttpManager.LANG = "en_US";
            }
            LanguageUtil.changeAppLanguage(context.getApplicationContext(), language);
        }
    }

    public static void showNotifySettingDialog(AppCompatActivity activity) {
        // The checkbox stores the inverse of its state, so ticking it stops checkNotifySetting
        // from prompting again. The left button only dismisses the dialog, while the right button
        // opens notification settings and then dismisses.
        CustomDialog.build(activity, R.layout.dialog_custom_checkbox, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View cv) {
                ((TextView) cv.findViewById(R.id.tv_title)).setText(R.string.need_your_notification_permission);
                ((TextView) cv.findViewById(R.id.tv_msg)).setText(R.string.notification_permission_is_used_for_ai_detection);
                ((CheckBox) cv.findViewById(R.id.cb_note)).setOnCheckedChangeListener((compoundButton, b) -> SPManager.setNotificationFlag(!b));
                ((TextView) cv.findViewById(R.id.left_text)).setOnClickListener(v -> dialog.doDismiss());
                ((TextView) cv.findViewById(R.id.right_text)).setOnClickListener(v -> {
                    startNotificationSetting(activity);
                    dialog.doDismiss();
                });
            }
        }).setFullScreen(true)
                .setCancelable(true)
                .show();
    }

    public static void showShortcutsDialog(AppCompatActivity activity) {
        // Uses the same layout as the notification prompt, but both buttons only dismiss the
        // dialog. The checkbox stores the inverse of its state as the shortcuts flag.
        CustomDialog.build(activity, R.layout.dialog_custom_checkbox, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View cv) {
                ((TextView) cv.findViewById(R.id.tv_title)).setText(R.string.attempted_to_add_to_desktop);
                ((TextView) cv.findViewById(R.id.tv_msg)).setText(R.string.try_desktop_permission);
                ((CheckBox) cv.findViewById(R.id.cb_note)).setOnCheckedChangeListener((compoundButton, b) -> SPManager.setShortcutsFlag(!b));
                ((TextView) cv.findViewById(R.id.left_text)).setOnClickListener(v -> dialog.doDismiss());
                ((TextView) cv.findViewById(R.id.right_text)).setOnClickListener(v -> dialog.doDismiss());
            }
        }).setFullScreen(true)
                .setCancelable(true)
                .show();
    }

    /**
     * Opens the app's notification settings. From Android O it uses the standard Settings extras,
     * and on older versions the app_package and app_uid keys.
     */
    public static void startNotificationSetting(AppCompatActivity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            } else {
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the notification settings page cannot be opened, the app's details page in system
            // settings opens instead. An exception thrown here is not caught.
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }
}
