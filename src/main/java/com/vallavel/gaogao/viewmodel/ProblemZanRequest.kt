/*
 * Sends forumTags with type "10", using the view model's forumId as like_id.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

suspend fun problemZanRequest(vm: ForumDetailsVModel) =
    ApiClient.service.forumTags(like_id = vm.forumId, type = "10")
