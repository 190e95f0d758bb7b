/*
 * Backs a paged list of videos the user has liked, plus its edit and delete controls. The base
 * view model runs getRequestBlock to load pages. toAllDelete deletes straight away, while toDelete
 * first asks for confirmation in a popup. After a successful delete, both post
 * "VIDEO_REFRESH_NUMBER" on RxBus, then set mode and positionData so observers can tell which kind
 * of delete happened. toDelete throws a NullPointerException if container or repository.context is
 * still null.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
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
import kotlinx.coroutines.launch

class LikeMeVideoVModel(application: Application) : BRViewModel<BRRepository>(application) {
    val deleteStateData = MutableLiveData(false)
    val selectAllData = MutableLiveData(false)
    val checkedData = MutableLiveData(false)
    val positionData = MutableLiveData<Int?>()
    var inEditMode = false

    // 编辑状态(1：进入编辑状态、2：全部删除后、3：至少一个被删除后)
    var mode: String? = null
    var container: LinearLayout? = null

    override fun getRequestBlock(): suspend () -> IResp<*> {
        // Requests 20 items per page and takes the page number from the repository's page
        // extension, so the page advances with the repository.
        return { ApiClient.service.praiseMyVideoList(20, repository.page) }
    }

    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            // The id string goes unchanged to batchesDel with type "11", the same call toDelete
            // makes.
            val response = repository.requestWithDialog { ApiClient.service.batchesDel(id, "11") }
            if (response.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                mode = "2"
                // Mode "2" means everything was deleted, and position 0 is reported with it.
                positionData.value = 0
            }
        }
    }

    fun markEditing(position: Int?) {
        mode = "1"
        // Mode "1" means the list has entered edit state, and the tapped position comes with it.
        positionData.value = position
    }

    fun toggleSelectAll() {
        inEditMode = true
        // Both fields start false, so the first call sets both to true and the next call sets both
        // back to false. checkedData always mirrors selectAllData.
        selectAllData.value = !selectAllData.value!!
        checkedData.value = selectAllData.value!!
    }

    fun toDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            // The delete request runs only inside this confirm callback, so closing the popup
            // another way sends nothing.
            override fun onRestuse(s: String?) {
                viewModelScope.launch {
                    val response = repository.requestWithDialog { ApiClient.service.batchesDel(id, "11") }
                    if (response.ok(true)) {
                        com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        // Mode "3" means one item was deleted, and positionData carries the index
                        // passed in.
                        mode = "3"
                        positionData.value = index
                    }
                }
            }
        })
    }

}
