/*
 * Holds one record as a mutable data class of string fields plus an Int set field and two nested
 * values of the same bean type.
 */
package com.vallavel.gaogao.model

data class AmountList(var amount_id:String,
    var uid:String,
    var info_id:String,
    var set:Int,
    var money:String,
    var total:String,
    var type:String,
    var pic:String,
    var data:String,
    var status:String,
    var create_time:String,
    var update_time:String,
    var delete_time:String,
    var info_info:InfoInfoBean,
    var order_info:InfoInfoBean)
{
    /**
     * Both info_info and order_info use this one type, so each carries info and order identifiers
     * together.
     */
    data class InfoInfoBean(var info_id:String,var info_sn:String,var order_id:String,var order_sn:String)
}
