/*
 * Wraps a mutable list of nested ListBean records, so callers can add or remove entries in place.
 */
package com.vallavel.gaogao.model

data class CalendarBean(
    var list:MutableList<ListBean>
){
    /**
     * Nine non-null properties; price and inventory are strings, while firstCid and state are
     * ints.
     */
    data class ListBean(
        var shareImg: String,
        var cover: String,
        var firstCid: Int,
        var id: String,
        var sellTime: String,
        var name: String,
        var price: String,
        var inventory: String,
        var state: Int
    )
}
