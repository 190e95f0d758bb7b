/*
 * Drives a phone-binding screen: it sends an SMS code, runs a one-second resend countdown on the
 * button label, then submits the phone and code and opens MainActivity. The button label, enabled
 * flag, country code and prefix list are LiveData, while phone and verifyCode notify data binding
 * when set. getSmsCode starts the countdown only after the send call succeeds, and the idle label
 * also marks that no countdown is running.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.model.PhonePrefix
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.MmkvHolder
import com.vallavel.gaogao.BR
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class BindPhoneVModel(application: Application) : BaseViewModel<BRepository>(application) {

    companion object {
        /**
         * Kept in the companion, so the last emitted tick outlives any single view model instance.
         */
        private var lastTick = 1L
    }
    private var timerDisposable: Disposable? = null
    var token: String? = null
    val smsButtonText = MutableLiveData("获取验证码")
    val smsButtonEnabled = MutableLiveData(false)
    val countryCode = MutableLiveData("86")
    val phonePrefixes = MutableLiveData<List<PhonePrefix>>()
    var verifyCode: String? = null
        get() = field
        set(value) {
            field = value
            // data-binding property id
            notifyPropertyChanged(BR.code)
        }
    var phone: String? = null
        get() = field
        set(value) {
            field = value; notifyPropertyChanged(BR.phone)
        }


    private fun startCountdown(startTick: Long) {
        disposeTimer()
        // Emits startTick up to 60 inclusive, the first one at once: for startTick 1 the count is
        // 60, the labels run from 59 down to 1 second, and tick 60 restores the idle label.
        timerDisposable = Observable.intervalRange(startTick, 60 - startTick + 1, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { tick ->
                lastTick = tick
                smsButtonText.value = if ((60-tick) > 0) "${60 - tick}秒后重发" else "获取验证码"
            }
            .doOnComplete {
                // Completion and disposal both write 60 under this key, so any ending of the timer
                // leaves the same stored value.
                MmkvHolder.getKv().putInt("REGISTER_TIME_START", 60)
            }
            .doOnDispose {
                MmkvHolder.getKv().putInt("REGISTER_TIME_START", 60)
            }
            .subscribe()
    }

    private fun disposeTimer() {
        timerDisposable?.let { if (!it.isDisposed) it.dispose() }
    }

    fun enableSms() {
        smsButtonEnabled.value = true
    }

    fun getSmsCode(startTick: Long) {
        // The label differs from the idle text while a countdown runs, so repeated taps send no
        // second SMS.
        if (smsButtonText.value !="获取验证码"){
            return
        }
        if (phone.isNullOrEmpty()) {
            showToastRes(R.string.please_input_user_phone)
            return
        }
        viewModelScope.launch {
            val r = repository.requestWithDialog { ApiClient.service.sendSms(phone, countryCode.value) }
            if (r.ok(true)) startCountdown(startTick)
        }
    }

    fun bindPhone() {
        if (phone.isNullOrEmpty()) {
            showToastRes(R.string.please_input_user_phone)
            return
        }
        if (verifyCode.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        // The token is saved before the request and reset to empty if the request fails, so a
        // failed bind leaves no usable token stored.
        MMKV.defaultMMKV().putString("token", token)
        viewModelScope.launch {
            val r = repository.requestWithDialog { ApiClient.service.modifyPhone(phone, verifyCode) }
            if (r.ok(true)) {
                // On success it opens the main screen and finishes this one; the cast throws
                // unless the repository context is an Activity.
                IntentNavigator.startActivityWithAnim(repository.context, MainActivity::class.java)
                (repository.context as Activity).finish()
            } else {
                MMKV.defaultMMKV().putString("token", "")
                showToast(r.msg)
            }
        }
    }
    fun getPhoneInfo() {
        viewModelScope.launch {
            val r = repository.requestWithDialog {
                ApiClient.service.getPhonePrefix()
            }
            if (r.ok()) {
                phonePrefixes.value = r.data
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Disposing here stops label updates once the view model is gone and triggers the
        // doOnDispose write.
        disposeTimer()
    }
}
