/*
 * Backs a paged list of comment tags and the actions on its items: replying, cancelling a praise
 * and clearing. The base class loads each page through getRequestBlock, which passes 20 and
 * repository.page. The outcome of an action reaches the view as the pair praiseState and
 * praiseIndex: "1" with the given index from resetPraiseIndex, "2" with index 0 from deleteAll,
 * and "3" with the given index from confirmCancelPraise. The dialog methods use repository.context
 * with !!, and confirmCancelPraise also needs container set.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class PraisePinMeansVModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * The shown code only ever sets this to true, in togglePressed, and never resets it.
     */
    var pressedFlag=false
    val hasSelected:MutableLiveData<Boolean> =MutableLiveData(false)
    val isPressed:MutableLiveData<Boolean> =MutableLiveData(false)
    val pressedSnapshot = MutableLiveData(false)
    val praiseIndex=MutableLiveData<Int>()
    var praiseState:String?=null
    var container: LinearLayout?=null

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getMeansTagsComment(20, repository.page)
    }

    fun sendSecondContent(content: String?, id: String?) {
        viewModelScope.launch{
            val resp = repository.requestWithDialog {
                ApiClient.service.secondMeansCommend(id, content)
            }
            // Only a failure shows the server message. A successful reply changes no state here.
            if (!resp.ok(true)) {
                showToast(resp.getMsg())
            }
        }
    }

    fun deleteAll(id: String?){
        viewModelScope.launch {
            val ok = repository.requestWithDialog {
            ApiClient.service.batchesMeansDel(id, "9")
            }
            if(ok.ok(true)){
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                // praiseState is set before praiseIndex. Observers fire when praiseIndex changes,
                // so they already read the matching state.
                praiseState="2"
                praiseIndex.value = 0
            }
        }
    }

    /**
     * A null index is passed straight on to praiseIndex.
     */
    fun resetPraiseIndex(index: Int?){
        praiseState="1"
        praiseIndex.value = index
    }

    fun togglePressed(){
        pressedFlag=true
        // isPressed starts as false and is never set to null here, so !! holds. For example, false
        // becomes true, and pressedSnapshot then reads true.
        isPressed.value = isPressed.value!!.not()
        pressedSnapshot.value = isPressed.value!!
    }


    fun showPressSendDialog(isNormal: Int?, id: String?, headimg: String?, commentContent: String?, name: String?){
        // A null isNormal also opens the dialog, since null != 0.
        if(isNormal!=0){
            val dialog = PressSendDialog(repository.context!!,headimg,commentContent,name)
            XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
            // The typed reply is sent with this comment's id through sendSecondContent.
            dialog.setOnConfirm {content->
                sendSecondContent(content,id)
            }
        }
    }


    fun confirmCancelPraise(id: String?, index: Int?){
        DeleteTipsPopup.show(
            repository.context!!,
            "\u786e\u5b9a\u8981\u53d6\u6d88\u70b9\u8d5e\u4e48",
            "\u786e\u5b9a",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {
                        val ok = repository.requestWithDialog {
                            // This sends the same request as deleteAll. Only the state "3" and the
                            // caller's index differ.
                            ApiClient.service.batchesMeansDel(id, "9")
                        }
                        if(ok.ok(true)){
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            praiseState="3"
                            praiseIndex.value = index
                        }
                    }
                }

            })
    }

}
