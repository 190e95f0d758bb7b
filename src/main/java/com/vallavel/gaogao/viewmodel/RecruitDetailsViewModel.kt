/*
 * ViewModel for a recruit detail screen that loads one recruit by `id`, publishes its fields as
 * LiveData, and sends collect, praise, transmit and share-link requests through the repository.
 * `loadDetail` seeds the state and count values that `toggleCollect` and `toZan` later flip and
 * adjust locally, so it should run first. Every request uses `id`, so it must be set beforehand.
 * Counts are kept as strings and change locally only when they parse as integers. Navigation casts
 * `repository.context` to an Activity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.recruit.UpNotesActivity
import com.vallavel.gaogao.model.ReDetailBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class RecruitDetailsViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {
    /**
     * Only `loadDetail` reads this flag, to decide whether a failed load shows a toast.
     */
    var isShowError = false
    var id: String? = ""
    /**
     * Only checked for null, in `returnToMain`.
     */
    var token: String? = null
    /**
     * Both `cover` and `title` are filled by `loadDetail` and are not read elsewhere in this
     * class.
     */
    var cover: String? = null
    var shareText: String? = ""
    var title: String? = ""
    //详情
    val detail = MutableLiveData<ReDetailBean.DetailBean>()
    //加载
    val loading = MutableLiveData(false)
    //收藏数
    val collectNum = MutableLiveData<String>()
    //是否收藏
    val collectState = MutableLiveData<Int>()
    //是否点赞
    val zanState = MutableLiveData<Int>()
    //点赞数量
    val praiseNum = MutableLiveData<String>()
    //转发数量
    val transmitNum = MutableLiveData<String>()
    private val videoTypes = ArrayList<VideoTypeBean>()
    val shareBean = MutableLiveData<ShareUrBean>()
    //是否转发过
    val transmitState = MutableLiveData(0)

    /**
     * 获取分享url
     */
    fun loadShareUrl() {
        viewModelScope.launch {
            val res = repository.requestWithDialog {
                // Requests the share link for the "recruit" kind with the current id; the third
                // argument is passed as null.
                ApiClient.service.getShareUrl("recruit", id, null)
            }
            if (res.ok()) {
                shareBean.value = res.data
            }
        }
    }

    /**
     * 转发动态
     */
    fun transmit() {
        viewModelScope.launch {
            val res = repository.request{
                ApiClient.service.recruitTransmit(id)
            }
            if (res.ok()) {
                // Only the transmitted flag changes; `transmitNum` keeps its loaded value.
                transmitState.value = 1
            }
        }
    }

    /**
     * 返回首页
     */
    fun returnToMain() {
        // `repository.context` must be an Activity, or this cast throws a ClassCastException.
        val activity = repository.context as Activity
        if (token != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        // Finishes the screen whether or not MainActivity was started.
        activity.finish()
    }

    /**
     * 收藏
     */
    fun toggleCollect() {
        // The status sent is the opposite of the current state: 1 sends "0" to uncollect, and 0 or
        // null sends "1".
        var status = "1"
        if (collectState.value == 1) {
            status = "0"
        }
        viewModelScope.launch {
            val res = repository.requestWithDialog {
                ApiClient.service.recruitCollect(id, status)
            }
            if (res.ok(true)) {
                // The state is read again after the response, so the count direction follows the
                // state at that moment. For example, state 1 with count "5" becomes state 0 with
                // count "4".
                if (collectState.value == 1) {
                    collectState.value = 0
                    try {
                        // A null or non-numeric count throws here and is caught, so the state
                        // still flips but the count stays as it was.
                        val num = collectNum.value!!.toInt()
                        collectNum.value = "${num - 1}"
                    } catch (e: Exception) {
                        // 数量无法解析时忽略
                    }
                } else {
                    collectState.value = 1
                    try {
                        val num = collectNum.value!!.toInt()
                        collectNum.value = "${num + 1}"
                    } catch (e: Exception) {
                        // 数量无法解析时忽略
                    }
                }
                // Posted only after a successful response, so subscribers to this tag can refresh.
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * 打开笔记
     */
    fun openUpNotes() {
        IntentNavigator.startActivityWithBundle(
            repository.context,
            UpNotesActivity::class.java,
            BundleBuilder().addString("id", id).bundle
        )
    }

    /**
     * 点赞
     */
    fun toZan() {
        viewModelScope.launch {
            val res = repository.requestWithDialog {
                // The same call is used to praise and to unpraise, with no status sent; only the
                // local state decides which way the count moves.
                ApiClient.service.recruitTags(id)
            }
            if (res.ok(true)) {
                // For example, state 0 with count "12" becomes state 1 with count "13".
                if (zanState.value == 1) {
                    zanState.value = 0
                    try {
                        val num = praiseNum.value!!.toInt()
                        praiseNum.value = "${num - 1}"
                    } catch (e: Exception) {
                        // 数量无法解析时忽略
                    }
                } else {
                    zanState.value = 1
                    try {
                        val num = praiseNum.value!!.toInt()
                        praiseNum.value = "${num + 1}"
                    } catch (e: Exception) {
                        // 数量无法解析时忽略
                    }
                }
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * 获取详情
     */
    fun loadDetail() {
        viewModelScope.launch {
            val res = repository.requestWithDialog {
                ApiClient.service.getRecruitDetail(id)
            }
            if (res.ok()) {
                val data = res.data
                // Each field is copied into its own LiveData so the toggles can update them
                // separately. If `data` is null, every value becomes null.
                detail.value = data?.detail
                //点赞
                zanState.value = data?.detail?.is_praise
                //点赞数
                praiseNum.value = data?.detail?.praise_num
                //收藏
                collectState.value = data?.detail?.is_collect
                //收藏数
                collectNum.value = data?.detail?.collect_num
                //转发数
                transmitNum.value = data?.detail?.transmit_num
                //标题
                title = data?.detail?.title
                //封面
                cover = data?.detail?.cover
            } else {
                // Failures are shown only when `isShowError` is true; otherwise they are silent.
                if (isShowError) showToast(res.msg)
            }
        }
    }
}
