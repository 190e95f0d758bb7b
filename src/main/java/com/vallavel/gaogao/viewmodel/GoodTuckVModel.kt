/*
 * View model for a paged list of collected goods that tracks edit mode, select-all and
 * delete-enabled flags in LiveData and removes collected items through the service. After a
 * successful delete it posts "VIDEO_REFRESH_NUMBER" on RxBus, sets state, then publishes to
 * countLive. Observers should read state together with countLive to know what the number means.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.Resp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class GoodTuckVModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * Page size is fixed at 20, and the page number is read from the repository on each call.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)? = { ApiClient.getService().getGoodsCollectList(20, repository.page) }


    val countLive = MutableLiveData<Int>()
    val editModeLive = MutableLiveData<Boolean>(false)
    val selectAllLive = MutableLiveData<Boolean>(false)

    val deleteEnabledLive = MutableLiveData<Boolean>(false)

    var editing = false

    var container: LinearLayout? = null

    /** "1" 正常 "2"全部删除 "3" 数量减一 */
    var state: String? = null;

    /** 切换编辑模式 */
    fun toggleEditMode() {
        // Relies on the initial false value, since the double-bang throws if the value is null.
        editModeLive.value = !editModeLive.value!!
    }

    /** 全选 / 取消全选 */
    fun toggleSelectAll() {
        // Set to true on every select-all toggle and never reset in this class.
        editing = true
        selectAllLive.value = !selectAllLive.value!!
        // Delete is enabled exactly when everything is selected.
        deleteEnabledLive.value = selectAllLive.value!!
    }


    /** 全部删除 */
    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            var result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().mallBatchesDel(id, "1")
            }
            if (result.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // State "2" with a count of 0 marks that every item was removed.
                state = "2"
                countLive.value = 0
            }
        }
    }

    /** 关闭页面 */
    fun closePage() {
        (repository.context as Activity).finish()
    }

    fun toDelete(id: String?, index: Int?) {
        // The container must be assigned first. The request runs only after the popup confirms.
        DeleteTipsPopup.show(repository.context!!, "确定要取消收藏么", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(resuce: String?) {
                viewModelScope.launch {
                    var result: Resp<Any> = repository.requestWithDialog {
                        ApiClient.getService().mallBatchesDel(id, "1")
                    }
                    if (result.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        state = "3"
                        // Here countLive carries the removed item's index rather than a total, so
                        // observers must branch on state "3".
                        countLive.value = index
                    }
                }
            }

        })


    }

    fun updateCount(count: Int?) {
        // State "1" marks the value as an ordinary count.
        state = "1";
        countLive.value = count
    }
}
