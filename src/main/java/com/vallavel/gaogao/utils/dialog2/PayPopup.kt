/*
 * Shows a full-screen popup for picking one of two payment options and reports the choice through
 * ConfirmCallback. The local choesVar holds the selection as 1 or 2 and is shared by the click
 * lambdas. Its starting value comes from payId, and tapping the ll_alipay or ll_wx row changes it
 * and swaps the on/off images to match. Tapping tv_pay reports the selection and dismisses; the
 * close icon and the outer layout dismiss without calling back.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.torverio.base.util.DisplayUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object PayPopup {

    fun showPayPopup(context: Context, money: String?,payId:Int?, anchor: View, callback: ConfirmCallback) {
        val popup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()

        val root = QMUIFrameLayout(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // 1 matches the ll_alipay row and 2 the ll_wx row; the click lambdas capture and change
        // this local.
        var choesVar =1
        val v = layoutInflater.inflate(R.layout.popu_pay, null)
        val llAll = v.findViewById<LinearLayout>(R.id.ll)
        val ivClose = v.findViewById<ImageView>(R.id.img_close)
        val llAlipay = v.findViewById<LinearLayout>(R.id.ll_alipay)
        val imgAlipay = v.findViewById<ImageView>(R.id.img_alipay)
        val llWx = v.findViewById<LinearLayout>(R.id.ll_wx)
        val imgWx = v.findViewById<ImageView>(R.id.img_wx)
        val tvPay = v.findViewById<TextView>(R.id.tv_pay)
        val tvMoney = v.findViewById<TextView>(R.id.tv_money)
        tvMoney.text=money
        // The default is set to 2 before payId is checked, so a null payId, or any value other
        // than 1 to 5, leaves the ll_wx row selected.
        choesVar=2
        imgAlipay.setImageResource(R.drawable.ct_tr_chose_off)
        imgWx.setImageResource(R.drawable.ct_tr_chose_on)
        // For example, payId 4 selects 1 and payId 3 selects 2.
        if (payId == 1||payId==3||payId==5) {
            choesVar = 2
            imgAlipay.setImageResource(R.drawable.ct_tr_chose_off)
            imgWx.setImageResource(R.drawable.ct_tr_chose_on)
        } else if (payId == 2||payId==4) {
            choesVar = 1
            imgAlipay.setImageResource(R.drawable.ct_tr_chose_on)
            imgWx.setImageResource(R.drawable.ct_tr_chose_off)
        }
        llAlipay.onClick {
            choesVar = 1
            imgAlipay.setImageResource(R.drawable.ct_tr_chose_on)
            imgWx.setImageResource(R.drawable.ct_tr_chose_off)
        }

        llWx.onClick {
            choesVar = 2
            imgAlipay.setImageResource(R.drawable.ct_tr_chose_off)
            imgWx.setImageResource(R.drawable.ct_tr_chose_on)
        }

        tvPay.onClick {

            // The callback receives "1" or "2" and runs before the popup is dismissed.
            callback.onRestuse(choesVar.toString())
            popup?.dismiss()

        }
        ivClose.onClick { popup?.dismiss() }
        // ll fills the whole screen-sized view, so tapping outside the inner controls closes the
        // popup without invoking the callback.
        llAll.onClick { popup?.dismiss() }


        builder.release()
        val w = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        val h = DisplayUtils.getScreenHeight()
        root.addView(v, FrameLayout.LayoutParams(w, h))

        popup?.addView(root)
        popup?.onDismiss { onPopupDismiss() }
        popup?.closeBtn(false)
        popup?.animStyle(3)
        popup?.show(anchor)
    }

    private fun onPopupDismiss() {

    }


}
