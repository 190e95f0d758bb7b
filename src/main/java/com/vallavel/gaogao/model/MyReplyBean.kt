/*
 * Holds one reply record with its parent comment nested inside; every property is a non-null var
 * with no default, so each must be supplied when constructing.
 */
package com.vallavel.gaogao.model

data class MyReplyBean(
    var id: String,
    var content: String,
    var user_name: String,
    var headimg: String,
    var create_at: String,
    var is_read: Int,
    var forum_id: String,
    var is_deleted: Int,
    var reply_id: String,
    var chose: Boolean,
    var show: Boolean,
    var level: Int,
    var is_normal: Int,
    var parent_comment: ParentComment
) {
    /**
     * The outer bean's equals and hashCode compare this nested object by its fields, and the outer
     * bean's copy shares it rather than duplicating it.
     */
    data class ParentComment(
        var id: String,
        var is_deleted: Int,
        var create_at: String,
        var reply_user: String,
        var content: String,
        var name: String,
        var headimg: String,
        var show_title: String,
        var is_normal: Int
    )
}
