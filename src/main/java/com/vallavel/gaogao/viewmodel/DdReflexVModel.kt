/*
 * Backs a reply list for one demand and the delete, expand and select actions on it.
 * getRequestBlock supplies the paged fetch from demandId and the repository page. Each delete
 * posts to the API, and only on success does it send a refresh event over RxBus, set status and
 * then post a position to positionLive. Because status is set before positionLive, an observer of
 * positionLive sees the matching status code. The toggles flip boolean LiveData in place.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class DdReflexVModel(application: Application) : BRViewModel<BRRepository>(application) {
    //删除弹框所在布局
    var layout: LinearLayout? = null
    //最近一次操作的类型
    var status: String? = null
    //需要刷新的位置
    val positionLive: MutableLiveData<Int> = MutableLiveData()
    //展开状态
    val expandedLive: MutableLiveData<Boolean> = MutableLiveData(false)
    //选中状态
    val selectedLive: MutableLiveData<Boolean> = MutableLiveData(false)
    //隐藏状态 跟随选中状态
    val hiddenLive: MutableLiveData<Boolean> = MutableLiveData(false)
    //是否点过回复
    var replied = false

    /**
     * A null status or any value other than 0 and 1 falls to the else label, so every input gets
     * some text.
     */
    fun statusText(status: Int?)
        = when (status) {
            0 -> "待解决"
            1 -> "已解决"
        //其他状态
        else -> "开源项目"
    }

    /**
     * This uses the same mapping as statusText, so null and unknown values share the else colour.
     */
    fun statusColor(status: Int?)
            =when (status) {
        0 -> Color.parseColor("#FFAF18")
        1 -> Color.parseColor("#46D169")
        //其他状态
        else -> Color.parseColor("#2A63F3")
    }

    //删除All
    fun deleteAll(id: String?)
    {
        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before it returns.
        viewModelScope.launch {
            val resp = repository.requestWithDialog{
                ApiClient.service.demandDatchesDel(id,"7")
            }
            // A failed response changes nothing: status, positionLive and the RxBus event are all
            // skipped.
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
               status = "5"
                // After deleting everything, status 5 is paired with position 0 instead of an item
                // index.
                positionLive.value = 0
            }
        }
    }

    //确认后删除单条
    fun deleteItem(id: String?,index:Int?) {
        // The !! calls throw unless the repository has a context and layout was assigned before
        // this call. The request runs only after the popup is confirmed.
        DeleteTipsPopup.show(repository.getContext()!!, "确定要删除该信息", "确定", layout!!, object : ConfirmCallback {
            override fun onRestuse(reason: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog{
                        ApiClient.service.demandDatchesDel(id,"7")
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                        status = "2"
                        // A null index is posted unchanged to positionLive.
                        positionLive.value = index
                    }
                 }
            }
        })
    }

    //切换展开
    fun toggleExpanded() {
        // expandedLive starts as false, so the !! throws only if null was posted to it elsewhere.
        expandedLive.value = !expandedLive.value!!
    }

    /**
     * This sets status 4 and a position without any network request.
     */
    fun setCurrentIndex(index: Int?) {
        status = "4"
        positionLive.value = index
    }

    //选中 或清除选中
    fun toggleSelected() {
        replied = true
        // selectedLive is read back after being flipped, so hiddenLive receives the new selection
        // value. replied stays true once set.
        selectedLive.value = !selectedLive.value!!
        hiddenLive.value = selectedLive.value!!
    }

    //关闭当前页面
    fun finishActivity() {
        (repository.getContext() as Activity).finish()
    }

    //请求参数
    var demandId: String? = null
        set(value) {
            field = value
            // Every assignment of demandId, even to the same value, raises a change for BR.userId.
            notifyPropertyChanged2(BR.userId)
        }


    /**
     * The lambda reads demandId when it runs, not when it is built, so a later assignment applies
     * to the next fetch.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return {
            ApiClient.service.getReplyDemand(demandId,20,repository.getPage())
        }
    }
}
