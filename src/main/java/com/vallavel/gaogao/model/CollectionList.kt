/*
 * Flat record for one collection entry; state and soldOut are Int, while price and inventory are
 * kept as strings.
 */
package com.vallavel.gaogao.model

data class CollectionList(
        var id: String,
        var label: String,
        var cover: String,
        var name: String,
        var detailImg: String,
        var type: String,
        var ddescribe: String,
        var sellTime: String,
        var endTime: String,
        var price: String,
        var authName: String,
        var authImg: String,
        var state: Int,
        var inventory: String,
        var soldOut: Int
)
