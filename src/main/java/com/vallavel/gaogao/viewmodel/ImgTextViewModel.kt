package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class ImgTextViewModel(app: Application) : BRViewModel<BRRepository>(app) {

    var tagId: String? = ""

    /**
     * tagId starts as an empty string and is sent unchanged; page size is 10.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getImgTextRecommendList(tagId, 10, repository.page)
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            val body = repository.request { ApiClient.service.getUserInfo() }
            if (body.ok()) {
                body.data()?.detail?.save()
                // The flag is written only on a successful response, so a failed request keeps the
                // earlier value.
                MMKV.defaultMMKV().putBoolean("member", body.data?.user_level != null)
            }
        }
    }
}
