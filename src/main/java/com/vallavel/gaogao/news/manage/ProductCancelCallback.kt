/*
 * Confirmation callback that passes NewsProductFragment's comma-joined ids to
 * NewsProductViewModel.deleteAll and ignores its string argument.
 */
package com.vallavel.gaogao.news.manage

import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.viewmodel.NewsProductViewModel

class ProductCancelCallback(private val vm: NewsProductViewModel, private val ids: String) : ConfirmCallback {
    override fun onRestuse(str: String) {
        vm.deleteAll(ids)
    }
}
