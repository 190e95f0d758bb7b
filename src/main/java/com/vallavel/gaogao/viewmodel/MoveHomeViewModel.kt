/*
 * Holds the home screen's profile data: avatar starts from the cached User's headimg and is
 * replaced once loadUserInfo succeeds, while loadMarkNumber fills markNumber from the activity
 * mark count request. Both loads run in viewModelScope and change their LiveData only on an ok
 * response, so a failure leaves the previous value in place. userTag is a plain field that callers
 * set and read, and openSearchAll opens the search screen with tabNum set to "9".
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.model.MemberInfo
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class MoveHomeViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val loadingVisible = MutableLiveData<Boolean>(true)
    private var userTag: String? = null
    private val avatar = MutableLiveData<String?>(User.get()?.headimg)
    private val nameText = MutableLiveData<String>()
    private val markNumber = MutableLiveData<MarkNuBean>()
    fun getMarkNumber() = markNumber
    fun getAvatar() = avatar


    fun loadMarkNumber() {
        viewModelScope.launch {
            // Unlike loadUserInfo, this request runs without the loading dialog.
            val tag: Resp<MarkNuBean> =
                repository.request { ApiClient.service.getActivityMarkNum() } as Resp<MarkNuBean>
            if (tag.ok()) {
                markNumber.value = tag.data
            }
        }
    }

    fun getUserTag() = userTag
    fun getNameText() = nameText
    fun openSearchAll(){
        IntentNavigator.startActivityWithBundle(
            repository.context,SearchAllActivity::class.java,
            BundleBuilder().addString("tabNum","9").bundle
        )
    }
    fun loadUserInfo() {
        viewModelScope.launch {
            val res: Resp<MemberInfo> =
                repository.requestWithDialog { ApiClient.service.getUserInfo() } as Resp<MemberInfo>
            if (res.ok()) {
                // A success whose detail or headimg is null still overwrites avatar with null.
                avatar.value = res.data?.detail?.headimg
            }

        }

    }

    fun setUserTag(userTag: String?) {
        this.userTag = userTag
    }
}
