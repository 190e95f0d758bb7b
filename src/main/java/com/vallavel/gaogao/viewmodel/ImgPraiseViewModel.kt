package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

/**
 * 我的点赞（两页：内容 / 评论）：标题栏“管理”切换的管理模式
 */
class ImgPraiseViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val manageMode = MutableLiveData(false)
}
