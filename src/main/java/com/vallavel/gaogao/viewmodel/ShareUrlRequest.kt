/*
 * Requests a share URL with the literal "forum", forumId and null as the third argument.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp

suspend fun ForumDetailsVModel.ShareUrlRequest(): Resp<ShareUrBean> {
    return ApiClient.getService().getShareUrl("forum", forumId, null)
}
