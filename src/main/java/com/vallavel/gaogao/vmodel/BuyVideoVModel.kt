/*
 * Backs a paged list of a user's purchased videos, with a selection mode and single or bulk
 * deletion. Each page request uses the current userId, so setUserId must run before loading. A
 * delete calls batchesDel with type "4". On success it posts "VIDEO_REFRESH_NUMBER" on RxBus,
 * writes a status code, and then pushes a value into refreshNumber. Observers of refreshNumber can
 * therefore read status to tell which action caused the update.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class BuyVideoVModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var userId: String? = null

    fun getUserId(): String? = userId

    /**
     * notifyPropertyChanged lets data-bound views pick up the new id.
     */
    fun setUserId(userId: String?) {
        this.userId = userId
        notifyPropertyChanged(BR.userId)
    }

    val refreshNumber = MutableLiveData<Int?>()
    //控制全选的状态
    val selectAll = MutableLiveData<Boolean>(false)

    //控制选择模式的显示/隐藏
    val selectMode = MutableLiveData<Boolean>(false)

    // 控制删除按钮的启用状态
    val deleteEnabled = MutableLiveData<Boolean>(false)

    var isEditing = false

    var status: String? = null

    /**
     * Each call fetches one page of 20 items, using the repository's current page number and the
     * current userId.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().getPurchaseVideo(userId, 20, repository.page)
    }

    /**
     * deleteEnabled always follows selectMode, so the button turns on whenever the mode turns on.
     * The !! is safe only because selectMode starts as false and is never set to null.
     */
    fun toggleSelectMode() {
        isEditing = true // 切换时设置为 true
        selectMode.value = !selectMode.value!!
        deleteEnabled.value = selectMode.value!!
    }

    fun toggleSelectAll() {
        selectAll.value = !selectAll.value!!
    }

    /**
     * status is set before the number is posted, so an observer sees status "4" together with the
     * new value.
     */
    fun updateRefreshNumber(number: Int?) {
        status = "4"
        refreshNumber.value = number
    }


    /**
     * Requires container and repository.context to be set, or the !! throws before the popup
     * appears. The request runs only after the user confirms.
     */
    fun toDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(text: String) {
                    viewModelScope.launch {
                        if (repository.requestWithDialog { ApiClient.getService().batchesDel(id, "4") }
                                .ok(true)) {
                            //发布信息修改广播
                            RxBus.get()
                                .post("VIDEO_REFRESH_NUMBER", "")
                            //状态修改为2
                            status = "2"
                            // The deleted item's index is posted after status becomes "2".
                            refreshNumber.value = index
                        }
                    }
                }
            })
    }

    /**
     * Skips the confirmation popup and posts 0 with status "5".
     */
    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            if (repository.requestWithDialog { ApiClient.getService().batchesDel(id, "4") }.ok(true)) {
                //发布信息修改广播
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "");
                //更新所有状态
                status = "5"
                refreshNumber.value = 0
            }
        }
    }

    //关闭页面
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * Must be assigned before toDelete is called, because it anchors the popup.
     */
    var container: LinearLayout? = null

}
