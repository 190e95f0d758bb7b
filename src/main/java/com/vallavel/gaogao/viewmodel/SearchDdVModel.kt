/*
 * Maps numeric status codes to a label and colour and builds the paged "demand" search request
 * from the keyword and sort order.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class SearchDdVModel(application: Application) : BRViewModel<BRRepository>(application) {

   var  keyword:String?=null
   var  sortOrder:String?=null
    var page=1

    /**
     * Any value other than 0 or 1, including null, falls through to the third label.
     */
    fun textForStatus(type: Int?)= when(type){
        0->"待解决"
        1->"已解决"
        else-> "开源项目"

    }

    fun colorForStatus(type: Int?)= when(type){
        0-> Color.parseColor("#FFAF18")
        1-> Color.parseColor("#46D169")
        else-> Color.parseColor("#2A63F3")
    }


    override fun getRequestBlock(): (suspend () -> IResp<*>)=
        { ApiClient.service.videoSearch(keyword,"demand",page.toString(),sortOrder,null, 20,repository.page) }
}
