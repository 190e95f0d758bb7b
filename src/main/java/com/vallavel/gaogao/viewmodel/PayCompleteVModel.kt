/*
 * Ends the payment flow: it broadcasts PAY_COMPLETE_CLOSE, then finishes the hosting screen, so
 * repository.context must be an Activity or the cast throws.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus

class PayCompleteVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var orderId: String? = null
    fun closePayPage() {
        RxBus.get().post("PAY_COMPLETE_CLOSE","")
        (repository.context as Activity).finish()
    }
}
