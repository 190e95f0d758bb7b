/*
 * Backs a post-publishing form. fetchOss loads an upload signature into ossSign. submit sends
 * forumId, the bound title, the content and a label through userReferForum. On an ok response it
 * posts an RxBus event, clears the stored "forumBean" MMKV entry and finishes the hosting
 * Activity. showCenterToast shows a message in a custom centered layout.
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
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class PubIssuesVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /* ---------- 上传状态 ---------- */
    val submitting = MutableLiveData(false)

    /* ---------- 上传配置 ---------- */
    val ossSign = MutableLiveData<ImageSign>()

    /**
     * Set from outside; it is read when the request block runs, not when submit is called.
     */
    var forumId: String? = null

    /* ---------- 标题（布局 et_title 双向绑定） ---------- */
    val title = MutableLiveData("")

    /* ---------- 请求 OSS 签名 ---------- */
    fun fetchOss() {
        viewModelScope.launch {
            // If the response is not ok, ossSign keeps its previous value.
            val r = repository.requestWithDialog { ApiClient.getService().getSignedUrlTo() }
            if (r.ok()) ossSign.value = r.data
        }
    }

    /** 提交表单
     *  1. 调 userReferForum
     *  2. 成功后发事件并 finish
     */
    fun submit(
        label: String,
        content: String?,
     ) {
        viewModelScope.launch {
           val arr = content
            val r = repository.requestWithDialog {
                // forumId may still be null here; the title comes from the title field and the last
                // argument is always null.
                ApiClient.getService().userReferForum(forumId, title.value, arr, label,null)
            }
            // The event, the MMKV clear and the finish happen only on an ok response; otherwise
            // the screen stays open.
            if (r.ok(true)) {
                RxBus.get().post("PUSH_ADD_FOURM",  "")
                MMKV.defaultMMKV().putString("forumBean",null)
                (repository.context as Activity).finish()
            }
        }
    }

    /**
     * 展示toast
     */
    fun showCenterToast(content: String) {
        var toast: Toast? = null
        toast = Toast.makeText(repository.context, content, Toast.LENGTH_SHORT)
        var contentView =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        contentView.findViewById<TextView>(R.id.toast_text).text = content
        toast?.cancel()
        // The toast shown is this new Toast, which carries the inflated toast_center view,
        // centered with zero offsets, for a short duration.
        toast = Toast(repository.context)
        toast.setGravity(Gravity.CENTER, 0, 0) // 中间显示
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(contentView)
        toast.show()
    }
}
