/*
 * A click handler that ignores the clicked view and does nothing.
 */
package com.vallavel.gaogao.activity

import android.view.View

/** 空操作的点击回调 */
object NoOpClickListener : (View) -> Unit {
    override fun invoke(p1: View) {}
}
