/*
 * Gives its screen one action, closing the Activity that hosts it.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class MoveIndentViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Casts repository.context to Activity, so any other kind of context throws
     * ClassCastException.
     */
    fun onBackClick() {
        (repository.context as Activity).finish()
    }
}
