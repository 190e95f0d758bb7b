/*
 * Holds one order's detail as nested data classes: an OrderItemBean wraps a DetailBean, which
 * carries a remark, a list of OrderItem lines, an optional BllInfo and an AddInfo.
 */
package com.vallavel.gaogao.model

data class OrderItemBean (
        var detail: DetailBean

) {
    /**
     * Only bill_info is nullable here, so readers must handle a missing BllInfo.
     */
    data class DetailBean(

            var remark: String,
            var order_item: List<OrderItem>,
            var bill_info:  BllInfo?,
            var add_info: AddInfo
    )

    /**
     * num and sell_price are Strings, so any arithmetic on them needs a conversion first.
     */
    data class OrderItem(
            var num: String,
            var sell_price: String,
            var goods_spec: String,
            var spec_cover: String,
            var name: String,
            var is_normal: Int)

    data class BllInfo(
             var type: String,
            var header: String,
            var email: String,
           var identify_number: String,
            var remark: String
    )

    data class AddInfo(
             var id: String,
            var pro_name: String,
           var city_name: String,
           var county_name: String,
            var is_mr: Int,
             var detail: String,
           var name: String,
           var phone: String,
            var is_deleted: Int
    )


}
