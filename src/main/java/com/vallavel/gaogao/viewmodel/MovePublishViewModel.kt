/*
 * Loads a paged list of activity items for the current activityId, 20 per page. It also shows a
 * confirm popup anchored to container, and confirming sets contactRequested so an observer can act
 * on it. Set activityId and container before loading or showing the dialog.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR

class MovePublishViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * activityId is read each time the block runs, so a later change affects the next request.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = { ApiClient.service.getMyActivityList(activityId, 20, repository.page) }
    val contactRequested = MutableLiveData<Boolean>()
    var container: LinearLayout? = null
    /**
     * The setter stores the value and then raises a binding property change.
     */
    var activityId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.userId)
        }

    fun showContactDialog() {
        DeleteTipsPopup.show(
            repository.context!!,
            "\u4e0b\u67b6\u4ea7\u54c1\u9700\u8054\u7cfb\u5ba2\u670d",
            "\u8054\u7cfb\u5ba2\u670d",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String) {
                    // Nothing here resets the flag, so it stays true after the first confirm.
                    contactRequested.value = true
                }
            }
        )
    }
}
