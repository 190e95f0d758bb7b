/*
 * A bottom bar with three image buttons, inflated through data binding: back, home and menu. The
 * constructor inflates and styles the bar before it wires the clicks, because bindClicks reads the
 * binding that initBinding assigns. Each click goes to a companion handler that receives the bar,
 * so the handler works through the bar's context. One handler closes the host screen, one sends
 * the user to the launcher, and one runs a shell command that sends a key event.
 */
package com.vallavel.gaogao.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.vallavel.gaogao.R
import com.vallavel.gaogao.databinding.ThreeImageBinding
import com.torverio.base.view.BaseView

import java.io.IOException

open class WidgetBottomBar : LinearLayout {
    /**
     * Both constructors take attrs, so the bar is built from XML or with an explicit attribute
     * set.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding(context, attrs, defStyleAttr)
        bindClicks()
    }

    lateinit var binding: ThreeImageBinding
    private fun initBinding(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        // The attach flag is true, so the inflated layout is added as a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_bottom_bar, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Passing null as the theme loads the drawable without applying any theme attributes.
        background = resources.getDrawable(R.drawable.navbar_bg, null)

    }

    private fun bindClicks() {
        // The first image is back, the second is home, and the third is menu.
        binding.imageOne.setOnClickListener {
            onBackClicked(this, it)
        }
        binding.imageTwo.setOnClickListener {
            onHomeClicked(this, it)
        }
        binding.imageThree.setOnClickListener {
            onMenuClicked(it)
        }
    }

    companion object {
        /**
         * A BaseView host is closed through finishActivity. Any other host must be an Activity, or
         * the cast throws.
         */
        private fun onBackClicked(self:WidgetBottomBar, view: View) {
            if (self.context is BaseView) {
                (self.context as BaseView).finishActivity()
                return
            }
            (self.context as Activity).finish()
        }

        private fun onHomeClicked(self:WidgetBottomBar, view: View) {
            // ACTION_MAIN with CATEGORY_HOME resolves to the device's home screen app, so the
            // current task goes to the background and is not closed.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            // NEW_TASK lets startActivity work even when the bar's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            self.context.startActivity(intent)
        }

        //模拟菜单键（keycode 82）
        private fun onMenuClicked(view: View) {
            val runtime = Runtime.getRuntime()
            try {
                // Runs a shell command and does not wait for it to finish; its streams are closed at
                // once and the runtime reaps the process. An IOException is only printed.
                val process = runtime.exec("input keyevent 82")
                process.outputStream.close()
                process.inputStream.close()
                process.errorStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
