/*
 * Plain data holder for two integer counters and one title string.
 */
package com.vallavel.gaogao.model

data class RtCollBean(
    var follow_switch: Int,
    var third_title: String,
    var total_count: Int
)
