package com.vallavel.gaogao.pay;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2: a map whose "resultStatus" says how the payment ended ("9000" = paid).
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        this.resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
