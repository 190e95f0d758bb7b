/*
 * Backs a paged list of supplier goods and handles the actions done on each row: delete, collect,
 * comment, cancel a like, share and switch. The list request pages 20 items at a time, using the
 * repository's page number. Each action that succeeds stores a code in praiseType and then posts a
 * row position to indexLive, so observers read both together to see which action finished and
 * which row to refresh. switchSet acts on the bean and position stored by the latest share call,
 * so share must run first.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.dialog.PushSpCommentDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class SupplierPraiseVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var currentBean: SplierCommtBean?=null
        private set
    var currentIndex=0
        private set
    val loadingLive = MutableLiveData(false)
    var changed = false
    val toggleLive = MutableLiveData(false)
    val syncLive= MutableLiveData(false)
    val indexLive=MutableLiveData<Int>()
    val shareLive=MutableLiveData<ShareUrBean>()
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().getTagsSupplierGoods(20, repository.getPage())
    }
    var container:LinearLayout?=null
    /**
     * Sets praiseType to "1" before posting. LiveData setValue notifies active observers at once,
     * so praiseType has to be set before indexLive changes.
     */
    fun setIndex(index: Int?) {
        praiseType="1"
        indexLive.value=index
    }

    /**
     * Flips toggleLive and copies the new value into syncLive. changed stays true once any toggle
     * has happened. toggleLive starts as false, so the first call makes it true.
     */
    fun toggleState() {
        changed = true
        this.toggleLive?.value = !toggleLive?.value!!
        this.syncLive.value=this.toggleLive.value!!
    }

    /**
     * Uses the same endpoint and "6" argument as cancelPraise. On success it posts the RxBus
     * refresh event and sends position 0 with code "2".
     */
    fun deleteAll(id: String) {
        viewModelScope.launch {
            this@SupplierPraiseVModel.repository.requestWithDialog {
                ApiClient.getService().batchesSupplierDel(id,"6")
            }.apply {
                if (ok(true)) {
                    com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                    praiseType="2"
                   indexLive.value=0
                }
            }
        }
    }

    fun collect(status: Int?, goodsId: String, isFollow: Int?, index: Int?) {
        // A null or non-zero status sends the collect request; status 0 shows a toast and sends
        // nothing. For example, status 1 or null requests, and status 0 only shows the toast.
        if (status == null||status!=0){
            viewModelScope.launch {
                this@SupplierPraiseVModel.repository.requestWithDialog {
                    ApiClient.getService().supplierGoodsCollect(goodsId)
                }.apply {
                    if (ok(true)){
                        praiseType="4"
                        indexLive.value=index
                    }
                }
            }
        }else{
            showToast("已下架！")
        }
    }

    /**
     * Holds the code of the last action to finish: "1" setIndex, "2" deleteAll, "3" cancelPraise,
     * "4" collect, "5" switchSet.
     */
    var praiseType:String?=null
    /**
     * Follows the same status rule as collect. Both goodsId and the repository context must be
     * non-null here. A null switchOpen reaches the dialog as the text "null".
     */
    fun showCommentDialog(status: Int?, goodsId: String?, switchOpen: Int?) {
        if (status == null||status!=0){
            // 弹出评论弹窗
            com.lxj.xpopup.XPopup.Builder(this@SupplierPraiseVModel.repository.context)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PushSpCommentDialog(
                        this.repository.context!!,
                        goodsId!!,
                        switchOpen.toString()
                    )
                )
                .show()
        }else{
            showToast("已下架！")
        }


    }

    /**
     * Nothing is sent until the user confirms in the popup's onRestuse callback. container must be
     * set before this call.
     */
    fun cancelPraise(id: String,index: Int?) {
        val activity = this@SupplierPraiseVModel.repository.context!!
        DeleteTipsPopup.show(activity,"确定要取消点赞么",
            "确定",container!!,object : ConfirmCallback{
                override fun onRestuse(value:String) {
                    viewModelScope.launch {
                        this@SupplierPraiseVModel.repository.requestWithDialog {
                            ApiClient.getService().batchesSupplierDel(id,"6")
                        }.apply {
                            if (ok(true)) {
                                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                                praiseType="3"
                                indexLive.value=index
                            }
                        }
                    }
                }
            })
    }

    /**
     * A null or non-zero is_normal continues. currentBean and currentIndex are stored before the
     * request, so they stay set even if it fails.
     */
    fun share(bean: SplierCommtBean?,position:Int) {
        val normal = bean?.is_normal
        if (normal==null||normal!=0){
            currentBean = bean
            currentIndex=position
            viewModelScope.launch {
                repository.requestWithDialog {
                    ApiClient.getService().getShareUrl("supplier", bean?.goods_id, null)
                }.apply {
                    if (ok()) {
                        shareLive.value=this.data
                    }
                }
            }
        }else{
            showToast("已下架！")
        }

    }

    /**
     * If share has never run, goods_id is sent as null and position 0 is posted.
     */
    fun switchSet() {
        viewModelScope.launch {
                repository.requestWithDialog {
                    ApiClient.getService().switchSet(currentBean?.goods_id, "11")
                }.apply {
                    if (ok(true)) {
                        praiseType="5"
                        indexLive.value=currentIndex
                    }
                }
            }

    }

}
