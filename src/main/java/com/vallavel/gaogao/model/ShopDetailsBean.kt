/*
 * Mutable data holder combining an item's picture, name and pirce with buyer and order fields.
 */
package com.vallavel.gaogao.model

data class ShopDetailsBean(
    var state: Int,
    var userName: String,
    var userPhone: String,
    var userAddress: String,
    var pic:     String,
    var name: String,
    var pirce: String,
    var createTime: String,
    var orderNo: String
)
