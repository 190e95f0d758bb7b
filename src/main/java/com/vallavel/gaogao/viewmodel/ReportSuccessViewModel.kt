/*
 * Declares a screen ViewModel that adds nothing to BaseViewModel over BRepository.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class ReportSuccessViewModel(application: Application) : BaseViewModel<BRepository>(application)
