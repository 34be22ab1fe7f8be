package com.bravetra.qiot.camera.utils.language;

/**
 * The app languages. getLanguage() is the code LanguageUtil maps to a Locale and SettingUtil
 * compares against; the values only have to be distinct, they are not sent anywhere.
 */
public enum LanguageType {
    CHINESE("zh"),
    ENGLISH("en"),
    KOREAN("ko"),
    JAPANESE("ja");

    public final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
