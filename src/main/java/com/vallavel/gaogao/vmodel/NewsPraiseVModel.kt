/*
 * Backs a list of liked news items. Each action calls ApiClient through the repository. On success
 * it stores a code in actionType and then posts an item index to indexResult, so an observer reads
 * both together. The codes are "1" for updateIndex, "2" for toAllDelete, "3" for toDelete, "4" for
 * toCollect and "5" for toSwitchSet. toShare saves the chosen bean and position that toSwitchSet
 * reuses later, so toShare must run first. Items whose is_normal is 0 get a toast instead of a
 * request.
 */
package com.vallavel.gaogao.vmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushNewsComDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class NewsPraiseVModel(application: Application) :
    BRViewModel<BRRepository>(application) {
    var actionType: String? = null
    var selectedBean: NewsCommtBean? = null
    var position: Int = 0
    val shareData = MutableLiveData<ShareUrBean>()

    /**
     * Each page request asks for 20 items at the repository's current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.getTagsPress(20, repository.page)
        }
    }

    fun updateIndex(index: Int?) {
        // actionType is set before the value because setValue notifies active observers at once,
        // and they must see the new code.
        actionType = "1"
        indexResult.value = index
    }

    val collected = MutableLiveData(false)
    val liked = MutableLiveData(false)
    val likeChanged = MutableLiveData(false)


    /**
     * This must be set before toDelete, which passes it with !! to the confirmation popup.
     */
    var container: LinearLayout? = null
    /**
     * It becomes true on the first toggleLike and is never reset in this class.
     */
    var praised = false

    fun toggleLike() {
        praised = true
        // liked starts as false, so the !! holds. likeChanged then carries the same new value.
        liked.value = !liked.value!!
        likeChanged.value=liked.value!!
    }

    fun toCollect(normal: Int?, goodsId: String, t: Int?, index: Int?) {
        // A null or any non-zero is_normal counts as available. Only 0 is refused.
        if (normal == null || normal != 0) {
            // The sent status inverts t: t = 1 sends "0", while t = null or t = 2 sends "1".
            val status = if (t != null && t == 1) {
                "0"
            } else {
                "1"
            }
            viewModelScope.launch {
                val resp = repository.requestWithDialog {
                    ApiClient.service.pressCollect(
                        goodsId, status
                    )
                }
                if (resp.ok(true)) {
                    actionType = "4"
                    indexResult.value = index
                }
            }
        } else {
            showToast("已下架！")
        }
    }

    fun showPushDialog(normal: Int?, pressId: String?, switchOpen: Int?) {
        if (normal == null || normal != 0) {
            // pressId must be non-null. A null switchOpen becomes the text "null".
            val dialog = PushNewsComDialog(repository.context!!, pressId!!, switchOpen.toString())
            XPopup.Builder(repository.context)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        } else {
            showToast("已下架！")
        }
    }

    fun toDelete(id:String,index: Int?) {
        // Both repository.context and container must be non-null. The delete request runs only
        // after the user confirms in the popup.
        DeleteTipsPopup.show(repository.context!!,
            "确定要取消点赞么",
            "确定",
            container!!,
            object :
                ConfirmCallback {
                override fun onRestuse(value: String) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesPressDel(
                                id,
                                "5"
                            )
                        }
                        if (resp.ok(true)) {
                            // Notifies RxBus subscribers of this tag before the index is posted to
                            // indexResult.
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            actionType = "3"
                            indexResult.value = index
                        }
                    }
                }
            })
    }

    fun toAllDelete(id: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesPressDel(
                    id,
                    "5"
                )
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                actionType = "2"
                // A bulk removal has no single item, so index 0 is posted.
                indexResult.value = 0
            }
        }
    }
    val indexResult = MutableLiveData<Int>()

    fun toShare(bean: NewsCommtBean?, position: Int) {
        val normal = bean?.is_normal
        if (normal == null || normal != 0) {
            // Saved for toSwitchSet, which reads press_id and position from here. A null bean
            // gives a null is_normal, so the share request still runs, with a null press_id.
            selectedBean = bean
            this.position = position
            viewModelScope.launch {
                val resp = repository.requestWithDialog {
                    ApiClient.service.getShareUrl(
                        "press", bean?.press_id, null
                    )
                }
                if (resp.ok()) {
                    shareData.value= resp.data
                }
            }
        } else {
            showToast("已下架！")
        }
    }

    fun toSwitchSet() {
        viewModelScope.launch {
            val p=repository.requestWithDialog {
                ApiClient.service.switchSet(
                 selectedBean?.press_id,
                    "10"
                )
            }
            if(p.ok(true)){
                actionType = "5"
                // Reuses the position saved by the last toShare call. With no earlier toShare,
                // position is 0 and press_id is null.
                indexResult.value = position
            }
        }
    }

}
