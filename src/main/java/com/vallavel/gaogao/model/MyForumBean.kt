/*
 * Holds one record as a Kotlin data class whose constructor properties are all non-nullable and
 * have no defaults, so every field must be supplied when an instance is built.
 */
package com.vallavel.gaogao.model

/**
 * Equality, hashCode, copy and toString are generated from every constructor property. All of them
 * except aim_normal are var, and label_name is a mutable list. Changing either after an instance
 * is put in a hash-based set or map changes its hash code.
 */
data class MyForumBean(
    var id: String,
    var title: String,
    var content: String,
    var name: String,
    var headimg: String,
    var create_at: String,
    var is_read: Int,
    var forum_id: String,
    var is_normal: Int,
    var switch_open: Int,
    var chose: Boolean,
    var show: Boolean,
    var forum_normal: Int,
    var reply_user: String,
    var comment_id: String,
    var self_name: String,
    var reply_content: String,
    var is_deleted: Int,
    var user_id: String,

     var user_name: String,
     var like_id: String,
     var type: Int,
    val aim_normal: Int,

    var comment_normal: Int,
    var reply_num: String,
    var browse_num: String,
    var label_name: MutableList<String>,
    var show_title: String ,
    var comment_num: String,
    var like_num: String,

    var reply_id: Int,
    var showTime: Boolean,
    var time: String,
    var relation_id: String,
    var level: Int,
)
