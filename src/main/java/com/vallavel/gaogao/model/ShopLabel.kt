/*
 * Mutable holder of id, name, picture and a chose flag that can be changed in place.
 */
package com.vallavel.gaogao.model

data class ShopLabel(
    var id: String,
    var name: String,
    var pic: String,
    var chose: Boolean
)
