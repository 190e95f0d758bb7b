/*
 * One message row with camelCase properties; isRead is an Int, not a Boolean.
 */
package com.vallavel.gaogao.model

data class MsgList(
        var id: String,
        var content: String,
        var createAt: String,
        var isRead: Int,
        var title: String
)
