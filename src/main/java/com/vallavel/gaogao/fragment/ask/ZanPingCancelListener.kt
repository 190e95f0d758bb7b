/*
 * Confirmation callback that ignores its text argument and passes the comma-joined ids of chosen
 * rows to ForumCommentViewModel.deleteAll.
 */
package com.vallavel.gaogao.fragment.ask

import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.viewmodel.ForumCommentViewModel

/**
 * Description:确认后取消所选条目的点赞
 */
class ZanPingCancelListener(
    private val viewModel: ForumCommentViewModel,
    private val ids: String
) : ConfirmCallback {
    override fun onRestuse(text: String?) {
        viewModel.deleteAll(ids)
    }
}
