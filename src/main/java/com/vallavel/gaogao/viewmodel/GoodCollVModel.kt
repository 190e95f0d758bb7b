/*
 * Loads a paged goods list filtered by filterFlag and keyword, and adds a chosen goods spec to the
 * trolley through a request wrapped in the repository's dialog helper.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.GoodListBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.PageListResp
import com.torverio.base.net.Resp
import kotlinx.coroutines.launch

class GoodCollVModel(application: Application) : BRViewModel<BRRepository>(application) {

    val messageLive = MutableLiveData<String>()

    var filterFlag : Boolean = false
    var keyword : String? = null

    /**
     * filterFlag and keyword are read when the block runs, not when it is created, so setting them
     * before the next load changes the query; page size stays at 20.
     */
    override fun getRequestBlock(): suspend () -> PageListResp<GoodListBean> = {
            ApiClient.getService().getGoodsList(filterFlag, keyword, "1",20,repository.page)
        }

    /**
     * The ids and quantity are sent as strings unchanged; the ok(true) result is discarded, so the
     * caller gets no signal of whether the add succeeded.
     */
    fun addToTrolley(goods_id: String, spec_id: String, num: String) {
        viewModelScope.launch {
            val resp: Resp<Any> =repository.requestWithDialog(
                {
                    ApiClient.getService().addTrolley(goods_id, spec_id, num)
                }
            )
            resp.ok(true)
        }
    }


}
