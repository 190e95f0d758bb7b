/*
 * Holds one supplier search result; its two list properties are shared, not duplicated, by copy().
 */
package com.vallavel.gaogao.model

data class SearchAllSupplierBean(
    var id: String,
    var supplier_id: String,
    var name: String,
    var read_num: String,
    var label_name:MutableList<String>,
    var cover_arr:MutableList<String>,
    var cover: String,//供应首图
    var supplier_name: String,
    var create_at: String
)
