package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.IResp

/**
 * 回答我的: answers to the user's questions (QAnswerActivity), searchable by title.
 */
class ForumAnswerVModel(application: Application) : ForumMessageListVModel(application) {
    override val msgType = "5"

    var forumId: String?
        get() = keyword
        set(value) {
            keyword = value
        }
    val isChecked: MutableLiveData<Boolean> get() = manageMode
    val isAllSelected: MutableLiveData<Boolean> get() = allChosen
    val isEnableShort: MutableLiveData<Boolean> get() = anyChosen

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.replyToMyForum(keyword, 20, repository.page)
    }

    fun onBackClick() {
        (repository.context as Activity).finish()
    }

    fun onManageClick() = toggleManageMode()

    fun onSelectAllClick() = toggleSelectAll()

    fun confirmMarkRead(id: String?, isRead: Int?, index: Int?) = confirmToggleRead(id, isRead, index)

    /** Replies to the answer (the row's comment button). */
    fun openDetail(isNormal: Int?, forumId: String?, id: String?, isRead: Int?, index: Int?, headimg: String?,
                   content: String?, name: String?) =
        showReplyDialog(0, isNormal, id, headimg, content, name, isRead, index)
}
