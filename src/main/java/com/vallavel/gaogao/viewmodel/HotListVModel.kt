/*
 * Supplies the paged request for the top-search list, sending the current keyword and the
 * repository's page with a page size of 20.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class HotListVModel (application: Application) : BRViewModel<BRRepository>(application) {
    var keyword:String?=null
    override fun getRequestBlock(): (suspend () -> IResp<*>?)? =
        { ApiClient.service.getTopSearch(keyword,repository.page,20) }
}
