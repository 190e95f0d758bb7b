/*
 * Holds one order's payment data: dragonpay and alipay as plain strings, and wechat as a nested
 * bean whose six fields are all strings.
 */
package com.vallavel.gaogao.model

data class OrderPay(
    var dragonpay: String,
    var alipay: String,
    var wechat: WechatBean
) {
    data class WechatBean(var appid: String,
                          var partnerid: String,
                          var prepayid: String, var noncestr: String,
                          var sign: String,
                          var timestamp: String)
}
