/*
 * Calls forumTags with the fixed first argument "8" and the nullable id unchanged.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.ToAnswerItemZanRequest(id: String?): Resp<Any> {
    return ApiClient.getService().forumTags("8", id)
}
