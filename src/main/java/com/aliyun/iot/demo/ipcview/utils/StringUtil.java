package com.aliyun.iot.demo.ipcview.utils;

public class StringUtil {

    /**
     * True for null and "". Whitespace-only text counts as content, and so does the text "null"
     * that String.valueOf gives for a null object.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
