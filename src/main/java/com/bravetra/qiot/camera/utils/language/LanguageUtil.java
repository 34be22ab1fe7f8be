/*
 * Keeps the app's language choice in the static OKHttpManager.LANG string and applies it to
 * Android resources and the IoTSmart SDK. initLanguage resolves the choice from the saved setting
 * in SPManager, or from the system locale when none is saved, and sets LANG. setLanguageToAli,
 * getLanguageValue and the no-argument getLocaleByLanguage read LANG afterwards, so they depend on
 * initLanguage having run first. The string that initLanguage returns goes to changeAppLanguage or
 * attachBaseContext, which turn it into a Locale.
 */
package com.bravetra.qiot.camera.utils.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.Locale;

public class LanguageUtil {

    public static final String TAG = "LanguageUtil";

    /**
     * 中文
     */
    public static final int LANGUAGE_TYPE_CHINESE_VALUE = 1;

    /**
     * 英文
     */
    public static final int LANGUAGE_TYPE_ENGLISH_VALUE = 2;

    /**
     * 日语
     */
    public static final int LANGUAGE_TYPE_JAPANESE_VALUE = 4;

    /**
     * 韩文
     */
    public static final int LANGUAGE_TYPE_KOREAN_VALUE = 3;

    /**
     * Maps LANG to a numeric code: en_US gives 2, ko_KR gives 3 and ja_JP gives 6. zh_CN or any
     * unmatched value gives 0.
     */
    public static int getLanguageValue() {
        return OKHttpManager.LANG
            .equals("en_US") ? 2 : OKHttpManager.LANG.equals("ko_KR") ? 3 : OKHttpManager.LANG.equals("ja_JP") ? 6 : 0;

    }

    /**
     * Applies the locale in place to the context's existing Resources. An empty or null language
     * leaves the configuration unchanged.
     */
    public static void changeAppLanguage(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocaleByLanguage(language));
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * Below API 24 the context is returned untouched, so no locale is applied on that path.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        }

        return context;
    }

    public static String initLanguage() {

        String lang = "";

        // Saved values 1 to 4 select a fixed language. Any other value, such as an unsaved
        // setting, falls back to the system locale.
        switch (SPManager.getLanguage()) {
            case LANGUAGE_TYPE_CHINESE_VALUE:
                lang = LanguageType.CHINESE.getLanguage();
                OKHttpManager.LANG = "zh_CN";
                break;
            case LANGUAGE_TYPE_ENGLISH_VALUE:
                lang = LanguageType.ENGLISH.getLanguage();
                OKHttpManager.LANG = "en_US";
                break;
            case LANGUAGE_TYPE_KOREAN_VALUE:
                lang = LanguageType.KOREAN.getLanguage();
                OKHttpManager.LANG = "ko_KR";
                break;
            case LANGUAGE_TYPE_JAPANESE_VALUE:
                lang = LanguageType.JAPANESE.getLanguage();
                OKHttpManager.LANG = "ja_JP";
                break;
            default:
                Locale locale;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = LocaleList.getDefault().get(0);
                } else {
                    locale = Locale.getDefault();
                }
                // If the locale is null, lang stays empty and LANG is left as it was.
                if (locale != null) {
                    String eff = locale.getLanguage();
                    LogUtil.i("BindManager", "--locale.getLanguage():" + eff);
                    // Matching is done on the ISO language code, so "zh" from any Chinese region
                    // maps to zh_CN. For example, a system locale of fr_FR gives "fr", which falls
                    // through to English.
                    if (eff.endsWith("zh")) {
                        lang = LanguageType.CHINESE.getLanguage();
                        OKHttpManager.LANG = "zh_CN";

                    } else if (eff.endsWith("ko")) {
                        lang = LanguageType.KOREAN.getLanguage();
                        OKHttpManager.LANG = "ko_KR";
                    } else if (eff.endsWith("ja")) {
                        lang = LanguageType.JAPANESE.getLanguage();
                        OKHttpManager.LANG = "ja_JP";
                    } else {
                        lang = LanguageType.ENGLISH.getLanguage();
                        OKHttpManager.LANG = "en_US";
                    }
                }


        }

        return lang;
    }

    public static void setLanguageToAli() {
        // Converts the underscore form in LANG to the hyphenated tag that the SDK receives. A LANG
        // value matching none of the four cases leaves the SDK language unchanged.
        switch (OKHttpManager.LANG) {
            case "zh_CN":
                IoTSmart.setLanguage("zh-CN");
                break;
            case "en_US":
                IoTSmart.setLanguage("en-US");
                break;
            case "ko_KR":
                IoTSmart.setLanguage("ko-KR");
                break;
            case "ja_JP":
                IoTSmart.setLanguage("ja-JP");
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context updateResources(Context context, String language) {

        Resources res = context.getResources();
        Locale locale = getLocaleByLanguage(language);
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        // A single-entry LocaleList makes the chosen locale the only one in the resource fallback
        // list.
        config.setLocales(new LocaleList(locale));

        return context.createConfigurationContext(config);
    }

    public static Locale getLocaleByLanguage() {
        // Simplified Chinese is the default, so zh_CN and any unrecognised LANG value both resolve
        // to it.
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (OKHttpManager.LANG.equals("en_US")) {
            locale = Locale.ENGLISH;
        } else if (OKHttpManager.LANG.equals("ko_KR")) {
            locale = Locale.KOREAN;
        } else if (OKHttpManager.LANG.equals("ja_JP")) {
            locale = Locale.JAPANESE;
        }
        return locale;
    }


    public static Locale getLocaleByLanguage(String language) {
        // Any string other than the Korean, Japanese or English LanguageType values resolves to
        // Simplified Chinese. Because equals is called on language, the argument must not be null.
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (language.equals(LanguageType.KOREAN.getLanguage())) {
            locale = Locale.KOREAN;
        } else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
            locale = Locale.JAPANESE;
        } else if (language.equals(LanguageType.ENGLISH.getLanguage())) {
            locale = Locale.ENGLISH;
        }
        return locale;
    }

}
