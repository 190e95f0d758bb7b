/*
 * Supplies the paged request for the base view model: each run fetches recommendations for
 * keyword, twenty per page, at the repository's current page.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.model.MoveListBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListResp

class MoveRecomVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * The block reads this when it runs, so a change applies from the next page request.
     */
    var keyword: String? = ""

    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return {
            ApiClient.getService().getMoveRecommendList(
                keyword,
                20,
                repository.page
            )
        }
    }
}
