package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 学习时长上报
 */
suspend fun VideoDetailsVModel.StudyTimeReport(minutes: Long) =
    ApiClient.service.videoStudy(keyword, minutes.toString())
