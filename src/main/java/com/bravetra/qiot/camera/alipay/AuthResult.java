package com.bravetra.qiot.camera.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Wraps the map returned by an Alipay auth call. Besides "resultStatus", "result" and "memo" it
 * splits the result string ("key=value&key=value...") to read result_code, which is "200" on a
 * successful authorization.
 */
public class AuthResult {
    public String resultStatus;
    public String result;
    public String memo;
    public String resultCode;

    /**
     * @param removeBrackets strip the surrounding quotes the SDK may put around each value, so
     *                       result_code reads 200 rather than "200"
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = getValue("result_code=", pair, removeBrackets);
            }
        }
    }

    /**
     * Returns the part of pair after prefix; with removeBrackets a leading and trailing quote are
     * dropped.
     */
    private String getValue(String prefix, String pair, boolean removeBrackets) {
        String value = pair.substring(prefix.length());
        if (removeBrackets) {
            if (value.startsWith("\"")) {
                value = value.substring(1);
            }
            if (value.endsWith("\"")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};resultCode={" + resultCode + "};memo={" + memo
                + "};result={" + result + "}";
    }
}
