/*
 * Wraps a list of message records, each with id, content, creation time and title as strings.
 */
package com.vallavel.gaogao.model

data class MessageListBean(
    var records: List<MessageLis>
){
    data class MessageLis(
        var id: String,
        var content: String,
        var createAt: String,
        var title: String
    )
}
