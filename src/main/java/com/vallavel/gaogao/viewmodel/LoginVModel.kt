/*
 * Drives a login screen that signs in with either a phone number and SMS code or an email and
 * email code. Data-bound fields hold the typed account and code, while LiveData holds the mode,
 * policy consent, prefix list and button labels. Sending a code starts an RxJava one-second
 * countdown, and its label also serves as the lock against resending. submit() validates input,
 * calls the unified login endpoint and, on success, stores the token and opens the main screen. A
 * failure with code 0 goes through lookUpFacilityNum, a confirm dialog and clearFacility, which
 * calls submit() again.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.ArticleDetailActivity
import com.vallavel.gaogao.activity.BindPhoneActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.model.FacilityNumBean
import com.vallavel.gaogao.model.PhonePrefix
import com.vallavel.gaogao.utils.DeviceUtils
import com.vallavel.gaogao.utils.device.DeviceIdUtils
import com.vallavel.gaogao.utils.dialog.ToLoginTipsDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.MmkvHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR

open class LoginVModel(application: Application) : BaseViewModel<BRepository>(application) {  
    /**
     * Handle of the running phone countdown. Each start replaces it, and cancelPhoneTimer and
     * onCleared dispose it.
     */
    private var mPhoneDispose: Disposable? = null
    private var mEmailDispose: Disposable? = null  
    // 手机登录 or 邮箱登录切换  
    val phoneLoginMode = MutableLiveData(true)  
    // 协议是否同意  
    val policyAgreed = MutableLiveData(false)  
    // 短信验证码区号
    val phonePrefix= MutableLiveData<String>("86")
    // 协议限制  
    val policyWarning = MutableLiveData(false)  
    //区号集合
    val phonePrefixList = MutableLiveData<List<PhonePrefix>>()  
    //设备数量
    val facilityNum = MutableLiveData<FacilityNumBean>()

    // 手机号 & 验证码  
    open var phone: String? = null  
        set(value) {  
            field = value  
            notifyPropertyChanged(BR.phone)  
        }  
    /**
     * Doubles as state: sendSmsCode goes ahead only while this equals the idle label, so any
     * countdown text blocks another request until the timer reaches zero.
     */
    val phoneCodeText = MutableLiveData("获取验证码")  
  
    open var smsCode: String? = null  
        set(value) {  
            field = value  
            notifyPropertyChanged(BR.code)  
        }  
  
    // 邮箱 & 验证码  
    open var email: String? = null  
        set(value) {  
            field = value  
            notifyPropertyChanged(BR.invoiceEmail)  
        }  
    open var emailCode: String? = null  
        set(value) {  
            field = value  
            notifyPropertyChanged(BR.emailCode)  
        }  
    val emailCodeText = MutableLiveData("获取验证码")

    private fun startPhoneCountdown(initial: Long = 1) {
        // Disposes any earlier phone timer first, so only one timer per ViewModel updates the
        // label. That disposal also fires the old timer's doOnDispose.
        cancelPhoneTimer()  
        // intervalRange emits initial, initial+1 … 60, with count 60 - initial + 1 and no delay,
        // so the label changes at once. With initial 1 there are 60 ticks and remaining runs from
        // 59 down to 0. With initial 45 there are 16 ticks, 15 down to 0. An initial above 61
        // makes the count negative, which intervalRange rejects.
        mPhoneDispose = Observable.intervalRange(initial, 60 - initial +1, 0L, 1L, TimeUnit.SECONDS)  
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())  
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())  
            .doOnNext { second ->  
                var smsTime=second
                // Written to the companion, so the latest tick is shared by every instance of this
                // class rather than kept per screen.
                phoneCountdownSeconds=smsTime
                val remaining = 60 -smsTime
                // On the last tick remaining is 0, which restores the idle label and unlocks
                // sendSmsCode.
                phoneCodeText.value = if (remaining > 0) "${remaining}秒后重发" else "获取验证码"  
            }  
            .doOnComplete {  
                // Runs on natural completion. The same value is written again on dispose, so both
                // ways of ending leave REGISTER_TIME_START at 60.
                MmkvHolder.getKv().putInt("REGISTER_TIME_START", 60)  
            }  
            .doOnDispose {  
                MmkvHolder.getKv().putInt("REGISTER_TIME_START", 60)  
            }  
            .subscribe()  
  
    }  
  
    private fun startEmailCountdown(initial: Long = 1) {  
        cancelEmailTimer()  
        // Same range as the phone timer: emits initial through 60, one value per second, starting
        // immediately.
        mEmailDispose = Observable.intervalRange(initial, 60 - initial +1, 0L, 1L, TimeUnit.SECONDS)  
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())  
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())  
            .doOnNext { second ->  
                emailCountdownSeconds = second
                val remaining = 60 - second
                emailCodeText.value = if (remaining > 0) "${remaining}秒后重发" else "获取验证码"  
            }  
            .doOnComplete {  
                MmkvHolder.getKv().putInt("REGISTER_TIME_START", 60)  
            }  
            .doOnDispose {  
                MmkvHolder.getKv().putInt("REGISTER_TIME_START", 60)  
            }  
            .subscribe()  
    }  
  
    /**
     * Returns a cached device string from the default MMKV store and builds it only on the first
     * call. Later calls return the stored value even if the build properties change.
     */
    fun getPhoneId(): String {  
        val kv = MMKV.defaultMMKV()  
        var str = kv.getString("phoneId", "")
        if (!str.isNullOrEmpty()) return str
        // Joins brand, model, SDK level and release with no separators. For example, brand B,
        // model M, SDK 30 and release 11 give BM3011.
        str = Build.BRAND+Build.MODEL+Build.VERSION.SDK_INT+Build.VERSION.RELEASE
        // java.util.Base64 needs API 26, so older devices store and send the raw string and newer
        // ones its Base64 form. Because the result is cached, one device keeps a single form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  
            str = Base64.getEncoder().encodeToString(str.toByteArray())
        }  
        kv.putString("phoneId", str)
        return str
    }

    fun loadPhonePrefixes() {  
        viewModelScope.launch {  
            // Uses request without a dialog. On failure the list keeps its previous value and
            // nothing is shown.
            val resp = repository.request {  
                ApiClient.service.getPhonePrefix()  
            }  
            if (resp.ok()) {
                phonePrefixList.value = resp.data  
            }  
        }  
    }

    fun sendSmsCode(start: Long = 1) {  
        // Copied to a local before the coroutine starts, so the number sent is the one checked
        // here even if the field changes while the request runs.
        val currentPhone = phone  
        if (phoneCodeText.value != "获取验证码") return  
        if (currentPhone.isNullOrEmpty()) {
            showToastRes(R.string.please_input_user_phone)  
            return  
        }  
        viewModelScope.launch {  
            val resp = repository.requestWithDialog {  
                ApiClient.service.sendSms(currentPhone, phonePrefix.value)  
            }  
            // Only a successful send starts the countdown. start lets a caller resume part-way:
            // start 30 first shows 30 seconds left and counts down to 0.
            if (resp.ok(true)) {  
                startPhoneCountdown(start)  
            } else {  
                showToast(resp.msg)  
            }  
        }  
    }

    fun sendEmailCode(start: Long = 1) {  
        val currentEmail = email  
        if (emailCodeText.value != "获取验证码") return  
        if (currentEmail.isNullOrEmpty()) {
            showToast("请输入邮箱账号")  
            return  
        }  
        viewModelScope.launch {  
            val resp = repository.requestWithDialog {  
                ApiClient.service.getEmailSms(currentEmail)  
            }  
            if (resp.ok(true)) {  
                startEmailCountdown(start)  
            } else {  
                showToast(resp.msg)  
            }  
        }  
    }  
  
    fun submit() {  
        // The tablet check decides facility_type in both modes: 3 for tablets, 1 otherwise.
        val tablet = DeviceUtils.isTablet(repository.context)

        // The !! relies on the LiveData keeping a Boolean. Setting it to null would throw here,
        // and the same holds for the policy checks.
        if (phoneLoginMode.value!!) {  
            // Checks run account, then code, then policy consent. The first failure shows a toast
            // and returns without a request.
            if (phone.isNullOrEmpty()) {
                showToast("请输入手机号码")
                return  
            }  
            if (smsCode.isNullOrEmpty()) {  
                showToast("请输入验证码")
                return  
            }  
            if (!policyAgreed.value!!) {  
                showToastRes(R.string.please_red_policy)
                return  
            }  
            val facility_type = if (tablet) "3" else "1"
            viewModelScope.launch {  
                val resp = repository.requestWithDialog {  
                    // Phone login sends account type 2 with the prefix, number, code, facility
                    // type and the cached getPhoneId value.
                    ApiClient.service.unifiedLogin(  
                        "2",  
                        phonePrefix.value,  
                        phone,  
                        smsCode,  
                        facility_type,  
                        getPhoneId()  
                    )  
                }  
                // On success the NEED_AGAIN_CLOSE event is posted, the token saved, MainActivity
                // started and the current screen finished. The cast throws if repository.context
                // is not an Activity.
                if (resp.ok(true)) {  
                    // 登录成功  
                    RxBus.get().post("NEED_AGAIN_CLOSE", "")
                    val kv = MMKV.defaultMMKV()  
                    kv.putString("token", resp.data?.token)
                    IntentNavigator.startActivityWithAnim(repository.context, MainActivity::class.java)  
                    (repository.context as android.app.Activity).finish()  
                } else {  
                    // A code of 0 leads to checking how many device changes remain for this
                    // account. Other failure codes show the server's message.
                    if (resp.code == 0) {  
                        // Both branches pass 3 for a tablet, because facility_type is already 3
                        // then. facility_type is only carried on to a later clearFacility.
                        if (tablet) {  
                            lookUpFacilityNum("2", phonePrefix.value, phone, "3")
                        } else {  
                        lookUpFacilityNum("2", phonePrefix.value, phone, facility_type)
                        }  
                    } else showToast(resp.msg)
                }  
            }  
        } else {  
            if (email.isNullOrEmpty()) {  
                showToast("请输入邮箱账号")
                return  
            }  
            if (emailCode.isNullOrEmpty()) {  
                showToast("请输入邮箱验证码")
                return  
            }  
            if (!policyAgreed.value!!) {  
                showToastRes(R.string.please_red_policy)
                return  
            }  

            val facility_type = if (tablet) "3" else "1"

            viewModelScope.launch {  
                val resp = repository.requestWithDialog {  
                    // Email login sends account type 1 with the email and its code. Its device id
                    // comes from DeviceIdUtils rather than getPhoneId.
                    ApiClient.service.unifiedLogin(  
                        "1",  
                        email,  
                        emailCode,  
                        facility_type,  
                        DeviceIdUtils.getDeviceId()
                    )  
                }  
                if (resp.ok()) {  
                    val phone=resp.data?.phone
                    // An account with no bound phone is sent to BindPhoneActivity with the token
                    // in its bundle. The token is not saved and this screen stays open.
                    if (phone.isNullOrEmpty()){
                        IntentNavigator.startActivityWithBundle(repository.context, BindPhoneActivity::class.java, BundleBuilder().addString("token",resp.data?.token).bundle)
                    }else{
                        // A bound account shows the server message, then follows the same success
                        // path as phone login.
                        showToast(resp.msg)
                        RxBus.get().post("NEED_AGAIN_CLOSE", "")
                        val kv = MMKV.defaultMMKV()  
                        kv.putString("token", resp.data?.token)
                        IntentNavigator.startActivityWithAnim(repository.context, MainActivity::class.java)  
                        (repository.context as android.app.Activity).finish()  
                    }
                } else {  
                    showToast(resp.msg)  
                }  
            }  
        }  
    }  
  
    fun showPolicyWarning() {  
        policyWarning.value = true  
    }  
  
    fun openArticleDetail(type: Int) {  
        // type is passed as a string under the key chose.
        IntentNavigator.startActivityWithBundle(
            repository.context,
            ArticleDetailActivity::class.java,
            BundleBuilder().addString("chose", type.toString()).bundle
        )  
    }  
  
    /**
     * Disposing both timers here also runs their doOnDispose, which resets REGISTER_TIME_START to
     * 60.
     */
    override fun onCleared() {  
        super.onCleared()  
        cancelPhoneTimer()  
        cancelEmailTimer()  
    }  

    companion object {
        /**
         * Companion fields are static, so they keep the last tick from any instance's countdown.
         * setPhoneCountdownSeconds can overwrite the phone value from outside.
         */
        private var phoneCountdownSeconds: Long = 1  
        private var emailCountdownSeconds: Long = 1
        fun setPhoneCountdownSeconds(value: Long) {
            phoneCountdownSeconds = value
        }
    }
  
    private fun cancelPhoneTimer() {  
        // Checks isDisposed first, so with no timer or a finished one this does nothing.
        mPhoneDispose?.apply { if (!isDisposed) dispose() }  
    }  
  
    private fun cancelEmailTimer() {  
        mEmailDispose?.apply { if (!isDisposed) dispose() }  
    }

    fun clearFacility(account_type:String?,phone_pre:String?,account:String?,facility_type:String?){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.facility(
                    account_type,
                    phone_pre,
                    account,
                    facility_type
                )
            }
            // After the server clears a device, submit() runs again with whatever mode and fields
            // are current. If it fails with code 0 again, the lookup and dialog start over.
            if (resp.ok()){
                submit()
            }else{
                showToast(resp.msg)
            }
        }
    }

    fun getServiceSet(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getServiceSet() }
            if (resp.ok()){
                // Fills facilityNum for observers when no device changes remain. This method shows
                // no dialog itself.
                facilityNum.value=resp.data
            }else{
                showToast(resp.msg)
            }
        }
    }

    /**
     * facility_type is not sent to facility_num. It is carried only into clearFacility when the
     * user confirms.
     */
    fun lookUpFacilityNum(account_type:String?,phone_pre:String?,account:String?,facility_type:String?){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.facility_num(
                    account_type,
                    phone_pre,
                    account
                )
            }
            // If the request fails or num is null, nothing is shown.
            if (resp.ok(false)){
                resp.data?.num?.let { num->
                    if (num > 0){
                        // timestamp_e must be present when num is positive, or the !! throws. Only
                        // the text before its first space goes into the message.
                        val split = resp.data?.timestamp_e!!.split(" ")
                        val msg =  "截止${split[0]}之前还可以更换${num.toString()}次设备"
                        val tips = ToLoginTipsDialog(repository.context!!, "是否确定更换？", msg)
                        XPopup.Builder(repository.context)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(tips)
                            .show()
                        // The confirm handler is attached after show(). This works because it runs
                        // only on a later tap.
                        tips.setOnConfirm{
                            clearFacility(account_type, phone_pre, account, facility_type)
                        }
                    }else{
                        getServiceSet()
                    }
                }
            }
        }
    }

}
