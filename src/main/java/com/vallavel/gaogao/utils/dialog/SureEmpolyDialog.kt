/*
 * A bottom popup, half the screen tall, that places a PhonePrefixFragment into its layout's
 * dialog_container and sizes a spacer view to match the keyboard height. When the fragment reports
 * "1", onConfirm runs before the popup closes.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.vallavel.gaogao.R
import com.vallavel.gaogao.order.PhonePrefixFragment
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.util.DisplayUtils

class SureEmpolyDialog(context: Context ) :
    BottomPopupView(context) {
    var onConfirm: ((String) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        val fragment = PhonePrefixFragment()
        // The popup's context must be a FragmentActivity, because its support fragment manager
        // hosts the fragment; any other Context fails this cast.
        val  fragmentManager = (getContext() as FragmentActivity).supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // 添加或替换Fragment
        transaction.replace(R.id.dialog_container, fragment)
        transaction.commit()
        // Only "1" counts as confirmation, and onConfirm then gets an empty string rather than the
        // fragment's value. The popup dismisses for every value.
        fragment.onDismiss = {
            if (it=="1"){
                onConfirm?.invoke("")
            }
            dismiss()
        }
    }

    /**
     * 键盘高度发生改变会执行这个方法
     */
    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // The viewKeyboard spacer takes the reported keyboard height at full width, which keeps
        // the content above the keyboard.
        val keyboardView: View = findViewById<View>(R.id.viewKeyboard)
        val layoutParams = keyboardView.layoutParams
        layoutParams.height = height
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        keyboardView.layoutParams = layoutParams
    }

    override fun getPopupHeight(): Int {
        // For example, a 2400 px screen gives a 1200 px popup.
        return (DisplayUtils.getScreenHeight() * 0.5).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.h_dialog_add_push
    }
}
