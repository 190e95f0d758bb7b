package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 获取个人信息
 */
suspend fun UserInfoFetch() =
    ApiClient.service.getUserInfo()
