/*
 * Backs a screen that pages through the comments of one press item and lets the user delete them.
 * getRequestBlock fetches each page using pressId and the repository's page. Each delete calls
 * batchesPressDel with "2". On success it posts "VIDEO_REFRESH_NUMBER" on RxBus and sets
 * refreshType before selectedIndex, so observers of selectedIndex can tell which action fired: "4"
 * for a selection, "2" for a single delete and "5" for deleting all. container must be set before
 * toDelete is called.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.BR
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class NewsPressVModel(application: Application) : BRViewModel<BRRepository>(application) {

    @Bindable
    var pressId: String? = null
        set(value) {
            field = value
            // Notifies data binding so views bound to pressId update.
            notifyPropertyChanged(BR.pressId)
        }

    var refreshType: String? = null
    var container: LinearLayout? = null

    // 选中项的 index
    val selectedIndex = MutableLiveData<Int>()

    // 面板开关
    val panelOpen = MutableLiveData(false)

    val liked = MutableLiveData(false)
    val flagged = MutableLiveData(false)

    // 是否展开，默认收起
    var isExpanded = false


    // 选择某一项
    fun postIndex(index: Int?) {
        refreshType = "4"
        selectedIndex.value = index
    }

    /** 切换面板开关 */
    fun togglePanel() {
        // panelOpen starts as false, so !! throws only if it has been set to null.
        panelOpen.value = !panelOpen.value!!
    }

    /** 点赞切换 */
    fun toggleLiked() {
        isExpanded = true
        liked.value = !liked.value!!
        // flagged follows the new liked value, so a change from false to true leaves both true.
        flagged.value = liked.value!!
    }

    fun closePage() {
        (repository.context as Activity).finish()
    }

    /**
     * The request runs only after the popup's onRestuse callback fires, and the !! calls throw if
     * the context or container is null.
     */
    fun toDelete(id: String?,index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!, "确定要删除该信息", "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(value: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesPressDel(id,"2")
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            refreshType = "2"
                            // After a single delete, the removed row's index is passed on with
                            // refreshType "2".
                            selectedIndex.value = index

                        }
                    }
                }
            })
    }

    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesPressDel(id,"2")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "5"
                selectedIndex.value = 0

            }
        }
    }


    /**
     * Each page holds 20 comments.
     */
    override fun getRequestBlock(): suspend () -> IResp<*>? = {
            ApiClient.service.getMyPressComment(pressId, 20, repository.page)
        }

}
