package com.vallavel.gaogao.update.util

import android.content.Context

object Utils {
    /** The app's label, as the launcher shows it. */
    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
