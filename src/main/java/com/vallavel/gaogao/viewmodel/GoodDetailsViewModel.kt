/*
 * Backs a goods detail screen: the caller sets goodsId, skuId, attrs and token, then calls the
 * load and action methods. Each network method starts a coroutine in viewModelScope, sends one
 * ApiClient request through repository.request, and writes to a LiveData only when the result is
 * ok. loadGoodsInfo fills collectStatusLiveData, which toggleCollect then reads to decide whether
 * to add or remove. A successful addToCart calls loadCardNumber, and a successful toggleCollect
 * shows a toast and posts an RxBus event.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.model.CardTotalBean
import com.vallavel.gaogao.model.GoodBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class GoodDetailsViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    /**
     * Read when each request runs, not when it is set, so goodsId, skuId and attrs must be
     * assigned before loadGoodsInfo, loadShareUrl, addToCart or toggleCollect is called.
     */
    var goodsId: String? = null
    var skuId: String? = null
    var extra: String? = null
    var attrs: String? = null
    var remark: String? = null
    var source: String? = null
    var goodsName: String? = ""
    var title: String? = ""
    /**
     * A non-null token makes backToMain open MainActivity before it finishes the screen.
     */
    var token: String? = null
    val tipLiveData = MutableLiveData("")
    val quantityLiveData = MutableLiveData("1")
    /**
     * Holds 1 when the goods are collected; toggleCollect treats any other value, including null
     * before loadGoodsInfo succeeds, as not collected.
     */
    val collectStatusLiveData = MutableLiveData<Int>()
    val goodsInfoLiveData = MutableLiveData<GoodBean.GoodsInfo>()
    val cardNumLiveData = MutableLiveData<String>()
    val shareUrlLiveData = MutableLiveData<ShareUrBean>()

    /**
     * Asks for a share link with the type "mall" and this goodsId; on failure shareUrlLiveData
     * keeps its old value.
     */
    fun loadShareUrl() {
        viewModelScope.launch {
            val result = repository.request {
                ApiClient.service.getShareUrl(
                    "mall",
                    goodsId,
                    null
                )
            }
            if (result.ok()) {
                shareUrlLiveData.setValue(result.data)
            }
        }
    }

    /**
     * On success the count is fetched again from the server through loadCardNumber instead of
     * being raised locally.
     */
    fun addToCart() {
        viewModelScope.launch {
            val result = repository.request {
                ApiClient.service.addTrolley(
                    goodsId, skuId, attrs
                )

            }
            if (result.ok(true)) {
                loadCardNumber()

            }
        }
    }

    fun backToMain() {
        // repository.context must be an Activity, or this cast throws.
        val activity = repository.context as Activity
        if (token != null) {
            val it = Intent(activity, MainActivity::class.java)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(it)
        }
        activity.finish()
    }

    fun toggleCollect() {
        // "1" adds the goods to the collection, "0" removes them
        var operate = "1"
        // For example, a status of 1 sends "0" to remove the goods, while a status of 0 or null
        // sends "1" to add them.
        if (collectStatusLiveData.value == 1) {
            operate = "0"
        }
        viewModelScope.launch {
            var result = repository.request {
                ApiClient.service.goodsCollect(
                    goodsId, operate
                )
            }
            // The status is set to what was sent only after the server accepts the change, so a
            // failed request leaves the heart and the toast untouched.
            if (result.ok()) {
                if (operate == "0") {
                    collectStatusLiveData.value = 0
                    showCenterToast("取消收藏")
                } else {
                    collectStatusLiveData.value = 1
                    showFollowToast("收藏成功!")
                }


                // Posted only after the server accepts the change, so subscribers to this tag
                // refresh just once per real change.
                RxBus.get()
                    .post("REFRESH_OWN_OPERATE", "")
            }
        }

    }

    /**
     * Shows s in the toast_center layout at the middle of the screen for a short time; it runs on
     * the main thread because viewModelScope launches on the main dispatcher.
     */
    fun showCenterToast(s: String) {
        val toast = Toast.makeText(repository.context, s, Toast.LENGTH_SHORT)
        val layout: View =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val textView: TextView = layout.findViewById(R.id.toast_text)
        textView.text = s
        if (toast != null) {
            toast.cancel()
        }
        val centerToast = Toast(repository.context)

        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(layout)
        centerToast.show()
    }

    /**
     * Works like showCenterToast but uses the toast_follow layout, with the gy_start_white
     * drawable beside the text.
     */
    fun showFollowToast(s: String) {

        val toast = Toast.makeText(repository.context, s, Toast.LENGTH_SHORT)
        val layout: View =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        val textView: TextView = layout.findViewById(R.id.toast_text)
        val imageView: ImageView = layout.findViewById(R.id.toast_image)
        imageView.setImageResource(R.drawable.gy_start_white)
        textView.text = s
        if (toast != null) {
            toast.cancel()
        }
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(layout)
        centerToast.show()
    }

    fun loadCardNumber() {
        viewModelScope.launch {
            val result = repository.request {
                ApiClient.service.getTrolleyNum(
                    null
                )
            }
            if (result.ok()) {
                // If the body is null, the safe calls leave null in cardNumLiveData.
                cardNumLiveData.value = (result.data as CardTotalBean?)?.total_num
            }
        }
    }

    fun loadGoodsInfo() {
        viewModelScope.launch {
            val result = repository.request {
                ApiClient.service.getGoodsDetail(
                    goodsId
                )
            }
            if (result.ok()) {
                // One response fills three values; is_collect seeds collectStatusLiveData for
                // toggleCollect, and goodsName keeps the name outside LiveData.
                goodsInfoLiveData.value = (result.data as GoodBean?)?.goods_info
                collectStatusLiveData.value = (result.data as GoodBean?)?.goods_info?.is_collect
                goodsName = (result.data as GoodBean?)?.goods_info?.name
            }
        }
    }
}
