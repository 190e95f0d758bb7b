package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 视频详情
 */
suspend fun VideoDetailsVModel.VideoDetailFetch() =
    ApiClient.service.getVideoDetail(itemId)
