/*
 * Holds one record as a plain Kotlin data class whose constructor gives no field a default, so
 * every caller must supply every value, and each property is a mutable var.
 */
package com.vallavel.gaogao.model

/**
 * Because this is a data class, equals, hashCode, toString and copy use every constructor
 * property, so setting any field in place, such as show or chose, changes equality and hash.
 */
data class MyPraiseBean(
    var id: String,
    var item_id: String,
    var create_at: String,

    var user_id: String,
    var cover: String,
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
    var datum_id: String,
    var article_id: String,
    var comment_num: String,
    var is_praise: Int,
    var praise_num: String,
    var is_collect: Int,
    var collect_num: String,
    var transmit_num: String,
    var url_id: String,
    var desc: String,
    var switch_open: Int,

    var show: Boolean,
    var chose: Boolean,
    var like_num: String,
    var is_like: Int,
    var like_id: String,
    var content: String,
    var url: String,
    var self_name: String




    )
