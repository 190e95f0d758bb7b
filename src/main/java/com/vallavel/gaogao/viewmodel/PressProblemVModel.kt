/*
 * Adapts the inherited forum message list to comments on the user's questions. It sets msgType to
 * "3" and loads pages of 20 via commentOnMyForum with the inherited keyword. It also renames
 * inherited state and actions, each member a one-line delegation.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.IResp

/**
 * 评论我的 · 问题: comments on the user's questions (first tab of QCommentMyActivity).
 */
class PressProblemVModel(application: Application) : ForumMessageListVModel(application) {
    override val msgType = "3"

    /**
     * Reads and writes keyword directly, so setting it changes the filter of the next page
     * request.
     */
    var searchContent: String?
        get() = keyword
        set(value) {
            keyword = value
        }
    /**
     * These getters return the inherited LiveData objects themselves, not copies.
     */
    val visible: MutableLiveData<Boolean> get() = manageMode
    val chosen: MutableLiveData<Boolean> get() = allChosen
    val applyOn: MutableLiveData<Boolean> get() = anyChosen

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.commentOnMyForum(keyword, 20, repository.page)
    }

    fun onViewClick() = toggleSelectAll()

    fun updatePosition(index: Int?) = selectIndex(index)

    fun markClickRead(id: String?, index: Int?) = markAsRead(id, index)

    fun confirmUnread(id: String?, isRead: Int?, index: Int?) = confirmToggleRead(id, isRead, index)

    fun onStatusClick(isDeleted: Int?, isNormal: Int?, id: String?, headimg: String?, content: String?,
                      name: String?, isRead: Int?, index: Int?) =
        showReplyDialog(isDeleted, isNormal, id, headimg, content, name, isRead, index)
}
