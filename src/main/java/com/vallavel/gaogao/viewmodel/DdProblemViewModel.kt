/*
 * A ViewModel for a list screen: it turns an integer status into a label and a color, builds the
 * paged request for comments, and handles liking and deleting. Both delete paths call the same
 * endpoint with "1" and post a refresh event on RxBus. On success they set statusCode and then
 * indexLiveData, so an index observer can read which path fired. toDelete needs container and
 * repository.context set first, or its !! throws.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class DdProblemViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    val flagLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val likeLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var container: LinearLayout? = null

    /**
     * Set to true by toggleLike and never reset in this class.
     */
    var hasToggled: Boolean = false

    val resultLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val indexLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>()
    /**
     * Always assigned just before indexLiveData changes: "1" by postIndex, "2" by toAllDelete, "3"
     * by toDelete.
     */
    var statusCode: String? = null

    /**
     * Null and any value other than 0 or 1 get the same label, so 5 reads like null.
     */
    fun statusText(status: Int?): String {
        return if (status == null) "开源项目"
        else if (status == 0) "待解决"
        else if (status == 1) "已解决"
        else "开源项目"
    }

    /**
     * Follows the same cases as statusText: 0 and 1 each get their own color, and everything else
     * shares one.
     */
    fun colorForState(status: Int?): Int {
        return Color.parseColor(
            if (status == null) "#2A63F3"
            else if (status == 0) "#FFAF18"
            else if (status == 1) "#46D169"
            else "#2A63F3"
        )
    }

    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        // Page size is fixed at 20
        return {
            // repository.page is read each time the block runs, so every call fetches the current
            // page.
            ApiClient.getService().demandCommentList(20, repository.page)
        }
    }

    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            val resp =
                repository.requestWithDialog {
                    ApiClient.getService().demandDatchesDel(id, "1")
                }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // Set before the index so observers fired by the index update see the new code.
                statusCode = "2"
                indexLiveData.value = 0
            }
        }
    }


    fun postIndex(index: Int?) {
        statusCode = "1"
        indexLiveData.value = index
    }

    fun toggleLike() {
        hasToggled = true
        // The !! relies on the initial false, since this class never sets null.
        likeLiveData.value = !likeLiveData.value!!
        resultLiveData.value = likeLiveData.value!!
    }

    fun toDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!, "确定要取消点赞么",
            "确定", container!!,
            object : ConfirmCallback {
                // The request runs only after the user confirms in the popup.
                override fun onRestuse(componentId: String?) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog {
                                ApiClient.getService().demandDatchesDel(id, "1")
                            }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            statusCode = "3"
                            indexLiveData.value = index
                        }
                    }
                }
            })
    }
}
