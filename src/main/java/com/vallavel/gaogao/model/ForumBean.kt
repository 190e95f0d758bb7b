/*
 * Holds one forum post: text, labels, author name and avatar, browse and reply counts as strings,
 * and int level, sort, recommend and VIP flags.
 */
package com.vallavel.gaogao.model

data class ForumBean(
    var id: String,
    var title: String,
    var content: String,
    var label_name: List<String>,
    var level:Int,
    var browse_num: String,
    var sort: Int,
    var create_at: String,
    var is_recommend: Int,
    var name: String,
    var headimg: String,
    var reply_num: String,
    var open_vip:Int
)
