/*
 * Backs a detail screen: loadDetail fetches the detail for datumId in the current layoutMode and
 * publishes it to detail, userLevel and followState. Copying the link, toggling follow and opening
 * supplier or video pages all read detail.value, so before a successful load they work with null
 * fields. Changing the layout mode triggers a new load with that mode.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.VideoDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpListActivity
import com.vallavel.gaogao.model.DatumDetailBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class DataDetailViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    var datumId: String? = null
    var sourceId: String? = null
    val followState = MutableLiveData<Int>()
    val detail = MutableLiveData<DatumDetailBean.DetailBean>()// 专栏数据
    val userLevel = MutableLiveData<Int>() //用户权限
    private val loadState = MutableLiveData<Int>()
    /**
     * Holds 1 or 2 and starts at 1; loadDetail sends it as a string parameter.
     */
    val layoutMode = MutableLiveData<Int>(1)

    /**
     * 复制H5链接
     */
    fun copyH5Link() {
        val datumInfo = detail.value
        val link = datumInfo?.h5_url
        // The cast throws if repository.context is null; if detail has not loaded, the copied text
        // is null.
        val systemService = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        systemService.setPrimaryClip(ClipData.newPlainText(null, link))
        showToast("已提取专栏链接\n请在PC浏览器中输入链接")
    }

    /**
     * 关闭页面界面
     */
    fun closePage() {
        // Works only when the repository context is an Activity, otherwise the cast throws.
        val activity = repository.context as Activity
        activity.finish()
    }

    /**
     * 关注/取消关注
     */
    fun toggleFollow() {
        viewModelScope.launch {
            val info = detail.value
            val id = info?.id
            val resp = repository.requestWithDialog { ApiClient.service.switchSet(id, "4") }
            if (resp.ok()) {
                // Null or any value other than 1 counts as not followed, so a successful switch
                // sets 1; only 1 flips to 0. The state is changed locally, not re-fetched.
                if (followState.value == null || followState.value != 1) {
                    followState.value = 1
                    showFollowToast("订阅成功!")
                } else {
                    followState.value = 0
                    showUnfollowToast("取消订阅")
                }
                // Tells RxBus subscribers to this tag to refresh after either change.
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * 打开供应商页面
     */
    fun openSupplierPage() {
        val datumInfo = detail.value
        val goodsId = datumInfo?.goods_id
        // A goods id of null or 0 opens the supplier's list instead; a missing supplier_id becomes
        // the string "null".
        if (goodsId == null || goodsId == 0) {
            //跳转到商品列表
            val supplierId = datumInfo?.supplier_id
            IntentNavigator.startActivityWithBundle(
                repository.context,
                SpListActivity::class.java,
                BundleBuilder()
                    .addString("supplier_id", supplierId.toString())
                    .addString("type", "1")
                    .bundle
            )
        } else {
            //跳转到商品详情
            IntentNavigator.startActivityWithBundle(
                repository.context,
                SpDetailsActivity::class.java,
                BundleBuilder().addString("id", goodsId.toString()).bundle
            )
        }
    }

    /**
     * 切换视图展示模式
     */
    fun toggleLayoutMode() {
        val mode = layoutMode.value
        // Example: 1 becomes 2, while 2, null or any other value becomes 1.
        if (mode == null || mode != 1) {
            layoutMode.value = 1
        } else {
            layoutMode.value = 2
        }
        // Reloads because the server result depends on the mode just set.
        loadDetail()
    }

    /**
     * 跳转到视频详情
     */
    fun openVideoDetails() {
        val context = repository.context
        val info = detail.value
        val videoId = info?.video_id
        val videoItem = info?.video_item
        // With no detail loaded, the id is passed as the string "null" and url_id as null.
        IntentNavigator.startActivityWithBundle(
            context,
            VideoDetailsActivity::class.java,
            BundleBuilder().addString("id", videoId.toString()).addString("url_id", videoItem).bundle
        )
    }

    fun showUnfollowToast(text: String?) {
        val toast = Toast.makeText(repository.context, text, Toast.LENGTH_SHORT)
        val inflate = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val toastText = inflate.findViewById<View>(R.id.toast_text) as TextView
        toastText.setText(text)
        toast?.cancel()
        // A new Toast is built so the inflated custom layout can be shown centred on screen.
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(inflate)
        centerToast.show()
    }

    fun showFollowToast(text: String?) {
        val toast = Toast.makeText(repository.context, text, Toast.LENGTH_SHORT)
        // Same as showUnfollowToast except it inflates the toast_follow layout.
        val inflate = LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        val toastText = inflate.findViewById<View>(R.id.toast_text) as TextView
        toastText.text = text
        toast?.cancel()
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(inflate)
        centerToast.show()
    }

    /**
     * 请求专栏详情
     */
    fun loadDetail() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // Sends "1" or "2" from layoutMode; a null value would be sent as "null".
                ApiClient.service.getDatumDetail(datumId, layoutMode.value.toString())
            }
            if (resp.ok()) {
                // All three values come from the same response and may become null if it has no
                // detail.
                userLevel.value = resp.data?.detail?.user_level
                detail.value = resp.data?.detail
                followState.value = resp.data?.detail?.follow_switch
            } else {
                // On failure the previous detail and follow state stay as they were.
                showToast(resp.msg)
            }
        }
    }
}
