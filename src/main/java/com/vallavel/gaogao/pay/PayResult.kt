package com.vallavel.gaogao.pay

/**
 * Alipay's payV2 answer: a map whose "resultStatus" is "9000" when the payment went through.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
