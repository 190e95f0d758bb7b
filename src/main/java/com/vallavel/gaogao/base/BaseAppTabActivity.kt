/*
 * Gives tab activities shared logout handling and keyboard dismissal on top of BaseTabActivity,
 * while subclasses supply the pages. toLogin reads the stored "token": when it is empty it offers
 * a login dialog, and when it is present it hands over to toExit. When the "Enable" flag is set
 * and the chat client has logged in before, toExit logs out of the chat client and LogoutCallback
 * then calls toClearData. Otherwise it wipes local login state itself and returns to
 * LoginActivity. Every touch-down outside the focused EditText hides the keyboard and posts
 * DISMISS_ED_FOCAL.
 */
package com.vallavel.gaogao.base

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.jupsh.push.PushHelper
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseTabActivity
import com.torverio.base.base.BaseViewModel
import com.torverio.base.inter.BaseMarker
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup

abstract class BaseAppTabActivity<VM : BaseViewModel<*>, B :
ViewDataBinding> : BaseTabActivity<VM, B>() {

    /**
     * An empty or missing token means nobody is logged in, so a login prompt is shown. A stored
     * token sends the user down the logout path instead.
     */
    override fun toLogin() {
        super.toLogin()
        if (MMKV.defaultMMKV().decodeString(
                "token", ""
            )
                .isNullOrEmpty()
        ) {
            val mTipDialog = ToLoginDialog(context())
            XPopup.Builder(context())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(mTipDialog).show()
            // The listener is attached after show(). Confirming only starts LoginActivity, and
            // closing the popup is left to the XPopup options.
            mTipDialog.setOnConfirm {
                IntentNavigator.startActivityWithAnim(
                    context(),
                    LoginActivity::class.java
                )
            }
        } else {
            toExit()
        }
    }

    override fun backDrawable(): Int {
        return R.drawable.ic_back_black
    }

    override fun rightTextColor(): Int {
        return R.color.black
    }

    override fun titleColor(): Int {
        return R.color.text_title
    }

    override fun bgColor(): Int {
        return R.color.white
    }

    abstract override fun getPageItem(position: Int): Fragment

    abstract override fun getPageCount(): Int

    override fun user(): BaseMarker? {
        return User.get()
    }


    /**
     * Only ACTION_DOWN is checked, so each tap is tested once. The event is always passed on to
     * super, so the tapped view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                // The !! holds because isShouldHideKeyboard returns true only for a non-null
                // EditText.
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            // Passes the same tag that dismissEdFocal in MyImgTextFragment is annotated with. It is
            // skipped along with the rest when the token is null.
            RxBus.get().post("DISMISS_ED_FOCAL", "")
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 判断触摸点是否落在输入框之外
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict, so a tap exactly on an edge, such as x = 20, counts as
            // outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 退出登录
     */
    fun toClearData() {
        //推送注销
        if (User.get() != null) {
            // Push unbinding runs only when a User is stored, ahead of the local cleanup.
            PushHelper.unbind(context(), User.get()?.id!!)
        }

        User.isDelete()
        // The token is nulled before LOG_OUT_SUCCESS is posted, so later token checks by
        // subscribers and toLogin already see a logged-out state.
        MMKV.defaultMMKV().putString("token", null)
        MMKV.defaultMMKV().putBoolean("member", false)
        RxBus.get().post("LOG_OUT_SUCCESS", "")
        IntentNavigator.startActivityClearTop(
            context(),
            LoginActivity::class.java
        )
        finish()
    }

    /**
     * 退出登录请求
     */
    fun toExit() {
        // With "Enable" false, the same cleanup as toClearData runs but without PushHelper.unbind.
        if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
            if (ChatClient.getInstance().isLoggedInBefore) {

                val loadingDialog = QMUITipDialog.Builder(context())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("退出中,请稍等…").create()
                loadingDialog.show()

                // The loading dialog is handed to the callback, which dismisses it when the logout
                // finishes.
                ChatClient.getInstance().logout(true, LogoutCallback(loadingDialog, this))
            } else {
                toClearData()
            }
        } else {
            User.isDelete()
            MMKV.defaultMMKV().putString("token", null)
            MMKV.defaultMMKV().putBoolean("member", false)
            RxBus.get().post("LOG_OUT_SUCCESS", "")
            IntentNavigator.startActivityClearTop(
                context(),
                LoginActivity::class.java
            )
            finish()
        }
    }

    /**
     * Both onSuccess and onError dismiss the dialog and clear local data, so the user is logged
     * out locally even when the chat logout reports an error.
     */
    class LogoutCallback(
        private val dialog: QMUITipDialog,
        private val activity: BaseAppTabActivity<*, *>
    ) :
            Callback {

        override fun onSuccess() {
            dialog.dismiss()
            activity.toClearData()
        }

        override fun onError(code: Int, error: String?) {
            dialog.dismiss()
            activity.toClearData()
        }

        override fun onProgress(progress: Int, status: String?) {

        }
    }
}
