/*
 * Confirmation callback that ignores its text argument and passes the comma-joined ids of chosen
 * rows to ZanAnswerVModel.deleteAll.
 */
package com.vallavel.gaogao.fragment.ask

import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.viewmodel.ZanAnswerVModel

/**
 * Description:确认后取消所选条目的点赞
 */
class ZanAnswerCancelListener(
    private val viewModel: ZanAnswerVModel,
    private val ids: String
) : ConfirmCallback {
    override fun onRestuse(text: String?) {
        viewModel.deleteAll(ids)
    }
}
