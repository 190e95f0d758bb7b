/*
 * Loads a recommendation list 20 items per page, filtered by keyword and category. It also maps
 * each item's integer status to a label and a colour.
 */
package com.vallavel.gaogao.vmodel

import android.app.Application
import android.graphics.Color
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.viewmodel.page
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class DemandListVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var keyword: String? = ""
    var category:String? = null

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().getRecommendList(keyword, category, 20, repository.page)
    }

    /**
     * A null status, or any value other than 0 or 1, falls to the else branch. For example, 2
     * gives "开源项目", and getStatusColor gives #2A63F3 for it.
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

}
