/*
 * Holds server base addresses and an HTTP cache lifetime.
 */
package com.bravetra.qiot.camera.utils.network;

public class NetworkModeConstant {
    /**
     * Non-final, unlike the other URLs, so it can be reassigned.
     */
    public static String BASE_URL = "https://www.shop.example/";
    public static String API_URL = "https://www.shop.example/api/";
    public static final String API_URL_ZH = "https://api-cn.camera.example/";
    public static final String API_URL_EN = "https://api-intl.camera.example/";
    public static final String API_END_URL = "api/";
    public static final String TEST_URL = "http://192.168.0.151:7001/api/";
    /**
     * 30 * 24 * 3600 = 2,592,000 seconds, or 30 days.
     */
    public static final int CACHE_TIME = 30 * 24 * 3600;
}
