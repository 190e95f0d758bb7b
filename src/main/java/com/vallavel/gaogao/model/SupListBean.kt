/*
 * Holds one supplier item record as a mutable data class, keeping ids and times as strings and the
 * on/off flags as 0 or 1 integers.
 */
package com.vallavel.gaogao.model

data class SupListBean(
    var id: String,
    var supplier_id: String,
    // 商品名称
    var name: String,
    // 商品封面img
    var cover: String,
    var read_num: String,
    // 是否推荐(0：关闭、1：启用)
    var is_recommend: Int,
    // 供应商名称
    var supplier_name: String,
    // 供应商logo
    var supplier_logo: String,

    // 是否最近在订阅过，0:没有，1:有订阅过
    var is_recently: Int,
    // 订阅时间
    var release_time: String,
    // 商品主图集合
    var cover_arr: MutableList<String>,
    var create_at: String
)
