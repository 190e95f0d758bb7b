/*
 * Sends forumId and the given Int, converted to a string, to forumCollect.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.ToFollowRequest(it: Int): Resp<Any> {
    return ApiClient.getService().forumCollect(forumId, it.toString())
}
