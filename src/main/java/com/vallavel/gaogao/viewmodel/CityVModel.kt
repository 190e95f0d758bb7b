/*
 * Loads city data for the current cityId through the repository's dialog-wrapped request and
 * publishes it to cityLiveData only when the request succeeds, so observers never receive failed
 * results.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.CityDataBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class CityVModel(app: Application) : BaseViewModel<BRepository>(app) {
    val cityLiveData = MutableLiveData<CityDataBean>()

    var cityId: String? = null
        set(value) {
            field = value
            // Sends a bindable change notification on every assignment, even when the same id is
            // assigned again.
            notifyPropertyChanged2(BR.userId)
        }

    fun loadCityInfo() {
        viewModelScope.launch {
            val request = repository.requestWithDialog {
                ApiClient.getService().getAllCity(cityId)
            }

            // On failure cityLiveData keeps its previous value and nothing is posted.
            if (request.ok()) {
                cityLiveData.value = request.data
            }
        }
    }
}
