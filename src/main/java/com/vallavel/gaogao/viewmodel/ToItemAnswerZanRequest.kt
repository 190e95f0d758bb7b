/*
 * Calls forumTags with the fixed first argument "3"; ToAnswerItemZanRequest uses "8" instead.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.ToItemAnswerZanRequest(it: String?): Resp<Any> {
    return ApiClient.getService().forumTags("3", it)
}
