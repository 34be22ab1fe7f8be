/*
 * Converts strings to and from Base64 with Android's DEFAULT flags, which wrap encoded output in
 * line breaks; the text uses the platform charset.
 */
package com.dortano.common.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encode(String input) {
        return Base64.encodeToString(input.getBytes(), Base64.DEFAULT);
    }

    public static String decode(String content) {
        return new String(Base64.decode(content.getBytes(), Base64.DEFAULT));
    }

}
