/*
 * Bottom popup covering 90% of screen height that places a NeedCommentFragment into its container,
 * passing the id and switch flag. It closes itself when the fragment invokes onDismiss.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.vallavel.gaogao.R
import com.vallavel.gaogao.demand.fragment.NeedCommentFragment
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.util.DisplayUtils

class PushDemandCommentDialog(
    context: Context,
    var id: String,
    var switch_open:String
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val fragment = NeedCommentFragment()
        val bundle = Bundle()
        // Both constructor values are non-null, so each key holds a string.
        bundle.putString("id",id)
        bundle.putString("switch_open",switch_open)
        fragment.arguments = bundle
        val transaction: FragmentTransaction =
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, fragment)
        // Each onCreate commits a new fragment, and replace swaps out whatever the container held.
        transaction.commit()
        fragment.onDismiss = {
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        return  ((DisplayUtils.getScreenHeight() *0.9).toInt())
    }

    override fun getImplLayoutId(): Int = R.layout.h_dialog_add_push
}
