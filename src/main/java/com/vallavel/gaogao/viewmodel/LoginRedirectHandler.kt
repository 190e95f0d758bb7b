/*
 * A one-argument callback that ignores its String and opens LoginActivity with an animated
 * transition from the stored context.
 */
package com.vallavel.gaogao.viewmodel

import android.content.Context
import com.vallavel.gaogao.activity.LoginActivity
import com.torverio.base.util.IntentNavigator

class LoginRedirectHandler(private val context: Context) : (String) -> Unit {
    override fun invoke(it: String) {
        IntentNavigator.startActivityWithAnim(context, LoginActivity::class.java)
    }
}
