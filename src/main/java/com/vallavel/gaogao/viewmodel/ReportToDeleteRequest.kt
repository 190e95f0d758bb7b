/*
 * Calls batchesForumDel with nums "9"; toDeleteAction wraps it in requestWithDialog.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

suspend fun toDeleteRequest(id: String) =
    ApiClient.service.batchesForumDel(ids = id, nums = "9")
