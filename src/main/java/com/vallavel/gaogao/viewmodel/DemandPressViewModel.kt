/*
 * Backs a screen that lists comments on one demand, paged 20 at a time by demandId and
 * repository.page, and holds its UI state for status labels, a check toggle, an expand toggle and
 * deletion. Any status code other than 1 or 0, including null, falls to the third label and
 * colour. Deletions and setStatus report through statusLive along with type, so an observer reads
 * type to tell which action produced the value. setContainer must run before confirmDelete.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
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

class DemandPressViewModel(application: Application) : BRViewModel<BRRepository>(application){
    var demandId: String? = null
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged2(BR.userId)
        }
    private var container : LinearLayout? = null
    /**
     * demandId is read when the block runs, not when it is built, so demandId must be set before
     * loading to pick whose comments are fetched.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> =
        {
            ApiClient.getService().getMyDemandComment(demandId,20,repository.page)
        }
    var type: String? = null
    var isDone = false//判断是否已被我点击
    fun statusText(status: Int?): String {
        return when (status) { 1->"已解决"  0->"待解决" else -> "开源项目" }
    }

    fun statusColor(status: Int?): Int {
        return when (status) { 1-> Color.parseColor("#46D169")  0-> Color.parseColor("#FFAF18") else -> Color.parseColor("#2A63F3") }
    }

    val statusLive = MutableLiveData<Int>()
    fun setContainer(container: LinearLayout?) {
        this.container = container
    }
    val expandedLive = MutableLiveData(false)
    val checkedLive = MutableLiveData(false)
    val enabledLive = MutableLiveData(false)

    /**
     * enabledLive copies the new checked value, so enabled is true exactly while checked, but
     * isDone stays true after the first toggle even if the box is unchecked again.
     */
    fun toggleChecked() {
        isDone = true
        checkedLive.value = !checkedLive.value!!
        enabledLive.value = checkedLive.value!!
    }

    fun toggleExpanded() { expandedLive.value = !expandedLive.value!! }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * Sends the same delete request as confirmDelete but without a popup, and on success publishes
     * 0 rather than a row index.
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            if (repository.requestWithDialog(block = {
                    ApiClient.getService().demandDatchesDel(id, "2")
                }).ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                type = "5"
                statusLive.value = 0
            }
        }
    }
    fun setStatus(status: Int?) {
        type = "4"
        statusLive.value = status
    }

    /**
     * On success, index is handed back through statusLive so the observer can find the removed
     * row. Nothing is posted if the request fails.
     */
    fun confirmDelete(id: String?, index: Int?){
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息", "确定",
            container!!,
            object : ConfirmCallback {
            override fun onRestuse(s: String?) {
                viewModelScope.launch {
                    if (repository.requestWithDialog(block = {
                            ApiClient.getService().demandDatchesDel(id, "2")
                        }).ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        type = "2"
                        statusLive.value = index
                    }
                }
            }
        })
    }
}
