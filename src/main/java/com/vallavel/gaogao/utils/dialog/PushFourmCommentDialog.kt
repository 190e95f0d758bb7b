/*
 * Bottom popup, 90% of screen height, that hosts a ForumCommentFragment with the datum id,
 * optional url id and switch flag as arguments. It dismisses itself when the fragment's onDismiss
 * callback runs.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.vallavel.gaogao.R
import com.vallavel.gaogao.fragment.ask.ForumCommentFragment
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.util.DisplayUtils

class PushFourmCommentDialog constructor(context: Context,var datum_id: String,var url_id:String?,var switch_open:String) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val fragment = ForumCommentFragment()
        val bundle = Bundle()
        bundle.putString("datum_id",datum_id)
        // url_id may be null; putString then stores a null under the key instead of omitting it.
        bundle.putString("url_id",url_id)
        bundle.putString("switch_open",switch_open)
        fragment.arguments = bundle
        val transaction: FragmentTransaction =
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, fragment)
        // The transaction runs after onCreate returns, so assigning onDismiss after commit still
        // comes before the fragment's own lifecycle.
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
