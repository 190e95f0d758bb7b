/*
 * Posts content via commentReply on forumId; the nullable replyId and content pass through
 * unchanged.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.SetAnswerContentRequest(
    replyId: String?,
    content: String?
): Resp<Any> {
    return ApiClient.getService()
        .commentReply(forumId, replyId, content)
}
