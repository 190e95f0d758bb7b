/*
 * Backs a list screen of press items: each user action (comment, collect, like, switch setting)
 * sends one request through repository.requestWithDialog and, on success, sets a code in status
 * before posting the item's position to indexLiveData, so an observer reads the pair to refresh
 * one row. shareItem records pressItem and position before fetching a share link into
 * shareUrlLiveData. switchSetting reuses those two fields, so it acts on whichever item was last
 * shared. The toast helpers show custom centered toasts, and getRequestBlock supplies the paged
 * list request.
 */
package com.vallavel.gaogao.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.model.PressListBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class NsListVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var pressId: String? = null
    var status: String? = null
    var pressItem: PressListBean? = null
    var listType: String? = ""
    /**
     * Holds the row to refresh; read it together with status, which every action sets just before
     * posting here.
     */
    val indexLiveData = MutableLiveData<Int>()
    /**
     * Written by shareItem and read by switchSetting.
     */
    var position: Int? = 0
    private val statusLiveData = MutableLiveData<Int>()
    val shareUrlLiveData = MutableLiveData<ShareUrBean?>()

    /**
     * 发表评论
     */
    fun updateVideoContent(content: String?, pressId: String?, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.pressComment(pressId, content) }
            if (resp.ok(true)) {
                status = "2"
                // status is assigned first, so an observer notified here already sees "2" for a
                // new comment.
                indexLiveData.value = position
            } else {
                // Only the comment action shows the response message on failure; the other actions
                // have no else branch.
                showToast(resp.msg)
            }
        }
    }

    /**
     * 收藏 取消收藏
     */
    fun collectPress(pressId: String?, collect: Int?, position: Int?) {
        // Flips the current state: collect 1 sends "0", and any other value, including null, sends
        // "1".
        val status: String = if (collect == 1) "0" else "1"

        viewModelScope.launch {
            val resp =
                repository.requestWithDialog { ApiClient.service.pressCollect(pressId, status) }

            if (resp.ok()) {
                // The qualified name targets the property, since the local status above shadows
                // it.
                this@NsListVModel.status = "4"
                indexLiveData.value = position
            }
        }
    }

    /**
     * 关注用户提示
     */
    fun showFollowToast(targetStr: String?) {
        val toast = Toast.makeText(repository.context, targetStr, Toast.LENGTH_SHORT)
        val inflater = LayoutInflater.from(repository.context)
        // Inflated with a null parent for use as a toast view; the star icon and the text fill
        // toast_follow.
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.toast_follow, null)
        val image = view.findViewById<ImageView>(R.id.toast_image)
        val text = view.findViewById<TextView>(R.id.toast_text)
        image.setImageResource(R.drawable.gy_start_white)
        text.text = targetStr
        toast?.cancel()
        // The toast shown is this new instance carrying the inflated view, centered with zero
        // offset.
        val t = Toast(repository.context)
        t.setGravity(Gravity.CENTER, 0, 0)
        t.duration = Toast.LENGTH_SHORT
        t.view = view
        t.show()
    }

    /**
     * 确认弹窗
     */
    fun showConfirmDialog(pressId: String?, position: Int?) {
        // Both the dialog and the popup builder need a non-null context; a null repository.context
        // throws here.
        val press = PressDialog(repository.context!!)

        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(press)
            .show()

        // The callback receives the text entered in the dialog and forwards it with pressId and
        // position, so confirming posts a comment through updateVideoContent.
        press.onConfirm = {
            updateVideoContent(it, pressId, position)
        }
    }

    /**
     * 点赞
     */
    fun tagPress(pressId: String?, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.PressTags(pressId) }
            if (resp.ok()) {
                status = "3"
                indexLiveData.value = position
            }
        }
    }

    /**
     * 获取分享链接
     */
    fun shareItem(item: PressListBean?, position: Int?) {
        // Stored before the request so switchSetting can later target this item and row.
        pressItem = item
        this.position = position
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.getShareUrl("press", item?.id, null)
            }
            if (resp.ok()) {
                shareUrlLiveData.value = resp.data
            }
        }
    }

    /**
     * 切换设置
     */
    fun switchSetting() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // Uses the item stored by shareItem; if none was stored, pressItem?.id passes
                // null.
                ApiClient.service.switchSet(pressItem?.id, "9")
            }

            if (resp.ok(true)) {
                status = "5"
                indexLiveData.value = position
            }
        }
    }

    fun showZanToast(targetStr: String?) {
        val toast = Toast.makeText(repository.context, targetStr, Toast.LENGTH_SHORT)
        val inflater = LayoutInflater.from(repository.context)
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.toast_follow, null)
        val image = view.findViewById<ImageView>(R.id.toast_image)
        val text = view.findViewById<TextView>(R.id.toast_text)
        // Same layout as showFollowToast, with the gy_zan_white icon instead of the star.
        image.setImageResource(R.drawable.gy_zan_white)
        text.text = targetStr
        toast?.cancel()
        val t = Toast(repository.context)
        t.setGravity(Gravity.CENTER, 0, 0)
        t.duration = Toast.LENGTH_SHORT
        t.view = view
        t.show()
    }

    fun showCenterToast(targetStr: String?) {
        val toast = Toast.makeText(repository.context, targetStr, Toast.LENGTH_SHORT)
        val inflater = LayoutInflater.from(repository.context)
        // toast_center is filled with text only; no icon is set.
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.toast_center, null)

        val text = view.findViewById<TextView>(R.id.toast_text)
        text.text = targetStr

        toast?.cancel()
        val t = Toast(repository.context)
        t.setGravity(Gravity.CENTER, 0, 0)
        t.duration = Toast.LENGTH_SHORT
        t.view = view
        t.show()
    }

    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            // Each call requests 20 items of listType at the page number held by repository.
            ApiClient.service.getPressList(listType, 20, repository.page)
        }
    }

}
