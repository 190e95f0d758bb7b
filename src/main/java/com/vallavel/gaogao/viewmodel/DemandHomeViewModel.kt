package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class DemandHomeViewModel(
    application: Application
) : BRViewModel<BRRepository>(application) {

    val userLive = MutableLiveData<User?>(User.get())
    var sortType: String = "0"
    val markNumLive = MutableLiveData<MarkNuBean?>()
    var keyWord: String? = ""
    val statusLive = MutableLiveData<String?>()

    /**
     * keyword and sortType are read each time a page is requested, 20 items per page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.server.getRecommendList(keyWord, sortType,20, repository.page)
    }

    /**
     * Null and any code other than 0 or 1 get the third label. statusColor uses the same grouping,
     * so label and colour stay paired.
     */
    fun statusLabel(status: Int?): String =
        when (status) {
            0 -> "待解决"
            1 -> "已解决"
            else -> "开源项目"
        }

    fun statusColor(status: Int?): Int =
        when (status) {
            0 -> Color.parseColor("#FFAF18")
            1 -> Color.parseColor("#46D169")
            else -> Color.parseColor("#2A63F3")
        }

    fun closePage() {
        (repository.context as Activity).finish()
    }

    /**
     * On failure markNumLive keeps its previous value.
     */
    fun loadMarkNum() {
        viewModelScope.launch {
            val request = repository.request { ApiClient.server.getDemandMarkNum() }
            if (request.ok()) {
                markNumLive.value = request.data
            }
        }
    }
}
