/*
 * Holds one record of non-null Strings, an Int status and a nested ProInfo; proInfo and proInfoObj
 * are independent properties.
 */
package com.vallavel.gaogao.model

data class SecondList (
    var id: String,
    var cancelAt: String,
    var createAt: String,
    var orderNo: String,
    var payAt: String,
    var payPrice: String,
    var payType: String,
    var proInfo: String,
    var memberHeadimg: String,
    var memberName: String,
    var proInfoObj: ProInfo,
    var cancelAutoAt: String,
    var status: Int
)
