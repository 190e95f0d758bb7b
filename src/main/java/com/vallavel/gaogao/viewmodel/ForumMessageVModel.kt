package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.IResp

/**
 * 我的关注 · 动态: follow-up messages of the questions the user follows (first tab of
 * QRegardActivity).
 */
class ForumMessageVModel(application: Application) : ForumMessageListVModel(application) {
    override val msgType = "8"

    var forumId: String?
        get() = keyword
        set(value) {
            keyword = value
        }
    val loading: MutableLiveData<Boolean> get() = manageMode
    val selectAll: MutableLiveData<Boolean> get() = allChosen
    val selectAllChecked: MutableLiveData<Boolean> get() = anyChosen

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getForumFollowUpMessage(keyword, 20, repository.page)
    }

    fun confirmCheckBox(index: Int?) = selectIndex(index)

    fun toggleRead(id: String?, isRead: Int?, index: Int?) = confirmToggleRead(id, isRead, index)

    fun readMessage(id: String?, index: Int?) = markAsRead(id, index)

    fun toggleSelect(index: Int?) = selectIndex(index)
}
