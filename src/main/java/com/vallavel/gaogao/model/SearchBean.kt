/*
 * Holds one search entry as six mutable non-null String properties, compared by value.
 */
package com.vallavel.gaogao.model

data class SearchBean (
    var id: String,
    var title: String,
    var rel_id: String,
    var module: String,
    var hot_num: String,
    var series_id: String

)
