/*
 * Posts content through commentReply on forumId with a null reply id, unlike
 * SetAnswerContentRequest.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.SetVideoContentRequest(content: String?): Resp<Any> {
    return ApiClient.getService()
        .commentReply(forumId, null, content)
}
