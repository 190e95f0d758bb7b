/*
 * Holds one record's text, cover images, user and supplier details, counters and flag values as a
 * plain mutable data class, with no logic of its own.
 */
package com.vallavel.gaogao.model

/**
 * Every one of the 34 properties is a var with no default, so each constructor call must pass all
 * of them, and the generated equals, hashCode and copy include every field.
 */
data class SplierCommtBean(
        var id: String,
        var content: String,
        var create_at: String,//创建时间
        var cover: String,
        var release_time: String,
        var is_read: Int,
        var headimg: String,
        var user_name: String,
        var supplier_name: String,
        var supplier_logo: String,
        var read_num: String,
        var is_normal: Int,
        var name: String,
        var cover_arr: MutableList<String>,
        var goods_id: String,
        var chose: Boolean,
        var show: Boolean,
        var goods_name: String,
        var self_name: String,
        var supplier_id: String,
        var total_sequel: Int,//总续集 总数
        var recently_title: String,//最近的续集
        var title: String,
        var goods_num: Int,
        var transmit_num: String,
        var comment_num: String,
        var praise_num: String,
        var collect_num: String,
        var is_collect: Int,
        var switch_open: Int,//是否是开启全部的
        var like_id: Int,
        var is_praise: Int,
        var showTime: Boolean,
        var time: String,
)
