/*
 * Backs a paged list screen with an edit mode, select-all and item deletion. getRequestBlock
 * supplies each page request, keyed by recruitId and repository.page with a fixed page size of 20.
 * Every deletion path writes deleteType before deletedIndex, so whoever reacts to deletedIndex can
 * read which path fired: "1" for a local mark, "2" for a batch delete and "3" for a confirmed
 * single delete.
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
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class RtTuckVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var parentLayout: LinearLayout? = null
    /**
     * Always assigned last in each deletion path, so deleteType already holds the matching code
     * when this value changes.
     */
    val deletedIndex = MutableLiveData<Int>()
    val editMode = MutableLiveData<Boolean>(false)
    val allSelected = MutableLiveData<Boolean>(false)
    val deleteEnabled = MutableLiveData<Boolean>(false)
    var deleteType: String? = null

    var recruitId: String? = null
        set(value) {
            field = value
            // 通知数据绑定刷新
            notifyPropertyChanged2(BR.content)
        }

    /**
     * 是否全选
     */
    var isSelectAll = false

    override fun getRequestBlock(): (suspend () -> IResp<*>) = {
        ApiClient.service.getRecruitCollect(recruitId, 20, repository.page)
    }

    /**
     * 删除
     */
    fun toAllDelete(ids: String?) {
        viewModelScope.launch {
            val loadData: Resp<Any> = repository.requestWithDialog {
                ApiClient.service.batchesRecruitDel(ids, "3")
            }
            // Only a successful response posts the refresh event and updates the index, and a
            // failed request leaves all state unchanged.
            if (loadData.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                deleteType = "2"
                // A batch delete reports index 0 rather than a real position, and deleteType "2"
                // marks it as the batch case.
                deletedIndex.value = 0
            }
        }
    }

    /**
     * 全选
     */
    fun toggleSelectAll() {
        // Set to true on every call, whether the toggle turns selection on or off.
        isSelectAll = true
        // The initial false keeps the !! from throwing. deleteEnabled copies the new value, so
        // going from false to true enables delete and going back disables it.
        allSelected.value = allSelected.value!!.not()
        deleteEnabled.value = allSelected.value!!
    }

    /**
     * 关闭
     */
    fun closeActivity() {
        // The cast throws if the repository context is null or is not an Activity.
        val activity = repository.context as Activity
        activity.finish()
    }

    /**
     * 取消收藏
     */
    fun toDelete(id: String?, index: Int?) {
        // Both repository.context and parentLayout must be set before this call, or the !! throws
        // before the popup appears.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要取消收藏么",
            "确定",
            parentLayout!!,
            object : ConfirmCallback {
                override fun onRestuse(bundle: String) {
                    // The delete request is sent only from the confirm callback of the popup.
                    viewModelScope.launch {
                        val loadData: Resp<Any> = repository.requestWithDialog {
                            ApiClient.service.batchesRecruitDel(id,"3")
                        }
                        if (loadData.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            deleteType = "3"
                            // index may be null and is passed through unchanged.
                            deletedIndex.value = index
                        }
                    }
                }
            })
    }

    /**
     * toggle edit mode
     */
    fun toggleEditMode() {
        editMode.value = !editMode.value!!
    }

    /**
     * 根据索引标记为删除
     */
    fun markDeleted(index: Int?) {
        // Sends no network request and only reports the index with code "1".
        deleteType = "1"
        deletedIndex.value = index
    }


}
