/*
 * Carries three non-null string properties that are compared by value.
 */
package com.vallavel.gaogao.model

data class Business(
    var enterprise_name: String,
    var reg_num: String,
    var address: String
)
