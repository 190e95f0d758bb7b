/*
 * Loads one resume's details by resumeId and exposes them through LiveData, then opens or copies
 * the loaded document. getInfo must run first: openPdfViewer and copyDownloadLink both read
 * firstImage, which getInfo fills only when the returned type is 1; other types fill imageList
 * instead.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.LookPdfActivity
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class ResumeDetailsVModel(application: Application) :
    BaseViewModel<BRepository>(application) {
    /**
     * Must be set before getInfo, which sends it as the request id.
     */
    var resumeId: String = ""
    val imageList = MutableLiveData<List<String>>()
    val type = MutableLiveData<Int>()
    val firstImage = MutableLiveData<String>()
    val name = MutableLiveData<String>()

    fun getInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getResumeInfo(resumeId) }
            if (resp.ok()) {
                val data = resp.data
                type.value = data?.type
                if (type.value != 1) {
                    imageList.value = data?.images_arr
                } else {
                    // Only the first entry of images_arr is kept, as the file address that the
                    // viewer and the clipboard copy use.
                    firstImage.value = data?.images_arr!![0]
                    name.value = data?.name
                }
            }
        }
    }
    /**
     * pdf预览
     */
    fun openPdfViewer() {
        var phone = User.get()?.phone
        // Masks only 11-character numbers, keeping the first 3 and last 4 characters; for example,
        // 12345678901 becomes 123****8901, and other lengths pass through unmasked.
        if (!phone.isNullOrEmpty() && phone.length == 11) {
            val after = phone.substring(7, phone.length)
            val before = phone.substring(0, 3)
            phone = "$before****$after"
        }
        // Both values are URL-encoded so they survive as query parameters of the bundled pdf.js
        // viewer page; a null phone becomes an empty watermark.
        val url = "file:///android_asset/pdfjs/web/viewer.html?file=${Uri.encode(firstImage.value)}&watermark=${Uri.encode(phone ?: "")}"
        IntentNavigator.startActivityWithBundle(repository.context, LookPdfActivity::class.java,
            BundleBuilder().addString("pdfType","1").addString("url", url).bundle
        )
    }

    /**
     * 提取下载链接
     */
    fun copyDownloadLink() {
        val context = repository.context
        val clipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, firstImage.value)
        clipboardManager.setPrimaryClip(clipData)
        showToast("已提取下载链接")
    }
}
