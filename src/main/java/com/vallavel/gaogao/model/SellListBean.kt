/*
 * Mutable record where only proInfoObj accepts null and resalePrice is held as text, not a number.
 */
package com.vallavel.gaogao.model

data class SellListBean(
    var id: String,
    var orderNo: String,
    var name: String,
    var covers: String,
    var memberName: String,
    var memberHeadimg: String,
    var resalePrice: String,
    var proInfoObj: com.vallavel.gaogao.model.ProInfo?,
    var isBuy: Int
)
