/*
 * Drives the home screen: it routes taps to other activities and loads the avatar, the banners and
 * an activity report. openUserCenter, openImgTextHome, openVideoHome and openDataHome share one
 * gate. If the MMKV "token" is null or empty, they show a ToLoginDialog whose confirm opens
 * LoginActivity. Otherwise they open their target, while openSearch skips the gate. The load
 * methods run repository.request in viewModelScope and hand results to the UI through the LiveData
 * fields with postValue.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.DataHomeActivity
import com.vallavel.gaogao.activity.ImgText.ImgTextHomeActivity
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.MyInfoActivity
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.activity.VideoHomeActivity
import com.vallavel.gaogao.model.BannerBean
import com.vallavel.gaogao.utils.DeviceUtils
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    //头像
    var avatarUrl = MutableLiveData<String>()
    val bannerList = MutableLiveData<List<BannerBean.ListBean>>()
    val subtitle = MutableLiveData<String>()

    /**
     * 跳转用户中心
     */
    fun openUserCenter() {
        // The default "" still leaves a null result possible, so isNullOrEmpty treats both null
        // and empty as logged out.
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            // The !! throws if the repository has no context, before any dialog is built.
            XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ToLoginDialog(repository.context!!).apply {
                    // Only confirming navigates; dismissing with back or an outside touch leaves
                    // the user on the home screen.
                    setOnConfirm {
                        IntentNavigator.startActivityWithAnim(
                            repository.context,
                            LoginActivity::class.java
                        )
                    }
                }).show()
        } else {
            // Unlike the other branches, this one casts the context to Activity, so a non-Activity
            // context fails here with a ClassCastException.
            IntentNavigator.startActivityWithAnim(
                repository.context as Activity,
                MyInfoActivity::class.java
            )
        }
    }

    /**
     * 打开搜索
     */
    fun openSearch() {
        // Search opens regardless of login state.
        IntentNavigator.startActivityWithAnim(
            repository.context,
            SearchAllActivity::class.java
        )
    }

    /**
     * 进入图文
     */
    fun openImgTextHome() {
        // Same token gate as openUserCenter, with a different target when logged in.
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ToLoginDialog(repository.context!!).apply {
                    setOnConfirm {
                        IntentNavigator.startActivityWithAnim(
                            repository.context,
                            LoginActivity::class.java
                        )
                    }
                }).show()
        } else {
            IntentNavigator.startActivityWithAnim(
                repository.context,
                ImgTextHomeActivity::class.java
            )
        }

    }

    /**
     * 进入视频
     */
    fun openVideoHome() {
        // Same token gate, opening VideoHomeActivity when a token exists.
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ToLoginDialog(repository.context!!).apply {
                    setOnConfirm {
                        IntentNavigator.startActivityWithAnim(
                            repository.context,
                            LoginActivity::class.java
                        )
                    }
                }).show()
        } else {
            IntentNavigator.startActivityWithAnim(
                repository.context,
                VideoHomeActivity::class.java
            )
        }
    }

    /**
     * 进入数据
     */
    fun openDataHome() {
        // Same token gate, opening DataHomeActivity when a token exists.
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ToLoginDialog(repository.context!!).apply {
                    setOnConfirm {
                        IntentNavigator.startActivityWithAnim(
                            repository.context,
                            LoginActivity::class.java
                        )
                    }
                }).show()
        } else {
            IntentNavigator.startActivityWithAnim(
                repository.context,
                DataHomeActivity::class.java
            )
        }

    }

    /**
     * 查询用户信息
     */
    fun loadUserInfo() {
        viewModelScope.launch {
            // The request result is checked with ok() before any field is read.
            val request = repository.request {
                ApiClient.getService().getUserInfo()
            }
            if (request.ok()) {
                // If data or detail is missing, this posts null. A failed request leaves the
                // previous avatar in place.
                avatarUrl.postValue(request.data?.detail?.headimg)
            }
        }

    }

    /**
     * 首页轮播图
     */
    fun loadBanner() {
        viewModelScope.launch {
            repository.request { ApiClient.getService().getBanner() }.apply {
                if (ok()) {
                    // data?.list can be null, so observers must accept a null banner list.
                    bannerList.postValue(data?.list)
                    // refreshing(false) is called in both branches, so the refresh indicator stops
                    // whether the request succeeds or fails.
                    requireView().refreshing(false)
                } else {
                    requireView().refreshing(false)
                }
            }

        }
    }

    /**
     * 首页访问活跃度
     */
    fun loadBrisk() {
        // The device type is decided before launching: a tablet sends "3", anything else sends
        // "1".
        val facility_type = if (DeviceUtils.isTablet(repository.context)) {
            "3"
        } else {
            "1"
        }
        viewModelScope.launch {
            // The ok() result is discarded, so a failed report has no effect and posts nothing.
            repository.request {
                ApiClient.getService().addActive(facility_type)
            }.ok()
        }
    }
}
