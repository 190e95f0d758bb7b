/*
 * Mutable data holders for a cart, where the outer class wraps a list of nested GoodsInfo entries
 * with ids, quantity, prices and selection flags.
 */
package com.vallavel.gaogao.model

data class GoodCartBean(var list: MutableList<GoodsInfo>) {

    /**
     * Separate type from GoodBean.GoodsInfo despite the shared name; quantity and prices are
     * strings, stock and statuses Ints.
     */
    data class GoodsInfo(
        var id: String,  //id
        var spec_id: String,
        var num: String,
        var goods_id: String,
        var goods_spec: String,
        var cover: String, //封面
        var goods_no: String, //商品条码
        var spec_cover: String, //规格封面
        var original_price: String, //商品价格
        var sell_price: String, //商品售出价格
        var stock: Int, //库存
        var goods_status: Int, //状态
        var deleted_status: Int, //删除状态
        var goods_name: String, //商品名字
        var specs: MutableList<GoodSpecsBean>, //商品种类集合
        var item_list: MutableList<GoodItemListBean>, //商品规格数据
        var content_arr: MutableList<String>, //商品详情-转化成规格列表
        var image_arr: MutableList<String>, //商品图片-转化成规格列表
        var chose: Boolean, //是否选中
        var show: Boolean, //是否更新
    )

}
