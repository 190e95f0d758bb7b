package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 提交评论
 */
suspend fun VideoDetailsVModel.VideoCommentSubmit(content: String?) =
    ApiClient.service.videoComment(account_type = "1", video_id =  keyword, url_id = orderBy, content =  content)
