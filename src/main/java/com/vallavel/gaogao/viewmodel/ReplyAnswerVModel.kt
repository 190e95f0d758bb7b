/*
 * Adapts the inherited forum message list to replies in the answers tab. It sets msgType to "7"
 * and requests getReplyComment with "2", keyword and pages of 20. Its properties alias inherited
 * keyword and LiveData.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.IResp

/**
 * 回复我的 · 回答: replies to the user's comments under answers (second tab of QReplyActivity).
 */
class ReplyAnswerVModel(application: Application) : ForumMessageListVModel(application) {
    override val msgType = "7"

    var targetId: String?
        get() = keyword
        set(value) {
            keyword = value
        }
    val sendingFlag: MutableLiveData<Boolean> get() = manageMode
    val readFlag: MutableLiveData<Boolean> get() = allChosen
    val allReadFlag: MutableLiveData<Boolean> get() = anyChosen

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getReplyComment("2", keyword, 20, repository.page)
    }
}
