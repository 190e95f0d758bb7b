/*
 * Holds a screen's UI state as LiveData and lets the screen be closed from the view model. It
 * tracks a visibility flag, an option string derived from that flag, an enabled flag and a mark
 * count. The mark count stays unset until loadMarkNumber succeeds. Toggling the flag also
 * broadcasts the new option over RxBus.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class CommentMarkViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    private val visibleFlag = MutableLiveData(false)
    private val optionValue = MutableLiveData<String>()
    private val enabledFlag = MutableLiveData(true)
    private val markNumber = MutableLiveData<MarkNuBean>()


    fun getMarkNumber(): MutableLiveData<MarkNuBean> {
        return markNumber
    }

    /**
     * Leaves the previous value in place when the response is not ok, so observers see nothing on
     * failure.
     */
    fun loadMarkNumber() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.getService().getForumMarkNum() }
            if (resp.ok()) {
                markNumber.value = resp.data
            }
        }
    }


    fun getVisibleFlag(): MutableLiveData<Boolean> {
        return visibleFlag
    }

    fun getOptionValue(): MutableLiveData<String> {
        return optionValue
    }

    fun getEnabledFlag(): MutableLiveData<Boolean> {
        return enabledFlag
    }

    /**
     * Closes the screen by treating the repository's context as an Activity.
     */
    fun finishActivity() {
        repository.context.let {
            (it as Activity).finish()
        }
    }

    fun toggleOption() {
        // The flag starts false, so the first call flips it to true and yields option "1", the
        // next to "0".
        visibleFlag.value = !(visibleFlag.value!!)
        val option = if (visibleFlag.value!!) "1" else "0"
        optionValue.value = option
        // Post the option change event
        com.hwangjr.rxbus.RxBus.get().post("VIDEO_CHANGE_OPTA", option)
    }
}
