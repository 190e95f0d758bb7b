/*
 * Lists the current user's liked images page by page and removes likes, either in batch or one at
 * a time after a confirm popup. Both delete paths call the same delete endpoint; on success they
 * post VIDEO_REFRESH_NUMBER on RxBus and then report the change through actionType and
 * deletedIndex. actionType is always assigned before deletedIndex, so a deletedIndex observer can
 * read the matching action. container must be set before toDelete runs.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class LikePraiseImgPinVModel(application: Application) : BRViewModel<BRRepository>(application) {
    val userName = MutableLiveData<String?>(User.get()?.name)
    var container: LinearLayout? = null // 用于弹窗的容器
    val loading = MutableLiveData<Boolean>(false)
    val selected = MutableLiveData<Boolean>(false)
    val allSelected = MutableLiveData<Boolean>(false)
    var refreshNeeded = false
    val deletedIndex = MutableLiveData<Int>()
    var actionType: String? = null  // 1 notifyDeleted   2 toAllDelete   3 toDelete

    /**
     * Each page request asks for 20 items at the repository's current page number.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)
    {
        return {
            ApiClient.service().praiseImgMyComment(20, repository.page);
        }

    }


    fun toAllDelete(id : String?){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service().batImgchesDel(id,"12")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")

                // A fixed index of 0 is posted here, not a row position.
                actionType = "2"
                deletedIndex.value = 0
            }
        }
    }

    fun notifyDeleted(index: Int?){
        actionType = "1"
        deletedIndex.value = index
    }

    fun toggleSelectAll() {
        refreshNeeded = true
        // Flips the flag, e.g. false to true, and allSelected mirrors it; the !! relies on
        // selected starting at false and never being set to null.
        selected.value = !(selected.value!!)  // 全选按钮的标志
        allSelected.value = selected.value!!
    }

    fun toDelete(id : String?, index: Int?) {
        // If repository.context or container is null here, !! throws; the request only runs once
        // the popup's confirm callback fires.
        DeleteTipsPopup.show(repository.context!!,  "确定要取消点赞么", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(s: String) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service().batImgchesDel(id,"12")
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")

                        actionType = "3"
                        deletedIndex.value = index
                    }
                }
            }
        })
    }
}
