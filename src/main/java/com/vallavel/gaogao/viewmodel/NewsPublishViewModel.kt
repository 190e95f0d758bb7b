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

/**
 * "My published news": the list filtered by the search box (type, two-way bound, property 8).
 */
class NewsPublishViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var type: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    // each value asks the screen to open the customer-service chat
    val refuseFlag = MutableLiveData<Boolean>()
    var container: LinearLayout? = null

    /**
     * Needs repository.context and container; the chat opens only after the user confirms.
     */
    fun showContactService() {
        DeleteTipsPopup.show(
            repository.context!!, "下架新闻需联系客服", "联系客服",
            container!!, object : ConfirmCallback {
                override fun onRestuse(result: String) {
                    refuseFlag.value = true
                }
            }
        )
    }

    // 按页加载我发布的新闻，每页 20 条
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getMyPressList(type, 20, repository.page)
    }
}
