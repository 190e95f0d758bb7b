package com.vallavel.gaogao.model

//规格列表
data class GoodItemListBean(var id:String,var goods_id:String,var goods_spec:String,var sell_price:String,var stock:Int,var spec_cover:String)
