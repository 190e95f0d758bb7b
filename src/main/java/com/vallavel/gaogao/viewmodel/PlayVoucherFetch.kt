package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 获取视频播放凭证
 */
suspend fun PlayVoucherFetch() =
    ApiClient.service.getVideoCredentials()
