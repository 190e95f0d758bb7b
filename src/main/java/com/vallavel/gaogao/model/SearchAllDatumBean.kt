/*
 * Holds six mutable, non-null properties as a data class, and only is_vip is an Int.
 */
package com.vallavel.gaogao.model

data class SearchAllDatumBean(
    var id: String,
    var url: String,
    var datum_id: String,
    var title: String,
    var is_vip: Int,
    var create_at: String
)
