/*
 * Drives a phone-number login screen: it loads dial prefixes, requests an SMS code and runs a
 * resend countdown, then logs in with phone, code, area code and a device id. State reaches the
 * view through MutableLiveData fields and the bound phone and code properties. The countdown label
 * doubles as the gate for new SMS requests. A successful login stores the returned token, posts an
 * RxBus event and sets loginSuccess.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.ArticleDetailActivity
import com.vallavel.gaogao.model.PhonePrefix
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.MmkvHolder
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import java.nio.charset.Charset
import java.util.Base64
import java.util.concurrent.TimeUnit

open class PhoneLoginViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances; each countdown tick overwrites
         * it with the latest tick value.
         */
        private var registerTimeStart = 1L
    }

    val codeButtonText = MutableLiveData("获取验证码")
    val agreePolicy = MutableLiveData(false)
    val loginSuccess = MutableLiveData<Boolean?>()
    val areaCode = MutableLiveData("86")
    val phonePrefixes = MutableLiveData<List<PhonePrefix>>()
    private var timerDisposable: Disposable? = null


    open var phone: String? = null
        set(value) {
            field = value
            // data binding id of phone
            notifyPropertyChanged(BR.phone)
        }
    open var code: String? = null
        set(value) {
            field = value
            // data binding id of code
            notifyPropertyChanged(BR.code)
        }

    fun loadPhonePrefixes() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.getService().getPhonePrefix() }
            // On a failed response the previous prefix list is kept unchanged.
            if (resp.ok()) phonePrefixes.value = resp.data
        }
    }

    fun requestSmsCode(start: Long) {
        // During a countdown the label differs from its initial text, so repeated taps are ignored
        // until the countdown finishes.
        if (codeButtonText.value != "获取验证码") return
        if (phone.isNullOrEmpty()) {
            showToastRes(R.string.please_input_user_phone)
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().sendSms(phone, areaCode.value)
            }
            if (resp.ok(true)) {
                // The countdown starts only after the server accepts the SMS request.
                startCountdown(start)
            } else {
                showToast(resp.msg)
            }
        }
    }

    // Ticks once a second from startSeconds up to 60, showing the remaining seconds on the button
    private fun startCountdown(startSeconds: Long) {
        // Disposing any earlier timer first keeps two timers from writing the label at once.
        cancelTimer()
        // Emits 60 - start + 1 values from start to 60, the first immediately and then one per
        // second. With start 55 that is 55..60, so the label shows 5 down to 1 seconds, and at 60
        // it reverts to the initial text.
        timerDisposable = Observable.intervalRange(startSeconds, 60 - startSeconds + 1, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { time ->
                registerTimeStart = time
                codeButtonText.value = if (60 - time > 0) "${60 - time}秒后重发" else "获取验证码"
            }
            .doOnComplete { MmkvHolder.getKv().putInt("REGISTER_TIME_START", 60) }
            .doOnDispose { MmkvHolder.getKv().putInt("REGISTER_TIME_START", 60) }
            .subscribe()
    }

    private fun cancelTimer() {
        // Disposing also fires doOnDispose, which writes 60 to the REGISTER_TIME_START key.
        if (timerDisposable?.isDisposed == false) timerDisposable?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it cannot keep updating the label after the ViewModel is cleared.
        cancelTimer()
    }

    fun login() {
        if (phone.isNullOrEmpty()) {
            showToast("请输入手机号码")
            return
        }
        if (code.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        // agreePolicy starts as false; the !! assumes it is never set to null.
        if (!agreePolicy.value!!) {
            showToastRes(R.string.please_red_policy)
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().unifiedLogin("2", areaCode.value, phone, code, "1", getPhoneId())
            }
            if (resp.ok(true)) {
                // Stores null if the response carries no data.
                MMKV.defaultMMKV().putString("token", resp.data?.token)
                RxBus.get().post("DIALOG_LOGIN_SUCCESS", "")
                loginSuccess.value = true
            } else {
                showToast(resp.msg)
            }
        }
    }

    fun openArticleDetail(chose: Int) {
        IntentNavigator.startActivityWithBundle(repository.context, ArticleDetailActivity::class.java,
            BundleBuilder().addString("chose", chose.toString()).bundle)
    }

    fun getPhoneId(): String {
        // The id is computed once and cached, so later calls return the stored value.
        var phoneId = MMKV.defaultMMKV().getString("phoneId", "")
        if (!phoneId.isNullOrEmpty()) return phoneId
        var deviceInfo = Build.BRAND + Build.MODEL + Build.VERSION.SDK_INT + Build.VERSION.RELEASE
        // java.util.Base64 exists only from API 26. Below that level the raw concatenation of
        // brand, model, SDK level and release is stored instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deviceInfo = Base64.getEncoder().encodeToString(deviceInfo.toByteArray(Charset.forName("utf-8")))
        }
        phoneId = deviceInfo
        MMKV.defaultMMKV().putString("phoneId", phoneId)
        return phoneId
    }

}
