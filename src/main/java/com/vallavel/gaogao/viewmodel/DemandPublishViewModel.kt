/*
 * Backs a paged list of one user's demands: the request block fetches 20 items per page for the
 * stored userId and the page the repository tracks, while the status helpers map a status code to
 * a label and a color. setUserId should run before loading, and setContainer before
 * showContactDialog, which anchors its popup to that layout and posts true to dismissSignal from
 * the popup's onRestuse callback.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR

class DemandPublishViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var userId: String? = null
    val dismissSignal = MutableLiveData<Boolean>()
    private var container: LinearLayout? = null

    /**
     * Only 0 and 1 have their own label; null and any other code fall through to the else label.
     */
    fun getStatusText(status: Int?): String {
        return when (status) {
            0 -> "待解决"
            1 -> "已解决"
            else -> "开源项目"
        }
    }

    fun getStatusColor(status: Int?): Int {
        return when (status) {
            0 -> Color.parseColor("#FFAF18")
            1 -> Color.parseColor("#46D169")
            else -> Color.parseColor("#2A63F3")
        }
    }

    fun setUserId(id: String?) {
        userId = id
        // Notifies data binding, so views bound to userId refresh after the change.
        notifyPropertyChanged(BR.userId)
    }

    fun getUserId(): String? = userId

    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    fun showContactDialog() {
        DeleteTipsPopup.show(
            repository.context!!, "下架需求需联系客服", "联系客服",
            container!!,object :ConfirmCallback{
                override fun onRestuse(reason: String) {
                    dismissSignal.value = true

                }
            }
        )
    }

    // 请求逻辑：按页加载该用户的需求列表，每页 20 条
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getMyDemandList(userId, 20, repository.page)
    }
}
