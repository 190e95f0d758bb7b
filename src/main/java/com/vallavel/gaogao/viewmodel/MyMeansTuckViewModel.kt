/*
 * Backs a screen listing collected items: it loads pages of them through the base class and runs
 * each item action as a network request. Actions include uncollect, bulk delete, like, share and a
 * switch setting. Each successful action sets actionCode before pushing an index into indexLive,
 * so an observer reads both values together to know what changed and where. toShare must run
 * before toSwitchSet, because it stores the bean and position that toSwitchSet reads.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushDatumCommentDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR

class MyMeansTuckViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var container: LinearLayout? = null
    /**
     * Carries the list index of the item an action has just finished on; observers read it
     * alongside actionCode.
     */
    val indexLive = MutableLiveData<Int>()
    val shownLive = MutableLiveData(false) //是否点击了管理
    val collectLive = MutableLiveData(false) //是否收藏
    /**
     * toggleCollect copies collectLive's new value here, so the two always match after a toggle.
     */
    val switchLive = MutableLiveData(false) //是否收藏
    val shareLive = MutableLiveData<ShareUrBean>()
    /**
     * Only toggleCollect sets this, and only to true; nothing in this class resets it.
     */
    var checked: Boolean = false

    /**
     * Written only by toShare; toSwitchSet posts this index back, so it is 0 if no share has
     * happened yet.
     */
    var position: Int = 0
        private set
    var praiseBean: MyPraiseBean? = null
        private set
    /**
     * Fetches one page of 20 at repository.page for the current datumId, so setDatumId should come
     * before the first load.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = suspend {
        ApiClient.service.getDatumCollect(getDatumId(), 20, repository.page)
    }

    fun getDatumId(): String? {
        return datumId
    }

    fun setDatumId(datumId: String?) {
        this.datumId = datumId
        // binding id of datumId
        notifyPropertyChanged2(BR.content)
    }

    private var datumId: String? = null
    var actionCode: String? = null

    public fun toAllDelete(id: String?) {
        viewModelScope.launch {
            val httpResp = repository.requestWithDialog {
                ApiClient.service.batchesMeansDel(id, "13")
            }
            if (httpResp.ok(true)) {
                //需要刷新视频
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionCode = "2"
                // Bulk deletion reports index 0 with code "2" rather than a specific row.
                indexLive.setValue(0)
            }
        }
    }

    /**
     * Updates observers only, with no request; code "1" marks a row as deleted.
     */
    public fun markDeleted(index: Int?) {
        actionCode = "1"
        indexLive.setValue(index)
    }

    public fun toggleCollect() {
        this.checked = true
        // The !! relies on the initial value false; e.g. false becomes true and switchLive becomes
        // true.
        collectLive.setValue(!(collectLive.getValue()!!))
        switchLive.setValue(collectLive.getValue()!!)
    }

    public fun closeActivity() {
        (repository.getContext() as Activity).finish()
    }

    public fun showCommentDialog(isNormal: Int?, datumId: String?, videoId: String?, switchOpen: Int?) {
        // Only an explicit 0 blocks the dialog; a null isNormal passes through.
        if (isNormal == 0) {
            showToast("已下架！")
            return
        }
        XPopup.Builder(repository.getContext())
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                PushDatumCommentDialog(
                    repository.getContext()!!,
                    datumId!!,
                    videoId!!,
                    switchOpen.toString()
                )
            )
            .show()
    }

    public fun toDelete(id: String?, index: Int?) {
        // The container must be set before this call, or the !! throws.
        DeleteTipsPopup.show(repository.getContext()!!,
            "确定要取消收藏么",
            "确定", container!!,
            ConfirmCallback { _ ->
                viewModelScope.launch {
                    val httpResp = repository.requestWithDialog {
                        ApiClient.service.batchesMeansDel(
                            id,
                            "13"
                        )
                    }
                    if (httpResp.ok(true)) {
                        //需要刷新视频
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        actionCode = "3"
                        indexLive.setValue(index)
                    }
                }
            })
    }

    public fun toggleShown() {
        shownLive.setValue(!(shownLive.getValue()!!))
    }

    public fun toShare(bean: MyPraiseBean?, position: Int) {
        // A null bean skips this check and sends null ids.
        if (bean?.is_normal == 0) {
            showToast("已下架！")
            return
        }
        this.praiseBean = bean
        this.position = position
        viewModelScope.launch {
            val httpResp = repository.requestWithDialog {
                ApiClient.service.getShareUrl(
                    "datum",
                    bean?.video_id,
                    bean?.item_id
                )
            }
            // Called without the true flag that the other actions pass to ok.
            if (httpResp.ok()) {
                shareLive.setValue(httpResp.data)
            }
        }
    }

    public fun toSwitchSet() {
        viewModelScope.launch {
            val httpResp = repository.requestWithDialog {
                ApiClient.service.switchSet(
                    praiseBean?.video_id,
                    "9"
                )
            }
            if (httpResp.ok(true)) {
                actionCode = "5"
                indexLive.setValue(position)
            }
        }
    }

    public fun toZan(isNormal: Int?, datum_id: String?, url_id: String?, index: Int?) {
        if (isNormal == 0) {
            showToast("已下架！")
            return
        }
        viewModelScope.launch {
            val httpResp = repository.requestWithDialog {
                ApiClient.service.datumTags(
                    datum_id,
                    url_id
                )
            }
            if (httpResp.ok(true)) {
                // A like reports code "4" with the row's index so the view can update that row.
                actionCode = "4"
                indexLive.setValue(index)
            }
        }
    }

}
