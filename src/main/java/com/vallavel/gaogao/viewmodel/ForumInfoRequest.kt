/*
 * Fetches forum details for the view model's forumId and returns the Resp unchecked to the caller.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.model.ForumInfoBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.ForumInfoRequest(): Resp<ForumInfoBean> {
    return ApiClient.getService().getForumInfo(forumId)
}
