package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class RtRecomViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var cityName: String? = null
    var userId: String? = ""
    var tabType: Int = 1

    override fun getRequestBlock(): suspend () -> IResp<*> {
        // tabType is read when the block is built, not when it runs. Other tabs ignore userId and
        // pass "3".
        return if (tabType == 1) {
            {
                ApiClient.service.getRtRecommendList(cityName, userId, 20, repository.page)
            }
        } else {
            {
                ApiClient.service.getRtList(cityName, "3", 20, repository.page)
            }
        }
    }
}
