/*
 * Backs a screen listing the user's forum posts, with an edit mode, select-all and deletion. The
 * list is fetched page by page through getRequestBlock, 20 items at a time. After a successful
 * delete, a "VIDEO_REFRESH_NUMBER" event is posted on RxBus. The view is then told what happened
 * by setting the string code `status` first and `index` second, so anything observing `index`
 * already sees the new code.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class ForumPostViewModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    var userId: String? = null
        set(q) {
            field = q
            // Lets data binding observers refresh whatever is bound to BR.userId.
            notifyPropertyChanged2(BR.userId)
        }

    var status: String? = null
    var selectedAll: Boolean = false
    val index = MutableLiveData<Int>()
    val editMode = MutableLiveData(false)
    val selectAllToggle = MutableLiveData(false)
    val selectAllStatus = MutableLiveData(false)

    fun selectIndex(position: Int?) {
        status = "4"
        index.value = position
    }

    fun toggleSelectAll() {
        selectedAll = true
        // The `!!` only holds because selectAllToggle starts as false; selectAllStatus then copies
        // the flipped value.
        selectAllToggle.value = !selectAllToggle.value!!
        selectAllStatus.value = selectAllToggle.value!!
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesForumDel(id, "10")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "5"
                // After a batch delete, the code is "5" and index is 0 rather than a row position.
                index.value = 0
            }
        }
    }

    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            // Page size is fixed at 20; the page number comes from the repository.
            ApiClient.service.getUserForumList(userId, 20, repository.page)
        }
    }

    var container: LinearLayout? = null
    /**
     * Both `container` and `repository.context` must be set before calling, or the `!!` throws.
     */
    fun confirmDelete(id: String?, position: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息", "确定",
            container!!, object : ConfirmCallback {
                override fun onRestuse(text: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesForumDel(id, "10")
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            status = "2"
                            index.value = position
                        }
                    }
                }
            })
    }

    fun closePage() {
        (repository.context as Activity).finish()
    }

    fun toggleEditMode() {
        editMode.value = !editMode.value!!
    }

}
