/*
 * Backs an editable list: it fetches entries with getFollowUpList and deletes them through
 * batchesRecruitDel, either directly or after a confirmation popup. Each update that screens
 * observe sets dialogType before position, so a position observer can read dialogType to tell a
 * selection ("1") from a delete-all ("2") or a single delete ("3"). A successful delete also posts
 * "VIDEO_REFRESH_NUMBER" on RxBus.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class RtMineCatchViewModel (application: Application): BRViewModel<BRRepository>(application){
    val loading = MutableLiveData(false)
    var editing = false //是否在编辑状态下
    val allSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectAllState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Flips allSelected and copies the result into selectAllState, so false becomes true in both.
     * editing is only ever set to true here. The !! throws if allSelected has been set to null.
     */
    fun toggleEditing() {
        editing = true

        allSelected.value = !allSelected.value!!
        selectAllState.value = allSelected.value!!
    }


    /**
     * The block asks for the page that repository.page holds at the moment the block runs, not
     * when it is created, with 20 as the first argument.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {

        return {
            ApiClient.service.getFollowUpList( 20,repository.page)
        }
    }
    var dialogType: String? = null
    val position = MutableLiveData<Int>()
    fun updatePosition(index: Int?) {
        dialogType = "1"
        position.value = index
    }
    var container: LinearLayout? = null
    /**
     * Runs without confirmation. State changes only when ok(true) accepts the response, and
     * position is then reset to 0.
     */
    fun toAllDelete(id: String) {
        viewModelScope.launch {
            val orderResp = repository.requestWithDialog {
                ApiClient.service.batchesRecruitDel(id, "6")
            }
            if (orderResp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                dialogType = "2"
                position.value = 0
            }
        }
    }

    /**
     * container and repository.context must be non-null before this is called, or !! throws. The
     * delete request runs only after the user confirms in the popup, and the mType argument is
     * ignored.
     */
    fun toDelete(id: String,index:Int?){
        DeleteTipsPopup
            .show(repository.context!!, "确定取消追番", "确定", container!!, object : ConfirmCallback {
                override fun onRestuse(mType:String) {
                    viewModelScope.launch {
                        val orderResp = repository.requestWithDialog {
                            ApiClient.service.batchesRecruitDel(id, "6")
                        }
                        if (orderResp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            dialogType = "3"
                            position.value = index
                        }
                    }
                }
            })
    }

}
