/*
 * Bundles a price id, contact fields, num, code and a TempateBean list; among the strings, only
 * phone_pre must be non-null.
 */
package com.vallavel.gaogao.model.bean

import com.vallavel.gaogao.model.TempateBean

data class ApplyDataBean(var price_id: Int, var name: String?,var phone_pre: String,var phone: String?,var phone_code: String?,var email: String?,
                         var num: Int, var code: Int,var template_list: MutableList<TempateBean>)
