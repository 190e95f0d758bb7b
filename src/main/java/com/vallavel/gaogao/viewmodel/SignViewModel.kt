package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.vallavel.gaogao.activity.move.NowSignActivity
import com.vallavel.gaogao.model.MoveDetails
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator

/**
 * 选择门票: the event's price tiers with the chosen numbers, and their sum.
 */
class SignViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val detail = MutableLiveData<MoveDetails.DetailBean>()
    val sumMoney = MutableLiveData<String>()

    /**
     * 立即报名: goes on to the attendee form with the detail and its chosen numbers.
     */
    fun onManageClick() {
        val bean = detail.value ?: return
        if (bean.price_list.none { (it.choseNumber?.toIntOrNull() ?: 0) > 0 }) {
            showToast("请选择门票")
            return
        }
        IntentNavigator.startActivityWithBundle(
            repository.context, NowSignActivity::class.java,
            BundleBuilder().addString("data", Gson().toJson(bean)).bundle
        )
    }
}
