package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.news.NewsCommentActivity
import com.vallavel.gaogao.activity.news.NewsLearHistorActivity
import com.vallavel.gaogao.activity.news.NewsLikeActivity
import com.vallavel.gaogao.activity.news.NewsPraiseActivity
import com.vallavel.gaogao.activity.news.NewsPressActivity
import com.vallavel.gaogao.activity.news.NewsPublishActivity
import com.vallavel.gaogao.activity.news.NewsReflexActivity
import com.vallavel.gaogao.activity.news.NewsReplyActivity
import com.vallavel.gaogao.activity.news.NewsTuckActivity
import com.vallavel.gaogao.model.TotalMarkNum
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

/**
 * "My news" page: the unread counts of the news module and the entries to its own lists.
 */
class MineNewsViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val markData = MutableLiveData<TotalMarkNum>()

    fun loadNumber() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getPressMarkNum() }
            if (resp.ok()) {
                markData.value = resp.data
            }
        }
    }

    fun loadNumberTo() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getPressMarkNum() }
            if (resp.ok()) {
                markData.value = resp.data
            }
        }
    }

    // marks the given message type as read, then reloads the counts
    fun setClickRead(type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadPressChange(null, type, "1") }
            if (resp.ok()) {
                loadNumberTo()
            }
        }
    }

    fun onBackClick() {
        (repository.context as Activity).finish()
    }

    //评论我的
    fun onNoteClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsCommentActivity::class.java)
    }

    //回复我的
    fun onPraiseClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsReplyActivity::class.java)
    }

    //点赞我的
    fun onLikeClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsLikeActivity::class.java)
    }

    //我的收藏
    fun onFavoriteClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsTuckActivity::class.java)
    }

    //我的发布
    fun onEditClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsPublishActivity::class.java)
    }

    //浏览历史
    fun onMenuClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsLearHistorActivity::class.java)
    }

    //我赞的
    fun onShareClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsPraiseActivity::class.java)
    }

    //我评论的
    fun onReportClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsPressActivity::class.java)
    }

    //我回复的
    fun onDeleteClick() {
        IntentNavigator.startActivityWithAnim(repository.context, NewsReflexActivity::class.java)
    }
}
