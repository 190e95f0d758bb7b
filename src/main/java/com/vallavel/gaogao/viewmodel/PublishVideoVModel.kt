/*
 * Backs a screen that publishes a referenced video. It loads the video's detail by videoId, keeps
 * a caption and a title within length limits, uploads a cover image and submits the form. Each
 * network call runs in viewModelScope through repository.requestWithDialog, and its result is
 * stored in LiveData (videoDetail, cover, imageSign) for the view to observe. The text watchers
 * and toggleChecked call markDirty, so dirty turns true on the first edit. videoId should be set
 * before getVideoInfo or submit, because both send it to the server.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ArticleDetailActivity
import com.vallavel.gaogao.activity.MyPublishActivity
import com.vallavel.gaogao.model.ImageSign
import com.vallavel.gaogao.model.ReferVideoDetailBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.view.SimpleTextWatcher
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class PublishVideoVModel internal constructor(application: Application) :
    BaseViewModel<BRepository>(application) {
    /**
     * Passed unchanged to the detail and submit requests, even when null.
     */
    var videoId: String? = null
    var content: String? = null
        set(value) {
            field = value
            // data binding property id
            notifyPropertyChanged2(BR.content)
        }
        get() = field

    /**
     * Written by onTextChanged before afterTextChanged reads it, so both callbacks see the length
     * from the same edit.
     */
    var contentLength = 0
    var title: String? = null
        set(value) {
            field = value
            // data binding property id
            notifyPropertyChanged2(BR.title)
        }
        get() = field
    var titleLength = 0
    /**
     * Starts false so that toggleChecked can unwrap the value with !!.
     */
    val checked = MutableLiveData(false)
    val cover = MutableLiveData<String>()
    var enabled = true
    val uploading = MutableLiveData(false)
    val dirty = MutableLiveData(false)

    //视频详情
    val videoDetail: MutableLiveData<ReferVideoDetailBean.DetailBean> =
        MutableLiveData()

    fun getVideoInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.userReferVideoDetail(videoId)
            }
            // On failure videoDetail keeps its previous value and no message is shown.
            if (resp.ok()) {
                videoDetail.value = resp.data?.detail
            }
        }
    }

    fun toggleChecked() {
        val p = checked.value!!
        checked.value = !p
        markDirty()
    }

    fun markDirty() {
        dirty.value = true
    }

    /*****************文案部分  */
    val contentMaxLength = 80
    /**
     * Text is "length/80" and starts at "0/80".
     */
    val contentCount = MutableLiveData("0/$contentMaxLength")
    val contentWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val length = s!!.length
            contentCount.value = "$length/$contentMaxLength"
            // Example: pasting to 85 characters deletes 80..85. That delete fires the watcher
            // again with length 80, which sets the count to "80/80" and does not trim again. The
            // trimmed text is then copied into content so the binding sees it.
            if (contentLength > contentMaxLength) {
                s.delete(contentMaxLength, contentLength)
                content = s.toString()
                showToast("字数超出范围了")
            }
            markDirty()
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            super.onTextChanged(s, start, before, count)
            contentLength = s!!.length
        }
    }
    /**
     * Same trimming flow as the caption, with a limit of 300.
     */
    val titleMaxLength = 300
    val titleCount = MutableLiveData("0/$titleMaxLength")
    val titleWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val length = s!!.length
            titleCount.value = "$length/$titleMaxLength"
            if (titleLength > titleMaxLength) {
                s.delete(titleMaxLength, titleLength)
                title = s.toString()
                showToast("字数超出范围了")
            }
            markDirty()
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            super.onTextChanged(s, start, before, count)
            titleLength = s!!.length
        }
    }

    /**************上传图片获取oss  */
    val imageSign = MutableLiveData<ImageSign>()

    /******************上传图片  */
    fun uploadImage(multipartBody: MultipartBody) {
        // On success the server's response data becomes the cover value. On failure the server
        // message is shown and cover is left as it was.
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.uploadImage(multipartBody)
            }
            if (resp.ok()) {
                cover.value = resp.data
            } else {
                showToast(resp.msg)
            }
        }
    }

    /******************跳转到文章详情  */
    fun openArticleDetail(index: Int) {
        // The index is passed as a string under the "chose" key.
        IntentNavigator.startActivityWithBundle(
            repository.context, ArticleDetailActivity::class.java,
            BundleBuilder().addString("chose", index.toString()).bundle
        )
    }

    /******************提交  */
    fun submit(label: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // cover.value is null here if no image was uploaded.
                ApiClient.service.userReferVideo(
                    videoId, content, cover.value, title, label
                )
            }
            // On success this opens MyPublishActivity with type "1" and closes the current screen.
            // The cast needs repository.context to be an Activity.
            if (resp.ok(true)) {
                IntentNavigator.startActivityWithBundle(
                    repository.context, MyPublishActivity::class.java,
                    BundleBuilder().addString("type", "1").bundle
                )
                (repository.context as Activity).finish()
            }
        }
    }

    /**
     * Requests signed upload data and stores it in imageSign. On failure imageSign is left
     * unchanged.
     */
    fun getOss() {
        viewModelScope.launch {
            val parseBeanHttpResult = repository.requestWithDialog {
                ApiClient.service.getSignedUrlTo()
            }
            if (parseBeanHttpResult.ok()) {
                imageSign.value = parseBeanHttpResult.data
            }
        }
    }

}
