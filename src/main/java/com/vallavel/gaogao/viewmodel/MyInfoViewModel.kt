package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * MyInfoActivity: the signed-in user's nickname and head image, saved together.
 */
class MyInfoViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val name = MutableLiveData(User.get()?.name)
    val headImg = MutableLiveData(User.get()?.headimg)

    /** Saves the current head image and nickname; the stored user takes them on success, and 我的 reloads them. */
    fun saveAvatar() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.updateUserInfo(headImg.value, name.value)
            }
            if (resp.ok(true)) {
                User.get()?.let {
                    it.name = name.value
                    it.headimg = headImg.value
                    it.save()
                }
                RxBus.get().post("REFRESH_USER", "")
            }
        }
    }
}
