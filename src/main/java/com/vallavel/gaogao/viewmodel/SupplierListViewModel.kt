/*
 * Backs a supplier goods screen: it keeps the chosen supplier id, a view mode, the goods list, the
 * title and the follow state. fetchSupplierInfo requests the list for the stored id and mode and,
 * on success, fills the title, list and follow state from the reply. toggleFollow sends a switch
 * request and, on success, flips the follow state locally, shows a centered custom toast and posts
 * the new state on RxBus. Both requests read supplierId when they run, so set it before calling
 * either.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.model.SupListBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class SupplierListViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Sent as-is, null included, by both requests.
     */
    private var supplierId: String? = null
    private var filterValue: String? = null

    fun setSupplierId(value: String?) {
        supplierId = value
    }

    fun getSupplierId(): String? = supplierId

    fun setFilterValue(value: String?) {
        filterValue = value
    }

    fun getFilterValue(): String? = filterValue

    val followState = MutableLiveData<Int>()

    /**
     * Any follow state other than 1, null included, counts as not followed, so a first toggle
     * before any fetch sets it to 1.
     */
    fun toggleFollow() {
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.switchSet(
                    supplierId,
                    "5"
                )
            }
            if (result.ok()) {
                // 切换关注状态
                if (followState.value == 1) {
                    // 当前是关注，取消关注
                    followState.value = 0
                    showCenterToast("取消订阅")
                    // The posted string matches the new followState value: "0" after unfollowing,
                    // "1" after following.
                    RxBus.get().post("ARTC_CHANGE_OPTA", "0")
                } else {
                    // 当前是未关注，设置关注
                    followState.value = 1
                    showFollowToast("订阅成功!")
                    RxBus.get().post("ARTC_CHANGE_OPTA", "1")
                }
            }
        }
    }


    val supplierList = MutableLiveData<List<SupListBean>>()
    val pageNo: MutableLiveData<Int> = MutableLiveData()

    private val loadState: MutableLiveData<Int> = MutableLiveData()

    /**
     * Alternates between 2 and 3 and is sent as a string, so the list request gets "2" or "3".
     */
    val viewMode = MutableLiveData(2)

    val supplierTitle = MutableLiveData<String>()

    /**
     * Flipping the mode refetches at once, for example 2 becomes 3 and the request carries "3".
     */
    fun toggleViewMode() {
        if (viewMode.value == 2) {
            viewMode.value = 3
        } else {
            viewMode.value = 2
        }
        fetchSupplierInfo()
    }


    /**
     * Inflates toast_center, puts the message in its text view and shows it as a short, centered
     * toast; showFollowToast differs only in using toast_follow.
     */
    fun showCenterToast(message: String?) {
        val toast = Toast.makeText(repository.context, message, Toast.LENGTH_SHORT)
        val view = LayoutInflater.from(repository.context).inflate(R.layout.toast_center,null)
        val textView = view.findViewById<TextView>(R.id.toast_text)
        textView.text = message

        toast?.cancel()
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.duration = Toast.LENGTH_SHORT
        centerToast.view = view
        centerToast.show()
    }

    fun showFollowToast(message: String?) {
        val toast = Toast.makeText(repository.context, message, Toast.LENGTH_SHORT)
        val view = LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        val textView = view.findViewById<TextView>(R.id.toast_text)
        textView.text = message

        toast?.cancel()
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.duration = Toast.LENGTH_SHORT
        centerToast.view = view
        centerToast.show()
    }

    override fun refreshData() = fetchSupplierInfo()

    /**
     * 获取供应商信息
     */
    fun fetchSupplierInfo() {
        // A failed result leaves all LiveData unchanged, while a successful result with null data
        // sets title, list and follow state to null.
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.getSupplierGoodsList(
                    supplierId,
                    viewMode.value.toString()
                )
            }
            if (result.ok()) {
                supplierTitle.value = result.data?.supplier_info?.title
                supplierList.value = result.data?.list
                followState.value = result.data?.supplier_info?.follow_switch

            }
        }
    }
}
