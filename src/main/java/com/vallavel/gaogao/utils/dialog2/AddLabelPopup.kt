package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.torverio.base.util.ToastUtils
import com.torverio.base.widget.DelEditText
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object AddLabelPopup {

    private fun onPopupDismiss() {
    }


    private fun focusEditText(mEditView: DelEditText) {
        //设置可获得焦点
        mEditView.isFocusable = true
        mEditView.isFocusableInTouchMode = true
        //请求获得焦点
        mEditView.requestFocus()
        //调用系统输入法
        val inputManager = mEditView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(mEditView, 0)
    }

    /**
     * 显示
     *
     * @param context 上下文
     * @param view 底部显示的root view
     * @param callback 回调
     */
    fun showAddLabelPopup(context: Context, view: View, callback: ConfirmCallback) {
        val mPopup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val lService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view2 = lService.inflate(R.layout.popu_add_lable, null)
        val et_content = view2.findViewById<DelEditText>(R.id.et_content)
        val tv_cancel = view2.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure = view2.findViewById<TextView>(R.id.tv_sure)
        // Focus is requested 500 ms later, after the rest of this method, including
        // mPopup.show(view), has already run. Handler() posts to the calling thread's Looper.
        Handler().postDelayed({
            focusEditText(et_content)
        }, 500)

        tv_cancel.onClick {
            mPopup.dismiss()
        }

        tv_sure.onClick {
            // The text is trimmed, so input that is only whitespace counts as empty. It shows the
            // toast and returns before the callback and mPopup.dismiss() are reached.
            val s = et_content.text.toString().trim()
            if (s.isEmpty()) {
                ToastUtils.showText(context, "请输入标签！")
                return@onClick
            }
            // The callback always gets the trimmed text, never the raw input.
            callback?.onRestuse(s)
            mPopup.dismiss()
        }

        builder.release()
        val screenWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        layout.addView(view2, FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT))
        mPopup.addView(layout)
        mPopup.onDismiss {
            onPopupDismiss()
        }
        mPopup.closeBtn(false)
        mPopup.animStyle(3)
        mPopup.show(view)


    }

}
