/*
 * Runs toDeleteRequest with a dialog; success reloads only comments, unlike deleteAction's
 * refreshData.
 */
package com.vallavel.gaogao.viewmodel

suspend fun toDeleteAction(vm: ForumDetailsVModel, id: String) {
    with(vm.repository.requestWithDialog {
        toDeleteRequest(id)
    }) {
        if (ok(true)) vm.loadComments()
        else if (vm.toastOnError) vm.showToast(msg)
    }
}
