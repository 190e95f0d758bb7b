/*
 * Backs a supplier goods detail screen. fetchInfo loads the detail for supplierGoodsId, stores the
 * whole bean in detailLiveData and copies each field into its own LiveData, so the toggle methods
 * can flip single values without refetching. The follow, switch, like and collect toggles each
 * call the server first and change local state only when the response succeeds. Navigation and
 * toasts use repository.context and treat it as the hosting Activity. supplierGoodsId must be set
 * before any call. fetchInfo fills supplierId, and toggleFollow depends on it.
 */
package com.vallavel.gaogao.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.supplier.SpListActivity
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.SpDetailBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class SupplierDetailViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    /**
     * Replaced by supplier_info.id on each successful fetchInfo. toggleFollow sends this value, so
     * calling it before a fetch sends the initial empty string.
     */
    var supplierId: String? = ""
    /**
     * Key for the detail, switch, like, collect, transmit and share requests. The caller sets it
     * before fetchInfo.
     */
    var supplierGoodsId: String? = ""
    /**
     * exitToMain only checks whether this is null. The contents are never read.
     */
    var backTarget: String? = null
    /**
     * When false, fetchInfo fails silently.
     */
    var isShowErrorToast: Boolean = false
    var supplierName: String?= ""
    var supplierAvatar: String = ""
    var coverUrl: String?= ""
    val detailLiveData = MutableLiveData<SpDetailBean>()
    val collectNumLiveData = MutableLiveData<String>()
    val commentNumLiveData = MutableLiveData<String>()
    val praiseNumLiveData = MutableLiveData<String>()
    /**
     * 1 means followed. The toggles treat null or any other number as not followed.
     */
    val followSwitchLiveData = MutableLiveData<Int>()
    val collectedLiveData = MutableLiveData<Int>()
    val praiseStateLiveData = MutableLiveData<Int>()
    val shareUrlLiveData = MutableLiveData<ShareUrBean>()
    /**
     * Starts at 1 so observers have a value before fetchInfo replaces it with switch_open.
     */
    val switchSetLiveData = MutableLiveData<Int>(1)
    val enabledLiveData = MutableLiveData<Boolean>(false)
    val videoTypes = ArrayList<VideoTypeBean>()

    fun fetchInfo() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.getSupplierGoodsDetail(
                    supplierGoodsId
                )
            }
            // On success, every mirrored LiveData is overwritten together, so state from an
            // earlier toggle is replaced by server state.
            if (response.ok()) {
                detailLiveData.value = response.data
                supplierId = response.data?.supplier_info?.id
                followSwitchLiveData.value = response.data?.supplier_info?.follow_switch
                switchSetLiveData.value = response.data?.detail?.switch_open
                praiseStateLiveData.value = response.data?.detail?.is_praise
                praiseNumLiveData.value = response.data?.detail?.praise_num
                collectedLiveData.value = response.data?.detail?.is_collect
                collectNumLiveData.value = response.data?.detail?.collect_num
                commentNumLiveData.value = response.data?.detail?.comment_num
                supplierName = response.data?.detail?.name
                coverUrl = response.data?.detail?.cover
            } else {
                if (isShowErrorToast)
                    showToast(response.msg)
            }
        }
    }

    fun toggleFollow() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.switchSet(
                    supplierId, "5"
                )
            }
            if (response.ok()) {
                // Flips the state, for example null or 0 becomes 1 with the follow toast, and 1
                // becomes 0 with the centered toast.
                if (followSwitchLiveData.value == null || followSwitchLiveData.value != 1) {
                    followSwitchLiveData.value = 1
                    showFollowToast("订阅成功!")
                } else {
                    followSwitchLiveData.value = 0
                    showCenterToast("取消订阅")
                }
                // Writes the new state back into the loaded bean so detailLiveData agrees with
                // followSwitchLiveData. This is skipped if no detail or supplier_info is loaded.
                detailLiveData.value?.supplier_info?.apply {
                    // The value was assigned 0 or 1 just above, so the non-null assertion holds.
                    follow_switch = followSwitchLiveData.value!!
                }
            }
        }
    }

    /**
     * 开关状态设置
     */
    fun toggleSwitchSet() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.switchSet(
                    supplierGoodsId, "11"
                )
            }
            // Only the flag flips. No count accompanies this switch.
            if (response.ok(true)) {
                if (switchSetLiveData.value == null || switchSetLiveData.value != 1) {
                    switchSetLiveData.value = 1
                } else {
                    switchSetLiveData.value = 0
                }
            }
        }
    }


    /**
     * 点赞切换
     */
    fun toggleLike() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.supplierTags(
                    supplierGoodsId
                    , "7"
                )
            }
            if (response.ok(true)) {
                // Same flip rule as follow. The count moves with the state, for example "12"
                // becomes "13" on like and "12" becomes "11" on unlike.
                if (praiseStateLiveData.value == null || praiseStateLiveData.value != 1) {
                    praiseStateLiveData.value = 1
                    try {
                        // A null count throws from the non-null assertion, and a non-numeric count
                        // throws from parseInt. Both are swallowed, so the state flips while the
                        // count stays unchanged.
                        praiseNumLiveData.value = "${Integer.parseInt(praiseNumLiveData.value!!) + 1}"
                    } catch (e: Exception) {
                    }
                } else {
                    praiseStateLiveData.value = 0
                    try {
                        praiseNumLiveData.value = "${Integer.parseInt(praiseNumLiveData.value!!) - 1}"
                    } catch (e: Exception) {
                    }
                }
                // Posted after the local update so subscribers to this tag refresh their own
                // lists.
                com.hwangjr.rxbus.RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * 收藏切换
     */
    fun toggleCollect() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.supplierGoodsCollect(supplierGoodsId)
            }
            if (response.ok(true)) {
                // Mirrors toggleLike: state 1 or 0, and the collect count goes up or down by one
                // when it parses as an integer.
                if (collectedLiveData.value == null || collectedLiveData.value != 1) {
                    collectedLiveData.value = 1
                    try {
                        collectNumLiveData.value =
                            "${Integer.parseInt(collectNumLiveData.value!!) + 1}"
                    } catch (e: Exception) {
                    }
                } else {
                    collectedLiveData.value = 0
                    try {
                        collectNumLiveData.value =
                            "${Integer.parseInt(collectNumLiveData.value!!) - 1}"
                    } catch (e: Exception) {
                    }
                }
                com.hwangjr.rxbus.RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }


    fun exitToMain() {
        // Requires repository.context to be an Activity. Any other context throws
        // ClassCastException here.
        val activity = repository.context as Activity
        // With a back target, MainActivity is started in a new task before this screen finishes.
        // Without one, finishing returns to the previous screen.
        if (backTarget != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        activity.finish()
    }

    fun transmitGoods() {
        viewModelScope.launch {
            // Runs without a dialog, and the response is ignored, so success and failure look the
            // same to the user.
            repository.request {
                ApiClient.service.supplierGoodsTransmit(
                    supplierGoodsId
                )
            }
        }
    }

    fun openSupplierList() {
        val activity = repository.context as Activity
        val bundleBuilder = BundleBuilder()
        // Reads the id from the loaded bean rather than the supplierId field. Before fetchInfo
        // completes it is null.
        val supplierId = detailLiveData.value?.supplier_info?.id
        val bundle = bundleBuilder.addString("supplier_id"
            , supplierId
        ).addString("follow_switch", followSwitchLiveData.value.toString()).bundle
        // The result comes back to the hosting Activity under request code 10086.
        IntentNavigator.startActivityForResultWithBundle(
            activity,
            SpListActivity::class.java,
            bundle,
            10086
        )
    }

    @SuppressLint("ShowToast")
    fun showCenterToast(mes: String?) {
        //Toast的初始化
        val toastStart = Toast.makeText(repository.context, mes, Toast.LENGTH_SHORT)
        //加载Toast布局
        val inflater = LayoutInflater.from(repository.context)
        // Inflating with a null parent ignores the root layout parameters declared in
        // toast_center.
        val toastRoot = inflater.inflate(R.layout.toast_center, null)
        //初始化布局控件
        val toastText = toastRoot.findViewById<View>(R.id.toast_text) as TextView

        toastText.text = mes
        if (toastStart != null) {
            toastStart.cancel()
        }
        // The Toast from makeText is canceled without being shown. This separate Toast carries the
        // custom view and is shown centered.
        val toast =
            Toast(repository.context)
        //设置Toast显示位置
        toast.setGravity(Gravity.CENTER, 0, 0)
        //设置显示时间
        toast.duration = Toast.LENGTH_SHORT
        //设置土司布局
        toast.view = toastRoot
        //显示土司
        toast.show()
    }

    @SuppressLint("ShowToast")
    fun showFollowToast(mes: String?) {
        //Toast的初始化
        val toastStart = Toast.makeText(repository.context, mes, Toast.LENGTH_SHORT)
        //加载Toast布局
        val inflater = LayoutInflater.from(repository.context)
        // Same steps as showCenterToast but with the toast_follow layout. toggleFollow uses it
        // when a follow succeeds.
        val toastRoot = inflater.inflate(R.layout.toast_follow, null)
        //初始化布局控件
        val toastText = toastRoot.findViewById<View>(R.id.toast_text) as TextView

        toastText.text = mes
        if (toastStart != null) {
            toastStart.cancel()
        }
        val toast =
            Toast(repository.context)
        //设置Toast显示位置
        toast.setGravity(Gravity.CENTER, 0, 0)
        //设置显示时间
        toast.duration = Toast.LENGTH_SHORT
        //设置土司布局
        toast.view = toastRoot
        //显示土司
        toast.show()
    }


    /**
     * Requests a share link of type "supplier" for supplierGoodsId with a null third argument.
     * shareUrlLiveData is updated only on success, so observers see nothing on failure.
     */
    fun fetchShareUrl() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.getShareUrl(
                    "supplier",
                    supplierGoodsId,
                    null
                )
            }
            if (response.ok()) {
                shareUrlLiveData.value = response.data
            }
        }
    }

}
