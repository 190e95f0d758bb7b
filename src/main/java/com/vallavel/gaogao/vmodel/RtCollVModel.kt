/*
 * Holds the state for a recruit list screen. recruitId and viewMode feed both the paged list
 * request in getRequestBlock and the one-page header request in getInfo. getInfo fills totalCount,
 * thirdTitle and followState. toFollow flips followState only after the server call succeeds, then
 * broadcasts the new state over RxBus. switchViewMode toggles the mode and reloads. Call
 * setRecruitId before any request, since both requests read recruitId and send null otherwise.
 */
package com.vallavel.gaogao.vmodel

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus

class RtCollVModel(application: Application) : BRViewModel<BRRepository>(application) {
    private val thirdTitle = MutableLiveData<String>()
    private val followState = MutableLiveData<Int>()
    /**
     * Starts at 2, and switchViewMode only ever writes 2 or 3; requests send it as a string, e.g.
     * "2".
     */
    private val viewMode = MutableLiveData(2)
    private val totalCount = MutableLiveData<Int>()

    private var recruitId: String? = null

    /**
     * The lambda reads recruitId and viewMode each time it runs, so later changes apply to the
     * next page request; the page size is fixed at 20.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> =
        { ApiClient.service.getRecruitList(recruitId, viewMode.value.toString(), 20, repository.getPage()) }

    fun getViewModeLiveData() = viewMode

    fun getFollowStateLiveData() = followState

    fun getThirdTitleLiveData() = thirdTitle

    fun getTotalCountLiveData() = totalCount

    fun setRecruitId(id: String?) {
        recruitId = id
    }

    fun getRecruitId() = recruitId

    fun getInfo() {
        viewModelScope.launch {
            // Always asks for page 1 with size 20; when resp is not ok, all three LiveData keep
            // their old values.
            val resp = repository.requestWithDialog { ApiClient.service.getRecruitToList(recruitId, viewMode.value.toString(), 20, 1) }
            if (resp.ok()) {
                totalCount.value = resp.data?.total_count
                thirdTitle.value = resp.data?.third_title
                followState.value = resp.data?.follow_switch
            }
        }
    }

    /**
     * 切换关注
     */
    fun toFollow() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.switchSet(recruitId, "6")
            }
            if (resp.ok()) {
                // Toggles from the local value, not from the server reply: 1 becomes 0, while null
                // or any other value becomes 1.
                if (getFollowStateLiveData().value == 1) {
                    getFollowStateLiveData().value = 0
                    showCenterToast("取消订阅")
                    // Posts "0" or "1" under this tag so that other RxBus subscribers can match
                    // the new follow state.
                    RxBus.get().post("ARTC_CHANGE_OPTA", "0")
                } else {
                    getFollowStateLiveData().value = 1
                    showFollowToast("订阅成功!")
                    RxBus.get().post("ARTC_CHANGE_OPTA", "1")
                }
            }
        }
    }

    /**
     * 切换模式
     */
    fun switchViewMode() {
        // Any value other than 2, including null, resets to 2, so the sequence is 2 → 3 → 2.
        if (viewMode.value == 2) {
            viewMode.value = 3
        } else {
            viewMode.value = 2
        }
        // Reloading after the change works because the request block reads viewMode at call time.
        refreshData()
    }

    /**
     * Differs from showFollowToast only in the inflated layout; both layouts must contain
     * R.id.toast_text.
     */
    fun showCenterToast(msg: String?) {
        val toast = Toast.makeText(repository.getContext(), msg, Toast.LENGTH_SHORT)
        val inflater = LayoutInflater.from(repository.getContext())
        val customView: View = inflater.inflate(R.layout.toast_center, null)
        val textView: TextView = customView.findViewById(R.id.toast_text)
        textView.text = msg
        // 取消前面创建的 Toast
        if (toast != null) {
            toast.cancel()
        }
        // 显示自定义的 Toast
        val newToast = Toast(repository.getContext()).apply {
            setGravity(android.view.Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
            view = customView
        }
        newToast.show()
    }

    fun showFollowToast(msg: String?) {
        val toast = Toast.makeText(repository.getContext(), msg, Toast.LENGTH_SHORT)
        val inflater = LayoutInflater.from(repository.getContext())
        val customView: View = inflater.inflate(R.layout.toast_follow, null)
        val textView: TextView = customView.findViewById(R.id.toast_text)
        textView.text = msg
        // 取消前面创建的 Toast
        if (toast != null) {
            toast.cancel()
        }
        // 显示自定义的 Toast
        val newToast = Toast(repository.getContext()).apply {
            setGravity(android.view.Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
            view = customView
        }
        newToast.show()
    }
}
