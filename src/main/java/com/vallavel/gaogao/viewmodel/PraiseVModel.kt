/*
 * Drives a list screen with select and delete modes. getRequestBlock loads tagged recruit items
 * page by page, and batchesRecruitDel deletes one item or many. After a successful delete, the
 * code posts "VIDEO_REFRESH_NUMBER" on RxBus. It then records in selectedId what happened before
 * it sets selectedIndex, so observers of selectedIndex read selectedId to tell a selection from a
 * deletion. The menu and select-all flags are plain toggles whose `!!` relies on their false
 * initial values.
 */
package com.vallavel.gaogao.viewmodel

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
import kotlinx.coroutines.launch

class PraiseVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var container: LinearLayout? = null

    var menuVisible = MutableLiveData(false)
    var checkedState = MutableLiveData(false)
    var confirmEnabled = MutableLiveData(false)
    var selectedIndex = MutableLiveData<Int>()
    var editing = false

    // "1" after selecting an item, "2" after deleting all, "3" after deleting one item
    var selectedId: String? = null

    fun toggleMenu() {
        menuVisible.value = !menuVisible.value!!
    }

    fun selectItem(index: Int?) {
        selectedId = "1"
        selectedIndex.value = index
    }

    fun toggleSelectAll() {
        editing = true
        checkedState.value = !checkedState.value!!
        // Confirm is enabled exactly when the select-all state is on, and editing stays true once
        // it is set.
        confirmEnabled.value = checkedState.value!!
    }

    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    fun confirmDelete(recuId: String?, index: Int?) {
        // Both repository.context and container are force-unwrapped, so container must be assigned
        // first. The delete request runs only after the popup's confirm callback fires.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(reason: String?) {
                viewModelScope.launch {
                    val res = repository.requestWithDialog { ApiClient.getService().batchesRecruitDel(recuId, "2") }
                    if (res.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        selectedId = "3"
                        selectedIndex.value = index
                    }
                }
            }
        })
    }

    fun deleteAll(tagIds: String?) {
        viewModelScope.launch {
            val res = repository.requestWithDialog { ApiClient.getService().batchesRecruitDel(tagIds, "2") }
            if (res.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                selectedId = "2"
                selectedIndex.value = 0
            }
        }
    }

    /**
     * Paged loading asks for 20 items per call at the repository's current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().getTagsRecruit(20, repository.page)
    }
}
