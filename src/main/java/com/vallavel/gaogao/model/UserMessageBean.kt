/*
 * Plain data holder for one message, with every field stored as a String.
 */
package com.vallavel.gaogao.model

data class UserMessageBean(
    var `id`: String,
    var create_at: String,
    var content: String,
    var title: String,
    var module: String,
    var first_id: String,
    var second_id: String
)
