/*
 * Bottom popup at 90% of screen height that hosts a WebBackFragment. It hands the fragment content
 * through its arguments and closes itself when the fragment fires its dismiss callback.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.vallavel.gaogao.R
import com.vallavel.gaogao.fragment.ask.WebBackFragment
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.util.DisplayUtils

class LookAnswerDialog(context: Context) : BottomPopupView(context){
    /**
     * Must be assigned before onCreate() runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var content: String
    override fun onCreate() {
        super.onCreate()
        val fragment = WebBackFragment()
        val bundle = Bundle()
        bundle.putString("content",content)
        fragment.arguments = bundle
        val transaction: FragmentTransaction =
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, fragment)
        transaction.commit()
        fragment.setOnDismiss {
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        // The result is truncated toward zero: a 2340 px screen gives 2106, and a 1999 px screen
        // gives 1799.1, so 1799.
        return  ((DisplayUtils.getScreenHeight() *0.9).toInt())
    }

    override fun getImplLayoutId(): Int = R.layout.h_dialog_add_push
}
