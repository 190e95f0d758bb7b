/*
 * Models an order's detail as a wrapper holding one DetailBean, which nests the order's item list,
 * an optional BillInfo and an OrderRefund record. All are data classes with mutable properties, so
 * they get value equality and copy, and no logic runs on the fields.
 */
package com.vallavel.gaogao.model

/**
 * The only property is detail, so callers reach every order field through it.
 */
data class OrderDetailBean(
    var detail: DetailBean
) {
    /**
     * Money amounts are kept as String, not numbers; bill_info may be null but order_refund may
     * not.
     */
    data class DetailBean(
        var id: String,
        var order_no: String,
        var price_total: String,
        var price_goods: String,
        var price_express: String,
        var pay_state: Int,
        var status: Int,
        var create_at: String,
        var auto_time: Long,
        var pro_name: String,
        var city_name: String,
        var county_name: String,
        var add_detail: String,
        var user_name: String,
        var phone: String,
        var order_item: List<OrderItem>,
        var bill_info: BillInfo?,
        var pay_at: String,
        var pay_type: Int,
        var express_send_at: String,
        var take_time: String,
        var order_refund: OrderRefund,
    )

    /**
     * num and sell_price are Strings, so any arithmetic must parse them first.
     */
    data class OrderItem(
        var goods_name: String,
        var cover: String,
        var goods_spec: String,
        var num: String,
        var sell_price: String,
        var name: String
    )

    data class BillInfo(
        var id: String,
        var header: String
    )

    /**
     * case_title is the only nullable field here, so readers must handle null as well as an empty
     * list.
     */
    data class OrderRefund(
        var id: String,
        var status: Int,
        var audit_desc: String,
        var refund_type: Int,
        var refund_money: String,
        var apply_case: String,
        var apply_remark: String,
        var express_no:String,
        var express_company:String,
        var consignee_add:String,
        var consignee_name:String,
        var consignee_tel:String,
        var case_title: List<String>?,//退货原因
        var refund_no:String,
        var refund_time:String,
        var create_at:String
    )
}
