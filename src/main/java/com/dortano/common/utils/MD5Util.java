/*
 * Computes MD5 digests as hex strings and builds request signatures from them. signatures joins
 * parameter names and values into a query-like string, appends the secret key and lowercases the
 * result. It then hashes it with getMD5, which digests the UTF-8 bytes and formats them with
 * bytesToHex.
 */
package com.dortano.common.utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MD5Util {


    /**
     * 计算MD5摘要
     */
    public static String getMD5(String resource) {
        // Stays empty if hashing fails, so callers get "" instead of an exception.
        String resourceMd5 = "";
        try {
            byte[] source = resource.getBytes("UTF-8");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] target = digest.digest(source);
            resourceMd5 = bytesToHex(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceMd5;
    }

    /**
     * 字节数组转16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int digital = bytes[i];

            // Maps a signed byte into the range 0..255; for example, -5 becomes 251 and prints as
            // "fb". Values below 16 get a leading zero, so 10 gives "0a" and every byte takes two
            // characters.
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase();
    }

    public static String signatures(Map<String, Object> paramValues, String SECRETKEY) {
        String test = "";
        try {
            List<String> list = new ArrayList<>();

            for (String paramName : paramValues.keySet()) {
                if (paramName != null && !"".equals(paramName)) {
                    list.add(paramName);
                }
            }

            StringBuilder sb = new StringBuilder();

            // Parameters follow the map's key iteration order, not a sorted one. For {a=1, b=2}
            // and key K, the hashed text is "a=1&b=2&k". A null value throws, which is caught, so
            // an empty string is returned.
            for (String paramName : list) {
                String paramValue = paramValues.get(paramName).toString();
                if ("".equals(sb.toString())) {
                    sb.append(paramName + "=" + paramValue);
                } else {
                    sb.append("&" + paramName + "=" + paramValue);
                }
            }

            // 日志中不输出密钥
            String params = sb.toString();
            sb.append("&" + SECRETKEY);

            LogUtils.i("NetworkResponseEntity           " + params.toLowerCase());
            test = getMD5(sb.toString().toLowerCase()).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return test;
    }
}
