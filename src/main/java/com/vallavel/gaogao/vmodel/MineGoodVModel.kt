/*
 * Backs a mall-related personal page. Most methods start another Activity through IntentNavigator,
 * using repository.context as the launching context. Two loaders fetch getMallMarkNum into
 * markNumber. loadMarkNumber also ends the bound view's refreshing state, while loadMarkNumberTo
 * does not touch the view. Both GoodOrder openers start the same Activity, and only one of them
 * passes a "type" extra.
 */
package com.vallavel.gaogao.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.AddressActivity
import com.vallavel.gaogao.activity.BillInvoiceActivity
import com.vallavel.gaogao.activity.good.AfterGoodActivity
import com.vallavel.gaogao.activity.good.GoodLearHistorActivity
import com.vallavel.gaogao.activity.good.GoodOrderActivity
import com.vallavel.gaogao.activity.good.GoodPublishActivity
import com.vallavel.gaogao.activity.good.GoodTuckActivity
import com.vallavel.gaogao.activity.good.ShopCartActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.viewmodel.context
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class MineGoodVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val markNumber = MutableLiveData<MarkNuBean>()

    /**
     * Sends type "0" to AddressActivity as a string extra, not as an int.
     */
    fun openAddress() {
        IntentNavigator.startActivityWithBundle(
            repository.context, AddressActivity::class.java,
            BundleBuilder().addString("type", "0").bundle
        )
    }

    fun openBillInvoice() {
        IntentNavigator.startActivityWithAnim(repository.context, BillInvoiceActivity::class.java)
    }

    fun openShopCart() {
        IntentNavigator.startActivityWithAnim(repository.context, ShopCartActivity::class.java)
    }

    fun openGoodPublish() {
        IntentNavigator.startActivityWithAnim(repository.context, GoodPublishActivity::class.java)
    }

    fun openGoodTuck() {
        IntentNavigator.startActivityWithAnim(repository.context, GoodTuckActivity::class.java)
    }

    fun loadMarkNumber() {
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.service.getMallMarkNum()
            }.apply {
                // refreshing(false) runs on both branches, so the view's refreshing state is
                // cleared even when ok() fails. markNumber changes only on success.
                if (ok()) {
                    markNumber.value = data
                    getBoundView().refreshing(false)
                } else {
                    getBoundView().refreshing(false)
                }
            }
        }
    }
    /**
     * Same fetch through repository.request. It leaves the bound view's refreshing state alone, so
     * a caller that started a refresh must end it some other way.
     */
    fun loadMarkNumberTo() {
        viewModelScope.launch {
            repository.request {
                ApiClient.service.getMallMarkNum()
            }.apply {
                if (ok()) {
                    markNumber.value = data
                }
            }
        }
    }


    fun openAfterGood() {
        IntentNavigator.startActivityWithAnim(repository.context, AfterGoodActivity::class.java)
    }

    /**
     * As in the other view models, repository.context must be an Activity, or the cast throws.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun openLearnHistory() {
        IntentNavigator.startActivityWithAnim(repository.context, GoodLearHistorActivity::class.java)
    }

    fun openGoodOrder() {
        IntentNavigator.startActivityWithAnim(
            repository.context,
            GoodOrderActivity::class.java)
    }

    /**
     * The Int goes into the "type" extra through a string template, so 2 becomes "2" and null
     * becomes the text "null".
     */
    fun openGoodOrderByType(it: Int?) {
        IntentNavigator.startActivityWithBundle(
            repository.context,
            GoodOrderActivity::class.java,
            BundleBuilder()
                .addString("type", "${it}")
                .bundle
        )
    }
}
