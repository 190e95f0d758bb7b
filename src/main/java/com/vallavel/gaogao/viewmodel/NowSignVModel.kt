/*
 * Holds the state of one event sign-up form and turns it into either a hand-off to the pay page or
 * a direct apply request. The screen sets selectedDetail, priceSub and the bindable contact and
 * invoice fields, while loadPhonePrefixes and loadBillCats fill the pickers. sendSmsCode sends a
 * code to the contact phone and sendSignCode sends one to an attendee. submit checks the invoice
 * fields only while isInvoice is on and serializes invoice and attendee data with Gson. It then
 * opens PayActivity for a paid online sign-up, or calls activityApply, which ends on
 * PaySuccessActivity or sets submitSuccess.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import com.vallavel.gaogao.activity.BillInvoiceActivity
import com.vallavel.gaogao.activity.move.PayActivity
import com.vallavel.gaogao.activity.move.PaySuccessActivity
import com.vallavel.gaogao.model.BillCatBean
import com.vallavel.gaogao.model.MoveDetails
import com.vallavel.gaogao.model.PhonePrefix
import com.vallavel.gaogao.model.bean.ApplyDataBean
import com.vallavel.gaogao.model.bean.BillinfoBean
import com.vallavel.gaogao.model.bean.MoveApply
import com.vallavel.gaogao.model.bean.SignBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.view.SimpleTextWatcher
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 立即报名: contact phone and code, attendee entries, invoice and pay method of one sign-up.
 */
class NowSignVModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Required by submit: while it is null, submit returns without any message.
     */
    val selectedDetail = MutableLiveData<MoveDetails.DetailBean>()

    /** 1 线上支付, 2 线下汇款 (only where the event allows pay_offline) */
    val payMethod = MutableLiveData(2)
    val priceSub = MutableLiveData<String>()
    /**
     * When true, submit requires the type, company, tax id and email before it builds billInfo.
     */
    val isInvoice = MutableLiveData(false)
    val isInvoiceShown = MutableLiveData(false)
    /**
     * Also serves as the countdown lock: sendSmsCode only starts while the text equals this
     * initial value.
     */
    val buttonText = MutableLiveData("获取验证码")
    /**
     * Prefix sent with userPhone; submit uses it only when userPhone is not empty.
     */
    val phoneCode = MutableLiveData("86")
    val phonePrefixes = MutableLiveData<List<PhonePrefix>>()
    val billCats = MutableLiveData<List<BillCatBean.ListBean>>()
    val submitSuccess = MutableLiveData<Boolean>()
    /**
     * Must be non-empty for an invoiced submit, and it is the first invoice field checked.
     */
    var billTypeId: String? = null

    /**
     * Each setter here notifies a BR id whose name differs from the property's, BR.phone in this
     * case, so bindings on that id refresh.
     */
    @get:Bindable
    var userPhone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.phone)
        }

    @get:Bindable
    var applyCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.code)
        }

    @get:Bindable
    var billCompany: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.invoiceCompany)
        }

    @get:Bindable
    var taxId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.taxNumber)
        }

    @get:Bindable
    var invoiceEmail: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.invoiceEmail)
        }

    @get:Bindable
    var remark: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.invoiceNote)
        }

    /**
     * Cuts the invoice remark at 300 characters.
     */
    val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // Example: pasting until the text holds 305 characters deletes indexes 300 to 304,
            // leaving 300, and shows the toast; at exactly 300 nothing is cut.
            if (s != null && s.length > 300) {
                s.delete(300, s.length)
                showToast("字数超出范围了")
            }
        }
    }

    fun setPayMethod(method: Int) {
        payMethod.value = method
    }

    fun toggleInvoice() {
        isInvoice.value = !isInvoice.value!!
    }

    fun toggleInvoiceShown() {
        isInvoiceShown.value = !isInvoiceShown.value!!
    }

    fun loadPhonePrefixes() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getPhonePrefix() }
            if (resp.ok()) {
                phonePrefixes.value = resp.data
            }
        }
    }

    fun loadBillCats() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getBillType() }
            if (resp.ok()) {
                billCats.value = resp.data?.list
            }
        }
    }

    /**
     * Sends the contact phone a code, then counts down from 60 before another can be sent.
     */
    fun sendSmsCode(startTick: Long) {
        // A running countdown has replaced this text, so taps during it return here.
        if (buttonText.value != "获取验证码") {
            return
        }
        if (userPhone.isNullOrEmpty()) {
            showToast("请输入您的手机号！")
            return
        }
        viewModelScope.launch {
            // The countdown starts only after a successful send; a failed send leaves the text
            // unchanged, so the user can try again at once.
            if (repository.requestWithDialog { ApiClient.service.sendSms(userPhone, phoneCode.value) }.ok(true)) {
                // Counts from 60 down to startTick inclusive, one second per step: startTick 1
                // shows 60秒后重发 through 1秒后重发, about a minute, and startTick 0 adds a 0秒 step.
                for (tick in 60 downTo startTick) {
                    buttonText.value = "${tick}秒后重发"
                    delay(1000)
                }
                buttonText.value = "获取验证码"
            }
        }
    }

    /**
     * Sends an attendee's phone its code.
     */
    fun sendSignCode(bean: SignBean) {
        if (bean.phone.isNullOrEmpty()) {
            showToast("请输入您的手机号！")
            return
        }
        viewModelScope.launch {
            // There is no countdown here, and the attendee's own phone_pre is sent as the prefix.
            if (repository.requestWithDialog { ApiClient.service.sendSms(bean.phone, bean.phone_pre) }.ok(true)) {
                // The sent state is recorded on the bean itself, so it stays with that attendee's
                // entry.
                bean.isSendCode = true
                showToast("验证码已发送")
            }
        }
    }

    /**
     * 选择发票抬头; the header comes back to the screen under request code 10086.
     */
    fun openInvoiceActivity() {
        IntentNavigator.startActivityForResultWithBundle(
            repository.context as Activity,
            BillInvoiceActivity::class.java,
            BundleBuilder().addString("type", "1").bundle, 10086
        )
    }

    fun submit(list: ArrayList<ApplyDataBean>) {
        val detail = selectedDetail.value ?: return
        var billInfo: String? = null
        // The checks run in a fixed order and stop at the first gap, so each tap shows only one
        // toast.
        if (isInvoice.value!!) {
            if (billTypeId.isNullOrEmpty()) {
                showToast("请选择发票类型")
                return
            }
            if (billCompany.isNullOrEmpty()) {
                showToast("填写需要开具发票的企业名称")
                return
            }
            if (taxId.isNullOrEmpty()) {
                showToast("请输入纳税人识别号")
                return
            }
            if (invoiceEmail.isNullOrEmpty()) {
                showToast("请输入发票邮箱")
                return
            }
            // A missing remark is sent as an empty string, not null.
            billInfo = Gson().toJson(BillinfoBean(billTypeId, billCompany, taxId, invoiceEmail, remark ?: ""))
        }
        // The contact is the phone given at the top, else the first attendee's.
        val phone = if (userPhone.isNullOrEmpty()) list.firstOrNull()?.phone else userPhone
        val prefix = if (userPhone.isNullOrEmpty()) list.firstOrNull()?.phone_pre else phoneCode.value
        val code = if (userPhone.isNullOrEmpty()) list.firstOrNull()?.phone_code else applyCode
        val applyData = Gson().toJson(list)
        val money = priceSub.value?.toDoubleOrNull() ?: 0.0
        // Both conditions are needed: online pay with a price of 0, or a price that cannot be
        // parsed, falls through to the direct apply below.
        if (payMethod.value == 1 && money > 0) {
            // 线上支付: the pay page sends the sign-up with the channel chosen there.
            val bundle = Bundle()
            // The whole request travels as a Serializable MoveApply, and nothing is sent from here
            // on this path.
            bundle.putSerializable("data", MoveApply(priceSub.value, detail.id, phone, prefix, code, applyData, billInfo, null))
            IntentNavigator.startActivityWithBundle(repository.context, PayActivity::class.java, bundle)
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.activityApply(detail.id, phone, prefix, code, "0", applyData, billInfo, null)
            }
            if (resp.ok(true)) {
                // Posted on every successful apply, before the branch on pay_status.
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // Any other pay_status, including a null data object, takes the offline branch.
                if (resp.data?.pay_status == "1") {
                    // Nothing to pay: the sign-up is complete.
                    IntentNavigator.startActivityWithAnim(repository.context, PaySuccessActivity::class.java)
                } else {
                    // 线下汇款: the remittance details are shown next.
                    submitSuccess.value = true
                }
            }
        }
    }
}
