/*
 * Backs a shopping-cart screen. It loads the cart list from the remote service into goodsList and
 * runs per-item actions (quantity change, spec change, delete, collect and delete all) as
 * coroutines in viewModelScope. Most successful item actions publish the affected index through
 * removeEvent and post "REFRESH_SHOP_NUMBER" on RxBus, while actionType records which action last
 * ran so an observer can tell them apart. changeSpec also caches the chosen spec values, which the
 * getters then return. setContainer must be called before delete, because delete's popup is
 * attached to that container.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.GoodCartBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class ShopCartViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Starts at 1, and onDataLoaded calls postFinish only while the value is still 1.
     */
    val count: MutableLiveData<Int> = MutableLiveData(1)
    val goodsList: MutableLiveData<List<GoodCartBean.GoodsInfo>> = MutableLiveData()

    /**
     * 全选
     */
    var allSelected: Boolean = false

    /**
     * 是否处于编辑状态
     */
    var editing: Boolean = false

    /**
     * 要删除的item的下标
     */
    val removeEvent: MutableLiveData<Int> = MutableLiveData()
    val finishEvent: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState10: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Always marks loading as done first, then sets finishEvent to true only if count equals 1.
     */
    fun onDataLoaded() {
        loadingState10.value = true
        if (count.value == 1) postFinish()
    }

    /**
     * The three fetch methods differ only in the repository call: requestWithDialog here,
     * requestWithPlaceholder in fetchInfoStart, and plain request in fetchInfoTo. On failure
     * goodsList is left as it was. On success with null data or a null list, goodsList becomes
     * null.
     */
    fun fetchInfo() {
        viewModelScope.launch {
            val data = repository.requestWithDialog { ApiClient.getService().getTrolleyList() }
            if (data.ok()) {
                goodsList.value = data.data?.list
            }
        }
    }

    fun fetchInfoStart() {
        viewModelScope.launch {
            val data = repository.requestWithPlaceholder { ApiClient.getService().getTrolleyList() }
            if (data.ok()) {
                goodsList.value = data.data?.list
            }
        }
    }

    fun fetchInfoTo() {
        viewModelScope.launch {
            val data = repository.request { ApiClient.getService().getTrolleyList() }
            if (data.ok()) {
                goodsList.value = data.data?.list
            }
        }
    }

    /**
     * Set to 1 by reduce, 2 by addToCart, 3 by delete, 4 by changeSpec and 5 by deleteAll. Only
     * deleteAll sets its value after a successful response; the others set it before the request,
     * so the value changes even when the request fails.
     */
    var actionType = 1

    /**
     * 缓存变多传到activity的数据
     */

    private var quantity: String? = null
    private var specName: String? = null
    private var goodsSpecId: String? = null
    private var goodsImage: String? = null
    private var specId: String? = null
    private var position: Int? = null


    /**
     * 切换规格
     * @param specId 规格ID
     * @param num 切换数量
     */
    fun changeSpec(id: String?, goodsId: String?, specId: String?, num: String?, specName: String?, goodsSpecId: String?, goodsImage: String?, position: Int, removeIndex: Int?) {
        // These values are cached before the request runs, so the getters return them even if the
        // spec change fails.
        this.quantity = num
        this.specName = specName
        this.goodsSpecId = goodsSpecId
        this.goodsImage = goodsImage
        this.specId = specId
        this.position = position
        actionType = 4
        viewModelScope.launch {
            val data = repository.requestWithDialog { ApiClient.getService().changeTrolleySpec(id, goodsId, specId, num) }
            if (data.ok()) {
                // The index published here is removeIndex, not position; position is only cached
                // for getPosition.
                removeEvent.value = removeIndex
                showCenterToast(data.msg)
                RxBus.get().post("REFRESH_SHOP_NUMBER", "")
            }
        }
    }

    /**
     * 加入购物车
     */
    fun addToCart(id: String?, position: Int?) {
        actionType = 2
        viewModelScope.launch {
            // Uses the same changeTrolleyNum call as reduce with the same first two arguments.
            // addToCart passes "1" as the last argument and reduce passes "2".
            val data = repository.requestWithDialog { ApiClient.getService().changeTrolleyNum(id, "1", "1") }
            if (data.ok()) {
                removeEvent.value = position
                RxBus.get().post("REFRESH_SHOP_NUMBER", "")
            } else {
                showCenterToast(data.msg)
            }
        }
    }

    /**
     * 全部删除
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val data = repository.requestWithDialog { ApiClient.getService().cancelTrolleyList(id) }
            if (data.ok()) {
                actionType = 5
                showCenterToast(data.msg)
                // After a bulk delete, the list is reloaded with fetchInfoTo, which shows no
                // dialog, because the single-item removeEvent path does not apply here.
                fetchInfoTo()
                RxBus.get().post("REFRESH_SHOP_NUMBER", "")
            }
        }
    }

    /**
     * 收藏
     */
    fun collect(id: String?) {
        viewModelScope.launch {
            val data = repository.requestWithDialog { ApiClient.getService().trolleyToCollect(id) }
            if (data.ok()) {
                showCenterToast(data.msg)
            }
        }
    }

    fun getQuantity(): String? = quantity
    fun getSpecName(): String? = specName
    fun getGoodsSpecId(): String? = goodsSpecId
    fun getGoodsImage(): String? = goodsImage
    fun getSpecId(): String? = specId
    fun getPosition(): Int? = position

    /**
     * 单个删除
     */
    fun delete(id: String?, position: Int?) {
        actionType = 3
        // Both the context and the container are asserted non-null, so calling this before
        // setContainer throws a NullPointerException. The delete request runs only after the
        // popup's confirm callback fires.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该商品", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(s: String?) {
                viewModelScope.launch {
                    val data = repository.requestWithDialog { ApiClient.getService().cancelTrolleyList(id) }
                    if (data.ok()) {
                        removeEvent.value = position
                        RxBus.get().post("REFRESH_SHOP_NUMBER", "")
                    } else {
                        showCenterToast(data.msg)
                    }
                }
            }
        })
    }

    /**
     * 减少
     */
    fun reduce(id: String?, quantity: String?, position: Int?) {
        actionType = 1
        // A quantity of "3" sends the request and "1" shows the minimum-quantity toast. A null
        // quantity compares as not equal to 1, so the request is sent. A non-numeric string throws
        // NumberFormatException.
        if (quantity?.toInt() != 1) {
            viewModelScope.launch {
                val data = repository.requestWithDialog { ApiClient.getService().changeTrolleyNum(id, "1", "2") }
                if (data.ok()) {
                    removeEvent.value = position
                    RxBus.get().post("REFRESH_SHOP_NUMBER", "")
                } else {
                    showCenterToast(data.msg)
                }
            }
        } else {
            showCenterToast("最少购买一件哦！")
        }
    }

    fun postFinish() {
        finishEvent.value = true
    }

    private var container: LinearLayout? = null

    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    /**
     * Together with addVisibility, this gives the two buttons opposite states. For example, type 1
     * or flag 0 makes reduce VISIBLE and add GONE, while type 2 with flag 1 makes reduce GONE and
     * add VISIBLE.
     */
    fun reduceVisibility(flag: Int?, type: Int?): Int {
        return if (type == 1 || flag==0) View.VISIBLE else View.GONE
    }

    fun addVisibility(flag: Int?, type: Int?): Int {
        return if (type == 1 || flag ==0) View.GONE else View.VISIBLE
    }

    /**
     * Shows the message with the toast_center layout centred on screen. The text is written into
     * toast_text before the layout is attached.
     */
    fun showCenterToast(s: String?) {
        var toast = Toast.makeText(repository.context, s, Toast.LENGTH_SHORT)
        val inflate = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val textView = inflate.findViewById<View>(R.id.toast_text) as TextView
        textView.text = s
        // The plain toast from makeText is cancelled and replaced with a new Toast that carries
        // the custom view, so only the centred one is shown.
        toast?.cancel()
        toast = Toast(repository.context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = inflate
        toast.show()
    }
}
