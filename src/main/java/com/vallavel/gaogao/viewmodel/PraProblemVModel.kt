/*
 * Backs a screen listing praised forum entries, fetched 20 per page, with an edit mode and single
 * or batch deletion. Both delete paths call batchesForumDel, post a VIDEO_REFRESH_NUMBER event on
 * RxBus, then set status before indexLive, so an observer of indexLive can read status to tell
 * which path fired. The layout field must be set before toDelete is called.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class PraProblemVModel(application: Application) : BRViewModel<BRRepository>(application) {



    var visibleLive:MutableLiveData<Boolean> = MutableLiveData(false)
        private set
    var editModeLive:MutableLiveData<Boolean> = MutableLiveData(false)
        private set
    var checkedLive:MutableLiveData<Boolean> = MutableLiveData(false)
        private set

    var indexLive:MutableLiveData<Int> = MutableLiveData()
        private set

    var  editing:Boolean=false
    var layout:LinearLayout?=null
    var  status:String?=null
    /**
     * Flips edit mode and makes the checked flag follow it, so false/false becomes true/true and
     * back; editing stays true once set.
     */
    fun toggleSelectAll(){
        editing=true;
        editModeLive.value=!editModeLive.value!!
        checkedLive.value=editModeLive.value!!;
    }

    /**
     * Sets status before indexLive so observers see "1" when the new index arrives.
     */
    fun setDeletedIndex(tag: Int?) {
         status="1";
        indexLive.value=tag
    }
    /**
     * On success, reports status "2" with index 0; on failure, no LiveData changes.
     */
    fun toAllDelete(id:String){

        viewModelScope.launch {
            repository.requestWithDialog { ApiClient.service.batchesForumDel(id,"1") }.also {
                if (it.ok(true)) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER","");
                    status="2";
                    indexLive.value=0
                }
            }
        }


    }

    fun toDelete(id:String, index:Int?){
        var con= repository.getContext()
        // Both the context and layout are force-unwrapped, so a null either throws here; the
        // request runs only from the popup's confirm callback, whose type argument is ignored.
        DeleteTipsPopup.show(con!!,"确定要删除该信息","确定",layout!!,object : ConfirmCallback {
            override fun onRestuse(type: String) {

                viewModelScope.launch {
                    repository.requestWithDialog { ApiClient.service.batchesForumDel(id,"1") }.also {
                        if (it.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","");
                            status="3";
                            // The caller's index, possibly null, is passed on as is.
                            indexLive.value=index
                        }
                    }
                }

            }
        })

    }
    /**
     * repository.page is read each time the block runs, so the base class's page counter picks the
     * page.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)=
        { ApiClient.service.praiseForumList( 20,repository.page) }
}
