/*
 * Holds fifteen mutable, non-null properties as a data class, one of which is a string list.
 */
package com.vallavel.gaogao.model

/**
 * Equality and hashCode include the contents of label_name, so changing that list changes both.
 */
data class RtListBean(
    var id: String,
    var title: String,
    var salary: String,
    var province: String,
    var city: String,
    var county: String,
    var address: String,
    var app_name: String,
    var app_logo: String,
    var label_name: MutableList<String>,
    var principal: String,
    var hr_headimg: String,
    var company: String,
    var is_ss: Int,
    var scale: String
)
