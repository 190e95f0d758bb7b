package com.vallavel.gaogao.viewmodel

import com.torverio.base.base.BRRepository

suspend fun ForumDetailsVModel.ReportAnswerCoroutine(it: String) {
    // Throws ClassCastException if repository is not a BRRepository.
    val repository = repository as BRRepository
    val resp = repository.requestWithDialog { DeleteAnswerRequest(it) }
    // Success reloads all data; on failure the server message shows only when toastOnError is
    // set.
    if (resp.ok(true)) {
        refreshData()
    } else if (toastOnError) {
        showToast(resp.msg)
    }
}
