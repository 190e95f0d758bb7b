/*
 * Holds one record of seventeen mutable values: strings, two integer codes and three Boolean
 * flags, all required by the constructor since none has a default.
 */
package com.vallavel.gaogao.model

/**
 * As a data class, equals, hashCode and copy cover every property, so flipping a flag changes
 * equality and hash.
 */
data class MoveCommtBean(
    var id: String,
    var activity_id: String,
    var title: String,
    var start_time: String,
    var end_time: String,
    var province: String,
    var city: String,
    var county: String,
    var address: String,
    var cover: String,
    var is_normal: Int,
    var status: Int,
    var release_time: String,
    var time: String,
    var chose: Boolean,
    var show: Boolean,
    var showTime: Boolean,
)
