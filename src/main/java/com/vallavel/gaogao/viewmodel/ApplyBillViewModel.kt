/*
 * Backs an invoice application form. Bindable fields hold the form input, and a text watcher caps
 * the remark at maxLength characters. toSubmit checks the required fields, then picks one of three
 * apply endpoints from statusLiveData and the id held in the matching LiveData. On success it
 * posts "MOVE_ORDER_STATUS" on RxBus and finishes the screen. loadBillCategories fills
 * billCatLiveData for the screen to observe.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.google.gson.Gson
import com.vallavel.gaogao.activity.BillInvoiceActivity
import com.vallavel.gaogao.model.BillCatBean
import com.vallavel.gaogao.model.MemberList
import com.vallavel.gaogao.model.OrderDetailBean
import com.vallavel.gaogao.model.bean.ApplyBillInfo
import com.vallavel.gaogao.model.bean.BillinfoBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.view.SimpleTextWatcher
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class ApplyBillViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Chooses the submit endpoint: 1 uses applyBillInfoLiveData, 2 uses memberLiveData and 3 uses
     * orderDetailLiveData; any other value makes toSubmit do nothing after validation.
     */
    val statusLiveData = MutableLiveData<Int>()
    val applyBillInfoLiveData = MutableLiveData<ApplyBillInfo>()
    val memberLiveData = MutableLiveData<MemberList>()
    val orderDetailLiveData = MutableLiveData<OrderDetailBean.DetailBean>()
    val billCatLiveData = MutableLiveData<List<BillCatBean.ListBean>>()

    // 跳转到 开票类型 页面
    fun openBillInvoiceActivity() {
        // Like closeActivity and the success paths, this requires repository.context to be an
        // Activity, or the cast throws.
        IntentNavigator.startActivityForResultWithBundle(
            repository.context as Activity,
            BillInvoiceActivity::class.java,
            BundleBuilder().addString("type", "1").bundle, 10086
        )
    }

    // 退出界面
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * Each setter stores the value and then raises the given BR id so bound views refresh.
     */
    @get:Bindable
    var remark: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.invoiceNote)
        }

    @get:Bindable
    var taxNumber: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.taxNumber)
        }

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.invoiceEmail)
        }

    @get:Bindable
    var companyName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.invoiceCompany)
        }

    /**
     * Not bindable, so the caller must assign it before toSubmit or validation stops at the first
     * check.
     */
    var invoiceType: String? = null

    // 留言部分

    var textLength: Int = 0

    val maxLength: Int = 300

    /**
     * Android calls onTextChanged before afterTextChanged, so textLength already holds the new
     * length when the cap is checked.
     */
    val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            Log.e("-shy-", "s=: $s")
            val length = s!!.length
            // For example, pasting up to 305 characters deletes 300 to 305, leaving 300, and
            // writes the trimmed text back to remark.
            if (textLength > maxLength) {
                s.delete(maxLength, textLength)
                remark = s.toString()
                showToast("字数超出范围了")
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            textLength = s!!.length
        }
    }

    fun toSubmit() {
        // Checks run in order and each returns early, so only the first missing field is reported;
        // remark is optional.
        if (invoiceType.isNullOrEmpty()) return showToast("请选择发票类型")
        if (companyName.isNullOrEmpty()) return showToast("填写需要开具发票的企业名称")
        if (taxNumber.isNullOrEmpty()) return showToast("请输入纳税人识别号")
        if (email.isNullOrEmpty()) return showToast("请输入邮箱")

        if (statusLiveData.value == 1) {
            val billInfo =
                BillinfoBean(invoiceType, companyName, taxNumber, email, remark ?: "")
            // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // before it returns.
            viewModelScope.launch {
                val requestWithDialog = repository.requestWithDialog {
                    ApiClient.service.applyBill(
                        applyBillInfoLiveData.value?.id,
                        Gson().toJson(billInfo), null
                    )
                }
                // The event is posted before finish, so listeners hear of the change while this
                // screen closes.
                if (requestWithDialog.ok(true)) {
                    RxBus.get().post("MOVE_ORDER_STATUS", "")
                    (repository.context as Activity).finish()
                }
            }
        }

        if (statusLiveData.value == 2) {
            viewModelScope.launch {
                val requestWithDialog = repository.requestWithDialog {
                    // The member and order endpoints take the fields as separate arguments and may
                    // receive a null remark.
                    ApiClient.service.applyMemberBill(
                        memberLiveData.value?.id,
                        invoiceType,
                        companyName,
                        taxNumber,
                        email,
                        remark
                    )
                }
                if (requestWithDialog.ok(true)) {
                    RxBus.get().post("MOVE_ORDER_STATUS", "")
                    (repository.context as Activity).finish()
                }
            }
        }

        if (statusLiveData.value == 3) {
            viewModelScope.launch {
                val requestWithDialog = repository.requestWithDialog {
                    ApiClient.service.applyOrderBill(
                        orderDetailLiveData.value?.id,
                        invoiceType,
                        companyName,
                        taxNumber,
                        email,
                        remark
                    )
                }
                if (requestWithDialog.ok(true)) {
                    RxBus.get().post("MOVE_ORDER_STATUS", "")
                    (repository.context as Activity).finish()
                }
            }
        }
    }

    fun loadBillCategories() {
        viewModelScope.launch {

            // The list is published only when the response passes ok(); otherwise billCatLiveData
            // keeps its previous value.
            val requestWithDialog = repository.requestWithDialog { ApiClient.service.getBillType() }
            if (requestWithDialog.ok()) {
                billCatLiveData.value = requestWithDialog.data?.list
            }
        }
    }
}
