/*
 * Holds the state of a registration form for data binding and LiveData. Each text field's setter
 * stores the value and then calls notifyPropertyChanged2 with its binding id, so bound views
 * refresh on every assignment, including when submit resets inviteCode. verCodeText and countdown
 * hold the verification button's label and remaining seconds. close finishes the hosting Activity,
 * and onCleared runs disposeTimer when the view model is torn down.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.R
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import androidx.collection.ArrayMap
import com.vallavel.gaogao.BR
import io.reactivex.disposables.Disposable

open class RegisterVModel(application: Application) : BaseViewModel<BRepository>(application) {

    // Setters notify data binding observers with the field's binding id
    open var phone:String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.phone)
        }

    open var verCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.code)
        }

    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.password)
        }

    var confirmPassword:String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.confirmPassword)
        }

    var inviteCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.inviteCode)
        }

    val verCodeText = MutableLiveData("获取验证码")
    private var disposable: Disposable? = null
    val countdown = MutableLiveData(0)

    var secondPassword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.secondPassword)
        }



    var confirmSecondPassword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.confirmSecondPassword)
        }

    fun sendVerifyCode(l : Long) {

        // This returns early unless the label still equals its initial text, so a tap while the
        // label shows anything else does nothing.
        if (verCodeText.value != "获取验证码") return
        // A null or empty phone shows a string-resource toast and stops before any parameters are
        // built.
        if (phone.isNullOrEmpty()) {
            showToastRes(R.string.please_input_user_phone)
            return
        }
        val params: MutableMap<String, Any?> = ArrayMap()
        params["event"] = "register"
        params["phone"] = phone
    }


    fun close() {
        // The cast assumes the repository's context is an Activity; a null or non-Activity context
        // makes it throw.
        val context = this.repository.context
        (context as Activity).finish()
    }

    fun submit() {

        // A null or empty invite code becomes an empty string, and that assignment goes through
        // the setter and fires a binding notification.
        if (inviteCode == null || TextUtils.isEmpty(inviteCode)) {
            inviteCode = ""

        }
        val map: MutableMap<String, Any?> = ArrayMap()
        map["phone"] = phone
        map["ver_code"] = verCode
        map["password"] = password
        map["confirm_password"] = confirmPassword
        map["second_password"] = secondPassword
        map["confirm_second_password"] = confirmSecondPassword
        map["invite_code"] = inviteCode
    }

    companion object {
        private var countdownSeconds = 1.toLong()
    }

    override fun onCleared() {
        super.onCleared()
        disposeTimer()
    }

    private fun disposeTimer() {
        if (disposable?.isDisposed == null) {
            disposable?.dispose()
        }
    }

    fun onTick(seconds: Int) {}
}
