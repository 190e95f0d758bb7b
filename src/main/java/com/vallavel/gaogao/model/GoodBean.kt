/*
 * Mutable data holders for a single product: the outer class only wraps one nested GoodsInfo
 * record.
 */
package com.vallavel.gaogao.model

data class GoodBean(var goods_info: GoodsInfo) {

    /**
     * Prices and sale count are stored as strings, not numbers, and nothing here parses or checks
     * them.
     */
    data class GoodsInfo(
        var id: String,  //id
        var name: String,
        var min_price: String,
        var max_price: String,
        var cover: String, //封面
        var is_collect: Int, //是否收藏 0=否,1=是
        var sale_num: String, //已售数量
        var specs: MutableList<GoodSpecsBean>, //商品种类集合
        var item_list: MutableList<GoodItemListBean>, //商品规格数据
        var content_arr: MutableList<String>, //商品详情-转化成规格列表
        var image_arr: MutableList<String>, //商品图片-转化成规格列表
        var content: String
    )
}
