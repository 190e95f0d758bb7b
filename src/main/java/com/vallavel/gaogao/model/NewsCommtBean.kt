/*
 * Holds one record's values as mutable properties with no logic, and every property must be passed
 * to the constructor because none has a default.
 */
package com.vallavel.gaogao.model

/**
 * As a data class, equals, hashCode and copy use every property, so setting a var such as chose or
 * show changes its hash; images_arr may be null, but label_name may not.
 */
data class NewsCommtBean(
    var id: String,
    var press_id: String,
    var cover: String,
    var is_read: Int,
    var create_at: String,
    var title: String,
    var headimg: String,
    var user_name: String,
    var is_normal: Int,
    var app_name: String,
    var app_logo: String,
    var content: String,
    var read_num: String,
    var chose: Boolean,
    var show: Boolean,
    var images_arr: List<String>?,
    var self_name: String,
    var self_headimg: String,
    var transmit_num: String,
    var switch_open: Int,
    var comment_num: String,
    var is_collect: Int,
    var collect_num: String,
    var is_praise: Int,
    var like_id: String,
    var praise_num: String,
    var label_name: List<String>,
    var showTime: Boolean,
    var time: String
)
