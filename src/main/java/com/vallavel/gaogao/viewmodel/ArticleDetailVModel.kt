/*
 * Holds the state of an article detail screen in LiveData and drives it through network calls.
 * loadArticleInfo fetches the detail for articleId using the current viewModeLive value, then
 * publishes the detail, user level and follow switch. toggleViewMode flips the mode between 2 and
 * 3 and reloads. toggleFollow calls the switch endpoint and, on success, inverts followSwitchLive
 * locally, shows a centered custom toast and broadcasts the new state on RxBus. articleId must be
 * set before any request is launched, because it is passed straight to the API.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.model.ArticalDetailBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class ArticleDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Passed as-is to both API calls, and no null check is made here before they are launched.
     */
    var articleId: String? = null
    var sourceId: String? = null

    val userLevelLive = MutableLiveData<Int>()   // 阅读等级
    val detailLive = MutableLiveData<ArticalDetailBean.DetailBean>()
    val followSwitchLive = MutableLiveData<Int>()      // 订阅开关 1=开 0=关
    /**
     * Starts at 2, so the first loadArticleInfo sends "2". On the next toggle, any value other
     * than 2, including null, switches to 2.
     */
    val viewModeLive = MutableLiveData<Int>(2)

    fun toggleViewMode() {
        if (viewModeLive.value == 2){
            viewModeLive.value = 3
        }else{
            viewModeLive.value = 2
        }

        loadArticleInfo()
    }

    /**
     * 取消订阅 Toast，居中显示。
     */
    fun showCancelToast(message: String) {
        val context = repository.context
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        val layout = LayoutInflater.from(context).inflate(R.layout.toast_center, null)
        val text = layout.findViewById<TextView>(R.id.toast_text)
        text.text = message
        toast?.cancel()
        val customToast = Toast(context)
        customToast.setGravity(Gravity.CENTER, 0, 0)
        customToast.duration = Toast.LENGTH_SHORT
        customToast.view = layout
        customToast.show()
    }

    /**
     * 订阅成功 Toast，居中显示。
     */
    fun showFollowToast(message: String) {
        val context = repository.context
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        val layout = LayoutInflater.from(context).inflate(R.layout.toast_follow, null)
        val text = layout.findViewById<TextView>(R.id.toast_text)
        text.text = message
        toast?.cancel()
        val customToast = Toast(context)
        customToast.setGravity(Gravity.CENTER, 0, 0)
        customToast.duration = Toast.LENGTH_SHORT
        customToast.view = layout
        customToast.show()
    }

    fun toggleFollow() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.switchSet(articleId, "3")
            }
            if (resp.ok()) {
                // The new state comes from the current LiveData value, not from the response. A
                // value of 1 becomes 0, while 0 or null (nothing loaded yet) becomes 1.
                if (followSwitchLive.value != 1) {
                    followSwitchLive.value = 1
                    showFollowToast("订阅成功!")
                    // Subscribers to the "ARTC_CHANGE_OPTA" tag receive "1" after subscribing and
                    // "0" after unsubscribing.
                    RxBus.get().post("ARTC_CHANGE_OPTA", "1")
                } else {
                    followSwitchLive.value = 0
                    showCancelToast( "取消订阅")
                    RxBus.get().post("ARTC_CHANGE_OPTA", "0")
                }
            }
        }
    }

    fun loadArticleInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.getArticleDetail2(
                    articleId,
                    viewModeLive.value.toString()
                )
            }

            // On failure all three LiveData keep their previous values. On success, a null data or
            // detail pushes null into each of them.
            if (resp.ok()) {
                detailLive.value = resp.data?.detail
                userLevelLive.value = resp.data?.detail?.user_level
                followSwitchLive.value = resp.data?.detail?.follow_switch
            }
        }
    }

}
