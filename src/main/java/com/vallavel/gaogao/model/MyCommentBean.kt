/*
 * Holds one record of 29 mutable properties, with no logic of its own, mixing string and numeric
 * fields with the Boolean flags chose, show and showTime.
 */
package com.vallavel.gaogao.model

/**
 * No property has a default, so every constructor call must pass all 29. The generated equals,
 * hashCode and copy use every property, so setting a var such as chose changes how the instance
 * compares.
 */
data class MyCommentBean(
    var id: String,
    var content: String,
    var create_at: String,
    var user_id: String,
    var cover: String,
    var is_read: Int,
    var headimg: String,
    var user_name: String,
    var duration: Int,
    var app_name: String,
    var app_logo: String,
    var read_num: String,
    var is_normal: Int,
    var title: String,
    var series_title: String,
    var video_id: String,
    var like_id: String,
    var url_id: String,
    var datum_id: String,
    var article_id: String,
    var is_vip: Int,
    var chose: Boolean,
    var show: Boolean,
    var item_id: String,
    var time: String,
    var url: String,
    var showTime: Boolean,
    var total_sequel: Int,
    var recently_title: String
)
