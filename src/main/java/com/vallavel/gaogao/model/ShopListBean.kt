/*
 * Mutable data holder with just an item's id, name, picture and pirce.
 */
package com.vallavel.gaogao.model

data class ShopListBean(
    var id: String,
    var name: String,
    var pic: String,
    var pirce: String
)
