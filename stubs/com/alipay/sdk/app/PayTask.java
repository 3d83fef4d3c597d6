// Stand-in for the Alipay SDK's PayTask (a billing service): always answers unpaid unless a test sets the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service, not used here): no payment service is
 * reachable, so every payment answers unpaid (resultStatus "6001", as a cancelled payment). Only
 * a test may set the answer of the next call with setNextResultForTest.
 */
public class PayTask {

    private static String nextResultStatus;

    /**
     * Nothing is shown, so the activity is not kept.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Answers at once, with the keys "resultStatus", "result" and "memo".
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status = takeNextResultStatus();
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "No payment service is available here; the order is unpaid.");
        } else {
            result.put("resultStatus", status);
            result.put("result", "");
            result.put("memo", "");
        }
        return result;
    }

    /**
     * For tests only: the next payV2 call answers with this resultStatus (e.g. "9000"); the
     * setting is used once and then cleared.
     */
    public static synchronized void setNextResultForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status;
    }
}
