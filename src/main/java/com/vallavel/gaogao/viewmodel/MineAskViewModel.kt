package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ask.QAnswerActivity
import com.vallavel.gaogao.activity.ask.QCommentMyActivity
import com.vallavel.gaogao.activity.ask.QDiscussActivity
import com.vallavel.gaogao.activity.ask.QMyAnswerActivity
import com.vallavel.gaogao.activity.ask.QPoseActivity
import com.vallavel.gaogao.activity.ask.QPraiseActivity
import com.vallavel.gaogao.activity.ask.QReflexsActivity
import com.vallavel.gaogao.activity.ask.QRegardActivity
import com.vallavel.gaogao.activity.ask.QReplyActivity
import com.vallavel.gaogao.activity.ask.QScanActivity
import com.vallavel.gaogao.activity.ask.QZanActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

/**
 * "My Q&A": the forum's unread counts (answers, comments, replies, follow-ups, likes) and the
 * entries to each of the user's forum lists.
 */
class MineAskViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val markNum = MutableLiveData<MarkNuBean?>()

    fun loadNumber() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getForumMarkNum() }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    fun loadNumberTo() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getForumMarkNum() }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    // marks the given message type as read, then reloads the counts
    fun setClickRead(type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadForumChange(null, type, "1") }
            if (resp.ok()) {
                loadNumberTo()
            }
        }
    }

    fun onBackClick() {
        (repository.context as Activity).finish()
    }

    //回答我的
    fun onAnswerClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QAnswerActivity::class.java)
    }

    //评论我的
    fun onCommentClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QCommentMyActivity::class.java)
    }

    //回复我的
    fun onReplyClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QReplyActivity::class.java)
    }

    //赞我的
    fun onPraiseClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QPraiseActivity::class.java)
    }

    //我的提问
    fun onPoseClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QPoseActivity::class.java)
    }

    //我的回答
    fun onMyAnswerClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QMyAnswerActivity::class.java)
    }

    //我的评论
    fun onDiscussClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QDiscussActivity::class.java)
    }

    //我的回复
    fun onReflexsClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QReflexsActivity::class.java)
    }

    //我赞过的
    fun onZanClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QZanActivity::class.java)
    }

    //我的关注
    fun onRegardClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QRegardActivity::class.java)
    }

    //浏览记录
    fun onScanClick() {
        IntentNavigator.startActivityWithAnim(repository.context, QScanActivity::class.java)
    }
}
