/*
 * Supplies the base class with a paged activity-list request, 20 per page, filtered by
 * activityType.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class MoveAllVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Read on every page request, so set it before loading starts.
     */
    var activityType = "1"

    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.getActivityList(
                20,
                repository.page,
                activityType,
            )
        }
}
