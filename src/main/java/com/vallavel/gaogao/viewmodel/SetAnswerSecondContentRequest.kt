/*
 * Sends content for the given id through forumSecondComment; the view model's own state is not
 * read.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.SetAnswerSecondContentRequest(
    id: String?,
    content: String?
): Resp<Any> {
    return ApiClient.getService()
        .forumSecondComment(id, content)
}
