/*
 * Bottom popup, 90% of screen height, that places a WebFragment into its container with content in
 * the arguments. It closes when the fragment reports dismissal.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.vallavel.gaogao.R
import com.vallavel.gaogao.fragment.ask.WebFragment
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.util.DisplayUtils

class LookCompanyDialog constructor(context: Context,var content:String?) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val fragment = WebFragment()
        val bundle = Bundle()
        // A null content is stored as a null value under the key, not left out.
        bundle.putString("content",content)
        fragment.arguments = bundle
        val transaction: FragmentTransaction =
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
        // replace removes any fragment already in a container with this id before adding the new
        // one.
        transaction.replace(R.id.dialog_container, fragment)
        transaction.commit()
        // The fragment's dismiss callback is routed to dismiss().
        fragment.setOnDismiss {
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        return  ((DisplayUtils.getScreenHeight() *0.9).toInt())
    }

    override fun getImplLayoutId(): Int = R.layout.h_dialog_add_push
}
