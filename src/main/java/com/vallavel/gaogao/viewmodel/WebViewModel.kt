package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

/**
 * View model of the web pages shown inside the look-company / look-answer dialogs: the page
 * itself is all in the fragment, so it holds nothing of its own.
 */
class WebViewModel(application: Application) : BaseViewModel<BRepository>(application)
