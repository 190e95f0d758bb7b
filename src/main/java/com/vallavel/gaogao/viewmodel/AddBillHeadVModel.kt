/*
 * Collects an invoice header's title, taxpayer ID and email, checks them, and sends them with the
 * category. Each of the three setters notifies its own binding ID so the bound view refreshes.
 * submit stops at the first empty field and shows a toast. Otherwise it sends one request with a
 * dialog, and on success posts "ADD_BILL_CAT" and finishes the hosting activity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class AddBillHeadVModel (application: Application) : BaseViewModel<BRepository>(application){

    /**
     * category is neither checked nor notified. It is passed as it stands, and may be null.
     */
    var category:String?=null

    var title:String?=null
        get(){ return field?:null}
        set(value) {
            field=value
            notifyPropertyChanged2(BR.headTitle)
        }

    var taxpayerId:String?=null
        get(){ return field?:null}
        set(value) {
            field=value
            notifyPropertyChanged2(BR.taxNumber)
        }

    var email:String?=null
        get(){ return field?:null}
        set(value) {
            field=value
            notifyPropertyChanged2(BR.invoiceEmail)
        }

    fun submit(){

        // The checks run in the order title, taxpayer ID, email. Only the first empty one shows
        // its toast, and a blank string of spaces passes.
        if(title.isNullOrEmpty()){
            showToast("\u8bf7\u8f93\u5165\u62ac\u5934\u540d\u79f0")
            return
        }

        if(taxpayerId.isNullOrEmpty()){
            showToast("\u8bf7\u8f93\u5165\u7eb3\u7a0e\u4eba\u8bc6\u522b\u53f7")
            return
        }

        if(email.isNullOrEmpty()){
            showToast("\u8bf7\u8f93\u5165\u90ae\u7bb1")
            return
        }

        viewModelScope.launch {
            val ok=repository.requestWithDialog {
                ApiClient.service.selBillHeader(category,"0",title,taxpayerId,email)
            }
            if(ok.ok(true)){
                // The event is posted before finishing. repository.context must be an Activity, or
                // the cast throws.
                RxBus.get().post("ADD_BILL_CAT","")
                (repository.context as Activity).finish()
            }
        }
    }
}
