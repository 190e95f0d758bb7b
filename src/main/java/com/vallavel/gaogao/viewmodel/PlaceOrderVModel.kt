/*
 * A view model for an order confirmation screen. It holds the address, freight, invoice fields,
 * remark and pay channel as LiveData or bindable properties, and fills them through repository
 * requests launched in viewModelScope. The caller sets submitMode and one of its sources first:
 * orderNowLiveData for a single item, orderNowList for a cart, or againOrderId for a repeat order.
 * It then loads the address and the freight that fits that mode. submitOrder validates the input,
 * serializes any invoice as JSON and calls the matching create endpoint; on success it posts an
 * RxBus event, opens GoodPayActivity and finishes the current activity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallavel.gaogao.BR
import com.vallavel.gaogao.activity.AddressActivity
import com.vallavel.gaogao.activity.BillInvoiceActivity
import com.vallavel.gaogao.activity.good.GoodPayActivity
import com.vallavel.gaogao.model.AddressListBean
import com.vallavel.gaogao.model.BillCatBean
import com.vallavel.gaogao.model.OrderItemBean
import com.vallavel.gaogao.model.bean.BillinfoBean
import com.vallavel.gaogao.model.bean.OrderNowBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.view.SimpleTextWatcher
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class PlaceOrderVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val orderNowLiveData: MutableLiveData<OrderNowBean> = MutableLiveData()
    var orderNowList: ArrayList<OrderNowBean> = ArrayList()
    var againOrderId: String? = null
    /**
     * Compared by string equality in submitOrder, so every value other than "1" or "2" takes the
     * repeat-order branch, including an empty string.
     */
    var submitMode: String = "1" // "1"代表orderNow的提交方式，"2"代表购物车提交方式,其它值代表再次购买提交方式
    var freight: Double = 0.0
    /**
     * Only stored here and passed unchanged as "zMoney" to the pay screen; nothing in this class
     * computes it.
     */
    var payAmount: String = "0" // 待支付金额
    val addressLiveData: MutableLiveData<AddressListBean> = MutableLiveData()
    val loadingFlag: MutableLiveData<Boolean> = MutableLiveData(true)//是否加载中
    val freightLiveData: MutableLiveData<Double> = MutableLiveData()
    val invoiceEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts at 4 and is sent to the pay screen through toString as "chosePay".
     */
    val payChannel: MutableLiveData<Int> = MutableLiveData(4)
    val billCatLiveData: MutableLiveData<List<BillCatBean.ListBean>> = MutableLiveData()
    val againDetailLiveData: MutableLiveData<OrderItemBean.DetailBean> = MutableLiveData()

    @get:Bindable
    var orderRemark: String? = null
        set(value) {
            field = value
            // Each bindable setter stores the value, then calls notifyPropertyChanged2 with the
            // generated BR id of that property so the bound view can refresh.
            notifyPropertyChanged2(BR.orderRemark)
        }

    @get:Bindable
    var invoiceCompany: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.invoiceCompany)
        }

    /**
     * Not bindable and never set in this class, so it must be assigned from outside before an
     * invoice order can pass validation.
     */
    var invoiceType: String? = null

    @get:Bindable
    var taxNumber: String? = null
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
    var invoiceNote: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.invoiceNote)
        }

    /**
     * Holds the full text length seen in onTextChanged, which runs before afterTextChanged for the
     * same edit.
     */
    var charCount = 0
    val maxLength = 300 // 需要设定的最大字数
    /**
     * Limits the invoice note to maxLength characters. For example, a paste that brings the text
     * to 305 gives charCount 305 > 300, so delete(300, 305) cuts it back to 300. Deleting from the
     * Editable fires the watcher again, but that pass sees 300, which is not over the limit, so it
     * stops.
     */
    val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(sequence, start, before, count)
            charCount = sequence!!.length
        }

        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            Log.e("-shy-", "s=: $s")
            val curSize = s!!.length
            if (charCount > maxLength) {
                // 对现在的文字进行切割
                s.delete(maxLength, charCount)
                // Pushes the cut text back through the bindable setter so invoiceNote matches the
                // field.
                invoiceNote = s.toString()
                showToast("字数超出范围了")
            }
        }
    }

    /**
     * 加载运费
     */
    fun loadFreight() {
        // Uses the single item's id and quantity with the chosen address id; values not yet loaded
        // are passed as null. On a failed request the previous freight stays.
        viewModelScope.launch {
            val requestWithDialog = repository.requestWithDialog {
                ApiClient.apiService().getGoodsFreight(orderNowLiveData.value?.id,orderNowLiveData.value?.num,addressLiveData.value?.id)
            }
            if (requestWithDialog.ok()) {
                freightLiveData.value = requestWithDialog.data?.freight
            }
        }
    }

    /**
     * 获取默认地址
     */
    fun loadDefaultAddress() {
        viewModelScope.launch {
            val data = repository.requestWithDialog { ApiClient.apiService().getDefaultAddress() }
            // A failed request leaves addressLiveData unchanged, so submitOrder still blocks until
            // an address is picked.
            if (data.ok()) addressLiveData.value = data.data
        }
    }

    /**
     * 再次购买加载运费详情
     */
    fun loadAgainFreight() {
        viewModelScope.launch {
            // Freight for the repeat-order mode depends on againOrderId and the current address.
            val data = repository.requestWithPlaceholder { ApiClient.apiService().getOrderExpress(againOrderId, addressLiveData.value?.id) }
            if (data.ok()) freightLiveData.value = data.data?.freight
        }
    }

    /**
     * 再次购买时，加载数据详情
     */
    fun loadAgainInfo() {
        viewModelScope.launch {
            val data = repository.requestWithPlaceholder { ApiClient.apiService().getOrderItem(againOrderId) }
            if (data.ok()) {
                // Only the detail part of the response is kept for the screen.
                againDetailLiveData.value = data.data?.detail
            }
        }
    }

    /**
     * 获取发票类型列表
     */
    fun loadBillCategories() {
        viewModelScope.launch {
            val result = repository.requestWithDialog { ApiClient.apiService().getBillType() }
            // Publishes the list of invoice types; a failed request leaves the earlier list.
            if (result.ok()) billCatLiveData.value = result.data?.list
        }
    }

    /**
     * 购物车加载运费详情
     */
    fun loadCartFreight() {
        // Joins the cart item ids with commas, so ids a, b, c give "a,b,c" and an empty list gives
        // "". The first id is read with !!, so a null id there throws.
        var str = ""
        orderNowList.forEach {
            str = if (str.isNullOrEmpty()) {
                it.id!!
            } else {
                "$str,${it.id}"
            }
        }
        viewModelScope.launch {
            val requestWithDialog = repository.requestWithDialog {
                ApiClient.apiService().getTrolleyFreight(str, addressLiveData.value?.id)
            }
            if (requestWithDialog.ok()) {
                freightLiveData.value = requestWithDialog.data?.freight
            }
        }
    }


    /**
     * 跳转到地址列表去选择地址
     */
    fun openAddressPicker() {
        // Request code 10086 tells the result apart in the hosting activity. The context is cast
        // to Activity, so a repository with any other context throws ClassCastException here.
        IntentNavigator.startActivityForResultWithBundle(
            repository.context as Activity,
            AddressActivity::class.java,
            BundleBuilder.create().addString("type", "1").getBundle(),
            10086
        )
    }

    /**
     * 跳转到发票信息填写页
     */
    fun openInvoicePicker() {
        // Same pattern as the address picker, with request code 10087 for the invoice page.
        IntentNavigator.startActivityForResultWithBundle(
            repository.context as Activity,
            BillInvoiceActivity::class.java,
            BundleBuilder().addString("type", "1").bundle,
            10087
        )
    }

    /**
     * 切换开关
     */
    fun toggleInvoiceEnabled() {
        // invoiceEnabled starts as false, so the !! holds unless someone sets it to null.
        invoiceEnabled.value = !invoiceEnabled.value!!
    }

    /**
     * 选择支付方式
     */
    fun setPayChannel(channel: Int?) {
        // A null channel is stored as is.
        payChannel.value = channel
    }

    /**
     * Checks run in a fixed order: address first, then the invoice fields only when invoicing is
     * on. The first missing value shows a toast and returns before any request.
     */
    fun submitOrder() {
        if (addressLiveData.value == null) {
            showToast("请选择收货地址！")
            return
        }
        var billinfoBean: BillinfoBean? = null
        if (invoiceEnabled.value!!) {//如果发票开关打开
            if (invoiceType.isNullOrEmpty()) {
                showToast("请选择发票类型")
                return
            }
            if (invoiceCompany.isNullOrEmpty()) {
                showToast("填写需要开具发票的企业名称")
                return
            }
            if (taxNumber.isNullOrEmpty()) {
                showToast("请输入纳税人识别号")
                return
            }
            if (invoiceEmail.isNullOrEmpty()) {
                showToast("请输入发票邮箱")
                return
            }
            // The note is optional and is sent as "" when absent; the other four invoice fields
            // were checked as non-empty above.
            billinfoBean = BillinfoBean(invoiceType, invoiceCompany, taxNumber, invoiceEmail, invoiceNote ?: "")
        }
        // When invoicing is off, json stays null and the endpoint gets null for the invoice
        // argument.
        val json: String? = if (billinfoBean != null) Gson().toJson(billinfoBean) else null

        // 根据提交方式提交数据
        if (submitMode == "1") {//立即购买提交
            viewModelScope.launch {
                val dialogData = repository.requestWithDialog {
                    ApiClient.apiService().createOrderImmediately(
                        orderNowLiveData.value?.id,
                        orderNowLiveData.value?.spec_id,
                        orderNowLiveData.value?.num,
                        addressLiveData.value?.id,
                        orderRemark,
                        json
                    )
                }
                if (dialogData.ok()) {//下单数据后跳转
                    // Posts an empty payload under the tag "VIDEO_REFRESH_NUMBER" for any RxBus
                    // subscriber of that tag. The same post happens after success in all three
                    // modes.
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    IntentNavigator.startActivityWithBundle(
                        repository.context,
                        GoodPayActivity::class.java,
                        BundleBuilder()
                            .addString("orderId", dialogData.data?.order_id).addString("zMoney", payAmount).addString("chosePay", payChannel.value.toString())
                            .getBundle()
                    )
                    // Finishing after starting GoodPayActivity takes this confirmation screen off
                    // the back stack.
                    val activity = (repository.context as Activity)
                    activity.finish()
                } else {
                    // On failure the server message is shown and the screen stays open for another
                    // try.
                    showToast(dialogData.msg)
                }
            }
        } else if (submitMode == "2") {//购物车提交
            // Builds the same comma-joined id list as loadCartFreight, with the same !! rule on
            // the first id.
            var str = ""
            orderNowList.forEach {
                str = if (str.isNullOrEmpty()) {
                    it.id!!
                } else {
                    "$str,${it.id}"
                }
            }
            viewModelScope.launch {
                val dialogData = repository.requestWithDialog {
                    ApiClient.apiService().createOrderByTrolley(str, addressLiveData.value?.id, orderRemark, json)
                }
                if (dialogData.ok()) {//下单数据后跳转
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    IntentNavigator.startActivityWithBundle(
                        repository.context,
                        GoodPayActivity::class.java,
                        BundleBuilder()
                            .addString("orderId", dialogData.data?.order_id).addString("zMoney", payAmount).addString("chosePay", payChannel.value.toString())
                            .getBundle()
                    )
                    val activity = (repository.context as Activity)
                    activity.finish()
                } else {
                    showToast(dialogData.msg)
                }
            }
        } else { // 再次购买的提交方式
            // Uses againOrderId instead of item data; if it was never set, null is sent.
            viewModelScope.launch {
                val dialogData = repository.requestWithDialog {
                    ApiClient.apiService().createOrderByOrder(againOrderId, addressLiveData.value?.id, orderRemark, json)
                }
                if (dialogData.ok()) {//下单数据后跳转
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    IntentNavigator.startActivityWithBundle(
                        repository.context,
                        GoodPayActivity::class.java,
                        BundleBuilder()
                            .addString("orderId", dialogData.data?.order_id).addString("zMoney", payAmount).addString("chosePay", payChannel.value.toString())
                            .getBundle()
                    )
                    val activity = (repository.context as Activity)
                    activity.finish()
                } else {
                    showToast(dialogData.msg)
                }
            }
        }
    }
}
