/*
 * Confirmation callback that hands NewsProblemFragment's comma-joined ids to
 * NewsProblemVModel.deleteAll and ignores its string argument.
 */
package com.vallavel.gaogao.news.manage

import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.viewmodel.NewsProblemVModel

class ProblemCancelCallback(private val vm: NewsProblemVModel, private val ids: String) : ConfirmCallback {
    override fun onRestuse(str: String) {
        vm.deleteAll(ids)
    }
}
