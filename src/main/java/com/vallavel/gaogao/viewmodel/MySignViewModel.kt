/*
 * Backs a sign-up list screen. The base class pages through getApplyList for the current
 * applyType, twenty items per page. Row bindings ask for status text and color, and they open
 * tickets, videos, articles or data pages. Deleting a ticket goes through a confirm popup, and a
 * successful delete publishes the row position on deletedPosition.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.CompllActivity
import com.vallavel.gaogao.activity.VideoDetailsActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.activity.move.TicketDetailsActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

/**
 * 我的报名: one list per apply type ("1" 报名成功, "2" 审核中, "3" 报名失败).
 */
class MySignViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Must be set before the first load, because the request block reads it on every page.
     */
    var applyType: String? = null
    /**
     * Parent view for the delete popup; onActionClick throws if it is null.
     */
    var dialogParent: LinearLayout? = null
    /**
     * Observers remove the row at this position; the value is only written after the server
     * accepts the delete.
     */
    val deletedPosition = MutableLiveData<Int>()

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getApplyList(applyType, 20, repository.page)
    }

    /**
     * sh_status 2 is a passed sign-up (checked in when is_hx is 1), 1 a failed one, anything else
     * is waiting for review.
     */
    fun getStatusText(shStatus: Int, isHx: Int): String = when (shStatus) {
        // For example, shStatus 2 with isHx 0 gives 待核销, and with isHx 1 gives 已核销; isHx is only
        // read when shStatus is 2.
        2 -> if (isHx == 1) "已核销" else "待核销"
        1 -> "报名失败"
        else -> "审核中"
    }

    fun getStatusTint(shStatus: Int, isHx: Int): Int = when (shStatus) {
        // Follows getStatusText branch by branch, so the same shStatus and isHx pair always picks
        // matching text and color.
        2 -> Color.parseColor(if (isHx == 1) "#999999" else "#2A63F3")
        1 -> Color.parseColor("#FF3B30")
        else -> Color.parseColor("#FF6700")
    }

    /**
     * 查看门票
     */
    fun onHxClick(id: String?) {
        // Opens the ticket page with the id under the key "id".
        IntentNavigator.startActivityWithBundle(
            repository.context, TicketDetailsActivity::class.java,
            BundleBuilder().addString("id", id).bundle
        )
    }

    /**
     * 删除报名失败的门票
     */
    fun onActionClick(id: String?, position: Int?) {
        // The request runs only after the user confirms; on failure deletedPosition keeps its last
        // value.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该门票么", "确定", dialogParent!!, object : ConfirmCallback {
            override fun onRestuse(type: String?) {
                viewModelScope.launch {
                    if (repository.requestWithDialog { ApiClient.service.delTicket(id) }.ok(true)) {
                        deletedPosition.value = position
                    }
                }
            }
        })
    }

    fun openVideo(id: Int, item: Int, jump: Int) {
        // Sends both numbers as strings, with item under the key "url_id".
        IntentNavigator.startActivityWithBundle(
            repository.context, VideoDetailsActivity::class.java,
            BundleBuilder().addString("id", id.toString()).addString("url_id", item.toString()).bundle
        )
    }

    fun openArticle(id: Int, item: Int, jump: Int) {
        // Sends the id with type "1" to the article page.
        IntentNavigator.startActivityWithBundle(
            repository.context, CompllActivity::class.java,
            BundleBuilder().addString("id", id.toString()).addString("type", "1").bundle
        )
    }

    fun openDatum(id: Int, item: Int, jump: Int) {
        // Sends the same id and type "1" extras as openArticle, but opens the data list page.
        IntentNavigator.startActivityWithBundle(
            repository.context, DataListActivity::class.java,
            BundleBuilder().addString("id", id.toString()).addString("type", "1").bundle
        )
    }
}
