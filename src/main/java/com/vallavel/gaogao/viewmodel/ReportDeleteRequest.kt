/*
 * Calls batchesForumDel with nums "7"; deleteAction wraps it in requestWithDialog.
 */
package com.vallavel.gaogao.viewmodel

import com.vallavel.gaogao.utils.net.ApiClient

suspend fun deleteRequest(id:String) = ApiClient.service.batchesForumDel(ids = id, nums = "7")
