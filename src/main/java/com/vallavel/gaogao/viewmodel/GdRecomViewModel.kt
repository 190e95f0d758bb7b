/*
 * Supplies a paged goods-recommendation request, 14 items per page, and an add-to-trolley action.
 * The search key and recommend flag are stored by their setters and are read each time the request
 * block runs, so changing them changes the next fetch without rebuilding the block.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class GdRecomViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Starts as an empty string, not null, and setSearchKey may also store null.
     */
    private var searchKey: String? = ""
    private var recommendFlag:  Boolean = false

    fun setSearchKey(searchKey: String?){
        this.searchKey = searchKey
    }

    fun getSearchKey(): String? {
        return searchKey
    }


    fun setRecommendFlag(flag :Boolean){
        this.recommendFlag = flag

    }

    fun isRecommendFlag(): Boolean {
        return recommendFlag
    }

    // adds the chosen goods spec to the trolley
    fun toAddCard(goods_id: String?, spec_id: String?, num: String?) {
        // viewModelScope cancels this request when the view model is cleared.
        viewModelScope.launch {
            val it = repository.request {
                ApiClient.getService().addTrolley(goods_id, spec_id, num)
            }
            it.ok(true)
        }
    }

    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            // Because the lambda reads repository.page when it executes, each run fetches whatever
            // page the repository holds at that moment.
            ApiClient.getService().getGoodRecommendList(isRecommendFlag(), getSearchKey(), 14, repository.page)
        }
    }

}
