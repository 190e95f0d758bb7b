/*
 * Sends a forumTags call with type "8", passing the id as like_id.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

suspend fun itemZanRequest(id:String) =
    ApiClient.service.forumTags(type = "8", like_id = id)
