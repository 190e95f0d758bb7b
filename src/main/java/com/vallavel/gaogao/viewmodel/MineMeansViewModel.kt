/*
 * Most methods here only open one activity each with an animated transition, using
 * repository.context. markNum holds counts fetched by getDatumMarkNum. loadNumber and loadNumberTo
 * fetch the same counts and differ only in calling requestWithDialog versus request. setClickRead
 * reports one type as read and, on success, refetches through loadNumberTo, so observers of
 * markNum get the new numbers. openLikeMe opens its page and then triggers that read-marking when
 * the loaded praise count is positive.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.LikeMeMeansActivity
import com.vallavel.gaogao.activity.MeansBuyImgActivity
import com.vallavel.gaogao.activity.MeansCommentActivity
import com.vallavel.gaogao.activity.MeansPraiseActivity
import com.vallavel.gaogao.activity.MeansPressActivity
import com.vallavel.gaogao.activity.MeansReplyActivity
import com.vallavel.gaogao.activity.MyMeansCatchActivity
import com.vallavel.gaogao.activity.MyMeansLearHistorActivity
import com.vallavel.gaogao.activity.MyMeansPublishActivity
import com.vallavel.gaogao.activity.MyMeansReflexActivity
import com.vallavel.gaogao.activity.MyMeansTuckActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class MineMeansViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * This stays null until a count request succeeds. It is also set to null if a successful
     * response carries no data.
     */
    val markNum = MutableLiveData<MarkNuBean?>()

    fun openCatch() {
        IntentNavigator.startActivityWithAnim(repository.context, MyMeansCatchActivity::class.java)
    }

    //赞
    fun openPraise() {
        IntentNavigator.startActivityWithAnim(repository.context, MeansPraiseActivity::class.java)
    }

    //捏的
    fun openPress() {
        IntentNavigator.startActivityWithAnim(repository.context, MeansPressActivity::class.java)
    }

    //我的发布
    fun openPublish() {
        IntentNavigator.startActivityWithAnim(repository.context, MyMeansPublishActivity::class.java)
    }

    //学的反思
    fun openReflex() {
        IntentNavigator.startActivityWithAnim(repository.context, MyMeansReflexActivity::class.java)
    }

    //学的珍藏
    fun openTuck() {
        IntentNavigator.startActivityWithAnim(repository.context, MyMeansTuckActivity::class.java)
    }

    //评论我的
    fun openComment() {
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MeansCommentActivity::class.java
        )
    }

    //回复我的
    fun openReply() {
        IntentNavigator.startActivityWithAnim(repository.context, MeansReplyActivity::class.java)
    }

    fun loadNumber() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog({
                ApiClient.service.getDatumMarkNum()
            })
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    fun loadNumberTo() {
        viewModelScope.launch {
            val resp = repository.request({
                ApiClient.service.getDatumMarkNum()
            })
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }


    // marks the given message type as read, then reloads the counts
    fun setClickRead(type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog({
                // Only type varies between callers. openLikeMe passes "4" for the praise count.
                ApiClient.service.unreadMeansChange(null, type, "1")
            })
            if (resp.ok()) {
                // The refresh goes through loadNumberTo, using request, rather than loadNumber,
                // which uses requestWithDialog.
                loadNumberTo()
            }
        }
    }

    fun openBuyImg() {
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MeansBuyImgActivity::class.java
        )
    }

    /**
     * This needs repository.context to be an Activity, otherwise the cast throws
     * ClassCastException.
     */
    fun finishPage() {
        (repository.context as Activity).finish()
    }

    //学习的历史
    fun openLearnHistory() {
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MyMeansLearHistorActivity::class.java
        )
    }

    //点赞我的
    fun openLikeMe() {
        // Navigation happens before the count check, so the page opens whatever the count is.
        IntentNavigator.startActivityWithAnim(
            repository.context,
            LikeMeMeansActivity::class.java
        )

        // If the counts have not loaded yet, opening this page marks nothing as read.
        if (markNum.value != null) {
        val praiseNum = markNum.value?.datum_praise_num
            // For example, a datum_praise_num of 3 calls setClickRead("4"), while 0 sends nothing
            // and leaves the counts as they are.
            if (praiseNum!! > 0) {
                setClickRead("4")
            }
        }


    }


}
