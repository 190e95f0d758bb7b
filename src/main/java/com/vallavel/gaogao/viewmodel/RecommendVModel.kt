/*
 * Paged recommendation list model whose request block loads data for recommendId, fourteen items
 * per page.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class RecommendVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Starts as an empty string, not null. The block reads it each time it runs, so set it before
     * loading.
     */
    var recommendId:String? = ""
    override fun getRequestBlock(): suspend () -> IResp<*> = suspend {
        ApiClient.service.getDataRecommendList(recommendId, 14, repository.page)
    }

}
