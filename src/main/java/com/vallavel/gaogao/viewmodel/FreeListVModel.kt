/*
 * Paged list model whose request block loads apply orders with fixed arguments "3" and "-1",
 * twenty per page.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class FreeListVModel (application: Application) : BRViewModel<BRRepository>(application) {
    private val pageNumberLiveData = MutableLiveData<Int>()

    /**
     * The block reads repository.page only when it runs, so each load uses the page current at
     * that moment.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getApplyOrderList("3","-1", 20,repository.page)
    }

}
