/*
 * Drives a paged reply list with selection, bulk or single deletion, and a push dialog. Each page
 * loads 20 items. Selecting or deleting first sets `type` to "1", "2" or "3", then writes
 * `positionLive`, so observers can read `type` to tell which action produced the new position.
 * Successful deletes also post "VIDEO_REFRESH_NUMBER" on RxBus.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.utils.dialog.PushFourmCommentDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class ZanAnswerVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    companion object {
        const val COMMENT = "1"
    }

    var checked = false
    var layout: LinearLayout? = null
    var type: String? = null
    val refreshing = MutableLiveData(false)


    val checkedLive = MutableLiveData<Boolean>(false)

    val selectAllLive = MutableLiveData<Boolean>(false)

    val positionLive = MutableLiveData<Int>()

    /**
     * Asks for 20 items per call at the page number held by the repository.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = { ApiClient.service.getTagsReply(20, repository.page) }


    /**
     * 批量删除
     * */
    fun deleteAll(id: String?) {
        viewModelScope.launch {

            if (repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "5") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // Setting `type` before `positionLive` matters because LiveData notifies observers
                // during the assignment, and they would otherwise see the old `type`.
                type = "2"
                positionLive.value = 0
            }
        }
    }

    /**
     * 选择某条
     * */

    fun selectPosition(position: Int?) {
        type = COMMENT
        positionLive.value = position

    }

    /**
     * 全选或全反选
     * */

    fun toggleSelectAll() {
        checked = true
        // Flips the stored flag, which starts false, so the first call makes it true;
        // `selectAllLive` then copies the new value.
        checkedLive.value = !checkedLive.value!!
        selectAllLive.value = checkedLive.value!!
    }

    fun showPushDialog(status: Int?, id: String?, replyId: Int?, switchOpen: Int?) {
        if (status == 0) {
            showToast("已下架！")
        } else {

            val dialog: PushFourmCommentDialog =
                PushFourmCommentDialog(
                    repository.context!!, id!!, replyId.toString(),
                    switchOpen.toString()
                )
            XPopup.Builder(repository.context)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }

    }

    fun deleteAnswer(id: String?, index: Int?) {
        viewModelScope.launch {

            if (repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "5") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // "3" marks a single delete; `index` can be null and is passed on unchanged.
                type = "3"
                positionLive.value = index

            }
        }

    }


}
