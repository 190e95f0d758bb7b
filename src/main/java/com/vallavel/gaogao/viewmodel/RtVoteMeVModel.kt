package com.vallavel.gaogao.viewmodel

import android.app.Application

import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

/**
 * Loads the paged resume-to-recruits list, 20 entries per page.
 */
class RtVoteMeVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * The block reads repository.page each time it runs, so each request fetches the current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().resumeToRecruits(20, repository.page)
    }

}
