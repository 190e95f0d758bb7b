/*
 * Base for the app's data-bound MVVM screens. It fixes the back icon, background and text colors,
 * hides the soft keyboard when a touch starts outside the focused EditText, and runs login and
 * logout. toLogin shows a login prompt when no token is stored and otherwise calls toExit. toExit
 * either clears the session at once, or shows a loading dialog and logs ChatClient out, with
 * LogoutCallback then calling toClearData. Every clearing path wipes the stored token and member
 * flag, posts LOG_OUT_SUCCESS, opens LoginActivity with clear-top and finishes this screen.
 */
package com.vallavel.gaogao.base

import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.ViewDataBinding

import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.jupsh.push.PushHelper
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseMvvmPage
import com.torverio.base.base.BaseViewModel
import com.torverio.base.inter.BaseMarker
import com.torverio.base.util.IntentNavigator

import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup

abstract class BaseActivity<VM : BaseViewModel<*>, B : ViewDataBinding> : BaseMvvmPage<VM, B>() {


    public override fun backDrawable(): Int {
        return R.drawable.ic_back_black
    }

    override fun bgColor(): Int {
        return R.color.white
    }

    override fun rightTextColor(): Int {
        return R.color.black
    }

    override fun titleColor(): Int {
        return R.color.text_title
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard hides as a touch begins. The event always
        // goes on to super, so the touched view still receives it.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 强制隐藏软件盘
     *
     * @param token binder
     */
    fun hideKeyboard(token: IBinder?) {
        // Without a window token nothing happens, not even the DISMISS_ED_FOCAL event.
        if (token != null) {
            RxBus.get().post("DISMISS_ED_FOCAL", "")
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Event时 是否隐藏软件盘
     *
     * @param v    view
     * @param event   Event
     * @return boolean
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Example: a field at window position (100, 200) sized 300×50 spans x 100–400 and y
        // 200–250. A touch at (150, 220) is inside and returns false; a touch at (150, 260)
        // returns true. The strict comparisons count a touch exactly on an edge as outside.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // 点击EditText的事件，忽略它。
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)

        }
        // 如果焦点不是EditText则忽略
        return false
    }


    override fun user(): BaseMarker? {
        return User.get()
    }

    override fun toLogin() {
        super.toLogin()
        // A missing key yields "", so null and empty both mean no stored login.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token == null || token.isEmpty()) {
            val alertBuilder = ToLoginDialog(context())
            XPopup.Builder(context())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(alertBuilder)
                    .show()
            // Confirming opens LoginActivity on top with an animation. This screen is not finished
            // on this path, unlike in toExit.
            alertBuilder.setOnConfirm {
                IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)
            }
        } else {
            toExit()
        }

    }

    fun toExit() {
        // The flag defaults to false, so with nothing stored the chat logout is skipped and local
        // data is cleared straight away.
        val enableHX = MMKV.defaultMMKV().getBoolean("Enable", false)
        if (!enableHX) {
            User.isDelete()
            MMKV.defaultMMKV().putString("token", null)
            MMKV.defaultMMKV().putBoolean("member", false)
            RxBus.get().post("LOG_OUT_SUCCESS", "")
            IntentNavigator.startActivityClearTop(context(), LoginActivity::class.java)
            finish()
        } else if (ChatClient.getInstance().isLoggedInBefore) {
            val builder = QMUITipDialog.Builder(context())
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            builder.setTipWord("退出中,请稍等…")
            val mDialog = builder.create()
            mDialog.show()
            // The callback holds the loading dialog so it can dismiss it whenever the logout
            // finishes.
            ChatClient.getInstance().logout(true, LogoutCallback(mDialog, this))
        } else {
            toClearData()
        }
    }

    /**
     * 退出环信和登录信
     */
    class LogoutCallback(private val dialog: QMUITipDialog, private val activity: BaseActivity<*, *>) : Callback {
        override fun onSuccess() {
            dialog.dismiss()
            activity.toClearData()
        }

        /**
         * A failed chat logout is handled like a successful one, so local session data is still
         * cleared.
         */
        override fun onError(code: Int, message: String) {
            dialog.dismiss()
            activity.toClearData()
        }

        override fun onProgress(code: Int, message: String) {}
    }



    fun toClearData() {
        // Push unbinding needs the user's id, so it runs only while a User is stored, and before
        // User.isDelete() is called.
        if (User.get() != null) {
            PushHelper.unbind(context(), User.get()?.id!!)
        }
        User.isDelete()
        MMKV.defaultMMKV().putString("token", null)
        MMKV.defaultMMKV().putBoolean("member", false)
        RxBus.get().post("LOG_OUT_SUCCESS", "")
        IntentNavigator.startActivityClearTop(context(), LoginActivity::class.java)
        finish()
    }


}
