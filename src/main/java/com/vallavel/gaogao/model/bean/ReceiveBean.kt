package com.vallavel.gaogao.model.bean

/**
 * 发货实体类
 */
data class ReceiveBean(
    var lat: String,
    var lng: String,
    var province: String,
    var city: String,
    var area: String,
    var address: String, //详细地址
    var name: String,
    var mobile: String,
    var time: String,
    var type: String,
    var goods: String,
    var goods_type: String, //物品类型
    var nums: String, //数量
    var nums_type: String,
    var nums_type_name: String,
    var price: String,
    var total: String,
    var pca: String,
    var goods_type_name: String,
    var city_name: String
)
