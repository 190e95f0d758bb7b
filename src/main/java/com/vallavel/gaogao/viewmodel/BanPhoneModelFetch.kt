package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 获取禁用的手机型号
 */
suspend fun BanPhoneModelFetch() =
    ApiClient.service.getBanPhoneModel()
