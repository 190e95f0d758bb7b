/*
 * Loads replies for replyTarget through getRequestBlock, and handles deleting and selection state
 * for them. Both delete paths call batchesMeansDel with type "3" behind a dialog, and one of them
 * runs only after a confirmation popup on rootLayout. On success they post an RxBus refresh, then
 * set mode before emitting positionLive, so positionLive observers read mode to tell the cases
 * apart.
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
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class MyMeansReflexViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    //条目根布局view
    var rootLayout: LinearLayout? = null

    /**
     * The request block reads this each time it runs, and the setter notifies binding observers
     * under the BR.userId id.
     */
    var replyTarget: String? = null
        set(value) {
            field = value
            // notify data binding observers of the change
            notifyPropertyChanged(BR.userId)
        }
        get() = field


    var mode: String? = null

    val positionLive = MutableLiveData<Int>()

    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.getReplyDatum( replyTarget,20, repository.page)
        }
    }


    val checkedLive = MutableLiveData(false)

    //编辑模式
    var editMode: Boolean = false

    //选择框
    val selectedLive = MutableLiveData(false)
    //全选
    val allSelectedLive = MutableLiveData(false)

    /**
     * Nothing is emitted if the request fails; on success the change is reported as mode "5" with
     * position 0.
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesMeansDel(id, "3")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                mode = "5"
                positionLive.value = 0
            }
        }
    }

    /**
     * repository.context and rootLayout must already be set, or the !! throws; index is emitted
     * with mode "2".
     */
    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            rootLayout!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesMeansDel(id, "3")
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            // This is set before positionLive because observers run during that
                            // assignment and read mode.
                            mode = "2"
                            positionLive.value = index
                        }
                    }
                }
            },
        )
    }

    fun postPosition(position: Int?) {
        mode = "4"
        positionLive.value = position
    }

    //触发全选
    fun toggleSelectAll() {
        editMode = true
        // The starting false values keep these !! reads from hitting null, and nothing here sets
        // editMode back to false.
        selectedLive.value = !selectedLive.value!!
        allSelectedLive.value = selectedLive.value!!
    }
    /**
     * This throws unless repository.context is an Activity.
     */
    fun close() {
        (repository.context as Activity).finish()
    }

    fun toggleChecked() {
        checkedLive.value = !checkedLive.value!!
    }

}
