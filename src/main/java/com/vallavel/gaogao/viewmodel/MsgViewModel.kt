/*
 * Requests messages 10 per page at the repository's current page and picks the text color for each
 * item by its read flag.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class MsgViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    override fun getRequestBlock(): (suspend () -> IResp<*>)? =
        {
            ApiClient.service.msgListPage(
                10,
                repository.page
            )
        }

    fun getTextColor(isRead: Int?): Int {
        // Any isRead other than 1, null included, gets the darker color.
        val rsId = if (isRead != 1) Color.parseColor("#222222") else Color.parseColor("#777777")
        return rsId
    }
}
