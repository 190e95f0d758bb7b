/*
 * Backs a paged reply list and its deletion. getRequestBlock asks getReplyForum for replyId at the
 * repository's current page. Deletions call batchesForumDel with "8". On success they post
 * VIDEO_REFRESH_NUMBER on RxBus and publish removedIndex together with a type code that observers
 * read alongside it.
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

class ReflexAnswerVModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * Each assignment fires a binding change for BR.userId.
     */
    var replyId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.userId)
        }

    var editMode = false
    val editable = MutableLiveData(false)

    val selectAll = MutableLiveData(false)
    val selectedState = MutableLiveData(false)

    val removedIndex = MutableLiveData<Int>()
    var type: String?=null

    var container: LinearLayout? = null

    /**
     * selectAll starts false, so the first call sets it and selectedState to true, and each later
     * call flips both.
     */
    fun enterEditMode() {

        editMode = true
        selectAll.value = !selectAll.value!!
        selectedState.value = selectAll.value!!
    }

    fun deleteAll(id:String? ){

        viewModelScope.launch {
            val re=  repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "8") }
            if (re.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // LiveData setValue notifies observers at once on the main thread, so type must be
                // set before removedIndex for them to see it; here "2" pairs with index 0.
                type="2"
                removedIndex.value = 0
            }
        }
    }

    fun onItemRemoved(index: Int?) {
        // Only removes locally, with no server call.
        type="1"
        removedIndex.value = index
    }

    fun confirmDelete(id: String?,index: Int?) {

        // Both repository.context and container must be non-null here, or the !! throws.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(reason: String?) {
                    viewModelScope.launch {
                        val re = repository.requestWithDialog { ApiClient.service.batchesForumDel(id,"8") }
                        if (re.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            type="3"
                            removedIndex.value =index
                        }
                    }
                }
            })

    }
    /**
     * replyId and repository.page are read each time the block runs, not when it is created.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {ApiClient.service.getReplyForum("2",replyId,20,repository.page)}
}
