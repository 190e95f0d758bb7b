package com.vallavel.gaogao.model

//商品列表
data class GoodListBean(var id:String,var name:String,var cover:String,var low_price:String,var sale_num:String,
                        var specs:List<GoodSpecsBean>,var item_list:List<GoodItemListBean>,var min_price:String,var max_price:String,
                        var label_name:List<String>,var isShape:Boolean) //标签
