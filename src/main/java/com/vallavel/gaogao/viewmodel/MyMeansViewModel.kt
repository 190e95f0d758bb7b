/*
 * Backs a paged list screen for one target, switching between two list endpoints by listType and
 * offering confirmation popups whose outcome goes back to the UI through LiveData. getRequestBlock
 * hands the base view model a suspend request built from targetId, a page size of 20 and
 * repository.page. Confirmed deletes publish the row index on removedIndex, and the
 * contact-service popup posts true on refreshSignal. setContainer must be called before either
 * popup is shown.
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
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class MyMeansViewModel(application: Application):BRViewModel<BRRepository>(application){
    /**
     * The value "1" selects getMeansBoundList and any other value selects getMyDatumList; it
     * starts as "1" until setListType changes it.
     */
    private var  listType= "1"
    private var targetId: String? = null
    private var removedIndex: MutableLiveData<Int> =MutableLiveData()
    private var refreshSignal: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * listType is checked when the block is built, while targetId and repository.page are read
     * when it runs; for example, with listType "2" and page 3 it calls getMyDatumList(targetId,
     * 20, 3).
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return if (listType == "1") {
            {
                ApiClient.getService().getMeansBoundList(
                    targetId,
                    20,
                    repository.page
                )
            }
        } else {

            {
                ApiClient.getService().getMyDatumList(
                    targetId,
                    20,
                    repository.page
                )
            }
        }
    }
    fun getTargetId(): String? {
        return targetId
    }

    fun getRefreshSignal(): MutableLiveData<Boolean> {
        return refreshSignal
    }
    fun getRemovedIndex(): MutableLiveData<Int> {
        return removedIndex
    }
    fun getListType(): String  {
        return listType
    }


    /**
     * Notifying BR.userId lets bound views read the new id.
     */
    fun setTargetId(targetId: String?) {
        this.targetId = targetId
        notifyPropertyChanged(BR.userId)
    }

    /**
     * Both popups dereference this with !!, so it must be set first or they throw.
     */
    private var container: LinearLayout?=null
    fun setContainer(container: LinearLayout){
        this.container=container
    }
    fun setListType(listType: String){
        this.listType=listType
    }
    //显示联系客服弹出框
    fun showContactServiceDialog(){
        // Confirming only posts true to refreshSignal; no request is sent from here.
        DeleteTipsPopup.show(repository.context!!,"下架资料需联系客服","联系客服",container!!,object : ConfirmCallback {
            override fun onRestuse(value: String) {
                //刷新
              refreshSignal.value=true
            }

        })
    }
    /**
     * The delete request runs only after the user confirms, inside viewModelScope, and
     * removedIndex gets the index, which may be null, only when res.ok(true) passes.
     */
    fun confirmDelete(id: String,index: Int?){
        DeleteTipsPopup.show(repository.context!!,"确定要删除该信息","确定",container!!,object : ConfirmCallback {
            override fun onRestuse(value: String) {
                viewModelScope.launch {
                    val res =
                        repository.requestWithDialog { ApiClient.getService().batchesMeansDel(id, "5") }
                    if (res.ok(true)) {
                        removedIndex.value=index
                    }
                }
            }

        })
        }

}
