/*
 * Carries a placed order's code_url string together with its order id, both required.
 */
package com.vallavel.gaogao.model

data class OrderDetail(
    var code_url: String,
    var order_id: String    //  订单id
)
