/*
 * Wraps only the order id for an immediate purchase, as one required string.
 */
package com.vallavel.gaogao.model

data class OrderImmediately(
    var order_id: String    //订单id

//    即：立即购买信息
)
