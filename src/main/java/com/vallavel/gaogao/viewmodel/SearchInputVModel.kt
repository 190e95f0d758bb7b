package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

/** The view model of the search bar widget (widget_search, SearchInputBinding); the layout reads nothing of it. */
open class SearchInputVModel(application: Application) : BaseViewModel<BRepository>(application)
