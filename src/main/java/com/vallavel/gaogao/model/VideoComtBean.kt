/*
 * Holds one comment record as a mutable data class, with a nested ParentBean that repeats a subset
 * of the same fields for the linked parent entry. Both types get value equality, copy and toString
 * from their constructor properties.
 */
package com.vallavel.gaogao.model

/**
 * Every property is non-null except parent, which may be null. Counts such as like_num and
 * praise_num are Strings, while the is_ and can_ flags are Ints.
 */
data class VideoComtBean(var id: String,
                         var content: String,
                         var create_at: String,
                         var user_id: String,
                         var is_read: Int,
                         var headimg: String,
                         var name: String,
                         var pid: String,
                         var like_num: String,
                         var is_like: Int,
                         var can_delete: Int,
                         var is_top: Int,
                         var parent: ParentBean?,
                         var is_deleted: Int,
                         var is_praise: Int,
                         var praise_num: String
) {
    /**
     * ParentBean carries only six fields, all non-null.
     */
    data class ParentBean(var id: String,
                          var create_at: String,
                          var headimg: String,
                          var is_deleted: Int,
                          var content: String,
                          var name: String)
}
