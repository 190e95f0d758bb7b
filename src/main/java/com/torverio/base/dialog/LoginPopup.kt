package com.torverio.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.b_2
import com.qmuiteam.qmui.widget.popup.e_2
import com.torverio.base.R
import d.n.a.l.b
import d.n.a.m.g_2

object LoginPopup {
    fun show(context: Context, view: View) {

        val mNormalPopup: b_2 = e_2.a(context)
        val mNightMode = g_2.a()

        val container = QMUIFrameLayout(context)
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the root's XML layout params are ignored. The params given
        // to addView below set its size.
        val layout: View = inflate!!.inflate(R.layout.popup_login, null)
        var butCancel:TextView = layout.findViewById(R.id.but_cancel)
        var butSure:TextView = layout.findViewById(R.id.but_sure)

        butCancel.b {
            //取消登录
            mNormalPopup.c()
        }
        butSure.b {
            // The confirm button writes the NEED_AGAIN_LOGIN key before making the same call as
            // cancel.
            d.j.a.b_2.a().h("NEED_AGAIN_LOGIN", "")
            mNormalPopup.c()
        }


        mNightMode.g()

        // Height -2 is LayoutParams.WRAP_CONTENT, so the popup is as tall as popup_login's
        // content.
        val newContentLayoutParams = FrameLayout.LayoutParams(d.n.a.n.e_2.h(context), -2)
        container.addView(layout, newContentLayoutParams)

        mNormalPopup.p(container)

        mNormalPopup.h(PopupWindow.OnDismissListener {
            onDismiss()
        })
        mNormalPopup.d(false)
        mNormalPopup.s(3)
        mNormalPopup.w(view)

    }

    private fun onDismiss() {

    }

}
