package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 视频播放量上报
 */
suspend fun VideoDetailsVModel.MoReadVideoReport(time: String) =
    ApiClient.service.videoPlay(keyword, orderBy, time)
