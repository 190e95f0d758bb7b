/*
 * Starts an Alipay payment on a worker thread and reports its outcome on the main thread. pay
 * records the context, then a new thread runs PayTask.payV2 and sends the result map as message 1
 * to a main-looper handler. A result status of "9000" posts "PAY_COMPLETE" on RxBus, and any other
 * status shows a failure toast through the recorded context.
 */
package com.vallavel.gaogao.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.hwangjr.rxbus.RxBus

object PayHelper {

    /**
     * Bound to the main looper so the toast and the RxBus post run on the UI thread, whichever
     * thread sends the message.
     */
    private val payHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // pay result posted by runPayTask
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RxBus.get().post("PAY_COMPLETE", "")
                    } else {
                        currentContext?.let { Toast.makeText(it, "支付失败", Toast.LENGTH_SHORT).show() }
                    }
                }
                // auth result
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        TextUtils.equals(authResult.resultCode, "200")
                    }
                }
            }
        }
    }

    /**
     * Overwritten by each pay call, so a late result shows its toast through the newest context.
     */
    private var currentContext: Context? = null

    private fun runPayTask(context: Context, orderInfo: String) {
        // Throws ClassCastException on the worker thread unless context is an Activity.
        val alipay = PayTask(context as Activity)
        val result = alipay.payV2(orderInfo, true)
        val msg = Message()
        msg.what = 1
        msg.obj = result
        payHandler.sendMessage(msg)
    }

    fun pay(orderInfo: String, context: Context) {
        currentContext = context
        val payRunnable = Runnable { runPayTask(context, orderInfo) }

        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
