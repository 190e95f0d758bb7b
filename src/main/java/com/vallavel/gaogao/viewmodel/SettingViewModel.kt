/*
 * Backs the settings screen: it fetches the logout-switch flag and deletes the account through
 * ApiClient, and turns taps into navigation to the company info, article and profile screens.
 * Sign-out runs from deleteUser into logout, which reads the MMKV "Enable" flag to choose between
 * signing out locally right away and first logging the chat client out. Both paths end by nulling
 * the stored token, posting LOG_OUT_SUCCESS on RxBus and starting LoginActivity with clear-top.
 * Every navigation uses repository.context, and the methods that cast it need it to be an
 * Activity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ArticleDetailActivity
import com.vallavel.gaogao.activity.CompanyInfoActivity
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.MyInfoActivity
import com.vallavel.gaogao.jupsh.push.PushHelper
import com.vallavel.gaogao.model.LogoutSwitchBean
import com.vallavel.gaogao.model.User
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

class SettingViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Each public val below is the same MutableLiveData instance as its private twin, not a
     * read-only view, so callers can also write to it; fetchSwitch writes through logoutSwitch.
     */
    private val logoutSwitchData: MutableLiveData<LogoutSwitchBean> = MutableLiveData()
    val logoutSwitch = logoutSwitchData
    private val titleData: MutableLiveData<String> = MutableLiveData()

    val title = titleData
    private val messageData: MutableLiveData<String> = MutableLiveData()
    val message = messageData
    private val userNameData: MutableLiveData<String> = MutableLiveData()
    val userName = userNameData
    /**
     * Starts at false rather than null, so an observer receives a value before any write.
     */
    private val enabledData: MutableLiveData<Boolean> = MutableLiveData(false)
    val enabled = enabledData

    /**
     * The session is signed out only when response.ok(true) holds; otherwise the server's msg is
     * shown as a toast and the user stays logged in.
     */
    fun deleteUser() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.delUser()
            }
            if (response.ok(true))
            {
                logout()
            } else {
                showToast(response.msg)
            }
        }
    }

    fun logout() {
        // A missing "Enable" key reads as false, which takes the local-only branch.
        val enable = MMKV.defaultMMKV().getBoolean("Enable", false)
        // This branch repeats clearSession except that it skips the push unbind.
        if (!enable) {
            User.isDelete()
            MMKV.defaultMMKV().putString("token", null)
            RxBus.get().post("LOG_OUT_SUCCESS", "")
            // LoginActivity is started with clear-top before the current screen is finished, and
            // the cast that follows throws ClassCastException unless repository.context is an
            // Activity.
            IntentNavigator.startActivityClearTop(repository.context, LoginActivity::class.java)
            (repository.context as Activity).finish()
        } else {
            // The chat logout is attempted only for a client that has logged in before; otherwise
            // the session is cleared at once.
            if (ChatClient.getInstance().isLoggedInBefore()) {
                val build =
                    QMUITipDialog.Builder(repository.context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("退出中,请稍等…")
                        .create()
                build.show()
                // Both onSuccess and onError dismiss the loading dialog and clear the session, so
                // a failed chat logout still signs the user out; onProgress does nothing.
                ChatClient.getInstance().logout(true, object : Callback {
                    override fun onSuccess() {
                        build.dismiss()
                        clearSession()
                    }

                    override fun onError(code: Int, error: String?) {
                        build.dismiss()
                        clearSession()
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }

                })
            } else {
                clearSession()
            }
        }
    }

    //清理session,返回登录页面
    fun clearSession() {
        // The push unbind needs the current user's id, so it runs only when User.get() returns a
        // user.
        if (User.get() != null)
            PushHelper.unbind(repository.context, User.get()?.id!!)
        User.isDelete()

        MMKV.defaultMMKV().putString("token", null)
        RxBus.get().post("LOG_OUT_SUCCESS", "")
        IntentNavigator.startActivityClearTop(repository.context, LoginActivity::class.java)
        (repository.context as Activity).finish()
    }

    /**
     * Opens CompanyInfoActivity with the string extra "type" set to "2"; openCompanyInfoType1
     * differs only in passing "1".
     */
    fun openCompanyInfoType2() {
        IntentNavigator.startActivityWithBundle(
            repository.context, CompanyInfoActivity::class.java, BundleBuilder()
                .addString("type", "2").bundle
        )
    }

    fun openMyInfo() {
        // A null or empty userName counts as not logged in: a toast is shown instead of opening
        // MyInfoActivity.
        if (userNameData.value.isNullOrEmpty()) showToast("请登录后操作！") else IntentNavigator.startActivityWithAnim(
            repository.context as Activity, MyInfoActivity::class.java
        )
    }

    fun openCompanyInfoType1() {
        IntentNavigator.startActivityWithBundle(
            repository.context, CompanyInfoActivity::class.java, BundleBuilder()
                .addString("type", "1").bundle
        )
    }

    fun fetchSwitch() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.logoutSwitch()
            }
            // On a failed response logoutSwitch keeps its previous value and no message is shown.
            if (response.ok()) {
                logoutSwitch.value = response.data
            }
        }

    }

    /**
     * Both article openers start ArticleDetailActivity and differ only in the "chose" extra, "1"
     * here and "2" in openArticleSecond.
     */
    fun openArticleFirst() {
        IntentNavigator.startActivityWithBundle(
            repository.context, ArticleDetailActivity::class.java, BundleBuilder()
                .addString("chose", "1").bundle
        )
    }

    fun openArticleSecond() {
        IntentNavigator.startActivityWithBundle(
            repository.context, ArticleDetailActivity::class.java, BundleBuilder()
                .addString("chose", "2").bundle
        )
    }

}
