package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

/**
 * Host of the tabbed "my likes / my comments / my replies" pages: only the manage (edit) mode
 * that the title bar's 管理 / 取消 toggles.
 */
class MeansPraiseViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val manageMode = MutableLiveData(false)
}
