/*
 * Holds state for a recruiting home screen. fetchMarkNum runs one repository request on
 * viewModelScope and publishes the result through markNum for observers, while openSearchAll only
 * starts another activity. This class never writes loading, message or pendingId after
 * construction.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class RecruitHomeVModel(app: Application) : BaseViewModel<BRepository>(app) {
    val loading = MutableLiveData(true)
    /**
     * Seeded once from User.get() when the view model is created.
     */
    val user = MutableLiveData(User.get())
    val message = MutableLiveData<String>()
    val markNum = MutableLiveData<MarkNuBean>()
    var pendingId: String? = null

    fun fetchMarkNum() {
        viewModelScope.launch {
            val resp = repository.request {
                ApiClient.getService().getRecruitMarkNum()
            }
            // On a failed response markNum keeps its previous value, so observers see no change
            // rather than an error.
            if (resp.ok()) markNum.value = resp.data
        }
    }

    fun openSearchAll() {

        IntentNavigator.startActivityWithBundle(
            repository.context,
            SearchAllActivity::class.java,
            BundleBuilder()
                .addString("tabNum", "8")
                .bundle
        )
    }
}
