/*
 * Mutable data class for one list item: title, start and end times as strings, a four-part
 * location, integer status flags and a cover.
 */
package com.vallavel.gaogao.model

data class MoveListBean(
        var id: String,
        var title: String,
        var start_time: String,
        var end_time: String,
        var province: String,
        var city: String,
        var county: String,
        var address: String,
        var status: Int,
        var is_apply: Int,
        var cover: String
)
