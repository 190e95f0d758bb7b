/*
 * Holds one forum comment as plain mutable data, with an optional nested record for the comment it
 * answers.
 */
package com.vallavel.gaogao.model

/**
 * Every field except parent_comment is non-null, so each must be supplied when the object is
 * built.
 */
data class ForumComtBean(
        var id: String,
        var content: String,
        var create_at: String,
        var is_read: Int,
        var headimg: String,
        var name: String,
        var pid: String,
        var like_num: String,
        var is_like: Int,
        var can_delete: Int,
        var is_top: Int,
        var parent_comment: ParentBean?,
        var user_id:String,
        var is_deleted: Int
){
    /**
     * Repeats a subset of the outer comment's fields.
     */
    data class ParentBean(
            var id: String,
            var create_at: String,
            var headimg: String,
            var is_deleted: Int,
            var content: String,
            var name: String
    )
}
