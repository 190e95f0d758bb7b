/*
 * Builds a callback that ignores its String argument and opens LoginActivity with an animation.
 */
package com.vallavel.gaogao.viewmodel

import android.content.Context
import com.vallavel.gaogao.activity.LoginActivity
import com.torverio.base.util.IntentNavigator
import kotlin.jvm.internal.Ref

/**
 * The Context is read from the Ref when the lambda runs, not when built.
 */
fun toReportLoginNavigator(context: Ref.ObjectRef<Context>): (String) -> Unit = {
    IntentNavigator.startActivityWithAnim(context.element, LoginActivity::class.java)
}
