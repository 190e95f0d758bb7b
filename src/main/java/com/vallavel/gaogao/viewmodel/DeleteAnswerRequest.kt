/*
 * Passes the given id to batchesForumDel with a fixed second argument and returns the response.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.DeleteAnswerRequest(it: String): Resp<Any> {
    return ApiClient.getService().batchesForumDel(it, "9")
}
