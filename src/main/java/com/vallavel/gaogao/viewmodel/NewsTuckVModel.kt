/*
 * Backs a paged list of collected press items and the actions taken on its rows. Each action sends
 * its request through repository.requestWithDialog inside viewModelScope. On success it sets
 * status to a code and then pushes a row index into indexLive, so observers read both to learn
 * which action finished and on which row. share records the chosen bean and position, and
 * switchSet later reuses them, so share must run first. The deleting actions also post a refresh
 * event on RxBus.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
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
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class NewsTuckVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var pressId: String? = null
        set(props) {
            field = props
            // generated data binding field id
            notifyPropertyChanged(BR.content)
        }

    var indexLive = MutableLiveData<Int?>()

    /**
     * Action code read alongside indexLive: "1" selection, "2" delete all, "3" single delete, "4"
     * zan, "5" switchSet; set before indexLive changes so observers see the matching code.
     */
    var status: String? = null

    var isEditMode = false
    val checkedLive = MutableLiveData(false)
    val selectLive = MutableLiveData(false)
    val allSelectLive = MutableLiveData(false)

    var container: LinearLayout? = null

    val shareLive = MutableLiveData<ShareUrBean>()

    /**
     * pressId is read each time the block runs, so it must be set before loading; each page asks
     * for 20 items at repository.page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getPressCollect(pressId, 20, repository.page)
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.batchesPressDel(id, "6")

            }
            if (response.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "2"
                // After a bulk delete the index is reset to 0 rather than pointing at a removed
                // row.
                indexLive.value = 0
            }
        }
    }

    var currentPosition: Int = 0
        private set
    var currentBean: NewsCommtBean? = null
        private set

    fun setCurrentIndex(index: Int?) {
        status = "1"
        indexLive.value = index
    }

    fun toggleSelectAll() {
        isEditMode = true
        // Throws if selectLive was ever set to null; it starts as false, so the first call makes
        // both flags true.
        selectLive.value = !selectLive.value!!
        allSelectLive.value = selectLive.value!!
    }

    /**
     * Throws ClassCastException when the repository context is not an Activity.
     */
    fun finishActivity() = (repository.context as Activity).finish()

    fun showPushDialog(flag: Int?, pressId: String?, switchOpen: Int?) {
        // A null flag counts as available; only 0 shows the removed toast. pressId must be
        // non-null, and a null switchOpen is passed as the text "null".
        if (flag == null || flag != 0) {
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

    fun toggleChecked() {
        checkedLive.value = !checkedLive.value!!
    }

    fun delete(id: String?, index: Int?) {
        // Needs a non-null context and container; the request runs only once the user confirms,
        // and the callback value is ignored.
        DeleteTipsPopup.show(repository.context!!, "确定要取消收藏么", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(value: String) {
                viewModelScope.launch {
                    val response = repository.requestWithDialog {
                        ApiClient.service.batchesPressDel(id, "6")
                    }
                    if (response.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        status = "3"
                        indexLive.value = index
                    }
                }
            }

        })
    }

    fun share(bean: NewsCommtBean?, position: Int) {
        // A null or nonzero is_normal lets sharing proceed; only 0 shows the toast, e.g. is_normal
        // = 1 requests the link.
        if (bean?.is_normal == null || bean.is_normal != 0) {
            // Stored before the request, so switchSet targets this bean even if the share request
            // fails.
            currentBean = bean
            currentPosition = position
            viewModelScope.launch {
                val response = repository.requestWithDialog {
                    ApiClient.service.getShareUrl("press", bean?.press_id,null)
                }
                if (response.ok()) {
                    shareLive.value = response.data
                }
            }
        } else {
            showToast("已下架！")
        }
    }

    fun switchSet() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                // Uses the bean saved by the last share; without an earlier share, press_id is
                // sent as null.
                ApiClient.service.switchSet(currentBean?.press_id, "10")
            }
            if (response.ok(true)) {
                status = "5"
                indexLive.value = currentPosition
            }
        }
    }

    fun zan(flag: Int?, goodId: String?, position: Int, index: Int?) {
        // Same availability rule as share: only a flag of exactly 0 blocks the request.
        if (flag == null || flag != 0) {
            viewModelScope.launch {
                val response = repository.requestWithDialog {
                    ApiClient.service.PressTags(goodId)
                }
                if (response.ok(true)) {
                    status = "4"
                    // Reports the index argument, not position, as the changed row.
                    indexLive.value = index
                }
            }
        } else {
            showToast("已下架！")
        }
    }
}
