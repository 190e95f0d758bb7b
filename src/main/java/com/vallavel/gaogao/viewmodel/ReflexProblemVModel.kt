/*
 * Backs a list of forum replies with single and batch delete flows. getRequestBlock supplies the
 * paged list request, built from forumId and the repository's page. Each delete posts a refresh
 * event on the bus once the server accepts it. It then sets status to a code for the path that ran
 * ("1" local, "2" batch, "3" single) and writes deletedIndex for observers. The select-all flags
 * are LiveData that the view can bind to.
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
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class ReflexProblemVModel(application: Application) :
    BRViewModel<BRRepository>(application) {
    var status: String? = null
    var forumId: String? = null
        set(value) {
            field = value
            // Notifies the binding id BR.userId, not an id named after forumId, whenever forumId
            // is set.
            notifyPropertyChanged2(BR.userId) //通知数据绑定刷新
        }
    var editMode = false //是否为编辑模式
    var anchorLayout: LinearLayout? = null
    val deleteMode = MutableLiveData(false)
    val selectAllState = MutableLiveData(false)
    val selectedFlag = MutableLiveData(false)
    val deletedIndex = MutableLiveData<Int>() //用于通知删除某一个选中的问题

    /**
     * Returns the call instead of running it, so forumId and page are read each time the block
     * runs; the page size is 20.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.getReplyForum("1", forumId, 20, repository.page)
        }

    /**
     * 批量删除论坛
     */
    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "8") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "2"
                // A batch delete always writes 0, and status "2" tells it apart from a single
                // removal at index 0.
                deletedIndex.value = 0
            }

        }
    }

    /**
     * Records a removal made without a server call; a null index is passed on unchanged.
     */
    fun onDeleted(index: Int?) {
        status = "1"
        deletedIndex.value = index
    }

    fun toggleSelectAll() {
        editMode = true
        // Flips the state and mirrors it into selectedFlag; the !! relies on the initial false,
        // and editMode stays true even when toggled off.
        selectAllState.value = !selectAllState.value!!
        selectedFlag.value = selectAllState.value!!
    }

    fun toDelete(id: String?, index: Int?) {
        // anchorLayout must be set before this call or the !! throws; the delete runs only inside
        // the confirm callback.
        DeleteTipsPopup.show(
            repository.context!!, "确定要删除该信息", "确定", anchorLayout!!,
            object : ConfirmCallback {
                override fun onRestuse(medth: String?) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "8") }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            status = "3"
                            // The caller's index is published only after the server accepts the
                            // delete, so nothing is posted on failure.
                            deletedIndex.value = index
                        }
                    }
                }

            })
    }

}
