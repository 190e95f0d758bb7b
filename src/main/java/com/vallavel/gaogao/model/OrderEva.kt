package com.vallavel.gaogao.model

/**
 * Only score is numeric; both times are kept as plain Strings, unparsed.
 */
data class OrderEva(
    var eva_id: String,     //评价ID
    var uid: String,        //用户id
    var info_id: String,    //信息ID
    var order_id: String,   //订单id
    var content: String,    //评价内容
    var score: Int,
    var create_time: String,    //生成时间
    var update_time: String,    //更新时间
    var info_sn: String         //信息sn码
)
