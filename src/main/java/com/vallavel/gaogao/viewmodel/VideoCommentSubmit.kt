package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 提交评论
 */
suspend fun VideoDetailsVModel.VideoCommentSubmit(content: String) =
    ApiClient.service.videoComment(type = "1", item =  keyword, itemId = orderBy, content =  content)
