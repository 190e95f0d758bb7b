/*
 * Backs a paged list of praise entries with edit mode, select-all and deletion. Each deletion
 * sends the id with "11" to batImgchesDel, and on success posts "VIDEO_REFRESH_NUMBER" on RxBus.
 * It then sets type before selectedIndex, so an observer of selectedIndex sees the matching type:
 * "1" select, "2" bulk delete, "3" single delete.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.PageListResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class LikeMeImgVModel(application: Application): BRViewModel<BRRepository>(application) {
    val deleteStatus = MutableLiveData<Boolean>(false)
    val editMode = MutableLiveData<Boolean>(false)
    val allChecked = MutableLiveData<Boolean>(false)
    var parentLayout : LinearLayout? = null
    var selectAll = false
    val selectedIndex = MutableLiveData<Int>()
    var type : String?= null

    fun selectIndex(index: Int?) {
        type = "1"
        selectedIndex.value = index

    }

    fun toggleEditMode() {
        selectAll = true
        // The double-bang is safe only because editMode starts as false and is never set to null
        // here.
        editMode.value = !editMode.value!!
        // 全选状态跟随编辑模式
        allChecked.value = editMode.value!!
    }


    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val apiResult = repository.requestWithDialog({ ApiClient.service.batImgchesDel(id, "11") })
            if (apiResult.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                type = "2"
                // A bulk delete has no single row, so it reports index 0.
                selectedIndex.value = 0
            }
        }
    }

    fun confirmDelete(id: String?,index : Int?) {
        // parentLayout and repository.context must both be set before this call, or the
        // double-bang throws.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", parentLayout!!, object : ConfirmCallback {
            override fun onRestuse(str: String?) {
                viewModelScope.launch {
                    val apiResult = repository.requestWithDialog({ ApiClient.service.batImgchesDel(id, "11") })
                    if (apiResult.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        type = "3"
                        selectedIndex.value = index
                    }
                }
            }
        })
    }

    /**
     * Each page request asks for 20 entries at the repository's current page.
     */
    override fun getRequestBlock(): (suspend () -> PageListResp<MyPraiseBean>) = { ApiClient.service.praiseMyArticleList(20, repository.page) }




}
