/*
 * Holds one record in a Kotlin data class whose fields are all mutable constructor properties, so
 * the generated equals, hashCode, toString and copy cover every field.
 */
package com.vallavel.gaogao.model

/**
 * No property is nullable or has a default, so every value must be passed at construction; since
 * all are var, changing one also changes equality and hash results.
 */
data class DemandCommtBean(
    var id: String,
    var content: String,
    var create_at: String,
    var cover: String,
    var is_over: Int,
    var app_name: String,
    var app_logo: String,
    var is_read: Int,
    var headimg: String,
    var user_name: String,
    var read_num: String,
    var is_normal: Int,
    var title: String,
    var demand_id: String,
    var chose:Boolean,
    var show:Boolean,
    var self_name: String,
    var transmit_num: String,
    var switch_open: Int,
    var comment_num: String,
    var praise_num: String,
    var is_collect: Int,
    var collect_num: String,
    var like_id: String,
    var self_headimg: String,
    var is_praise: Int,
    var label_name: List<String>,
    var showTime:Boolean,
    var time:String
)
