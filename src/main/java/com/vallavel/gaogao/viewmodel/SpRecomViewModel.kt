package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.s
import com.torverio.base.base.t
import com.torverio.base.net.IResp

class SpRecomViewModel constructor(application: Application) :
    t<s>(application) {
    /**
     * Starts empty rather than null; the query passes it through unchanged with a page size of 20.
     */
    var keyword: String? = ""
    override fun s(): suspend () -> IResp<*> = {
        ApiClient.service.getSupRecommendList(
            keyword,
            20,
            n().l()
        )
    }
}
