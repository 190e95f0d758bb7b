/*
 * Holds one detail record as plain data. MoveDetailBean wraps a single DetailBean, which carries
 * scalar fields, a mutable list of ItemList entries and a nullable BillInfo. Every property is
 * var, so any holder can change it in place.
 */
package com.vallavel.gaogao.model

data class MoveDetailBean(
    var detail: DetailBean
) {
    data class DetailBean(
        var id: String,
        var order_no: String,
        var pay_no: String,
        var money: String,
        var total_money: String,
        var pay_type: Int,
        var pay_state: Int,
        var refund_state: Int,
        var create_at: String,
        var pay_at: String,
        var cancel_timestamp: Int,
        var sh_num: Int,
        var cancel_state: Int,
        var title: String,
        var cover: String,
        var start_time: String,
        var end_time: String,
        var province: String,
        var city: String,
        var county: String,
        var address: String,
        var pay_offline: Int,
        var offline_user: String,
        var offline_bank: String,
        var offline_card: String,
        var item_list: MutableList<ItemList>,
        var bill_info: BillInfo?)


    /**
     * DetailBean declares bill_info as nullable, so this object may be absent, and callers must
     * null-check it before reading id.
     */
    data class BillInfo(
        var id: String
    )

    /**
     * isOpen is the only Boolean in these classes and is mutable, so a holder can set it on each
     * entry in place.
     */
    data class ItemList(
        var ladder_title: String,
        var name: String,
        var phone: String,
        var email: String,
        var sh_status: Int,
        var isOpen: Boolean
    )

}
