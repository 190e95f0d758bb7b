package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 获取分享的URL地址
 */
suspend fun VideoDetailsVModel.ShareUrlFetch() =
    ApiClient.service.getShareUrl("video", keyword, orderBy)
