/*
 * Calls forumTransmit for the view model's forumId and returns the response unchecked.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.SetTransmitRequest(): Resp<Any> {
    return ApiClient.getService()
        .forumTransmit(forumId)
}
