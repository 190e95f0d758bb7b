/*
 * Adapts the inherited forum message list to replies in the questions tab. It sets msgType to "6"
 * and requests getReplyComment with "1", keyword and pages of 20. Every other member renames an
 * inherited property or forwards to an inherited method.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.IResp

/**
 * 回复我的 · 问题: replies to the user's comments under questions (first tab of QReplyActivity).
 */
class ReplyProblemVModel(application: Application) : ForumMessageListVModel(application) {
    override val msgType = "6"

    var forumId: String?
        get() = keyword
        set(value) {
            keyword = value
        }
    val readStateLive: MutableLiveData<Boolean> get() = manageMode
    val editModeLive: MutableLiveData<Boolean> get() = allChosen
    val selectAllLive: MutableLiveData<Boolean> get() = anyChosen

    /**
     * The first argument, "1", is the only difference from ReplyAnswerVModel's request, which
     * sends "2".
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getReplyComment("1", keyword, 20, repository.page)
    }

    fun toggleEditMode() = toggleSelectAll()

    fun resetIndex(index: Int?) = selectIndex(index)

    fun toggleRead(id: String?, isRead: Int?, index: Int?) = confirmToggleRead(id, isRead, index)

    fun deleteMessage(id: String?, index: Int?) = confirmDelete(id, index)

    /**
     * The parameters are taken as isDeleted then isNormal, but colorFor receives isNormal first
     * and isDeleted second.
     */
    fun colorForState(isDeleted: Int?, isNormal: Int?): Int = colorFor(isNormal, isDeleted)

    fun onReplyClick(isDeleted: Int?, isNormal: Int?, id: String?, headimg: String?, content: String?,
                     name: String?, isRead: Int?, index: Int?) =
        showReplyDialog(isDeleted, isNormal, id, headimg, content, name, isRead, index)
}
