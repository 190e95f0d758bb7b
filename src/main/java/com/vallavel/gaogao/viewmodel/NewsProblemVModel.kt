/*
 * Backs a paged list of praised comments and lets the user remove praise, either for one entry or
 * through deleteAll. Each removal goes through a dialog-wrapped request. On success, a refresh
 * event is posted on the bus, and status plus position tell the observer what changed. Paging is
 * run by the base view model through getRequestBlock.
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
import kotlinx.coroutines.launch

class NewsProblemVModel(application: Application) : BRViewModel<BRRepository>(application) {
    val liked = MutableLiveData(false)
    val updated = MutableLiveData(false)
    var isPraised = false
    val loading = MutableLiveData(false)
    /**
     * Observers read this together with position: "1" after resetPosition, "2" after deleteAll and
     * "3" after a single cancel. It is set before position, so it is already current when position
     * notifies.
     */
    var status: String? = null
    val position = MutableLiveData<Int?>()

    fun resetPosition(pos: Int?) {
        status = "1"
        position.value = pos
    }

    fun togglePraise() {
        isPraised = true
        // liked starts as false, so the !! never meets null. Each call flips it and copies the new
        // value into updated.
        liked.value = !liked.value!!
        updated.value = liked.value
    }

    var container: LinearLayout? = null
    fun deleteAll(id: String) {


        viewModelScope.launch {
            val fromNil = repository.requestWithDialog { ApiClient.getService().batchesPressDel(id,"1") }
            if (fromNil.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                status = "2"
                // Reports position 0 rather than an index given by the caller.
                position.value = 0

            }
        }



    }

    fun cancelPraise(id: String, pos: Int?) {

        // container and repository.context must be non-null before this runs, or the !! throws.
        // The request only starts once the popup's callback fires.
        DeleteTipsPopup.show(
            repository.context!!, "确定要取消点赞么", "确定", container!!, object : ConfirmCallback {
                override fun onRestuse(pwd: String) {
                    viewModelScope.launch {
                        val fromNil = repository.requestWithDialog { ApiClient.getService().batchesPressDel(id,"1") }
                        if (fromNil.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            status = "3"
                            position.value = pos

                        }
                    }
                }

            })

    }


    // Loads the praised comments, 20 per page
    override fun getRequestBlock(): suspend () -> IResp<*> = {

            ApiClient.getService().praisePressCommentList(20, repository.page)

        }
}
