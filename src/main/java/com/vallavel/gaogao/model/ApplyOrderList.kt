/*
 * Holds one order record as mutable data-class properties, with money and times kept as strings
 * and the state fields as integers.
 */
package com.vallavel.gaogao.model

data class ApplyOrderList(
    var id: String,
    var money: String,
    var title: String,
    var start_time: String,
    var end_time: String,
    var cover: String,
    var pay_state: Int,
    var pay_type: Int,
    var refund_state: Int,
    var cancel_state: Int,
    var sh_num: Int,
    var province: String,
    var city: String,
    var county: String,
    var address: String,
    var offline_user: String,
    var offline_bank: String,
    var offline_card: String,
    var bill_info: BillInfo?
) {
    /**
     * Nested holder for the order's bill id; bill_info is the only nullable field, so an order can
     * have no bill.
     */
    data class BillInfo(
        var id: String
    )
}
