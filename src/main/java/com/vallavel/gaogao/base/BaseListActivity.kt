/*
 * Base for the app's list screens built on BaseListPage. It sets the same back icon, background
 * and text colors as the other base screens and leaves initAdapter to subclasses. A touch that
 * starts outside the focused EditText hides the soft keyboard and posts DISMISS_ED_FOCAL. toLogin
 * prompts for login when no token is stored; otherwise toExit clears the session at once, or first
 * logs ChatClient out behind a loading dialog. ListLogoutCallback then calls toClearData on either
 * outcome. Each clearing path removes the token and member flag, posts LOG_OUT_SUCCESS, opens
 * LoginActivity with clear-top and finishes the screen.
 */
package com.vallavel.gaogao.base

import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.jupsh.push.PushHelper
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BaseListPage
import com.torverio.base.inter.BaseMarker
import com.torverio.base.util.IntentNavigator

import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup

abstract class BaseListActivity<VM : BRViewModel<*>, A : BaseQuickAdapter<*, out BaseViewHolder>, B : ViewDataBinding> : BaseListPage<VM, A, B>() {

    /**
     * Each subclass must supply the list adapter. A null return is allowed by the signature.
     */
    public abstract override fun initAdapter(): A?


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



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only when a touch starts. The event is passed to super in every case, so
        // the tapped view still handles it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isShouldHideKeyboard(currentFocus, ev)) {
                hideKeyboard(currentFocus!!.windowToken)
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
        // With a null token, neither the RxBus event nor the keyboard call happens.
        if (token != null) {
            RxBus.get().post("DISMISS_ED_FOCAL", "")
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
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
        // The focused field's bounds are taken in window coordinates. Example: a field at (20,
        // 500) sized 200×60 covers x 20–220 and y 500–560, so a touch at (300, 520) returns true
        // and hides the keyboard. A focused view that is not an EditText always returns false.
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
        // The "" default makes an absent token look the same as an empty one.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token == null || token.isEmpty()) {
            val alertBuilder = ToLoginDialog(context())
            XPopup.Builder(context())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(alertBuilder)
                    .show()
            // Confirming starts LoginActivity with an animation on top of this screen, which stays
            // open.
            alertBuilder.setOnConfirm {
                IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)
            }
        } else {
            toExit()
        }

    }

    fun toExit() {
        // With no stored flag this reads false, so the chat client is never touched and the
        // session is cleared right away.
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
            // The callback gets the dialog and this activity so it can close the dialog and then
            // clear data once logout ends.
            ChatClient.getInstance().logout(true, ListLogoutCallback(mDialog, this))
        } else {
            toClearData()
        }
    }

    /**
     * 退出环信和登录信
     */
    class ListLogoutCallback(private val dialog: QMUITipDialog, private val activity: BaseListActivity<*, *, *>) : Callback {
        override fun onSuccess() {
            dialog.dismiss()
            activity.toClearData()
        }

        /**
         * Errors take the same path as success, so a failed chat logout never leaves the user
         * signed in locally.
         */
        override fun onError(code: Int, message: String) {
            dialog.dismiss()
            activity.toClearData()
        }

        override fun onProgress(code: Int, message: String) {}
    }



    fun toClearData() {
        // The id is needed to unbind push, so this step is skipped when no User is stored and must
        // run before User.isDelete().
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
