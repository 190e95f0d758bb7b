/*
 * ViewModel for a paged list of collected demands: it supplies the request that loads each page
 * and turns row actions into network calls. Every action runs in viewModelScope through
 * repository.requestWithDialog and, only on success, sets operateType before posting a row index
 * to itemOperateLive, so observers must read operateType when that index arrives. shareDemand
 * stores currentDemand and position, which switchSet later reuses, so switchSet depends on a prior
 * shareDemand. Most actions need repository.context, and cancelCollect also needs container set
 * beforehand.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushDemandCommentDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

/**
 * 需求收藏夹 VM。
 */
class DemandTuckViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * Overrides the base request block: page size is fixed at 20 and repository.page is read each
     * time the block runs, so demandId should be set before any page loads.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> =
        { ApiClient.service.getCollectDemand(demandId, 20, repository.page) }

    var demandId: String? = null
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged2(BR.content)
        }

    /**
     * Only toggleSwitch sets this to true; nothing in this class resets it.
     */
    var isChanged: Boolean = false

    // "1" removed, "2" all deleted, "3" collect cancelled, "4" liked, "5" switch set
    var operateType: String? = null

    /**
     * Carries the affected row index; its meaning comes from the operateType set just before the
     * post.
     */
    val itemOperateLive = MutableLiveData<Int>()
    val expandedLive = MutableLiveData(false)
    val switchOnLive = MutableLiveData(false)
    val switchStateLive = MutableLiveData(false)
    var container: LinearLayout? = null

    /** 0 待解决，1 已解决，其余为开源项目 */
    fun statusText(state: Int?): String = when (state) {
        0 -> "待解决"
        1 -> "已解决"
        else -> "开源项目"
    }

    /**
     * Uses the same mapping as statusText: 0, 1, and every other value, including null, falls to
     * the last color.
     */
    fun statusColor(state: Int?): Int = when (state) {
        0 -> Color.parseColor("#FFAF18")
        1 -> Color.parseColor("#46D169")
        else -> Color.parseColor("#2A63F3")
    }

    fun deleteAll(demandId: String?) {
        viewModelScope.launch {
            // On success this posts a refresh event on RxBus before updating operateType and the
            // index.
            val resp = repository.requestWithDialog { ApiClient.service.demandDatchesDel(demandId, "6") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                operateType = "2"
                // Index 0 with operateType "2" means the whole list was cleared, not one row.
                itemOperateLive.value = 0
            }
        }
    }

    /**
     * Local only, with no request: a null position is posted as null.
     */
    fun markRemoved(position: Int?) {
        operateType = "1"
        itemOperateLive.value = position
    }

    val shareLive = MutableLiveData<ShareUrBean>()
    var currentDemand: DemandCommtBean? = null
        private set
    var position = 0
        private set

    fun toggleSwitch() {
        isChanged = true
        // Flips the switch and copies the new value into switchStateLive; the non-null assertion
        // holds because the LiveData starts as false.
        switchOnLive.value = !switchOnLive.value!!
        switchStateLive.value = switchOnLive.value!!
    }

    /**
     * The cast throws ClassCastException unless repository.context is an Activity.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun showPushCommentDialog(state: Int?, demandId: String?, switchOpen: Int?) {
        // State 0 only shows a toast; otherwise demandId must be non-null or the assertion throws.
        if (state == 0) {
            showToast("已下架！")
        } else {
            // A null switchOpen becomes the text "null".
            val dialog = PushDemandCommentDialog(repository.context!!, demandId!!, switchOpen.toString())
            XPopup.Builder(repository.context)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }

    fun cancelCollect(demandId: String?, position: Int?) {
        // The request runs only after the user confirms in the popup, and container must already
        // be assigned or the assertion throws.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要取消收藏么",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(toString: String?) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog {
                                ApiClient.service.demandDatchesDel(
                                    demandId,
                                    "6",
                                )
                            }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            operateType = "3"
                            // The index captured when cancelCollect was called is posted, even if
                            // the list changed while the popup was open.
                            itemOperateLive.value = position
                        }
                    }
                }
            },
        )
    }

    fun toggleExpanded() {
        expandedLive.value = !expandedLive.value!!
    }

    fun shareDemand(bean: DemandCommtBean?, position: Int) {
        // A null bean fails this check (null is not 0), so the share request is sent with a null
        // demand id.
        if (bean?.is_normal == 0) {
            showToast("已下架！")
        } else {
            // Stored before the request, so switchSet targets this demand and row even when the
            // share request fails.
            currentDemand = bean
            this.position = position
            viewModelScope.launch {
                val resp =
                    repository.requestWithDialog { ApiClient.service.getShareUrl("demand", bean?.demand_id, null) }
                if (resp.ok()) {
                    shareLive.value = resp.data
                }
            }
        }
    }

    fun switchSet() {
        viewModelScope.launch {
            // If shareDemand was never called, currentDemand is null, the id sent is null and
            // position is 0.
            val resp = repository.requestWithDialog { ApiClient.service.switchSet(currentDemand?.demand_id, "12") }
            if (resp.ok(true)) {
                operateType = "5"
                itemOperateLive.value = position
            }
        }
    }

    fun likeDemand(isNormal: Int?, demandId: String?, isAdmin: Int, position: Int?) {
        if (isNormal == 0) {
            showToast("已下架！")
        } else {
            viewModelScope.launch {
                // Like the other actions, the index is posted only after a successful response.
                val resp = repository.requestWithDialog { ApiClient.service.demandTags(demandId) }
                if (resp.ok(true)) {
                    operateType = "4"
                    itemOperateLive.value = position
                }
            }
        }
    }
}
