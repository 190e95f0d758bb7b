package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 获取视频 Mezzanine 信息
 */
suspend fun MezzanineInfoFetch(aliVid: String?) =
    ApiClient.service.getMezzanineInfo(aliVid)
