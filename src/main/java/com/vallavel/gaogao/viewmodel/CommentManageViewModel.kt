/*
 * Backs a screen that pages comment videos for one video, 20 at a time, and holds its expanded,
 * edit and all-checked flags. Deletes go through batchesDel. On success an RxBus
 * "VIDEO_REFRESH_NUMBER" event is posted, and selectedIndex is emitted with a status code that
 * tells observers why it changed.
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

class CommentManageViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * The block reads videoId and repository.page when it runs, not when it is built, so videoId
     * must be assigned before loading starts.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.getCommentVideo(videoId, 20, repository!!.page)
//视频
        }
    }

    /**
     * Status "4" marks a plain selection. It is assigned before setValue so that an observer
     * reading status inside its callback sees the new code.
     */
    fun setSelectedIndex(index: Int?) {
        status = "4"
        selectedIndex.setValue(index)
    }

    val selectedIndex = MutableLiveData<Int?>()

    /**
     * Entering edit mode checks all items and leaving it unchecks them, because allChecked copies
     * the new editMode. The value!! calls hold because each flag starts as false.
     */
    fun toggleEditMode() {
        selectAll = true
        editMode.setValue(!editMode.value!!)
        allChecked.setValue(editMode.value!!)
    }

    fun closeActivity() {
        (repository!!.context as Activity).finish()
    }
    val expanded = MutableLiveData(false)
    val editMode = MutableLiveData(false)
    val allChecked = MutableLiveData(false)

    var videoId: String? = null
        set(videoId) {
            field = videoId
            notifyPropertyChanged(BR.userId)
        }
    /**
     * Must be assigned before confirmDelete, which asserts it non-null to anchor the popup.
     */
    var container: LinearLayout? = null
    var selectAll = false
    var status: String? = null


    /**
     * Nothing is deleted until the popup's confirm callback runs, and the value it passes is
     * ignored. On success, status "2" with the given index identifies the deleted row.
     */
    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository!!.context!!, "确定要删除该信息", "确定", container!!, object :
            ConfirmCallback {
            override fun onRestuse(value: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.batchesDel(id, "1")
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        status = "2"
                        selectedIndex.setValue(index)
                    }
                }
            }
        })
    }

    fun toggleExpanded() {
        expanded.setValue(!expanded.value!!)
    }

    /**
     * Deletes without a prompt. Status "5" with index 0 marks this removal apart from the
     * single-row delete in confirmDelete.
     */
    fun deleteVideos(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesDel(id, "1")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "5"
                selectedIndex.setValue(0)
            }
        }
    }

}
