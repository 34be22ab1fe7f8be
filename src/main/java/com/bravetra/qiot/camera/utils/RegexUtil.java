package com.bravetra.qiot.camera.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * The app's own account-name checks. They are stricter than blankj RegexUtils in places, so the
 * two can disagree on the same input.
 */
public class RegexUtil {
    /**
     * name@domain.tld, the top-level part at least two letters.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern PHONE_NUM = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static boolean isPhoneNum(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE_NUM.matcher(phone).matches();
    }
}
