/*
 * Holds one bill record as plain data: the outer class only wraps a DetailBean, which carries the
 * bill, contact, bank and shipping fields, and nests an optional AddressInfo.
 */
package com.vallavel.gaogao.model

data class BillInfoBean(
    var detail: DetailBean
) {
    data class DetailBean(
        var id: String,
        var send_type: Int,
        var header: String,
        var type_title: String,
        var identify_number: String,
        var create_at: String,
        var email: String,
        var phone: String,
        var bank: String,
        var card_no: String,
        var address: String,
        var money: String,
        var bill_time: String,
        var bill_img: String,
        var status: Int,
        var address_info: AddressInfo?,
        var express_state: Int,
        var express_company_title:String,
        var express_send_no:String,
        var express_send_at:String
    )

    /**
     * Postal address block; DetailBean holds it as nullable, so readers must handle a missing
     * address.
     */
    data class AddressInfo(
        var pro_name: String,
        var city_name: String,
        var county_name: String,
        var detail: String,
        var phone: String,
        var name: String
    )
}
