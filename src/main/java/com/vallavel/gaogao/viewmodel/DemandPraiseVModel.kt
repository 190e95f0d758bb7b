/*
 * Drives a demand list screen: it labels and colours each item's status, and sends delete,
 * collect, share and switch requests through the repository, and opens the comment dialog. Each
 * successful action writes a code into status and then sets index, so an observer of index can
 * read status to learn which action finished and which row to refresh. share stores the chosen
 * item and row in bean and position, and switchSet later reuses them. praisedState and
 * praisedEvent hold a local toggle that sends no request.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushDemandCommentDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.callback.ConfirmCallback
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class DemandPraiseVModel (application: Application) : BRViewModel<BRRepository>(application) {
    val loading = MutableLiveData<Boolean>(false)
    val praisedState = MutableLiveData<Boolean>(false)
    val praisedEvent = MutableLiveData<Boolean>(false)
    val index = MutableLiveData<Int>()
    val share = MutableLiveData<ShareUrBean>()

    var bean:DemandCommtBean ?=null
    /**
     * Set to true by togglePraise and never reset in this class.
     */
    var isChanged = false
    /**
     * Action code read together with index: "1" update, "2" delete all, "3" cancel, "4" collect,
     * "5" switch.
     */
    var status: String ?= null
    var position = 0
    var container: LinearLayout ?= null

    /**
     * Any value other than 0 or 1, including null, falls to the third label.
     */
    fun statusText(status: Int?) = when (status) {
        0 -> "待解决"
        1 -> "已解决"
        else -> "开源项目"
    }

    fun statusColor(status: Int?) = when (status) {
        0 -> Color.parseColor("#FFAF18")
        1 -> Color.parseColor("#46D169")
        else -> Color.parseColor("#2A63F3")
    }

    fun deleteAll(demand_id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().demandDatchesDel(demand_id,"5")
            }
            if (resp.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // status is assigned before index because setting index notifies observers, which
                // then read the new code; here the row is always 0.
                status = "2"
                index.value = 0
            }
        }
    }

    fun updateIndex(position: Int?) {
        status = "1"
        index.value = position
    }

    fun togglePraise() {
        isChanged = true
        // The !! relies on praisedState starting as false and, within this class, being set only
        // here; false becomes true, and praisedEvent then mirrors the new value.
        praisedState.value = !praisedState.value!!
        praisedEvent.value = praisedState.value!!
    }

    /**
     * The returned block passes 20 and the repository's page, which is read when the block runs,
     * not when it is built.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.getService().getDemandTagsDemand(
                20,
                repository.page
            )
        }
    }
    fun collect(is_normal: Int?,demand_id: String?, collect: Int?,position: Int?) {
        // Only an is_normal of exactly 0 gets the toast; null goes ahead. With collect null or 0
        // the flag stays "1".
        if(is_normal != 0) {
            // already collected items are sent "0" to undo the collect
            var flag = "1"
            if (collect==1){
                flag="0"
            }
            viewModelScope.launch {
                val resp = repository.requestWithDialog {
                    ApiClient.getService().demandCollect(
                        demand_id,
                        flag
                    )
                }
                if (resp.ok(true)) {
                    status = "4"
                    index.value = position
                }
            }
        }else{
            showToast("已下架！")
        }
    }
    fun showCommentDialog(is_normal: Int?,demand_id: String?,switchOpen: Int?) {
        // A null is_normal also opens the dialog.
        if(is_normal  != 0) {
            // Throws if context or demand_id is null; a null switchOpen is passed as the string
            // "null".
            val dialog = PushDemandCommentDialog(repository.context!!,demand_id!!,switchOpen.toString())
            com.lxj.xpopup.XPopup.Builder(repository.context).moveUpToKeyboard(false).enableDrag(true).isDestroyOnDismiss(true).asCustom(dialog).show()
        }else{
            showToast("已下架！")
        }
    }

    fun cancelCollect(demand_id: String?,position: Int?){
        // Throws if context or container is null; the delete request runs only when the popup
        // calls onRestuse.
        DeleteTipsPopup.show(
            repository.context!!, "确定要取消点赞么", "确定", container!!, object : ConfirmCallback {
                override fun onRestuse(data: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            // Same request as deleteAll, but success reports status "3" with the
                            // given row instead of row 0.
                            ApiClient.getService().demandDatchesDel(demand_id,"5")
                        }
                        if (resp.ok(true)) {
                            com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            status = "3"
                            index.value = position
                        }
                    }
                }
            })
    }



    fun share(demand: DemandCommtBean?, position: Int) {
        // A null demand makes is_normal null, which passes this check and requests a share URL
        // with a null id.
        if(demand?.is_normal != 0) {
            // Kept for switchSet, which reads bean's id and this position; before any share call
            // they are null and 0.
            this.bean = demand
            this.position = position
            viewModelScope.launch {
                val resp = repository.requestWithDialog {
                    return@requestWithDialog ApiClient.getService().getShareUrl("demand", demand?.demand_id,null)
                }
                if (resp.ok()) {
                    share.value = resp.data
                }
            }
        }else{
            showToast("已下架！")
        }
    }

    fun switchSet() {
            // Unlike the other actions there is no is_normal check, so it runs for whatever bean
            // share last stored.
            viewModelScope.launch {
                val resp = repository.requestWithDialog {
                    return@requestWithDialog ApiClient.getService()
                        .switchSet(bean?.demand_id,"12")
                }
                if (resp.ok(true)) {
                    status = "5"
                    index.value = position
                }
            }
    }

}
