/*
 * Backs a list of collected or liked articles: it supplies the paged list request and runs each
 * user action through the repository with a loading dialog. Results reach the view as a position
 * in indexLive, paired with a code in operateType: "1" tap, "2" delete all, "3" cancel collect,
 * "4" like, "5" switch set. The code is always set before indexLive changes, so an observer reads
 * operateType when the position arrives. switchSet acts on the item and position last saved by
 * share.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushArticComDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class MyPraiseViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * 收藏分集
     */
    @Bindable
    var collectId: String? = null
        set(value) {
            field = value
            // data binding field id of collectId
            notifyPropertyChanged2(BR.content)
        }

    var layout: LinearLayout? = null

    /**
     * collectId is read each time the block runs, with a page size of 20 and the repository's
     * current page, so it must be set before loading.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>) = {
        ApiClient.getService().getArticleCollect(collectId, 20, page = repository.getPage())
    }

    /** 是否是编辑模式 */
    var editing = false
    /**
     * Position of the affected item; what to do with it depends on operateType.
     */
    val indexLive = MutableLiveData<Int>()
    var operateType: String? = null
    val checkedLive = MutableLiveData<Boolean>(false)
    val selectAllLive = MutableLiveData<Boolean>(false)

    fun updateIndex(position: Int?) {
        operateType = "1"
        indexLive.value = position
    }

    val deleteLive = MutableLiveData<Boolean>(false)

    /**
     * Enters edit mode and flips select-all; deleteLive copies the new value, so delete is on
     * exactly while everything is selected.
     */
    fun toggleSelectAll() {
        editing = true
        selectAllLive.value = !selectAllLive.value!!
        deleteLive.value = selectAllLive.value!!
    }

    fun finishActivity() {
        // Throws if the repository's context is not an Activity.
        val context = repository.getContext() as Activity
        context.finish()
    }

    fun showArticleDialog(
        status: Int?,
        articleId: String?,
        itemId: String?,
        switchOpen: Int?

    ) {


        // Status 0 marks a removed article; any other status opens the comment dialog. articleId
        // and itemId must be non-null, and a null switchOpen is passed as the text "null".
        if (status == 0) {
            showToast("已下架！")
        } else {
            val dialog =
                PushArticComDialog(repository.getContext()!!, articleId!!, itemId!!, switchOpen.toString())
            com.lxj.xpopup.XPopup.Builder(repository.getContext())
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }

    fun cancelCollect(id: String?, index: Int?) {
        // The popup is anchored on layout, which must be set before this is called.
        DeleteTipsPopup.show(
            repository.getContext()!!,
            "确定要取消收藏么",
            "确定",
            this.layout!!,
            object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    viewModelScope.launch {
                        val respBean = repository.requestWithDialog {
                            ApiClient.getService().batchesArticleDel(id, "13")
                        }

                        if (respBean.ok(true)) {

                            // Tells other subscribers to refresh their counts.
                            com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            // The code is set before the position is emitted so the observer
                            // removes row index.
                            operateType = "3"
                            indexLive.value = index
                        }
                    }
                }
            })
    }

    fun toggleChecked() {
        checkedLive.value = !checkedLive.value!!
    }

    var selectedBean: MyPraiseBean? = null
    var currentIndex = 0
    val shareLive = MutableLiveData<ShareUrBean>()
    fun share(item: MyPraiseBean?, index: Int) {
        // is_normal 0 means the item was removed, so a toast is shown and nothing is requested.
        if (item?.is_normal != 0) {
            // Saved so a later switchSet knows which item and row to update.
            selectedBean = item
            currentIndex = index
            viewModelScope.launch {
                val respBean = repository.requestWithDialog {
                    ApiClient.getService().getShareUrl("video", item?.video_id, item?.url_id)
                }
                if (respBean.ok()) {
                    val result = respBean.data
                    shareLive.value = result
                }
            }
        } else showToast("已下架！")
    }


    /**
     * Uses the bean saved by the last share call; if none was saved, the id sent is null.
     */
    fun switchSet() {
        viewModelScope.launch {
            val respBean = repository.requestWithDialog {
                ApiClient.getService().switchSet(selectedBean?.video_id, "8")
            }

            if (respBean.ok(true)) {
                operateType = "5"
                indexLive.value = currentIndex
            }
        }
    }

    fun likeArticle(status: Int?, id: String?, index: Int?) {
        if (status != 0) {
            viewModelScope.launch {
                val respBean = repository.requestWithDialog {
                    ApiClient.getService().articleTags(id)
                }

                if (respBean.ok(true)) {
                    operateType = "4"
                    indexLive.value = index
                }
            }
        } else showToast("已下架！")
    }

    /**
     * Uses the same endpoint and type as cancelCollect; emitting 0 with code "2" signals a full
     * list change rather than one row.
     */
    fun deleteAll(id: String?) {

        viewModelScope.launch {
            val respBean = repository.requestWithDialog {
                ApiClient.getService().batchesArticleDel(id, "13")
            }

            if (respBean.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                operateType = "2"
                indexLive.value = 0
            }
        }
    }
}
