package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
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
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class ImgCommentVModel(application: Application) : BRViewModel<BRRepository>(application) {
     var container: LinearLayout? = null
     var imgId: String?=null
          set(value) {
               field = value
               notifyPropertyChanged2(BR.userId)
          }
     var selectAll = false
     var state: String? = null
     val indexLive: MutableLiveData<Int> = MutableLiveData()
     val readFilterLive: MutableLiveData<Boolean> = MutableLiveData(false)
     val checkedLive: MutableLiveData<Boolean> = MutableLiveData(false)
     val selectAllLive: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.commentMyImg(imgId, 20, repository.page)
        }


     fun setSecondContent(content: String?,id:String?) {
        viewModelScope.launch {
             val iResp = repository.requestWithDialog { ApiClient.service.secondImgCommend(id, content) }
             if (!iResp.ok(true)){
                  showToast(iResp.msg)
             }
        }

    }

     fun toAllDelete(id: String?) {
        viewModelScope.launch {
             val iResp = repository.requestWithDialog { ApiClient.service.batImgchesDel(id, "2") }
             if (iResp.ok(true)){
                  RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                  state= "5"
                  indexLive.value=0
             }
        }
    }

     fun setClickRead(id: String?, index: Int?) {
          var read = "1"
          viewModelScope.launch {
               val iResp = repository.requestWithDialog {
                    ApiClient.service.unreadImgChange(id, "1", read)
               }
               if (iResp.ok()){
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    state="1"
                    indexLive.value = index
               }
          }
     }

     fun toAllUnread() {
          viewModelScope.launch {
               val iResp = repository.requestWithDialog {
                    ApiClient.service.unreadImgChange(null, "1", "1")
               }
               if (iResp.ok(true)){
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    state="3"
                    indexLive.value=0
               }
          }
    }

     fun toAllUnread(id: String?) {
             viewModelScope.launch {
                  val iResp = repository.requestWithDialog {
                       ApiClient.service.unreadImgChange(id, "1", "1")
                  }
                  if (iResp.ok(true)){
                       RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                       state="3"
                       indexLive.value=0
                  }
             }
    }

     fun toDelete( id:String?, index: Int?) {
         DeleteTipsPopup.show(repository.context!!, "确定要删除该信息",
                 "确定", container!!,object :ConfirmCallback{
              override fun onRestuse(t: String?) {
                   viewModelScope.launch {
                        val iResp = repository.requestWithDialog {
                             ApiClient.service.batImgchesDel(id, "2")
                        }
                        if (iResp.ok(true)){
                             RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                             state="2"
                             indexLive.value=index
                        }
                   }
              }
         })
    }

     fun showPressSendDialog(status: Int?, id: String?, headimg: String?, content: String?, name: String?, canRead: Int?, index: Int?) {
         if (status == 0)
              return
         if (canRead==0){
              setClickRead(id,index)
         }

        val pressSendDialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pressSendDialog)
                .show()
        pressSendDialog.onConfirm = {
            setSecondContent(it, id)
        }
    }

     fun updateIndex(index: Int?) {
        state= "4"
        indexLive.value=index
    }

     fun toggleReadFilter() {
        readFilterLive.value = !readFilterLive.value!!
    }

     fun toggleSelectAll() {
        selectAll = true
        checkedLive.value = !checkedLive.value!!
        selectAllLive.value = checkedLive.value!!
    }

     fun toUnread(id: String?, status: Int?, index: Int?) {
         var msg = "确定要变为未读么"
         var read = "0"
         if (status == 0) {
             msg = "确定要变为已读么"
             read = "1"
         }
         DeleteTipsPopup.show(repository.context!!, msg,
                 "确定", container!!,object :ConfirmCallback{
              override fun onRestuse(t: String?) {
                   viewModelScope.launch {
                       val iResp = repository.requestWithDialog { ApiClient.service.unreadImgChange(id, "1", read) }
                       if (iResp.ok(true)){
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            state="1"
                            indexLive.value= index
                       }
                   }
              }
         })
    }

     fun closeView() {
        (repository.context as Activity).finish()
    }
}
