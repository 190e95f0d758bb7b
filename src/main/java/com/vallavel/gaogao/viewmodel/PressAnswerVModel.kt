/*
 * Adapts the inherited forum message list to comments on the user's answers. It sets msgType to
 * "4" and loads pages of 20 via commentOnMyReply, filtered by keyword. It also re-exposes
 * inherited LiveData and markAsRead under this screen's names.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.IResp

/**
 * 评论我的 · 回答: comments on the user's answers (second tab of QCommentMyActivity).
 */
class PressAnswerVModel(application: Application) : ForumMessageListVModel(application) {
    override val msgType = "4"

    var commentId: String?
        get() = keyword
        set(value) {
            keyword = value
        }
    /**
     * Each alias returns the inherited object itself, so writes through either name reach the same
     * observers.
     */
    val selectAllFlag: MutableLiveData<Boolean> get() = manageMode
    val readFlag: MutableLiveData<Boolean> get() = allChosen
    val selectAllEnabled: MutableLiveData<Boolean> get() = anyChosen

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.commentOnMyReply(keyword, 20, repository.page)
    }

    fun markRead(id: String?, index: Int?) = markAsRead(id, index)
}
