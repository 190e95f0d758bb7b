/*
 * Backs a paged follow-up list for one article and the selection, deletion and subscription state
 * its screen observes. getRequestBlock returns a block that reads articleId and repository.page
 * only when it runs, so articleId must be set before the block is invoked. Both delete paths run
 * in viewModelScope through repository.requestWithDialog. On success they post an RxBus
 * "VIDEO_REFRESH_NUMBER" event, set status and then post an index. selectIndex follows the same
 * status-then-index order.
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
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class ImgTextCatchVModel(application: Application) : BRViewModel<BRRepository>(application) {
    val loadingLiveData : MutableLiveData<Boolean> = MutableLiveData(false)

    var articleId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    override fun getRequestBlock(): suspend () -> IResp<*> = suspend {
        ApiClient.service.getArticleFollowUpList(articleId,20,repository.page)
    }

    val subscribedLiveData : MutableLiveData<Boolean> = MutableLiveData(false)
    val toggledLiveData : MutableLiveData<Boolean> = MutableLiveData(false)
    val indexLiveData : MutableLiveData<Int> = MutableLiveData()
    /**
     * Records which action posted the latest indexLiveData value: "1" for a selection, "2" for
     * delete-all (index 0), "3" for a single delete (its index).
     */
    var status :String? = null
    //删除
    fun toAllDelete(id : String?){
        viewModelScope.launch {
            // Nothing is posted when the call does not pass ok(true), so status and indexLiveData
            // keep their previous values.
            if (repository.requestWithDialog { ApiClient.service.batImgchesDel(id,"6") }.ok(true)){
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                status = "2"
                indexLiveData.postValue(0)

            }
        }
    }

    //选择
    fun selectIndex(index:Int?){
        status = "1"
        indexLiveData.postValue(index)

    }
    //切换订阅状态
    fun toggleSubscribe() {
        subscribed = true
        // The !! holds only because subscribedLiveData starts as false and is only ever given
        // non-null values here.
        var isSubscribed = subscribedLiveData.value!!
        subscribedLiveData.postValue(!isSubscribed)
        // postValue takes effect later on the main thread, so the new state is taken from
        // isSubscribed rather than read back.
        toggledLiveData.postValue(!isSubscribed)
    }
    var subscribed = false

    var layout: LinearLayout? = null

    //弹窗后再删除
    fun toDelete(id:String,index:Int?){
         // Both repository.context and layout must be non-null before this call, or the !! throws
         // before the popup is shown.
         DeleteTipsPopup.show(repository.context!!,"\u786e\u5b9a\u53d6\u6d88\u8ba2\u9605","\u786e\u5b9a",layout!!,object : ConfirmCallback {
            override fun onRestuse(s: String) {
                // The delete request is sent only after the popup's confirm callback runs, so
                // dismissing the popup leaves the item alone.
                viewModelScope.launch {
                    if (repository.requestWithDialog { ApiClient.service.batImgchesDel(id,"6") }.ok(true)){
                        RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                        status = "3"
                        indexLiveData.postValue(index)
                    }
                }
            }

        })
    }
}
