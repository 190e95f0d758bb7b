/*
 * Holds one message record: text fields, integer flags and ids, plus two Boolean properties, chose
 * and show, that can be reassigned.
 */
package com.vallavel.gaogao.model

data class MoveMsgBean(
        var id: String,
        var title: String,
        var content: String,
        var create_at: String,
        var is_read: Int,
        var forum_id: String,
        var type_id: Int,
        var children_id: String,
        var is_normal: Int,
        var chose: Boolean,
        var show: Boolean
)
