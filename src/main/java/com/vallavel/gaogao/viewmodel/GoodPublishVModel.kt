/*
 * Supplies a goods-list fetch through getRequestBlock. showContactDialog opens a confirm popup,
 * and confirming it sets contactLive to true for an observer to act on.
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

class GoodPublishVModel(application: Application) : BRViewModel<BRRepository>(application){
    /**
     * Starts with no value. Only the popup confirmation writes true, and nothing here resets it.
     */
    val contactLive = MutableLiveData<Boolean>()
    //弹框所在布局
    var layout: LinearLayout? = null
    //显示联系客服弹框
    fun showContactDialog() {
        // layout must be assigned and the repository must hold a context before this call, or the
        // !! throws.
        DeleteTipsPopup.show(repository.context!!, "下架商品需联系客服", "联系客服", layout!!, object : ConfirmCallback {
            override fun onRestuse(reason: String?) {
                contactLive.value = true
            }
        })
    }

    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return {
            // repository.page is read each time the lambda runs, so every fetch uses the current
            // page.
            ApiClient.service.getOwnGoodsList(20,repository.page)
        }
    }

}
