/*
 * Backs a screen that lists a demand's tracks page by page and lets the user delete them. Paging
 * goes through getRequestBlock, while each deletion calls delTrack, posts a refresh event on RxBus
 * and then sets resultCode and indexLive together. An observer of indexLive can read resultCode to
 * tell a confirmed single delete ("2"), deleteAllTracks ("5") and markIndex ("4") apart.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.databinding.Bindable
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

class DdLearHistoryViewModel(app: Application) : BRViewModel<BRRepository>(app) {

    val indexLive = MutableLiveData<Int>()
    val collapsedLive = MutableLiveData<Boolean>(false)

    val editLive = MutableLiveData<Boolean>(false)
    val confirmLive = MutableLiveData<Boolean>(false)

    var isEditMode = false

    var resultCode: String? = null

    @Bindable
    var demandId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }
    var container: LinearLayout? = null

    /**
     * demandId and repository.page are read each time the block runs, so both must be current
     * before the next page is requested; each page asks for 20 tracks.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>) = { ApiClient.service.getDemandTrack(demandId, 20, repository.page) }

    fun deleteAllTracks(trackId: String){
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.service.delTrack(trackId) }
            if (response.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                resultCode = "5"
                // Reports index 0 rather than a particular row.
                indexLive.value = 0
            }
        }
    }

    fun markIndex(index: Int?) {
        resultCode = "4"
        indexLive.value = index
    }


    /**
     * Only 0 and 1 get their own label; null or any other value falls to the default, and
     * statusColor uses the same split.
     */
    fun statusLabel(status: Int?): String {
        return when (status) {
            0 -> "待解决"
            1 -> "已解决"
            else -> "开源项目"
        }
    }

    fun statusColor(status: Int?): Int {
        return when (status) {
            0 -> Color.parseColor("#FFAF18")
            1 -> Color.parseColor("#46D169")
            else -> Color.parseColor("#2A63F3")
        }
    }

    fun toggleEdit() {
        isEditMode = true
        // The !! holds because editLive starts at false and is never set to null; confirmLive then
        // copies the new value, so false becomes true for both.
        editLive.value = !editLive.value!!
        confirmLive.value = editLive.value!!
    }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * container and repository.context must be non-null, since both are force-unwrapped; the
     * delete runs only when the popup's callback fires.
     */
    fun confirmDelete(trackId: String?,index : Int?) {
        DeleteTipsPopup.show(repository.context!!,
            "确定要删除该信息", "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(reason: String) {
                    viewModelScope.launch {
                        val response = repository.requestWithDialog { ApiClient.service.delTrack(trackId) }
                        if (response.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            resultCode = "2"
                            indexLive.value = index
                        }
                    }
                }

            })
    }

    fun toggleCollapsed() {
        // Relies on the same non-null start value as toggleEdit.
        collapsedLive.value = !collapsedLive.value!!
    }
}
