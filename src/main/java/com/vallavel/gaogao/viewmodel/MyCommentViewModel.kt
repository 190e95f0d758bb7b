/*
 * Loads a paged list of comments for targetId and deletes them, either one at a time after a
 * confirmation popup or all at once. Both delete paths call batchesMeansDel with the id and "1".
 * On success they post VIDEO_REFRESH_NUMBER on RxBus, set action and then publish to deletedIndex.
 * Because action is set first, an observer of deletedIndex reads the matching kind. editing,
 * checked and checkedAll hold selection state that the view toggles.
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

class MyCommentViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * Setting it notifies the BR.userId binding property, and the list request reads it as the
     * target.
     */
    open var targetId: String? = null
        set(targetId) {
            field = targetId
            notifyPropertyChanged2(BR.userId)
        }

    /**
     * deleteAll posts 0 here, while deleteComment and notifyDeleted post the index they were
     * given, which may be null.
     */
    val deletedIndex = MutableLiveData<Int>()

    val editing = MutableLiveData(false)
    val checked = MutableLiveData(false)
    val checkedAll = MutableLiveData(false)

    var layout: LinearLayout? = null

    // Kind of the last change: "2" one deleted, "4" deletion notified, "5" all deleted
    var action: String? = null

    var modified = false

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesMeansDel(
                    id,
                    "1"
                )
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")

                action = "5"

                deletedIndex.value = 0
            }
        }

    }

    fun notifyDeleted(index: Int?) {
        action = "4"

        deletedIndex.value = index
    }

    fun toggleSelectAll() {
        modified = true

        // The !! holds because checked starts as false, and checkedAll takes the same new value so
        // both flip together.
        checked.value = !checked.value!!
        checkedAll.value = checked.value!!
    }


    fun close(){
        (repository.context as Activity).finish()
    }

    fun deleteComment(id: String?, index: Int?) {

        // context and layout are forced non-null, so both must be set before this call. The
        // request runs only after the popup's confirm callback fires.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息", "确定",
            layout!!,
            object :
                ConfirmCallback {
                override fun onRestuse(pwd: String) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesMeansDel(
                                id,
                                "1"
                            )
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")

                            action = "2"

                            deletedIndex.value = index
                        }
                    }
                }
            })
    }

    fun toggleEditing() {
        editing.value = !editing.value!!
    }

    override fun getRequestBlock(): suspend () -> IResp<*> =
        {
            ApiClient.service.getCommentDatum(
                targetId,
                20,
                repository.page
            )
        }
}
