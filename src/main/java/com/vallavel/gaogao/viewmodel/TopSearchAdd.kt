package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 添加热门搜索
 */
suspend fun TopSearchAdd(urlId: String?) =
    ApiClient.service.addTopSearch(urlId)
