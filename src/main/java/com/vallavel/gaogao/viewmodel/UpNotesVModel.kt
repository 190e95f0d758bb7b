/*
 * Collects resume image paths and submits them as one string. Callers fill the public imagePaths
 * list. removeImage keeps hasImages in step and can fire removedEvent. submit joins the paths and,
 * on an ok response, opens PaySuccessActivity with type "2".
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.move.PaySuccessActivity
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.vallavel.gaogao.utils.net.ApiClient
import kotlinx.coroutines.launch

class UpNotesVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val resumeTypeState = MutableLiveData<String>()

    fun selectResumeType() {
        resumeTypeState.value = "1"
    }

    val imagePaths = ArrayList<String>()

    val removedEvent = MutableLiveData<Boolean>()
    val hasImages = MutableLiveData(false)
    /**
     * A one-shot flag: the next removal posts removedEvent and clears it, and later removals stay
     * silent until it is set again.
     */
    var removeFlag = false
    
    fun removeImage(index: Int) {
        // An out-of-range index throws IndexOutOfBoundsException before any state changes.
        imagePaths.removeAt(index)
        hasImages.value = imagePaths.size != 0
        if (removeFlag) {
            removeFlag = false
            removedEvent.value = true
        }
    }

    var resumeId: String? = null

    fun submit() {
        // An empty list stops submission with a toast and sends no request.
        if (imagePaths.size == 0) {
            showToast("请上传简历图片！")
            return
        }

        // image paths joined with "|"
        var photos = ""


        // For ["a", "b", "c"] this builds "a|b|c", and a single path gets no separator.
        imagePaths.forEach { it ->
            photos = if (photos.isEmpty()) {
                it
            } else {
                photos + "|" + it
            }
        }

        viewModelScope.launch {
            // resumeId is sent as it stands, even when null.
            if (repository.requestWithDialog { ApiClient.service.sendResume(resumeId, "0", photos) }.ok(true)) {
                IntentNavigator.startActivityWithBundle(
                    repository.context,
                    PaySuccessActivity::class.java,
                    BundleBuilder().addString("type", "2").bundle
                )
            }
        }
    }
}
