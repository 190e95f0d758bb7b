/*
 * Holds a report form's target, type, reason and data-bound content, submits it, and loads the
 * report cases to choose from. The screen fills the fields through setters and marks the user as
 * logged in through getLoginState(). submit() sends all four fields through repository.request in
 * viewModelScope. On success it opens ReportSuccessActivity and finishes the current screen; on
 * failure it shows the server message. loadInfo() fetches the report cases into reportList.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.BR
import com.vallavel.gaogao.activity.ReportSuccessActivity
import com.vallavel.gaogao.model.ReportCaseBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class ReportViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    private var targetId: String? = null
    private var reportType: String? = null

    /**
     * Starts false, so submit does nothing until the screen sets this LiveData to true.
     */
    private val loginState = MutableLiveData(false)

    private var reason: String? = null

    fun setTargetId(targetId: String?) {
        this.targetId = targetId
    }

    fun getTargetId(): String? = targetId


    private var content: String? = null


    @Bindable
    fun getContent(): String? {
        return content
    }

    fun setContent(content: String?) {
        this.content = content
        // Tells data binding to refresh views bound to content.
        notifyPropertyChanged(BR.content)
    }


    fun setReportType(it: String?) {
        reportType = it
    }

    fun getReportType(): String? = reportType

    fun submit() {
        val isLogin = loginState.value!!
        if (!isLogin) {
            return
        }

        // These report types may be submitted without content
        if (reportType != "13"
            && reportType != "14"
            && reportType != "6"
            && reportType != "11"
            && reportType != "12"
        ) {
            // For most types, null or empty content shows a toast and stops before any request.
            // For example, type "5" with "" stops here, while type "13" skips this check.
            if (getContent().isNullOrEmpty()) {
                showToast("请输入举报内容！")
                return
            }
        }


        viewModelScope.launch {
            val checkNull = repository.request {
                ApiClient.service
                    .userReport(
                        getReportType(),
                        getTargetId(),
                        getReason(),
                        getContent()
                    )
            }

            if (checkNull.ok()) {
                // repository.context is used to start the next screen and is then cast to
                // Activity, so it must be an Activity.
                IntentNavigator.startActivityWithAnim(
                    repository.context,
                    ReportSuccessActivity::class.java
                )
                (repository.context as Activity).finish()
            } else {
                // The form stays open, so the user can retry.
                showToast(checkNull.msg)
            }

        }


    }

    fun getLoginState(): MutableLiveData<Boolean> {
        return loginState
    }

    fun setReason(reason: String?) {
        this.reason = reason
    }

    fun getReason() = reason


    private val reportList = MutableLiveData<List<ReportCaseBean.ReportBean>>()
    fun loadInfo() {
        viewModelScope.launch {


            val checkNull = repository.request {
                ApiClient.service.getReportCase()
            }

            if (checkNull.ok()) {
                // Null data sets the list to null, while a failed request keeps the previous list.
                getReportList().value = checkNull.data?.list
            }
        }
    }

    fun getReportList() = reportList

}
