/*
 * Supplies the request for the video recommendation list, filtered by a category that callers can
 * change.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class VideoRecommendViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * Starts empty and may be set to null; it is read when the lambda runs, not when it is built.
     */
    private var category: String? = ""

    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.getVideoRecommendList(
                category, 14, repository.page
            )
        }
    }

    fun getCategory() = category
    fun setCategory(cat: String?) {
        this.category = cat
    }
}
