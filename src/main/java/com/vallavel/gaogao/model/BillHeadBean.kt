/*
 * Plain data holder of four non-null, mutable String fields, with generated equals, hashCode and
 * copy.
 */
package com.vallavel.gaogao.model

data class BillHeadBean(
    var id: String,
    var header: String,
    var identify_number: String,
    var email: String
)
