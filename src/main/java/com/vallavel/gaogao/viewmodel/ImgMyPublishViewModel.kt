package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

/**
 * 我的发布（两页：审核成功 / 其他），页面内容由各页的列表负责
 */
class ImgMyPublishViewModel(application: Application) : BaseViewModel<BRepository>(application)
