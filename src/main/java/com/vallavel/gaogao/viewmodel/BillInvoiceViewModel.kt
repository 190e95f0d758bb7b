/*
 * Gives the base view model the request it runs for the header list, and opens the header-editing
 * screen either blank or prefilled. getRequestBlock returns a suspend block asking for 20 entries
 * of the page held in repository.page. openAddBill and openEditBill both start
 * AddBillHeadActivity; only openEditBill passes an item along.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.google.gson.Gson
import com.vallavel.gaogao.activity.AddBillHeadActivity
import com.vallavel.gaogao.model.BillHeadBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator

class BillInvoiceViewModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /**
     * The lambda reads repository.page only when it runs, so it fetches whatever page the
     * repository holds at that moment.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().getHeaderList(20, repository.page)
    }

    /**
     * 新增发票
     */
    fun openAddBill() {
        IntentNavigator.startActivityWithAnim(
            repository.context,
            AddBillHeadActivity::class.java
        )
    }

    /**
     * 去编辑
     */
    fun openEditBill(item: BillHeadBean) {
        // The item travels as a JSON string under the key "data", so the target screen must read
        // and parse that same key.
        IntentNavigator.startActivityWithBundle(
            repository.context,
            AddBillHeadActivity::class.java, BundleBuilder()
                .addString("data", Gson().toJson(item)).bundle
        )
    }
}
