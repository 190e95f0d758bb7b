/*
 * Wraps a mutable list of ListBean entries, each with an id, a title and a mutable chose Boolean.
 */
package com.vallavel.gaogao.model

data class BillCatBean(
    var list : MutableList<ListBean>
) {

    data class ListBean(
        var id: String,
        var title: String,
        var chose:Boolean
    )
}
