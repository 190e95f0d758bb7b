/*
 * Supports a paged list of likes where entries can be selected and deleted. getRequestBlock gives
 * BRViewModel a request for 20 entries on the repository's current page. Both delete paths call
 * batchesMeansDel with "11" and post VIDEO_REFRESH_NUMBER. They then set status before position,
 * so position observers can tell the cases apart by status.
 */
package com.vallavel.gaogao.viewmodel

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
import kotlinx.coroutines.launch

class LikeMeMeansViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var selectAll = false

    override fun getRequestBlock(): suspend () -> IResp<*> =
        {
            ApiClient.getService().praiseMyDatumList(20,repository.getPage())
        }
    /**
     * status is "1" when an item is chosen, "2" after a delete-all, "3" after a single delete, and
     * null before any of these.
     */
    var status : String? = null

    val selecting = MutableLiveData<Boolean>(false)
    // 全选状态
    val allChecked = MutableLiveData<Boolean>(false)
    val deleteEnabled = MutableLiveData<Boolean>(false)
    /**
     * container must be set before confirmDelete is called.
     */
    var container: LinearLayout? = null

    fun deleteAll(idLikes: String) {
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.getService().batchesMeansDel(idLikes, "11") }
            if (response.ok(true)){
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // status is assigned first because setting position.value notifies active
                // observers immediately, and they read status at that moment.
                status = "2"
                position.value = 0
            }
        }
    }
    val position: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * index may be null, and it is forwarded unchanged.
     */
    fun onPositionChanged(index : Int?){
        status = "1"
        position.value = index
    }


    // 全选
    fun toggleSelectAll() {
        // selectAll becomes true on every call and is never reset here.
        selectAll = true
        // For example, the first call turns allChecked and deleteEnabled from false to true, and a
        // second call turns both back to false.
        allChecked.value = !allChecked.value!!
        deleteEnabled.value = allChecked.value!!
    }

    fun confirmDelete(idLikes: String,index : Int?) {
        // This requires non-null repository.context and container; the delete runs only when the
        // popup calls onRestuse.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(msg: String) {
                viewModelScope.launch {
                    val response = repository.requestWithDialog { ApiClient.getService().batchesMeansDel(idLikes, "11") }
                    if (response.ok(true)){
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        status = "3"
                        position.value = index
                    }
                }
            }
        })
    }

}
