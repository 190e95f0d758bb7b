/*
 * Bottom popup, 90% of screen height, that hosts a DatumCommentFragment with the datum id, url id
 * and switch flag as arguments. It closes when the fragment's onDismiss fires.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.vallavel.gaogao.R
import com.vallavel.gaogao.datalist.DatumCommentFragment
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.util.DisplayUtils

class PushDatumCommentDialog(
    context: Context,
    var datum_id: String,
    var url_id:String,
    var switch_open:String
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val fragment = DatumCommentFragment()
        val bundle = Bundle()
        // The datum id goes under "datum_id", which DatumCommentFragment must read by the same key.
        bundle.putString("datum_id",datum_id)
        bundle.putString("url_id",url_id)
        bundle.putString("switch_open",switch_open)
        fragment.arguments = bundle
        // The popup's context must be a FragmentActivity; any other context makes this cast throw.
        val transaction: FragmentTransaction =
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, fragment)
        transaction.commit()
        fragment.onDismiss = {
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        // With a 2000 px screen the popup is 1800 px; fractional results are cut, not rounded.
        return  ((DisplayUtils.getScreenHeight() *0.9).toInt())
    }

    override fun getImplLayoutId(): Int = R.layout.h_dialog_add_push
}
