/*
 * ViewModel for a paged goods-history screen. It fetches history pages for userName, deletes
 * entries through delTrack, and tells the view about list changes through indexLive, setting
 * operateType just before each index update. It also holds the switch and expanded toggle state.
 * repository.context and container must be set before toDelete shows its popup.
 */
package com.vallavel.gaogao.vmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class GoodLearHistorVModel(application: Application) :
    BRViewModel<BRRepository>(application) {
    val indexLive = MutableLiveData<Int?>()
    val expandedLive = MutableLiveData(false)
    var container: LinearLayout? = null
    val switchOnLive = MutableLiveData(false)
    val switchStateLive = MutableLiveData(false)
    var changed = false
    var operateType : String?= null
    /**
     * The block reads userName and repository.page each time it runs and asks for 20 items per
     * page.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>) = { ApiClient.service.getGoodsHistory(userName, 20, repository.page) }

    var userName: String? = null
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged2(BR.userId)
        }
        get() = field

    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            if (repository.requestWithDialog { ApiClient.service.delTrack(id) }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // operateType is set before indexLive so observers see the new type when the index
                // changes: "5" with index 0 after a full delete, "2" with the row index after a
                // single delete, and "4" for a plain selection.
                operateType = "5"
                indexLive.value = 0
            }
        }
    }

    fun selectIndex(index: Int?) {
        operateType = "4"
        indexLive.value = index
    }

    fun toggleSwitch() {
        changed = true
        // The !! holds because switchOnLive starts as false and only receives non-null values.
        switchOnLive.value = !switchOnLive.value!!
        switchStateLive.value = switchOnLive.value!!
    }
    fun finishPage(){
        (repository.context as Activity).finish()
    }
    /**
     * The delete runs only after the user confirms in the popup, and the callback's string
     * argument is ignored.
     */
    fun toDelete(id: String?,index:Int?) {
        DeleteTipsPopup.show(
            repository.context!!, "确定要删除该信息", "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {
                        // Only a successful ok(true) result posts the refresh event and updates
                        // the index, so a failed delete leaves the list state unchanged.
                        if (repository.requestWithDialog {
                                ApiClient.service.delTrack(id)
                            }.ok(true)
                        ) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            operateType ="2"
                            indexLive.value = index
                        }
                    }

                }
            })
    }

    fun toggleExpanded() {
        // expandedLive starts as false and only gets non-null values, so the !! cannot fail.
        expandedLive.value = !expandedLive.value!!
    }
}
