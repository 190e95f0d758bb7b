/*
 * Backs an article publishing form whose content and title fields are watched so that their
 * counter LiveData updates, text over the limit is cut back, and the form is flagged as changed.
 * The length fields are written in onTextChanged and read in afterTextChanged, so each watcher
 * relies on Android calling onTextChanged before afterTextChanged for the same edit. getVideoInfo
 * loads the referenced video's detail for videoId. submit sends the stored fields, then opens the
 * user's publish list and finishes the current screen.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ArticleDetailActivity
import com.vallavel.gaogao.activity.ImgText.ImgMyPublishActivity
import com.vallavel.gaogao.model.ReferVideoDetailBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.utils.net.ApiService
import com.vallavel.gaogao.view.SimpleTextWatcher
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class PublishArticVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private val selected = MutableLiveData(false)//默认非选中
    private var enabled = true

    private val submittable = MutableLiveData(false)
    private val changed = MutableLiveData(false)
    private val videoDetail = MutableLiveData<ReferVideoDetailBean.DetailBean>()

    private val tag = MutableLiveData<String>()

    private val visible = MutableLiveData(false)
    private val errorMessage = MutableLiveData<String>()

    private val maxContentLength = 80
    private val contentCounter = MutableLiveData("0/$maxContentLength")
    private val maxTitleLength = 300
    private val titleCounter = MutableLiveData("0/$maxTitleLength")

    private var videoId: String? = null
    private var content: String? = null
    private var attachment: String? = null

    private var contentLength = 0
    private var titleLength = 0

    fun toggleSelected() {
        // selected starts as false. The toggle counts as a form change.
        selected.value = !selected.value!!
        notifyChange()
    }

    /**
     * Every call sets changed to true, and nothing in this class sets it back to false.
     */
    fun notifyChange() {
        when {
            else -> changed.value = true
        }
    }

    fun getSelectedLive() = selected

    fun getChangedLive() = changed

    fun getVisibleLive() = visible

    fun getSubmittableLive() = submittable

    fun getVideoDetailLive() = videoDetail

    fun getTagLive() = tag

    fun getErrorMessageLive() = errorMessage

    fun getContentCounterLive() = contentCounter

    fun getTitleCounterLive() = titleCounter

    fun getAttachment_() = attachment

    fun getVideoId_() = videoId

    fun getContent_() = content

    fun getEnabled_() = enabled

    fun getContentLength_() = contentLength

    fun getTitleLength_() = titleLength

    fun getMaxContentLength_() = maxContentLength

    fun getMaxTitleLength_() = maxTitleLength

    fun setAttachment(attachment: String?): Unit {
        this.attachment = attachment
        // data-binding field id
        notifyPropertyChanged(BR.title)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setVideoId(videoId: String?) {
        this.videoId = videoId
    }

    fun setContent(content: String?): Unit {
        this.content = content
        // data-binding field id
        notifyPropertyChanged(BR.content)
    }

    fun setContentLength(length: Int) {
        contentLength = length
    }

    fun setTitleLength(length: Int) {
        titleLength = length
    }

    /**
     * The index is passed as a string under the key "chose", and the activity is started from the
     * repository's context.
     */
    fun openArticleDetail(index: Int) {
        //前往文章详情页面
        IntentNavigator.startActivityWithBundle(
            repository.context,
            ArticleDetailActivity::class.java,
            BundleBuilder().addString("chose", index.toString()).bundle
        )
    }

    //正文内容文本监听
    val contentWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // This throws if the platform passes a null Editable.
            val inputLength: Int = s!!.length
            // The counter shows the length before trimming, so a paste that makes 85 characters
            // first shows "85/80".
            contentCounter.value = "${inputLength}/${maxContentLength}"
            // contentLength was set in onTextChanged for this edit. With 85 characters, delete(80,
            // 85) keeps the first 80. Android runs the watcher again for that delete, which stores
            // 80 and shows "80/80", and no further trim follows.
            if (contentLength > maxContentLength) {
                s.delete(maxContentLength, contentLength)
                setContent(s.toString())
                showToast("字数超出范围了")
            }
            notifyChange()
        }

        override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(input, start, before, count)
            // This length is recorded for the afterTextChanged call that follows.
            setContentLength(input!!.length)
        }
    }

    //标题文本监听
    val titleWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val inputLength: Int = s!!.length
            titleCounter.value = "${inputLength}/${maxTitleLength}"
            // Same trimming as the content watcher, but with a 300-character limit. The cut title
            // text is stored through setAttachment, which is what submit sends.
            if (titleLength > maxTitleLength) {
                s.delete(maxTitleLength, titleLength)
                setAttachment(s.toString())
                showToast("字数超出范围了")
            }
            notifyChange()
        }

        override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(input, start, before, count)
            setTitleLength(input!!.length)
        }
    }

    fun getVideoInfo() {
        // This uses whatever videoId was last set through setVideoId. If the response is not ok,
        // videoDetail keeps its previous value.
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.getService().userReferVideoDetail(videoId)
            }
            if (response.ok()) {
                videoDetail.value = response.data?.detail
            }
        }
    }

    fun submit(label: String) {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                // The third argument is always null, and tag.value is null until something sets
                // the tag LiveData.
                ApiClient.getService().userReferArticle(
                    videoId, content, null, attachment, label, tag.value
                )
            }
            // On success, it opens the publish list with type "1" and then finishes the activity
            // behind repository.context, so that context has to be an Activity.
            if (response.ok(true)) {
                IntentNavigator.startActivityWithBundle(
                    repository.context,
                    ImgMyPublishActivity::class.java,
                    BundleBuilder().addString("type", "1").bundle
                )
                (repository.context as Activity).finish()
            }
        }
    }
}
