/*
 * Backs a paged list of praised items: getRequestBlock gives the base class a request for 20 items
 * per page, at repository.page. Removing praise, for one item after a confirm popup or for all at
 * once, calls batchesMeansDel with type "12", posts "VIDEO_REFRESH_NUMBER" on RxBus, then sets
 * operateType before positionData. Observers of positionData can then read which action produced
 * it: "1" select, "2" all removed, "3" one removed.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class SupProblemVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var praised : Boolean = false
    val loading     = MutableLiveData<Boolean>(false)

    var operateType:String? = null
    var container : LinearLayout? = null

    val praiseChecked =  MutableLiveData<Boolean>(false)
    val praiseStatus =  MutableLiveData<Boolean> (false)


    /**
     * Flips praiseChecked and copies the result into praiseStatus; praised becomes true on the
     * first call and is never reset here.
     */
    fun togglePraise() {
        praised = true
        praiseChecked.value = !praiseChecked.value!!
        praiseStatus.value = praiseChecked.value!!
    }


    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.praiseSupCommentList( page_num = 20,page = repository.page)
    }

    val positionData : MutableLiveData<Int> = MutableLiveData()

    //取消点赞
    fun toDelete(id:String, index:Int?){
        // Both the context and container are force-unwrapped, so container must be set before
        // calling, or this throws.
        DeleteTipsPopup.show(repository.getContext()!!, "确定要取消点赞么", "确定",container!!, ConfirmCallback {
            viewModelScope.launch {
                val resp = repository.requestWithDialog { ApiClient.service.batchesMeansDel(id, "12") }
                if (resp.ok(true)){
                    RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                    // Must precede the positionData write, since observers run on that write and
                    // read operateType.
                    operateType = "3"
                    positionData.value = index
                }
            }
        })
    }

    //取消
    fun toAllDelete(id:String){
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batchesMeansDel(id, "12") }
            if (resp.ok(true)){
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                operateType = "2"
                // No single row applies, so position 0 is reported after all are removed.
                positionData.value = 0
            }
        }
    }


    fun selectItem(position: Int?) {
        operateType = "1"
        positionData.value = position
    }

}
