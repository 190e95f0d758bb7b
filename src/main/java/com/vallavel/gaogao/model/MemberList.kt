/*
 * Holds one order row with level name, order number, month, total price and creation time as
 * strings, integer billing and payment codes, and optional bill info.
 */
package com.vallavel.gaogao.model

data class MemberList(
    var id: String,
    var level_name: String,
    var order_no: String,
    var month: String,
    var price_total: String,
    var create_at: String,
    var bill_apply: Int,

    var pay_type: Int,

    var pay_state: Int,

    var bill_info:BillInfo?
){
    /**
     * Is nullable in MemberList, so its status must be null-checked before it is read.
     */
    data class BillInfo(
        var status: Int
    )
}
