/*
 * Shows one guide page as an image inside this FrameLayout, inflated through data binding, with a
 * go button that appears only for one particular drawable. Tapping the button stores that the app
 * is past its first open, opens MainActivity and closes the hosting screen.
 */
package com.vallavel.gaogao.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.databinding.RoundButtonImageBinding
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.MmkvHolder

import com.qmuiteam.qmui.kotlin.onClick

open class WidgetGuide : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding(context, attrs, defStyleAttr)
        afterInit()
    }

    /**
     * 在初始化结束之后的操作
     */
    private fun afterInit() {

    }

    lateinit var binding: RoundButtonImageBinding
    private fun initBinding(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_guide, this, true)
    }

    /**
     * Callers pick the page through this method. Passing R.drawable.img_bg_n shows the go button
     * and attaches its click handler. Any other id hides the button, so a view reused for a
     * different page loses it.
     */
    fun setImageResource(imgId: Int) {
        binding.iconImage.setImageResource(imgId)
        if (imgId == R.drawable.img_bg_n) {
            binding.btnGo.visibility = View.VISIBLE
            binding.btnGo.onClick {
                // The flag is written before navigating, so it is stored even though the host is
                // finished right after. The host context must be an Activity, or the cast on
                // finish throws.
                MmkvHolder.getKv().putBoolean("FIRST_OPEN", false)
                IntentNavigator.startActivityWithAnim(context, MainActivity::class.java)
                (context as Activity).finish()
            }
        } else {
            binding.btnGo.visibility = View.GONE
        }
    }

}
