/*
 * Drives a paged track list fetched with getForumTrack, with per-item delete, report and a
 * select-all mode. UI state lives in LiveData: removedIndex for rows to drop, and checkedState,
 * allSelected and deleteEnabled for selection, while status is a plain string set just before each
 * removal is published. Successful server deletes post a VIDEO_REFRESH_NUMBER event on RxBus.
 * Popups need setContainer and a repository context first.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class QScanViewModel(application: Application) : BRViewModel<BRRepository>(application){
    private var status: String? = null
    private var targetId: String? = null
    /**
     * A plain Boolean, so changes are not observed; it only changes through setSelectionMode or
     * selectAll.
     */
    private var selectionMode = false //是否已选择
    private var removedIndex:MutableLiveData<Int> = MutableLiveData()
    /**
     * Starting at false keeps the !! in toggleChecked from failing.
     */
    private var checkedState:MutableLiveData<Boolean> = MutableLiveData(false)
    private var allSelected:MutableLiveData<Boolean> = MutableLiveData(false)
    private var deleteEnabled=MutableLiveData(false)

    fun getCheckedState(): MutableLiveData<Boolean>{
        return checkedState
    }
    fun isSelectionMode(): Boolean {
        return selectionMode
    }
    fun setSelectionMode(selectionMode: Boolean){
        this.selectionMode=selectionMode
    }
    fun setTargetId(targetId: String?) {
        this.targetId = targetId
        notifyPropertyChanged2(BR.userId)
    }

    /**
     * Only the page size 20 and repository.page are sent; targetId is not part of this request.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return {
            ApiClient.getService().getForumTrack(
                20,
                repository.page
            )
        }
    }

    private var container: LinearLayout?=null
    fun setContainer(container: LinearLayout){
        this.container=container
    }
    fun setStatus(status: String?){
        this.status=status
    }
    fun getStatus(): String? {
        return status
    }
    fun getAllSelected(): MutableLiveData<Boolean>{
        return allSelected
    }
    fun getDeleteEnabled(): MutableLiveData<Boolean>{
        return deleteEnabled
    }

    fun getTargetId(): String? {
        return targetId
    }
    fun getRemovedIndex(): MutableLiveData<Int> {
        return removedIndex
    }
    fun confirmDelete(id: String,index: Int?){
        // Container and context are dereferenced with !!, so setContainer must come first.
        DeleteTipsPopup.show(repository.context!!,"确定要删除该信息","确定",container!!,object : ConfirmCallback {
            override fun onRestuse(value: String) {
                viewModelScope.launch {
                    val res =
                        repository.requestWithDialog { ApiClient.getService().delTrack(id) }
                    if (res.ok(true)) {
                        //通知刷新数量
                        RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                        // Status is set before removedIndex, so an observer reacting to the
                        // removal reads "2" from getStatus.
                        setStatus("2")
                        removedIndex.value=index
                    }
                }
            }

        })
    }
    /**
     * Drops the row locally with no request and sets status "4".
     */
    fun markDeleted(index: Int?) {
     status="4"
        removedIndex.value=index
    }
    fun showCommentDialog(id: String,index: Int?) {
        // The popup closes on back press or an outside touch; only the value "1" opens
        // ReportActivity with type "6" and this id, and other values do nothing.
        val commentPop = CommentDialog(repository.context!!, "-1")
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commentPop).show()
        commentPop.setOnConfirm { value ->
            if ("1" == value) {
                IntentNavigator.startActivityWithBundle(repository.context, ReportActivity::class.java,
                    BundleBuilder()
                        .addString("type", "6")
                        .addString("id", id)
                        .getBundle())
            }
        }
    }
    fun toggleChecked(){
        // Flips the current value, for example false to true.
        checkedState.value = !checkedState.value!!
    }

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException.
     */
    fun close() {
      (repository.context as Activity).finish()
    }
    /**
     * selectionMode is only ever turned on here, while allSelected toggles and deleteEnabled
     * copies it: the first call gives true and true, the next gives false and false.
     */
    fun selectAll() {
        selectionMode=true
        allSelected.value = !allSelected.value!!
        deleteEnabled.value = allSelected.value!!
    }
    /**
     * Unlike confirmDelete there is no confirmation popup; on success status becomes "5" and
     * removedIndex is set to 0.
     */
    fun deleteAll(id: String){
        viewModelScope.launch {
            val res =
                repository.requestWithDialog { ApiClient.getService().delTrack(id) }
            if (res.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                setStatus("5")
                removedIndex.value=0
            }
        }
    }


}
