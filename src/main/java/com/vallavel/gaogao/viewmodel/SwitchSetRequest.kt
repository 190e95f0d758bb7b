/*
 * Sends switchSet with type "1" for the view model's forumId.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

suspend fun switchSetRequest(vm: ForumDetailsVModel) =
    ApiClient.service.switchSet(id = vm.forumId, type = "1")
