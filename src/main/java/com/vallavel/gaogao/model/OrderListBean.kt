/*
 * Holds one order as plain mutable data: payment and close state, address, timestamps and items,
 * plus optional invoice and refund records. There is no logic, so callers must null-check
 * bill_info and order_refund themselves.
 */
package com.vallavel.gaogao.model

/**
 * The state fields are raw Ints and nothing checks them against the codes listed beside them.
 * Money and time strings need parsing before any arithmetic.
 */
data class OrderListBean(
    var id: String,
    var pay_state: Int, //1.待支付 2.已支付 3.已完成
    var pay_type: Int, //1.微信 2.支付宝 3.余额支付
    var price_total: String,
    var auto_time:Long,//自动取消的时间
    var order_item: MutableList<OrderItem>,
    var status: Int, //订单关闭的原因 1.自主关闭，2.系统关闭
    var bill_info: BillInfo?,
    var phone: String,
    var express_send_at: String, //发货时间
    var create_at: String, //下单时间
    var expire_time: String, //关闭的时间
    var pro_name: String,
    var city_name: String,
    var county_name: String,
    var add_detail: String,
    var user_name: String,
    var order_refund: OrderRefund?,
) {
    /**
     * One purchased line; num and pay_price are Strings, so a line total needs parsing.
     */
    data class OrderItem(
        var goods_name: String,
        var cover: String,
        var goods_spec: String,
        var num:String,
        var pay_price:String,
    )

    data class BillInfo(
        var id: String,
        var header: String,
    )

    /**
     * Its status has its own codes, separate from the order's status.
     */
    data class OrderRefund(
//      	1未审核，2通过，3不通过，4已退款
        var status: Int,
        //审核备注信息
        var audit_desc: String,
        //1.仅退款 2.退款退货
        var refund_type: Int,
        //退款金额
        var refund_money: String,
        //申请原因
        var apply_case: String,
        //申请描述
        var apply_remark: String,
        //快递单号
        var express_no: String,
        //快递公司
        var express_company: String,
        //收货详情地址
        var consignee_add: String,
        //收货人
        var consignee_name: String,
        //收货号码
        var consignee_tel: String,
    )
}
