/*
 * Holds the state of an activity detail screen and runs its network calls. loadDetail fetches the
 * record for activityId and fills detail, transmitNum, title and cover. addTransmit reports a
 * share and bumps the shown count locally, and loadShareUrl publishes the share link. activityId
 * should be set before any request. exitToMain casts repository.context to Activity, so that
 * context must be an Activity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.move.SignActivity
import com.vallavel.gaogao.model.MoveDetails
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class MoveDetailsViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val detail = MutableLiveData<MoveDetails.DetailBean>()

    val loading = MutableLiveData<Boolean?>(false)
    val transmitNum = MutableLiveData<String?>()
    var activityId: String? = null
    var returnPage: String? = null
    val videoTypes = ArrayList<VideoTypeBean>()
    var cover: String? = null
    var title: String? = ""
    val shareUrl = MutableLiveData<ShareUrBean>()
    var subject: String? = ""
    val toastMessage = MutableLiveData<String?>()
    val loginState = MutableLiveData<Int?>()
    fun addTransmit() {
        viewModelScope.launch {
            val response = repository.request {
                    ApiClient.apiService().activityTransmit(activityId)
                }
            if (response.ok()) {
                try {
                    // The count is incremented from the cached string rather than refetched, so
                    // "12" becomes "13"; a null or non-numeric value throws here and the empty
                    // catch leaves the count unchanged.
                    val nums = transmitNum.getValue()!!.toInt()
                    // A negative count is left as it is.
                    if (nums >= 0) {
                        transmitNum.value = (nums + 1).toString()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    fun exitToMain() {
        val activity = repository.context as Activity
        // Any non-null returnPage starts MainActivity in a new task before this screen finishes;
        // with null the screen only finishes.
        if (returnPage != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        activity.finish()
    }

    fun openSignOrLogin() {
        // Only a loginState of 1 does anything; any other value, including null, makes this call a
        // no-op.
        if (loginState.getValue() == 1) {
            var token = MMKV.defaultMMKV().decodeString("token", "")
            // An absent or empty stored token counts as logged out: a dialog is shown whose
            // confirm opens LoginActivity, and the sign screen is not opened.
            if (token.isNullOrEmpty()) {
                val dialog = ToLoginDialog(repository.context!!)
                com.lxj.xpopup.XPopup.Builder(repository.context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show()
                dialog.setOnConfirm {
                    IntentNavigator.startActivityWithAnim(
                        repository.context, LoginActivity::class.java
                    )
                }
                return
            }
            // The current detail is passed as JSON under "data"; if loadDetail has not yet
            // succeeded, detail.value is null and Gson writes "null".
            IntentNavigator.startActivityWithBundle(
                repository.context, SignActivity::class.java,
                BundleBuilder()
                    .addString("data", Gson().toJson(detail.value))
                    .bundle
            )
        }
    }

    fun loadDetail() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                    ApiClient.apiService().getActivityDetail(activityId)
                }
            if (response.ok()) {
                // On failure nothing is updated, so earlier values stay visible.
                detail.value = (response.data?.detail)
                transmitNum.value = (response.data?.detail?.transmit_num)
                title = response.data?.detail?.title
                cover = response.data?.detail?.cover
            }
        }
    }

    fun loadShareUrl() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                    ApiClient.apiService().getShareUrl(
                        "activity",
                        activityId,
                        null,
                    )
                }
            if (response.ok()) {
                // Observers get nothing when the request fails.
                shareUrl.value = (response.data)
            }
        }
    }

}
