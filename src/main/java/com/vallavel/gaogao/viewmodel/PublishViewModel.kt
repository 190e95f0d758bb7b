/*
 * Holds the form for publishing an entry: content and remark text, a category, an expandable
 * section and live "length/max" counters. Two text watchers record each field's length in
 * onTextChanged. Then, in afterTextChanged, they update the counter, cut overflowing text back to
 * the limit and mark the form changed. submit sends articleId, content, category, remark and a
 * label in one request. On success it opens MyMeansPublishActivity with type "1" and finishes the
 * current activity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ArticleDetailActivity
import com.vallavel.gaogao.activity.MyMeansPublishActivity
import com.vallavel.gaogao.model.ReferDataDetailBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.view.SimpleTextWatcher
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class PublishViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    var content: String? = null
        set(content) {
            field = content
            notifyPropertyChanged2(BR.content)
        }

    var remark: String? = null
        set(remark) {
            field = remark
            notifyPropertyChanged2(BR.title)
        }

    var articleId: String? = null
    /**
     * toggleExpanded flips this and also marks the form changed.
     */
    val expanded = MutableLiveData(false)
    val category = MutableLiveData<String>()

    val loading = MutableLiveData(false)


    val changed = MutableLiveData(false)

    val detail = MutableLiveData<ReferDataDetailBean.DetailBean>()

    val submitEnabled = MutableLiveData(false)

    val errorMessage = MutableLiveData<String>()

    val titleMax = 80
    val titleCount = MutableLiveData("0/$titleMax")

    fun toggleExpanded() {
        expanded.value = !expanded.value!!
        notifyChanged()
    }


    /**
     * Only ever sets true here; nothing in this class resets it.
     */
    fun notifyChanged() {
        changed.value = true
    }


    var titleLength = 0
    /**
     * Guards content with an 80-character limit, reusing the length saved in onTextChanged, which
     * runs before afterTextChanged.
     */
    val titleWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            val length = editable!!.length
            titleCount.value = "$length/$titleMax"
            // Cut the text back to the allowed length
            if (titleLength > titleMax) {
                editable.delete(titleMax, titleLength)
                content = editable.toString()

                showToast("字数超出范围了")
            }
            notifyChanged()

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            titleLength = s!!.length

        }
    }

    val descMax = 300
    val descCount = MutableLiveData("0/$descMax")

    var descLength = 0
    /**
     * Same steps as titleWatcher, but for remark with a limit of 300.
     */
    val descWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            val length = editable!!.length
            descCount.value = "$length/$descMax"
            // Cut the text back to the allowed length
            if (descLength > descMax) {
                editable.delete(descMax, descLength)
                remark = editable.toString()

                showToast("字数超出范围了")
            }

            notifyChanged()

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            descLength = s!!.length

        }
    }


    var submittable = true

    fun openArticleDetail(id: Int) {
        // The id is passed as a string under the key "chose".
        IntentNavigator.startActivityWithBundle(
            repository.context,
            ArticleDetailActivity::class.java,
            BundleBuilder().addString("chose", "$id").bundle
        )
    }


    fun submit(label: String) {

        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // category.value is null if no category was ever set.
                ApiClient.service.userReferDatum(
                    articleId,
                    content,
                    category.value,
                    remark, label
                )
            }
            if (resp.ok(true)) {
                // Finishing after the navigation keeps Back from returning to the submitted form.
                IntentNavigator.startActivityWithBundle(
                    repository.context,
                    MyMeansPublishActivity::class.java,
                    BundleBuilder().addString("type", "1").bundle
                )
                (repository.context as Activity).finish()
            }
        }
    }
}
