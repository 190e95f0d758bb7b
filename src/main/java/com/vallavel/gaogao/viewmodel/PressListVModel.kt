/*
 * Backs a paged press list screen: it supplies the list request to the base view model and runs
 * collect, press and switch requests. On success, each of those writes a status code and then
 * posts the row index to position. share stores the chosen item and index, requests a share link
 * and posts it to share. switchSet later reuses that stored item and index, so share must run
 * before it. The remaining methods build centered custom toasts and a popup dialog from the
 * repository's context.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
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
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog.PushNewsComDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class PressListVModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * Read from User.get() once, when the view model is built; later changes to the user are not
     * reflected here unless this value is reassigned.
     */
    val user = MutableLiveData(User.get())

    val tab = MutableLiveData<String>("1")
    var status: String? = null
    val position = MutableLiveData<Int>()
    var item: PressListBean? = null
    var index: Int? = 0
    val markNum = MutableLiveData<Int>()
    var type: String? = ""

    val message = MutableLiveData<String>()
    val share = MutableLiveData<ShareUrBean>()

    override fun getRequestBlock(): suspend () -> IResp<*> {
        // Passes the current type and the repository's current page, so changing type before the
        // next load changes which list is fetched.
        return { ApiClient.service.getPressList(type, 20, repository.page) }
    }

    /**
     * Requires repository.context to be an Activity; any other context makes this cast throw.
     */
    fun closeActivity() = (repository.context as Activity).finish()

    fun fetchMarkNum() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getPressMarkNum() }
            if (resp.ok()) {
                // The value is only updated on success, so a failed request leaves the previous
                // count in place.
                markNum.value = resp.data?.total_num
            }
        }
    }

    fun collect(id: String?, collected: Int?, index: Int?) {
        viewModelScope.launch {
            // Toggles the collected state: a value of 1 sends "0", and any other value, null
            // included, sends "1". For example, collected = 0 sends "1".
            val flag = if (collected == 1) "0" else "1"
            val resp = repository.requestWithDialog { ApiClient.service.pressCollect(id, flag) }
            if (resp.ok()) {
                // Set status before position. Observers of position read status to tell which
                // action changed row index ("4" collect, "3" press, "5" switch).
                status = "4"
                position.value = index
            }
        }
    }

    fun press(id: String?, index: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.PressTags(id) }
            if (resp.ok()) {
                status = "3"
                position.value = index
            }
        }
    }

    fun switchSet() {
        viewModelScope.launch {
            // Acts on the item and index saved by the last share call, not on arguments, so it
            // works on whichever row was shared most recently.
            val resp = repository.requestWithDialog { ApiClient.service.switchSet(item?.id, "9") }
            if (resp.ok(true)) {
                status = "5"
                position.value = index
            }
        }
    }

    fun share(item: PressListBean?, index: Int?) {
        // Stored before the request is made, so these fields change even when the share request
        // fails.
        this.item = item
        this.index = index
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getShareUrl("press", item?.id, null) }
            if (resp.ok()) {
                share.value = resp.data
            }
        }
    }

    fun showLikeToast(text: String?) {

        val toast = Toast.makeText(repository.context, text, Toast.LENGTH_SHORT)
        // The custom layout is inflated without a parent and becomes the view of the toast built
        // below, which is centered on both axes.
        val toastView = LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        val likeImg = toastView.findViewById<ImageView>(R.id.toast_image);
        val content = toastView.findViewById<TextView>(R.id.toast_text);
        likeImg.setImageResource(R.drawable.gy_zan_white)
        content.text = text
        toast?.cancel()
        val toastStart = Toast(repository.context)
        toastStart.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
        toastStart.duration = Toast.LENGTH_SHORT
        toastStart.view = toastView
        toastStart.show()
    }

    fun showFollowToast(text: String?) {

        val toast = Toast.makeText(repository.context, text, Toast.LENGTH_SHORT)
        val toastView = LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        val likeImg = toastView.findViewById<ImageView>(R.id.toast_image);
        val content = toastView.findViewById<TextView>(R.id.toast_text);
        // Same as showLikeToast except for the icon drawable.
        likeImg.setImageResource(R.drawable.gy_start_white)
        content.text = text
        toast?.cancel()
        val toastStart = Toast(repository.context)
        toastStart.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
        toastStart.duration = Toast.LENGTH_SHORT
        toastStart.view = toastView
        toastStart.show()
    }

    fun showPushDialog(id: String?, switchOpen: Int?) {
        val pushDialog =
            PushNewsComDialog(repository.context!!, id!!, switchOpen.toString())

        // Show the dialog through the popup library's builder
        com.lxj.xpopup.XPopup.Builder(repository.context).moveUpToKeyboard(false).enableDrag(true).isDestroyOnDismiss(true).asCustom(pushDialog).show()
    }

    fun showCenterToast(text: String?) {
        val toast = Toast.makeText(repository.context, text, Toast.LENGTH_SHORT)
        // Uses the toast_center layout, which is only expected to have a text view and no image.
        val toastView =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val content = toastView.findViewById<TextView>(R.id.toast_text);
        content.text = text
        toast?.cancel()
        val toastStart = Toast(repository.context)
        toastStart.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
        toastStart.duration = Toast.LENGTH_SHORT
        toastStart.view = toastView
        toastStart.show()
    }
}
