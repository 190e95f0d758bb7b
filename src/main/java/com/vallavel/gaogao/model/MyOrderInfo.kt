/*
 * Holds one order record as a Kotlin data class, with generated equals, hashCode, copy and
 * toString.
 */
package com.vallavel.gaogao.model

/**
 * All fields but cover_type are mutable vars, and numbers such as num and payPrice are stored as
 * strings.
 */
data class MyOrderInfo(
    var id :String,
    var orderNo :String ,
    var proInfoObj: ProInfo,
    var num : String,
    var payType:String,
    var payPrice:String,
    var status:String,
    var createAt:String,
    var cid: String,
    var collectorsHash:String,
    var overTime: String,
    var sendName: String ,
    var toMid: String ,
    val cover_type :Int
) {
}
