/*
 * Pages through goods for one classify id, 20 per page, always passing the fixed string "1" as the
 * second argument. The id is set beforehand and read each time the request block runs.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class SpCollViewModel(application: Application) : BRViewModel<BRRepository> (application){
    /**
     * Stays null until setClassifyId is called, and the request then passes null as the id.
     */
    private var classifyId: String? = null
    val dataLiveData = MutableLiveData<String>()

    fun setClassifyId(classifyId: String?){
        this.classifyId = classifyId
    }

    fun getClassifyId(): String? {
        return classifyId
    }


    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.getService()
                .getGoodsListByClassify(getClassifyId(), "1", 20, repository.getPage()) }
    }

}
