package com.vallavel.gaogao.model

/**
 * Every field is non-null, so each must be supplied.
 */
data class AddressListBean(
    var id: String,
    var is_mr: Int,	// 是否为默认地址1是默认0非默认
    var name: String,
    var phone: String,	// 手机号
    var detail: String,	// 收货详细地址
    var pro_name: String,	// 收货省
    var city_name: String,	// 收货市
    var county_name: String	// 收货区
)
