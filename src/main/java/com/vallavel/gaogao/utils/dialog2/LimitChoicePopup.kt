package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.ArticleDetailActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.tencent.mmkv.MMKV
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object LimitChoicePopup {


    /**
     * A type of 0 writes false to both "Enable" and "First". Any other value writes true to both,
     * so the two keys always match.
     */
    private fun saveLimitState(type: Int) {
        if(type==0){
            MMKV.defaultMMKV().putBoolean("Enable", false)
            MMKV.defaultMMKV().putBoolean("First", false)
        }else{
            MMKV.defaultMMKV().putBoolean("Enable", true)
            MMKV.defaultMMKV().putBoolean("First", true)
        }

    }

    /**
     * 显示
     *
     * @param context 上下文
     * @param view 底部显示的root view
     * @param callback 回调
     */
    fun showLimitPopup(context: Context, view: View, callback: ConfirmCallback?) {
        val mPopup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val lService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view1 = lService.inflate(R.layout.item_limit, null)
        val tv_one = view1.findViewById<TextView>(R.id.tv_one)
        val tv_two = view1.findViewById<TextView>(R.id.tv_two)
        val tv_cancel = view1.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure = view1.findViewById<TextView>(R.id.tv_sure)
        // This holds the last button pressed. It stays 0 unless "sure" is tapped, so the onDismiss
        // listener's saveLimitState call writes false unless the user confirmed.
        var mType = 0
        // The two article links pass "chose" values "2" and "1". They do not change mType or call
        // mPopup.dismiss().
        tv_one.onClick {
            IntentNavigator.startActivityWithBundle(context, ArticleDetailActivity::class.java, BundleBuilder().addString("chose","2").getBundle())
        }
        tv_two.onClick {
            IntentNavigator.startActivityWithBundle(context, ArticleDetailActivity::class.java, BundleBuilder().addString("chose","1").getBundle())

        }

        tv_cancel.onClick {
            // The same flags are written again by saveLimitState(mType) from the onDismiss listener.
            // Because mType is set first, both writes agree.
            mType=0
            MMKV.defaultMMKV().putBoolean("Enable", false)
            MMKV.defaultMMKV().putBoolean("First", false)
            // The callback receives the choice as a string: "0" for cancel, "1" for sure.
            callback?.onRestuse("0")
            mPopup.dismiss()
        }

        tv_sure.onClick {
            mType=1
            MMKV.defaultMMKV().putBoolean("Enable", true)
            MMKV.defaultMMKV().putBoolean("First", true)
            callback?.onRestuse("1")
            mPopup.dismiss()
        }

        builder.release()
        val screenWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        layout.addView(view1, FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT))
        mPopup.addView(layout)
        mPopup.onDismiss {
            saveLimitState(mType)
        }
        mPopup.closeBtn(false)
        mPopup.animStyle(3)
        mPopup.show(view)
    }


}
