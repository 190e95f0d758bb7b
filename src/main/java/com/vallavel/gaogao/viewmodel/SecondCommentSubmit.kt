package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

/**
 * 二级回复
 */
suspend fun SecondCommentSubmit(id: String?, content: String?) =
    ApiClient.service.secondCommend(id, content)
