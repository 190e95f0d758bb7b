/*
 * Backs an address-editing screen: bound fields hold the recipient's name, phone and region parts.
 * saveAddress checks that name, phone and street are non-empty, then sends every field in one
 * request, while confirmDelete asks through a popup before requesting deletion. Both requests run
 * in viewModelScope and, on a successful response, close the hosting Activity with RESULT_OK.
 * parentView and a repository context that is an Activity must be in place before these run.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class AddAddressViewModel(mApplication: Application) : BaseViewModel<BRepository>(mApplication) {
    var parentView: LinearLayout? = null

    @Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.keyword)
        }

    @Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.phone)
        }

    val type = MutableLiveData(1)
    /**
     * Holds 0 or 1; toggleDefault flips it and saveAddress sends it as text, so 1 is sent as "1".
     */
    val defaultFlag = MutableLiveData(0)
    /**
     * Passed as-is to both the save and delete requests, so it may be null.
     */
    var addressId: String? = null
    val province = MutableLiveData("")
    val city = MutableLiveData("")
    val district = MutableLiveData("")
    val street = MutableLiveData<String>()

    fun confirmDelete() {
        DeleteTipsPopup.show(repository.context!!, "确定删除该地址么？", "确定删除", parentView!!, object : ConfirmCallback {
            override fun onRestuse(string: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog { ApiClient.getService().delDeliveryAddress(addressId) }
                    // Only a successful response finishes the screen; otherwise the screen stays
                    // open.
                    if (resp.ok(true)) {
                        (repository.context as Activity).apply {
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        }
                    }
                }
            }
        })
    }

    fun saveAddress() {
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名")
            return
        }

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入收货人手机号")
            return
        }

        // street starts with no value, so it stays empty until a region is picked; province, city
        // and district are not checked here.
        if (TextUtils.isEmpty(street.value)) {
            showToast("请选择所在地区")
            return
        }

        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.getService().setDeliveryAddress(addressId, province.value, city.value, district.value, street.value, phone, name, defaultFlag.value.toString()) }
            if (resp.ok(true)) {
                (repository.context as Activity).apply {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }

    fun toggleDefault() {
        // Any value other than 1 becomes 1.
        defaultFlag.value = if (defaultFlag.value == 1) 0 else 1
    }
}
