/*
 * Backs a list screen: getRequestBlock gives the base class the paged request, and the other
 * methods track edit mode and delete entries. Each change writes a code into status before it sets
 * indexData, so observers of indexData can read status to tell an update ("1") from a delete ("2"
 * or "3"). A successful delete also posts the VIDEO_REFRESH_NUMBER event on RxBus.
 */
package com.vallavel.gaogao.viewmodel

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
import kotlinx.coroutines.launch

class DdProductVModel(application: Application) : BRViewModel<BRRepository>(application)  {


    val loadingState12 = MutableLiveData<Boolean>(false)
    var selectMode = false
    // parent view for the delete confirmation popup
    var container: LinearLayout? = null
    val editMode = MutableLiveData(false)
    val doneState = MutableLiveData(false)
    var status: String? = null
    val indexData = MutableLiveData<Int?>()
    /**
     * Only 0 and 1 have their own labels; null and any other value fall to the last label.
     */
    fun statusText(status: Int?): String = when (status) {
        0 -> "待解决"
        1 -> "已解决"
        else -> "开源项目"
    }
    /**
     * Uses the same cases as statusText, so a label and its colour always match.
     */
    fun colorForStatus(status: Int?): Int = when (status) {
        0 -> Color.parseColor("#FFAF18")
        1 -> Color.parseColor("#46D169")
        else -> Color.parseColor("#2A63F3")
    }

    fun updateIndex(index: Int?) {
        status = "1"
        indexData.value = index
    }

    fun toggleEdit() {
        selectMode = true
        // editMode starts as false, so the first call turns edit mode on; doneState then mirrors
        // the new value, while selectMode stays true after any toggle.
        editMode.value = !editMode.value!!
        doneState.value = editMode.value!!

    }

    fun toAllDelete(id: String){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {

                ApiClient.service.demandDatchesDel(id,"1")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // Unlike the popup path, this success always reports index 0.
                status = "2"
                indexData.value = 0
            }
        }
    }
    fun showDeleteDialog(id: String,index:Int?) {
        // Throws if repository.context or container is null; the delete request runs only once the
        // popup calls onRestuse.
        DeleteTipsPopup.show(repository.context!!,
            "确定要删除该信息",
            "确定",
            container!!, object : ConfirmCallback {
                override fun onRestuse(text: String) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.demandDatchesDel(id,"1")
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            status = "3"
                            indexData.value = index
                        }
                    }
                }
            })
    }

    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return {
            // Reads repository.page each time the block runs, so it uses whatever page the
            // repository holds at that moment.
            ApiClient.service.praiseMyDemand(20, repository.page)

        }
    }

}
