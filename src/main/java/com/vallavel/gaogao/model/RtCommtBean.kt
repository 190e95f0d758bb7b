/*
 * Groups one record's values into a single mutable Kotlin data class with no logic of its own.
 */
package com.vallavel.gaogao.model

/**
 * No parameter has a default or a nullable type, so callers must pass every value; all fields feed
 * the generated equals and hashCode, so setting any var changes them.
 */
data class RtCommtBean(
    var id: String,
    var title: String,
    var create_at: String,
    var release_time: String,
    var salary: String,

    var company: String,
    var label_name:List<String>,
    var chose: Boolean,
    var show: Boolean,
    var user_name: String,
    var is_normal: Int,
    var re_num: Int,
    var unread_num: Int,
    var time_str: String,
    var name: String,
    var headimg: String,
    var is_read: Int,
    var type: Int,
    var work_hours: String,
    var images_arr:List<String>,
    var label: String,
    var recruit_id: String,
    var is_ss:Int,
    var scale: String,
    var hr_headimg: String,
    var principal: String,
    var content: String,
    var type_id: Int,
    var cover: String,
    var logo: String,
    var cate_id: String, var showTime: Boolean,
    var time: String,
)
