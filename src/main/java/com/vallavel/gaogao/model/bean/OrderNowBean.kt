package com.vallavel.gaogao.model.bean

//    id:ID,num:商品数量
data class OrderNowBean(
    var id: String?,
    var name: String?,
    var spec_cover: String?,
    var spec_name: String?,
    var spec_id: String?,
    var num: String,
    var sell_price:String?
)
