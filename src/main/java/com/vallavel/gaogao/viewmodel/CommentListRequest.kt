/*
 * Loads comments for forumId, sending the current listPosition value as a string alongside fixed
 * constant arguments.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.model.CommentListInfo
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.CommentListRequest(): Resp<CommentListInfo> {
    return ApiClient.getService()
        .getReplyCommentListInfo(2, 1, forumId, null, listPosition.value.toString())
}
