/*
 * Supplies the paged request for the base view model: each page asks getSupRecommendList for 20
 * items matching keyword.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class SpRecomViewModel constructor(application: Application) :
    BRViewModel<BRRepository>(application) {
    /**
     * Starts empty, not null, and is read on each request, so a change applies from the next load.
     */
    var keyword: String? = ""
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getSupRecommendList(
            keyword,
            20,
            repository.getPage()
        )
    }
}
