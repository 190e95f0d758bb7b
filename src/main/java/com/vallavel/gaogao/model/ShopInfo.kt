package com.vallavel.gaogao.model

/**
 * 商品信息
 */
data class ShopInfo(
    var id: String,
    var buyCount: String,//购买数
    var buyNotice: String,//购买须知
    var pic: String,
    var name: String,
    var pirce: String
)
