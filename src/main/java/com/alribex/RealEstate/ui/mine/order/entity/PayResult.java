/*
 * Copies the resultStatus and result entries of a payment result map into read-only string fields.
 */
package com.alribex.RealEstate.ui.mine.order.entity;

import java.util.Map;

/**
 * The result map handed back by the Alipay SDK's payV2.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
