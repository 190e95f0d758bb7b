/*
 * Backs an address list screen: the base view model runs the block from getRequestBlock to load
 * each page of addresses, and openAddAddress opens the add-address screen for a result.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.activity.AddAddressActivity
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator

class AddressVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var container: LinearLayout? = null
    val defaultFlag = MutableLiveData(false)
    val pageNum = MutableLiveData<Int>()

    /**
     * repository.context must be an Activity or the cast throws; the result comes back under
     * request code 10086, with the extra "type" set to "1".
     */
    fun openAddAddress() {
        IntentNavigator.startActivityForResultWithBundle(
            repository.context as Activity, AddAddressActivity::class.java,
            BundleBuilder.create().addString("type", "1").bundle,10086
        )
    }

    /**
     * repository.page is read each time the block runs, so every call fetches whatever page is
     * current.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.addressList(repository.page)
    }
}
