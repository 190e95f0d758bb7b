package com.vallavel.gaogao.viewmodel

import android.app.Activity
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
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SupReplyVModel(application: Application) : BRViewModel<BRRepository>(application) {


    var dialogAnchor: LinearLayout? = null

    var replyType: String? = null

    var selectMode: Boolean = false

    var commentId: String? = null
        set(value) {
            field = value
            // notify data binding listeners of the change
            notifyPropertyChanged(BR.userId)
        }

    val indexLiveData = MutableLiveData<Int?>()

    val expandLiveData = MutableLiveData(false)

    val selectLiveData = MutableLiveData(false)

    val editLiveData = MutableLiveData(false)

    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.getSupReplayComment(commentId, 20, repository.page)
        }

    fun markRead(id: String?, index: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadSupplierChange(id, "2", "1")
            }
            if (resp.ok()) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                replyType = "1"
                indexLiveData.value = index

            }
        }
    }


    fun sendSecondComment(content:String?,id:String?){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.secondComment(id,content)
            }
            if (resp.ok(true)){

            }else{
                showToast(resp.msg)
            }
        }
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesSupplierDel(id, "8")
            }
            if (resp.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                replyType = "5"
                indexLiveData.value = 0


            }
        }
    }

    fun markAllRead() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadSupplierChange(null, "2", "1")
            }
            if (resp.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                replyType = "3"
                indexLiveData.value = 0
            }
        }

    }

    fun markSupplierRead(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadSupplierChange(id, "2", "1")
            }
            if (resp.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                replyType = "3"
                indexLiveData.value = 0


            }
        }
    }

    fun postIndex(index: Int?){
        replyType = "4"
        indexLiveData.value = index
    }

    fun toggleSelect() {
        selectMode = true
        selectLiveData.value = !selectLiveData.value!!
        editLiveData.value = selectLiveData.value!!

    }
    fun finishPage(){
        (repository.context as Activity)?.finish()
    }

    fun showPressSendDialog(type: Int?, id: String?,headimg:String?,content:String?,name:String?,status:Int?, index: Int?) {


        if (type != null && type == 0){

        }else{
            if (status != null && status  == 0) {
                markRead(id, index)
            }
            val pressSendDialog = PressSendDialog(repository.context!!, headimg, content,name)
            val builder = com.lxj.xpopup.XPopup.Builder(repository.context!!)
            builder.dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(pressSendDialog).show()
            pressSendDialog.setOnConfirm {
                sendSecondComment(it,id)
            }
        }


    }

    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            dialogAnchor!!,
            object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesSupplierDel(id, "8")
                        }
                        if (resp.ok(true)) {
                            com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            replyType = "2"
                            indexLiveData.value = index
                        }
                    }

                }
            })
    }

    fun toggleExpand() {
        expandLiveData.value = !expandLiveData.value!!

    }

    fun confirmToggleRead(id: String?, status: Int?, index: Int?) {
        var type = ""
        var message = ""
        if (status != null && status == 0) {
            message = "确定要变为已读么"
            type = "1"
        } else {
            message = "确定要变为未读么"
            type = "0"
        }

        DeleteTipsPopup.show(
            repository.context!!,
            message,
            "确定",
            dialogAnchor!!,
            object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    viewModelScope.launch {


                        val resp = repository.requestWithDialog {
                            ApiClient.service.unreadSupplierChange(id, "2", type)
                        }
                        if (resp.ok(true)) {
                            com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            replyType = "1"
                            indexLiveData.value = index
                        }
                    }


                }
            })

    }

}
