package com.vallavel.gaogao.viewmodel

suspend fun deleteAction(vm: ForumDetailsVModel, id: String) {
    val resp = vm.repository.requestWithDialog {
        deleteRequest(id)
    }
    // Success reloads everything via refreshData; failures toast only if toastOnError.
    if (resp.ok(true)) {
        vm.refreshData()
    } else if (vm.toastOnError) {
        vm.showToast(resp.msg)
    }
}
