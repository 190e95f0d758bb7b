/*
 * Backs a supplier's product list: getRequestBlock supplies the paged request for supplierId, and
 * contactService shows a tips popup anchored on a layout given earlier through setContainer.
 * Confirming the popup only sets contactClicked to true, leaving the reaction to whatever observes
 * it.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR

class SupPublishVModel(application: Application) : BRViewModel<BRRepository>(application) {
    @Bindable
    var supplierId : String? = null
        set(value) {
            field = value
            // binding id of this property
            notifyPropertyChanged2(BR.userId)
        }
    private var container : LinearLayout? = null
    val contactClicked = MutableLiveData<Boolean>()
    fun setContainer(container: LinearLayout?){
        this.container = container
    }

    /**
     * setContainer must be called with a non-null layout first, and the repository must hold a
     * context, or this throws.
     */
    fun contactService(){
        DeleteTipsPopup.show(repository.context!!,"下架产品需联系客服","联系客服",container!!,object : ConfirmCallback{
            override fun onRestuse(text:String?) {
                contactClicked.value = true
            }
        });
    }


    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.getMyGoodsList(supplierId,20,repository.page)
        }
    }
}
