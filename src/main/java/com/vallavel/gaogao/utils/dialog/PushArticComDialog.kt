/*
 * Bottom popup, 90% of screen height, that hosts a CommentDialogFragment and closes itself when
 * the fragment's onDismiss callback runs. The three constructor strings become the fragment's
 * arguments.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.vallavel.gaogao.R
import com.vallavel.gaogao.fragment.CommentDialogFragment
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.util.DisplayUtils

class PushArticComDialog constructor(
    context: Context,
    var video_id: String,
    var url_id:String,
    var switch_open:String
) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val fragment = CommentDialogFragment()
        val bundle = Bundle()
        // The keys differ from the field names: video_id is stored as article_id and url_id as
        // item_id.
        bundle.putString("article_id",video_id)
        bundle.putString("item_id",url_id)
        bundle.putString("switch_open",switch_open)
        fragment.arguments = bundle
        val transaction: FragmentTransaction =
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, fragment)
        // commit() schedules the transaction rather than running it at once, so the callback set
        // next is in place before the fragment is attached.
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
