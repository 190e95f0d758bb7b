/*
 * Backs a paged order list and lets the user delete an order after a confirmation popup.
 * getRequestBlock supplies the fetch for page repository.page, with a fixed first argument "1" and
 * a page size of 20. confirmDelete dereferences container and repository.context with !!, so
 * setContainer must be called with a non-null layout first. A successful delete posts a refresh
 * event on RxBus and then sets deleteResult to true.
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

class AfterGoodViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var container: LinearLayout? = null

    override fun getRequestBlock(): suspend () -> IResp<*> = { 
            ApiClient.getService().getOrderList("1", 20, repository.page)
        }
    
    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    val deleteResult = MutableLiveData<Boolean?>()

    fun confirmDelete(id: String?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除订单", "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {
                        if (repository.requestWithDialog(block = {
                                ApiClient.getService().deleteOrder(id)
                            }).ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            // Set only on success, so a failed request leaves deleteResult
                            // unchanged and observers never see false from here.
                            deleteResult.value = true
                        }
                    }
                }
            })
    }
}
