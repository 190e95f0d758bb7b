/*
 * Drives a screen of a supplier's collected goods, with getRequestBlock giving the base class a
 * paged fetch of 20 items keyed by supplierId. Each user action launches a request with a dialog.
 * On success it sets operationType to a code from "1" to "5" and then posts a row position to
 * positionLiveData, so observers read both together. share saves selectedBean and selectedIndex,
 * which switchSet later uses, so share must run first. setContainer must be called before
 * cancelCollect.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.dialog.PushSpCommentDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SupplierCollectViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Anchor view for the confirmation popup in cancelCollect, which dereferences it with !!, so
     * it throws if it is still null.
     */
    private var container: LinearLayout? = null

    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    var supplierId: String? = null
        set(supplierId) {
            field = supplierId
            // data-binding id of this property
            notifyPropertyChanged2(BR.content)
        }

    val shareLiveData = MutableLiveData<ShareUrBean>()
    val positionLiveData = MutableLiveData<Int>()

    var operationType: String? = null
    val checkedLiveData = MutableLiveData(false)
    val expandedLiveData = MutableLiveData(false)
    val collapsedLiveData = MutableLiveData(false)
    fun toggleChecked() {
        // The initial false keeps the value non-null, so the !! only fails if null is posted from
        // outside.
        checkedLiveData.value = !checkedLiveData.value!!
    }

    var editMode: Boolean = false

    fun toggleExpanded() {
        // Every toggle, opening or closing, sets editMode true, and nothing in this class sets it
        // back to false.
        editMode = true
        expandedLiveData.value = !expandedLiveData.value!!
        // Copies the new expanded state, so a flip from false to true leaves both LiveData values
        // true.
        collapsedLiveData.value = expandedLiveData.value!!
    }

    /**
     * Asks for page repository.page with a page size of 20; a null supplierId is passed through
     * unchanged.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().getCollectSupplierGoods(
            supplierId,
            20,
            repository.page
        )
    }

    /**
     * The cast throws if the repository context is not an Activity.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            val req = repository.requestWithDialog({
                ApiClient.getService().batchesSupplierDel(ids, "11")
            })
            if (req.ok(true)) {
                // Broadcasts an empty string under this tag to RxBus subscribers after the
                // deletion succeeds.
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                operationType = "2"
                // Posts 0 rather than a row index, tagged with operationType "2".
                positionLiveData.value = 0
            }
        }

    }

    fun postPosition(position: Int?) {
        // operationType is assigned before the post because setValue notifies active observers at
        // once, and they read it during that call.
        operationType = "1"
        positionLiveData.value = position
    }

    var selectedBean: SplierCommtBean? = null
        private set
    var selectedIndex = 0
        private set

    fun cancelCollect(ids: String?, position: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要取消收藏么", "确定", container!!, object :
            ConfirmCallback {
            // Runs only when the user confirms the popup; ids and position come from the outer
            // call.
            override fun onRestuse(reson: String?) {
                viewModelScope.launch {
                    val req = repository.requestWithDialog({
                        ApiClient.getService().batchesSupplierDel(ids, "11")
                    })
                    if (req.ok(true)) {
                        com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        operationType = "3"
                        positionLiveData.value = position
                    }
                }
            }
        })

    }


    fun showPushComment(is_normal: Int?, goods_id: String?, switch_open: Int?) {
        if (is_normal == 0) {
            showToast("已下架！")
            return
        }
        // A null goods_id throws here; a null switch_open becomes the text "null".
        val dialog = PushSpCommentDialog(repository.context!!, goods_id!!, switch_open.toString())
        com.lxj.xpopup.XPopup.Builder(repository.context)
            .moveUpToKeyboard(false)
            .enableDrag(true).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    fun share(it: SplierCommtBean?, pos: Int) {
        if (it?.is_normal == 0) {
            showToast("已下架！")
            return
        }
        selectedBean = it
        // Saved before the request, so they keep the last tapped item even if fetching the share
        // URL fails.
        selectedIndex = pos
        viewModelScope.launch {
            val req = repository.requestWithDialog(
                {
                    ApiClient.getService()
                        .getShareUrl("supplier", it?.goods_id, null)
                }
            )
            if (req.ok()) {
                shareLiveData.value = req.data
            }
        }
    }

    fun switchSet() {
        viewModelScope.launch {
            val req = repository.requestWithDialog({
                ApiClient.getService().switchSet(
                    selectedBean?.goods_id, "11"
                )
            })
            if (req.ok(true)) {
                operationType = "5"
                positionLiveData.value = selectedIndex
            }
        }
    }

    fun like(is_normal: Int?, like_id: String?, like_type: Int, position: Int?) {
        // Only an is_normal of exactly 0 blocks the action, so a null value goes ahead.
        if (is_normal == 0) {
            showToast("已下架！")
            return
        }
        viewModelScope.launch {
            val req = repository.requestWithDialog(
                {
                    // like_type is not sent; only like_id and a fixed "7" are sent.
                    ApiClient.getService().supplierTags(like_id, "7")
                }
            )
            if (req.ok(true)) {
                operationType = "4"
                positionLiveData.value = position
            }
        }
    }
}
