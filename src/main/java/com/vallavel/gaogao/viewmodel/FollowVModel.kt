package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.IResp

/**
 * Follow-up messages of the questions the user follows, for QFollowAdapter's rows
 * (item_q_follow).
 */
class FollowVModel(application: Application) : ForumMessageListVModel(application) {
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

    fun onChooseClick(index: Int?) = selectIndex(index)

    fun onIndexChanged(index: Int?) = selectIndex(index)

    fun onMarkReadClick(id: String?, isRead: Int?, index: Int?) = confirmToggleRead(id, isRead, index)

    fun onReadClick(id: String?, index: Int?) = markAsRead(id, index)

    fun setClickRead(id: String?, index: Int?) = markAsRead(id, index)
}
