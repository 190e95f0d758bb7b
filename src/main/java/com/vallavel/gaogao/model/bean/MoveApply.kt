/*
 * Mutable data class of eight nullable strings that implements Serializable, so instances can pass
 * through Java object serialization whole.
 */
package com.vallavel.gaogao.model.bean

import java.io.Serializable

data class MoveApply(
    var allMoney:String?,
    var act_id: String?,
    var phone: String?,
    var phone_pre: String?,
    var phone_code: String?,
    var apply_data: String?,
    var bill_info: String?,
    var address_info: String?
): Serializable
