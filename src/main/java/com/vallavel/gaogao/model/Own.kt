/*
 * Holds one person's profile and company fields as strings; checked defaults to 0 when omitted.
 */
package com.vallavel.gaogao.model

data class Own(
    var uid: String,
    var avatar: String,
    var name: String,
    var mobile: String,
    var company_id: String,
    var company_name: String,
    var checked: Int = 0
)
