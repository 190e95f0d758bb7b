/*
 * Wraps one forum post's details in a single detail field, keeping its counts as String values and
 * its yes/no flags as Int values.
 */
package com.vallavel.gaogao.model

/**
 *   desc   : 论坛详情bean
 */
data class ForumInfoBean(
    var detail: DetailBean
) {
    /**
     * Holds the post's fields; label_name is a list of label strings, and reply_num and replay_num
     * are separate fields.
     */
    data class DetailBean(
        var id: String,
        var title: String,
        var is_deleted: Int,
        var content: String,
        var label_name: List<String>,
        var level: Int,
        var browse_num: String,
        var is_read: Int,
        var create_at: String,
        var release_time: String,
        var name: String,
        var headimg: String,
        var reply_num: String,
        var is_collect: Int,
        var switch_open: Int,
        var comment_num: String,
        var replay_num: String,
        var collect_num: String,
        var is_like: Int,
        var like_num: String
    )
}
