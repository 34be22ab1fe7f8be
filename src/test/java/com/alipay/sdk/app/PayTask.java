package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Tests only: stands in for the served Alipay SDK's PayTask (test-classes come before the
 * unpacked SDK on the test class path). The served one can't be run under Robolectric: without
 * the Alipay app it calls Alipay's own hosts, and Robolectric can't instrument it for a shadow
 * (the thrown error ends the JVM through the crash reporter's handler). Answers as the Alipay
 * app does when the user backs out (resultStatus 6001), never paid.
 */
public class PayTask {
    /** The order string of the last payment asked for. */
    public static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "cancelled");
        return answer;
    }
}
