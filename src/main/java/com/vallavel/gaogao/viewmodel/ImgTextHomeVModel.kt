package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ImgPraiseActivity
import com.vallavel.gaogao.activity.ImgReplyActivity
import com.vallavel.gaogao.activity.ImgText.BuyImgActivity
import com.vallavel.gaogao.activity.ImgText.ImgCommentActivity
import com.vallavel.gaogao.activity.ImgText.ImgMyPublishActivity
import com.vallavel.gaogao.activity.ImgText.ImgMyReflexActivity
import com.vallavel.gaogao.activity.ImgText.ImgMyTuckActivity
import com.vallavel.gaogao.activity.ImgText.ImgPressActivity
import com.vallavel.gaogao.activity.ImgText.MyImgCatchActivity
import com.vallavel.gaogao.activity.ImgText.MyImgLearHistorActivity
import com.vallavel.gaogao.activity.LikeImgMeActivity
import com.vallavel.gaogao.activity.SearchImgActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

/**
 * 图文首页（推荐/分类两页）与“我的图文”共用
 */
class ImgTextHomeVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val user = MutableLiveData(User.get())
    val message = MutableLiveData<String?>() // 登录 token，空则显示默认头像
    val unread = MutableLiveData(false) // 分类页选中
    val loading = MutableLiveData(true) // 推荐页选中
    val markNumber = MutableLiveData<MarkNuBean>()
    var category: String? = "0" // 推荐页是否已滚出首屏，"1" 显示搜索

    fun openSearch() {
        IntentNavigator.startActivityWithAnim(repository.context, SearchImgActivity::class.java)
    }

    fun loadMarkNumber() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getImgMarkNum() }
            if (resp.ok()) {
                markNumber.value = resp.data
            }
        }
    }

    // marks the given message type as read, then reloads the counts
    fun setClickRead(type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadImgChange(null, type, "1") }
            if (resp.ok()) {
                loadMarkNumber()
            }
        }
    }

    fun finishPage() {
        (repository.context as Activity).finish()
    }

    //评论我的
    fun openComment() {
        IntentNavigator.startActivityWithAnim(repository.context, ImgCommentActivity::class.java)
    }

    //回复我的
    fun openReply() {
        IntentNavigator.startActivityWithAnim(repository.context, ImgReplyActivity::class.java)
    }

    //点赞我的
    fun openLikeMe() {
        IntentNavigator.startActivityWithAnim(repository.context, LikeImgMeActivity::class.java)
    }

    //追更消息
    fun openCatch() {
        IntentNavigator.startActivityWithAnim(repository.context, MyImgCatchActivity::class.java)
    }

    //我的评论
    fun openPress() {
        IntentNavigator.startActivityWithAnim(repository.context, ImgPressActivity::class.java)
    }

    //我的回复
    fun openReflex() {
        IntentNavigator.startActivityWithAnim(repository.context, ImgMyReflexActivity::class.java)
    }

    //我的点赞
    fun openPraise() {
        IntentNavigator.startActivityWithAnim(repository.context, ImgPraiseActivity::class.java)
    }

    //我的收藏
    fun openTuck() {
        IntentNavigator.startActivityWithAnim(repository.context, ImgMyTuckActivity::class.java)
    }

    //浏览历史
    fun openLearnHistory() {
        IntentNavigator.startActivityWithAnim(repository.context, MyImgLearHistorActivity::class.java)
    }

    //已购图文
    fun openBuyImg() {
        IntentNavigator.startActivityWithAnim(repository.context, BuyImgActivity::class.java)
    }

    //我的发布
    fun openPublish() {
        IntentNavigator.startActivityWithAnim(repository.context, ImgMyPublishActivity::class.java)
    }
}
