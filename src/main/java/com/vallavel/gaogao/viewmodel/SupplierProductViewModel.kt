/*
 * Drives a supplier product list screen. getRequestBlock supplies the list request, and LiveData
 * flags hold edit and selection state. A batch delete, or a single delete after the popup confirms
 * it, posts a refresh event on RxBus when it succeeds. It then records an action type and
 * publishes a position through selectedPosition, so observers can tell which change happened.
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
import com.torverio.base.net.Resp
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus

class SupplierProductViewModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    private val deleteVisible = MutableLiveData<Boolean>(false)
    private val selectMode = MutableLiveData<Boolean>(false)
    private val selectAllChecked = MutableLiveData<Boolean>(false)
    /**
     * Starts with no value, so observers get nothing until selectPosition or a successful delete
     * sets it.
     */
    private val selectedPosition = MutableLiveData<Int>();
    fun getSelectMode(): MutableLiveData<Boolean> = selectMode

    fun getSelectAllChecked(): MutableLiveData<Boolean> = selectAllChecked

    fun getDeleteVisible(): MutableLiveData<Boolean> = deleteVisible


    /**
     * A plain field, not LiveData, so changes are not observed; toggleSelectMode only ever sets it
     * to true, and only setEditing can clear it.
     */
    private var isEditing = false
    /**
     * Used as the anchor for the popup in confirmDelete, so setContainer must be called with a
     * non-null layout before that.
     */
    private var container: LinearLayout? = null
    // "1" = position selected, "2" = batch delete done, "3" = single delete done
    private var actionType:String? =null

    /**
     * repository.page is read inside the lambda, so each run of the request uses the page current
     * at that moment.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.praiseGoodsList(20, repository.page)
        }
    }

    fun setEditing(edit: Boolean) {
        this.isEditing = edit
    }

    fun isEditing(): Boolean {
        return isEditing
    }

    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    fun setActionType(type: String?) {
        this.actionType = type
    }

    fun getActionType():String? {
        return actionType
    }




    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            var resp: Resp<Any> = repository.requestWithDialog {
                    ApiClient.service.batchesSupplierDel(ids, "9")
                }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // The action type is set before the position is published, so anything reading
                // getActionType() when the position changes sees the new type.
                setActionType("2");
                getSelectedPosition().value=0
            }

        }
    }

    fun selectPosition(position:Int?) {
        actionType="1"
        selectedPosition.value=position
    }

    /**
     * Example: selectMode false becomes true and selectAllChecked becomes true; calling again sets
     * both false.
     */
    fun toggleSelectMode() {
        isEditing = true
     selectMode.value=selectMode.value!!.not();
        selectAllChecked.value =  selectMode.value!!

    }

    // Asks for confirmation before deleting a single entry
    fun confirmDelete(ids: String?,position:Int?) {
        // Throws if the repository context or the container is null.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(reason: String) {
                viewModelScope.launch {
                    var resp: Resp<Any> = repository.requestWithDialog {
                        ApiClient.service.batchesSupplierDel(ids, "9")
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        setActionType("3");
                        // Unlike deleteAll, which always publishes 0, this publishes the position
                        // of the deleted entry.
                        getSelectedPosition().value=position
                    }

                }
            }

        })
    }

    fun getSelectedPosition():MutableLiveData<Int>{
        return selectedPosition
    }
}
