package com.vallavel.gaogao.model.bean

/**
 * 追单搜索
 */
data class SearchBean(
    var province_out :String,
    var city_out :String,
    var area_out :String,
    var province_in :String,
    var city_in :String,
    var area_in :String,
    var k :String,
    var type_id :String,
    var s_time1 :String,
    var s_time2 :String,
    var r_time1 :String,
    var r_time2 :String,
    var price1 :String,
    var price2 :String,
    var sort :String,
    var asc :String,
    var goods_type :String
)
