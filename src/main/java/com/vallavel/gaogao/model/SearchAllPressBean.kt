/*
 * Holds one press search result; all ten properties are mutable constructor vars, so equals and
 * copy cover each of them.
 */
package com.vallavel.gaogao.model

data class SearchAllPressBean(
    var id: String,
    var images: String,
    var read_num: String,
    var is_collect: Int,
    var collect_num: String,
    var is_praise: Int,
    var praise_num: String,
    var title: String,
    var images_arr: MutableList<String>,
    var create_at: String
)
