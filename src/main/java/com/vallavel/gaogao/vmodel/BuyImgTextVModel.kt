/*
 * Holds state for a paged list of purchased articles for userId, with single and bulk delete, edit
 * mode and an expand toggle. getRequestBlock builds each list request from userId, 20 and
 * repository.page. Deletes run in viewModelScope through repository.requestWithDialog. On success
 * they post VIDEO_REFRESH_NUMBER on RxBus, then set deleteType before updating indexLive, so
 * observers of indexLive can read deleteType to tell which action produced the index.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
import android.app.Activity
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

class BuyImgTextVModel(
    application: Application
) : BRViewModel<BRRepository>(application) {

    var userId: String? = null
         set(value) {
             field = value
             // refresh the bindings observing this property
             notifyPropertyChanged(BR.userId)
         }

    val indexLive = MutableLiveData<Int>()
    /**
     * Set just before each indexLive update: "4" from postIndex, "2" after a single delete, "5"
     * after a bulk delete.
     */
    var deleteType: String? = null
    fun postIndex(index: Int?) {
        deleteType = "4"
        indexLive.value = index
    }
    val expandedLive=MutableLiveData(false)
    val checkedLive=MutableLiveData(false)
    val allCheckedLive=MutableLiveData(false)
    var editMode=false
    var container:LinearLayout?= null
    override fun getRequestBlock(): suspend  () -> IResp<*> = {
        ApiClient.server.getPurchaseArticle(userId,20,repository.page)
    }

    fun enterEditMode(){
        editMode=true
        // Flips checkedLive and copies the new value into allCheckedLive.
        checkedLive.value=!checkedLive.value!!
        allCheckedLive.value=checkedLive.value!!
    }
    /**
     * Throws ClassCastException unless repository.context is an Activity.
     */
    fun closePage() {
        (repository.context as Activity).finish()
    }

    /**
     * Both repository.context and container must be set, or the force-unwraps throw; the request
     * runs only inside the callback's onRestuse.
     */
    fun toDelete(id:String?,index: Int?){
        val context = (repository.context)
        DeleteTipsPopup.show(
            context!!,
            "确定要删除该信息",
            "确定",
            container!!,
            object:ConfirmCallback{
                override fun onRestuse(str: String?) {
                    viewModelScope.launch {
                        val request = repository.requestWithDialog { ApiClient.server.batchesArticleDel(id,"4") }
                        if (request.ok(true)){
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            deleteType="2"
                            indexLive.value=index
                        }
                    }

                }
            }
        )
    }

    /**
     * Deletes without a prompt and always posts index 0.
     */
    fun toAllDelete(id:String?){
        viewModelScope.launch {
            val request = repository.requestWithDialog { ApiClient.server.batchesArticleDel(id,"4") }
            if (request.ok(true)){
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                deleteType="5"
                indexLive.value=0
            }
        }
    }

    fun toggleExpanded(){
        expandedLive.value=!expandedLive.value!!
    }
}
