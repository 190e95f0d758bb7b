package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.BuyVideoActivity
import com.vallavel.gaogao.activity.LikeMeActivity
import com.vallavel.gaogao.activity.MyCatchActivity
import com.vallavel.gaogao.activity.MyLearHistorActivity
import com.vallavel.gaogao.activity.MyPublishActivity
import com.vallavel.gaogao.activity.MyReflexActivity
import com.vallavel.gaogao.activity.MyTuckActivity
import com.vallavel.gaogao.activity.VCommentActivity
import com.vallavel.gaogao.activity.VPraiseActivity
import com.vallavel.gaogao.activity.VPressActivity
import com.vallavel.gaogao.activity.VReplyActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

/**
 * 我的视频：各列表的入口和未读数
 */
class MineVideoViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val markNum = MutableLiveData<MarkNuBean>()

    //追更
    fun openCatch() {
        IntentNavigator.startActivityWithAnim(repository.context, MyCatchActivity::class.java)
    }

    //我赞过的
    fun openPraise() {
        IntentNavigator.startActivityWithAnim(repository.context, VPraiseActivity::class.java)
    }

    //我的评论
    fun openPress() {
        IntentNavigator.startActivityWithAnim(repository.context, VPressActivity::class.java)
    }

    //我的发布
    fun openPublish() {
        IntentNavigator.startActivityWithAnim(repository.context, MyPublishActivity::class.java)
    }

    //我的回复
    fun openReflex() {
        IntentNavigator.startActivityWithAnim(repository.context, MyReflexActivity::class.java)
    }

    //我的收藏
    fun openTuck() {
        IntentNavigator.startActivityWithAnim(repository.context, MyTuckActivity::class.java)
    }

    //评论我的
    fun openComment() {
        IntentNavigator.startActivityWithAnim(repository.context, VCommentActivity::class.java)
    }

    //回复我的
    fun openReply() {
        IntentNavigator.startActivityWithAnim(repository.context, VReplyActivity::class.java)
    }

    //已购视频
    fun openBuyVideo() {
        IntentNavigator.startActivityWithAnim(repository.context, BuyVideoActivity::class.java)
    }

    //学习记录
    fun openLearnHistory() {
        IntentNavigator.startActivityWithAnim(repository.context, MyLearHistorActivity::class.java)
    }

    //赞了我的
    fun openLikeMe() {
        IntentNavigator.startActivityWithAnim(repository.context, LikeMeActivity::class.java)
    }

    fun finishPage() {
        (repository.context as Activity).finish()
    }

    fun fetchNumber() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getMarkNum() }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    fun fetchNumberTo() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getMarkNum() }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    // marks the given message type as read, then reloads the counts
    fun setClickRead(type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadChange(null, type, "1") }
            if (resp.ok()) {
                fetchNumberTo()
            }
        }
    }
}
