/*
 * Calls forumSecondComment with the nullable id and content unchanged; the receiver's forumId is
 * not used.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.SetSecondContentRequest(
    id: String?,
    content: String?
): Resp<Any> {
    return ApiClient.getService()
        .forumSecondComment(id, content)
}
