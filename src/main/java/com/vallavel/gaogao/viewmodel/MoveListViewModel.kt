/*
 * Supplies the request for a paged activity list, filtered by activityId, to the base paging view
 * model.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class MoveListViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var activityId:String?=null
        /**
         * Reads activityId and repository.page on each request with a page size of 20, so set
         * activityId before loading.
         */
        override fun getRequestBlock(): suspend () -> IResp<*> = { ApiClient.service.getActivityList(  20, repository.page,activityId)  }
}
