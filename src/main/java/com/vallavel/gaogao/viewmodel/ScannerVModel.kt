/*
 * Sends scanned QR content to the backend through hxOrder and shows a ScanTipsPopup with the
 * server's message. The hosting screen must assign container before the response returns, because
 * the popup is attached to it.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.ScanTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class ScannerVModel(app: Application) : BaseViewModel<BRepository>(app) {
    /**
     * Anchor layout for the popup. It stays null until set from outside, and handleQrCode forces
     * it with !!, so a null here throws when the response arrives.
     */
    var container: LinearLayout? = null;

    fun handleQrCode(qrContent: String) {
        viewModelScope.launch {
            val resp = repository.request {
                ApiClient.getService().hxOrder(qrContent)
            }
            // A missing msg becomes an empty string, so the popup always receives non-null text.
            val msg: String = resp.msg ?: "";
            if (resp.ok()) {
                ScanTipsPopup.showScanTipsPopup(
                    repository.context!!, msg, container!!,
                    object : ConfirmCallback {
                        override fun onRestuse(str: String?) {

                        }
                    })
            } else {
                ScanTipsPopup.showScanTipsPopup(
                    repository.context!!, msg, container!!,
                    object : ConfirmCallback {
                        override fun onRestuse(str: String?) {

                        }
                    })
            }
        }
    }
}
