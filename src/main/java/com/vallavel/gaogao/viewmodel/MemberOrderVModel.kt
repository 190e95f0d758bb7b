/*
 * Supplies a paged member order list to the BRViewModel base and offers helpers for its item
 * views. getRequestBlock asks for 20 orders of repository.page on each request, so paging follows
 * whatever advances that page. The visibility helpers turn bill flags into View.VISIBLE or
 * View.GONE. The open methods start the bill activities with a Bundle built from the item.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.vallavel.gaogao.activity.BillDetailsActivity
import com.vallavel.gaogao.activity.move.ApplyBillActivity
import com.vallavel.gaogao.model.MemberList
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator

/**
 * Visibility rules by billApply/billStatus: (1,1) makes resolveVisibleWhenBothOne visible, and
 * (1,0) makes resolveVisibleWhenMixed visible. billApply 0 on its own makes resolveVisibility
 * visible. A null flag gives GONE in every helper.
 */
class MemberOrderVModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * Only ever set to true, by markCompleted, and nothing here resets it.
     */
    val completedLive = MutableLiveData<Boolean>()
    var container: LinearLayout? = null

    /**
     * 分页获取订单列表，每页 20 条。
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)? =
        {
        ApiClient.service.getOrderList(20, repository.page)
    }

    /**
     * 获取状态显示：billApply 与 billStatus 同时为 1 时显示。
     */
    fun resolveVisibleWhenBothOne(payState: Int?, billApply: Int?, billStatus: Int?): Int =
        if (billApply == 1 && billStatus == 1) View.VISIBLE else View.GONE

    /**
     * 获取状态显示：billApply=1 且 billStatus=0 时显示。
     */
    fun resolveVisibleWhenMixed(payState: Int?, billApply: Int?, billStatus: Int?): Int =
        if (billApply == 1 && billStatus == 0) View.VISIBLE else View.GONE

    /**
     * 申请开票，跳转 ApplyBillActivity。
     */
    fun openApplyBill(item: MemberList) {
        // The whole MemberList is sent as Gson JSON under "data", with "type" fixed to "2", so the
        // receiving screen has to parse the JSON back.
        IntentNavigator.startActivityWithBundle(
            repository.context, ApplyBillActivity::class.java,
            BundleBuilder()
                .addString("type", "2")
                .addString("data", Gson().toJson(item))
                .bundle
        )
    }

    /**
     * 将 completedLive 置为 true。
     */
    fun markCompleted() { completedLive.value = true }

    /**
     * 开票状态显示：billApply=0 显示，否则隐藏。
     */
    fun resolveVisibility(payState: Int?, billApply: Int?): Int =
        if (billApply == 0) View.VISIBLE else View.GONE

    /**
     * 打开账单详情 Activity。
     */
    fun openBillDetails(orderId: String) {
        // Only the order id is passed, under the key "id".
        IntentNavigator.startActivityWithBundle(
            repository.context, BillDetailsActivity::class.java,
            BundleBuilder().addString("id", orderId).bundle
        )
    }
}
