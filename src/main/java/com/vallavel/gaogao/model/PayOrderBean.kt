package com.vallavel.gaogao.model

/**
 * pay_status is a String, so compare it as text.
 */
data class PayOrderBean(var config: ConfigBean, var pay_status: String) {
    /** The sign-up order that activityApply made (a retry pays it with payApplyOrder). */
    var order_id: String? = null

    data class ConfigBean(
        var ali_url: String,
        var partnerid: String,
        var prepayid: String,
        var noncestr: String,
        var timestamp: String,
        var sign: String,
        var appid: String
    )
}
