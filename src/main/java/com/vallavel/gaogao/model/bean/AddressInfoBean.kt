/*
 * Carries an address record: type and send_type are required, while the province, city, county,
 * detail, phone and name fields may be null.
 */
package com.vallavel.gaogao.model.bean

data class AddressInfoBean(
        var type: String, var send_type: String,
        var pro_name: String?, var city_name: String?, var county_name: String?,
        var detail: String?, var phone: String?,var name: String?
)
