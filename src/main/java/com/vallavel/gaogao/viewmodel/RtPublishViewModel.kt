/*
 * Pages through a list filtered by an owner id, 20 per page, and shows a contact-service popup.
 * setOwnerId stores the id and signals a data-binding change, and the request block reads the id
 * on each run. The popup's confirm callback reports only through restuseLiveData, which observers
 * watch for true.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR

class RtPublishViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var container: LinearLayout? = null
    private var ownerId: String? = null
    val restuseLiveData = MutableLiveData<Boolean>()
    fun setOwnerId(ownerId: String?) {
        this.ownerId = ownerId
        // The change is signalled under BR.userId, not an ownerId property, so bindings on userId
        // are what refresh.
        this.notifyPropertyChanged2(BR.userId)
    }

    fun getOwnerId(): String? {
        return ownerId
    }

    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    fun showContactServiceDialog() {
        // The context and the container are both force-unwrapped, so calling this before
        // setContainer, or while the repository has no context, throws a NullPointerException.
        DeleteTipsPopup.show(repository.getContext()!!, "下架招聘需联系客服", "联系客服", container!!, object : ConfirmCallback {
            override fun onRestuse(id: String?) {
                // setValue must run on the main thread, so this depends on the popup invoking its
                // callback there.
                restuseLiveData.setValue(true)
            }
        })
    }


    override fun getRequestBlock(): suspend () -> IResp<*> {
        return { ApiClient.getService().getOwnRecruitList(getOwnerId(), 20, repository.getPage()) }

    }

}
