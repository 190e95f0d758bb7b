package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.torverio.base.util.DisplayUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object AddArticlePopup {

    /**
     * Each call builds a new popup from popu_add_artic; nothing is shared between calls.
     */
    fun showAddArticle(context: Context, view: View, callback: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder: QMUISkinValueBuilder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val layout =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.popu_add_artic, null);

        val ll: LinearLayout = layout.findViewById(R.id.ll)
        val llVideoWu: QMUILinearLayout = layout.findViewById(R.id.ll_video_wu)
        val llVideoYou: QMUILinearLayout = layout.findViewById(R.id.ll_video_you)
        val imgClose: ImageView = layout.findViewById(R.id.img_close)
        // the chosen option is reported as "1" or "2"
        llVideoWu.onClick {
            callback?.onRestuse("1")
            mNormalPopup.dismiss()
        }
        llVideoYou.onClick {
            callback?.onRestuse("2")
            mNormalPopup.dismiss()
        }
        // Closing reports nothing to callback, so the caller cannot tell a close apart from no
        // choice at all.
        imgClose.onClick {
            mNormalPopup.dismiss()
        }
        builder.release()
        val w: Int = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        // Unlike the other popups here, the height is fixed by DisplayUtils.getRealScreenHeight() rather than wrapping the
        // content, so the layout must fit inside it.
        val h: Int = DisplayUtils.getRealScreenHeight()
        frameLayout.addView(layout, FrameLayout.LayoutParams(w, h))
        mNormalPopup.addView(frameLayout)
        mNormalPopup.onDismiss { dismissCallback() }
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun dismissCallback() {

    }
}
