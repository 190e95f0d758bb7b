/*
 * Backs a "mine" profile screen. It loads the user's profile, version info and mark counts into
 * LiveData fields, and sends taps on profile entries to their activities. Each network call runs
 * in viewModelScope through repository.request. The profile and version fetches stop the view's
 * refresh indicator, while the count fetch does not. Logout clears the stored user, token and
 * member flag, posts LOG_OUT_SUCCESS on RxBus and opens LoginActivity; when the "Enable" flag is
 * set and the chat client was logged in, the chat logout runs first behind a loading dialog.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.AddressActivity
import com.vallavel.gaogao.activity.BillInvoiceActivity
import com.vallavel.gaogao.activity.ImgText.MineImgTextActivity
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.MemberActivity
import com.vallavel.gaogao.activity.MemberRechargeActivity
import com.vallavel.gaogao.activity.MineMeansActivity
import com.vallavel.gaogao.activity.MineVideoActivity
import com.vallavel.gaogao.activity.MyInfoActivity
import com.vallavel.gaogao.activity.SettingActivity
import com.vallavel.gaogao.activity.SystemMsgActivity
import com.vallavel.gaogao.activity.demand.MineDemandActivity
import com.vallavel.gaogao.activity.good.MineGoodActivity
import com.vallavel.gaogao.activity.move.MineMoveActivity
import com.vallavel.gaogao.activity.news.MineNewsActivity
import com.vallavel.gaogao.activity.recruit.MineRecruitActivity
import com.vallavel.gaogao.activity.supplier.MineSpActivity
import com.vallavel.gaogao.jupsh.push.PushHelper
import com.vallavel.gaogao.model.MemberInfo
import com.vallavel.gaogao.model.TotalMarkNum
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.update.bean.UpdateBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

open class MineViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * A plain field rather than LiveData, so changing it notifies no observer; nothing in this
     * class reads or writes it.
     */
    var expanded: Boolean = false

    val enabled = MutableLiveData(false)

    val memberInfo = MutableLiveData<MemberInfo>()

    val loginTip = MutableLiveData("登录显示会员信息")
    /**
     * openMember compares this text against "立即登录" to decide where to go, so the initial value and
     * that comparison must stay identical.
     */
    val loginButtonText = MutableLiveData("立即登录")
    val versionInfo = MutableLiveData<UpdateBean>()
    val memberStatus = MutableLiveData(false)
    /**
     * Gate for most open* methods and for publishing mark counts; no method in this class assigns
     * it, so it stays null until something outside sets it.
     */
    val account = MutableLiveData<String>()
    val markNum = MutableLiveData<TotalMarkNum>()

    /**
     * On success, stores the detail, publishes the response data and records membership in MMKV;
     * on failure it only stops refreshing, unless the code triggers a logout.
     */
    fun fetchUserInfo() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getUserInfo() }
            if (resp.ok()) {
                // The detail is saved only when data is present, but memberInfo below is set even
                // when data is null.
                resp.data()?.let { it.detail.save() }
                memberInfo.setValue(resp.data)
                // Membership is derived only from user_level being non-null: data with user_level
                // = null stores member = false, and any level value stores true.
                val isMember = resp.data?.user_level != null
                MMKV.defaultMMKV().putBoolean("member", isMember)
                requireView().refreshing(false)
            } else {
                requireView().refreshing(false)
                // A failure code of -1 forces a full logOut; any other failure code leaves the
                // session untouched.
                if (resp.code == -1) logOut()
            }
        }
    }

    /**
     * Publishes the version data on success; both branches end the refresh indicator so it never
     * stays spinning after a response.
     */
    fun fetchVersions() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getVersionInfo() }
            if (resp.ok()) {
                versionInfo.setValue(resp.data)
                requireView().refreshing(false)
            } else {
                requireView().refreshing(false)
            }
        }
    }

    /**
     * Local logout. Listeners get LOG_OUT_SUCCESS before any state is cleared, and the push unbind
     * runs while the user record still exists because it needs the user id.
     */
    fun logoutLocal() {
        RxBus.get().post("LOG_OUT_SUCCESS", "")
        if (User.get() != null) {
            PushHelper.unbind(repository.context, User.get()?.id!!)
        }
        // Deleting the user must come after the unbind above; reversed, User.get() would no longer
        // supply the id.
        User.isDelete()
        // Clears the token and resets the same "member" flag that fetchUserInfo writes.
        MMKV.defaultMMKV().putString("token", null)
        MMKV.defaultMMKV().putBoolean("member", false)
        // Opens LoginActivity with clear-top so the logged-out screens are removed from the back
        // stack.
        IntentNavigator.startActivityClearTop(
            repository.context,
            LoginActivity::class.java
        )
    }

    /**
     * Chooses the logout path from the "Enable" flag in MMKV, which defaults to false. With the
     * flag off, it does local cleanup without the push unbind and posts the event after clearing.
     * With the flag on, it goes through the chat client.
     */
    fun logOut() {
        val enable = MMKV.defaultMMKV().getBoolean("Enable", false)
        if (!enable) {
            User.isDelete()
            MMKV.defaultMMKV().putString("token", null)
            MMKV.defaultMMKV().putBoolean("member", false)
            RxBus.get().post("LOG_OUT_SUCCESS", "")
            IntentNavigator.startActivityClearTop(
                repository.context,
                LoginActivity::class.java
            )
        } else {
            // Only a chat session that was logged in before needs the remote logout; otherwise
            // local cleanup runs at once.
            if (ChatClient.getInstance().isLoggedInBefore) {
                val dialog = QMUITipDialog.Builder(repository.context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("退出中,请稍等…")
                    .create()
                dialog.show()
                // Success and error both dismiss the dialog and run logoutLocal, so the local
                // logout happens whatever the chat logout's outcome.
                ChatClient.getInstance().logout(true, object : Callback {
                    override fun onSuccess() {
                        dialog.dismiss()
                        logoutLocal()
                    }

                    // Progress updates are ignored; the loading dialog stays shown until success
                    // or error.
                    override fun onProgress(progress: Int, status: String?) {

                    }

                    override fun onError(code: Int, error: String?) {
                        dialog.dismiss()
                        logoutLocal()
                    }

                })
            }else{
                logoutLocal()
            }
        }
    }

    /**
     * Opens login with no check of the current state.
     */
    fun toLogin() {
        IntentNavigator.startActivityWithAnim(
            repository.context,
            LoginActivity::class.java
        )
    }

    /**
     * Decides by button text, not by account: "立即登录" opens LoginActivity, and any other text opens
     * MemberActivity.
     */
    fun openMember() {
        if (loginButtonText.value == "立即登录") {
            IntentNavigator.startActivityWithAnim(
                repository.context,
                LoginActivity::class.java
            )
        } else {
            IntentNavigator.startActivityWithAnim(
                repository.context,
                MemberActivity::class.java
            )
        }
    }

    //地址管理
    fun openAddress() {
        // A null or empty account shows a toast and returns without navigating. The same guard
        // opens every entry below except openSetting.
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        // AddressActivity is the only target started with an extra, a "type" string set to "0".
        IntentNavigator.startActivityWithBundle(
            repository.context,
            AddressActivity::class.java,
            BundleBuilder().addString("type", "0").bundle
        )
    }

    //开票中心
    fun openBillInvoice() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            BillInvoiceActivity::class.java
        )
    }

    //我的商品
    fun openGoods() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MineGoodActivity::class.java
        )
    }

    //我的图文
    fun openImgText() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        // This call casts repository.context to Activity, as do openMyInfo, openMeans, openVideo
        // and openSetting; each throws ClassCastException if the context is not an Activity.
        IntentNavigator.startActivityWithAnim(
            repository.context as Activity,
            MineImgTextActivity::class.java
        )
    }

    //个人资料
    fun openMyInfo() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context as Activity,
            MyInfoActivity::class.java
        )
    }

    fun openMeans() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context as Activity,
            MineMeansActivity::class.java
        )
    }

    fun openMove() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MineMoveActivity::class.java
        )
    }

    //我的供需
    fun openDemand() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MineDemandActivity::class.java
        )
    }

    //我的新鲜事
    fun openNews() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MineNewsActivity::class.java
        )
    }

    //充值中心
    fun openRecharge() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MemberRechargeActivity::class.java
        )
    }

    //我的招聘
    fun openRecruit() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MineRecruitActivity::class.java
        )
    }

    //我的供应商
    fun openSupplier() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            MineSpActivity::class.java
        )
    }

    //我的视频
    fun openVideo() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context as Activity,
            MineVideoActivity::class.java
        )
    }

    //设置
    fun openSetting() {
        // The only entry with no account check, so it opens even when logged out.
        IntentNavigator.startActivityWithAnim(
            repository.context as Activity,
            SettingActivity::class.java
        )
    }

    fun openSystemMsg() {
        if (account.value.isNullOrEmpty()) {
            showToast("请登录后操作！")
            return
        }
        IntentNavigator.startActivityWithAnim(
            repository.context,
            SystemMsgActivity::class.java
        )
    }

    /**
     * Publishes counts only while account is non-empty. Failed responses are dropped silently, and
     * unlike the other fetches it never calls refreshing(false).
     */
    fun fetchNumberInfo() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getTotalMarkNum() }
            if (resp.ok()) {
                // Checked when the response arrives, not when the call starts, so counts fetched
                // before a logout are not shown afterwards.
                if (!account.value.isNullOrEmpty()) {
                    markNum.setValue(resp.data)

                }
            }
        }
    }
}
