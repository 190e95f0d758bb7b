/*
 * Holds a mutable list of nested ListBean entries, each with five String fields and an Int
 * is_normal.
 */
package com.vallavel.gaogao.model

data class BannerBean(
    var list: MutableList<ListBean>
) {
    data class ListBean(
        var id: String,
        var cover: String,
        var place: String,
        var first_id: String,
        var second_id: String,
        var is_normal: Int
    )
}
