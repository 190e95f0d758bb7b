package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 提交转发
 */
suspend fun VideoDetailsVModel.TransmitSubmit() =
    ApiClient.service.videoTransmit(keyword, orderBy)
