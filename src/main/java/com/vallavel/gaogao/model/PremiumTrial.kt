/*
 * Mutable holder for a premium trial offer; every value, amounts included, is a non-null String.
 */
package com.vallavel.gaogao.model

data class PremiumTrial(
    var channelId: String,
    var productCode: String,
    var amount: String,
    var schemeCode: String,
    var payMoney: String,
    var priceFormat: String,
    var payMoneyActual: String
)
