/*
 * Backs a paged learning-history list with data binding and LiveData. The base class loads pages
 * through getRequestBlock, asking for 20 entries of userId's history at repository.page. Deletes
 * call delTrack inside repository.requestWithDialog. On success, a refresh event goes out on
 * RxBus, status gets a code, and deletedIndex emits, so observers read status when the index
 * changes.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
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
import kotlinx.coroutines.launch

class MyImgLearHistorVModel(application: Application) : BRViewModel<BRRepository>(application) {

    @Bindable
    var userId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.userId)
        }

    val deletedIndex = MutableLiveData<Int>()

    val selectMode = MutableLiveData(false)

    val editVisible = MutableLiveData(false)
    val deleteVisible = MutableLiveData(false)
    var isEditMode=false

    fun enterEditMode() {
        isEditMode=true
        // isEditMode becomes true on every call, while editVisible flips and deleteVisible copies
        // it, so both show or hide together.
        editVisible.value = !editVisible.value!!
        deleteVisible.value = editVisible.value!!
    }

    fun closePage() {
        (repository.context as Activity).finish()
    }

    /**
     * Needs container and repository.context set beforehand; the deletion runs only after the
     * popup's confirm callback fires.
     */
    fun toDelete(id:String,index:Int?) {
        DeleteTipsPopup.show(
            repository.context!!, "确定要删除该信息", "确定", container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String) {
                    viewModelScope.launch {
                        val result=repository.requestWithDialog {
                            ApiClient.service.delTrack(id)
                        }
                        if (result.ok(true)) {
                            com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            // status is assigned before deletedIndex so observers woken by the new
                            // value already see the matching code.
                            status="2"
                            deletedIndex.value=index
                        }

                    }

                }
            })
    }

    var container: LinearLayout?=null

    override fun getRequestBlock(): suspend () -> IResp<out Any?> = {
        ApiClient.service.getArticleLearnHistory(userId, 20, repository.page)
    }

    fun toggleSelectMode() {
        selectMode.value = !selectMode.value!!
    }

    var status:String?=null
    fun toAllDelete(id:String) {
        viewModelScope.launch {
            val result=repository.requestWithDialog {
                ApiClient.service.delTrack(id)
            }
            if (result.ok(true)){
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                status="5"
                // Emits 0 whatever was removed; status 5 marks it as coming from toAllDelete.
                deletedIndex.value=0
            }
        }
    }

    /**
     * Records a deletion without a server call, tagging it with status 4.
     */
    fun updateDeleted(it: Int?) {
        status="4"
        deletedIndex.value=it
    }

}
