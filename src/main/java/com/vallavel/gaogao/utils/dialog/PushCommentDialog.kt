/*
 * Bottom popup taking 90% of screen height that shows a VideoCommentFragment. It passes the
 * fragment the video id, url id and switch flag as arguments, and dismisses itself on the
 * fragment's callback.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.vallavel.gaogao.R
import com.vallavel.gaogao.fragment.VideoCommentFragment
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.util.DisplayUtils

class PushCommentDialog constructor(context: Context, var video_id: String,var url_id:String,var switch_open:String) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val fragment = VideoCommentFragment()
        val bundle = Bundle()
        bundle.putString("video_id",video_id)
        bundle.putString("url_id",url_id)
        // switch_open is passed on as a raw string; this class reads nothing from it.
        bundle.putString("switch_open",switch_open)
        fragment.arguments = bundle
        val transaction: FragmentTransaction =
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, fragment)
        transaction.commit()
        // Without this assignment, the fragment's request to close would not reach the popup.
        fragment.onDismiss = {
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        return  ((DisplayUtils.getScreenHeight() *0.9).toInt())
    }

    override fun getImplLayoutId(): Int = R.layout.h_dialog_add_push
}
