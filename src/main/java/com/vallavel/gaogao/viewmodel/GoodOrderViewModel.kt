package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.databinding.Bindable
import com.vallavel.gaogao.BR
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

/**
 * 商城订单页：搜索框里的关键字（与 searchEdit 双向绑定）
 */
class GoodOrderViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    @get:Bindable
    var requestBlock: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.keyword)
        }
}
