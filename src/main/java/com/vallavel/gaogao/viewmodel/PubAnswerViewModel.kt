/*
 * Drives an answer-posting screen. fetchOss loads signing data into signLiveData, submitAnswer
 * posts a reply to forumId and closes the screen, and showCenterToast shows a centred message.
 * Both network calls go through repository.requestWithDialog. Both finish calls cast
 * repository.context to Activity, so the context must be one.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.model.ImageSign
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class PubAnswerViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val signLiveData = MutableLiveData<ImageSign>()
    val submitting = MutableLiveData(false)
    var forumId: String? = null
    fun fetchOss() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getSignedUrlTo() }
            // signLiveData changes only when the request succeeds; on failure the previous value
            // stays.
            if (resp.ok()) {
                signLiveData.value = resp.data
            }
        }
    }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun submitAnswer(content: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.replyForum(forumId, content) }
            if (resp.ok(true)) {
                // The PUSH_ADD_ANSWER event is posted before the screen finishes. forumId is sent
                // as is, so it must be assigned before submitting.
                RxBus.get().post("PUSH_ADD_ANSWER", "")
                (repository.context as Activity).finish()
            }
        }
    }

    fun showCenterToast(message: String?) {
        val toast = Toast.makeText(repository.context, message, Toast.LENGTH_SHORT)
        // The toast_center layout is inflated without a parent and its toast_text is filled. That
        // view is then shown in a new short-duration Toast centred on screen.
        val toastView = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val toastTextView = toastView.findViewById<TextView>(R.id.toast_text)
        toastTextView.text = message
        toast?.cancel()
        val newToast = Toast(repository.context)
        newToast.setGravity(Gravity.CENTER, 0, 0)
        newToast.duration = Toast.LENGTH_SHORT
        newToast.view = toastView
        newToast.show()
    }
}
