/*
 * Backs a paged reply list. It loads pages, sends second-level replies, changes read state and
 * deletes replies. Every change goes through repository.requestWithDialog. On success it posts
 * "VIDEO_REFRESH_NUMBER" on RxBus, sets actionCode and then posts an index to position, so
 * observers of position read actionCode to tell which kind of change happened. Confirmation popups
 * use repository.context and container, so both must be set before those methods run.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.lxj.xpopup.XPopup
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR

class ReplyViewModel(application: Application) :
  BRViewModel<BRRepository>(application) {
  var needsRefresh = false
  var editMode = MutableLiveData(false)
  var checkedAll = MutableLiveData(false)
  var container: LinearLayout? = null
  var replyId: String? = null
    set(value) {
      field = value
      notifyPropertyChanged(BR.userId)
    }
  val canDelete = MutableLiveData(false)
  val position = MutableLiveData<Int>()
  var actionCode: String? = null
  /**
   * The base class calls this to fetch each page: 20 items for replyId, at the page number the
   * repository currently holds.
   */
  override fun getRequestBlock(): (suspend () -> IResp<*>) =
    {
      ApiClient.service.getMeansReplyComment(
        replyId, 20, repository.page
      )
    }

  fun sendSecondReply(
    content: String?,
    id: String?
  ) {
    viewModelScope.launch {
      val resp = repository.requestWithDialog {
        ApiClient.service.secondMeansCommend(id, content)
      }
      // Nothing is posted on success; on failure the server's msg is shown as a toast.
      if (resp.ok(true).not()) showToast(
        resp.msg
      )
    }
  }

  fun deleteAll(id: String?) {
    viewModelScope.launch {
      val result = repository.requestWithDialog {
        ApiClient.service.batchesMeansDel(
          id, "10"
        )
      }
      if (result.ok(true)) {
        RxBus.get().post(
          "VIDEO_REFRESH_NUMBER",
          ""
        )
        // Codes set before posting position: "1" is one item's read state, "2" is one deletion,
        // "3" is all read, "4" is notifyPosition and "5" is delete-all; whole-list changes post
        // index 0.
        actionCode = "5"
        position.postValue(0)
      }
    }
  }

  fun markAsRead(
    id: String?,
    index: Int?
  ) {
    viewModelScope.launch {
      val result = repository.requestWithDialog {
        ApiClient.service.unreadMeansChange(
          id, "2", "1"
        )
      }
      // Unlike the other calls, this checks ok() with no argument.
      if (result.ok()) {
        RxBus.get().post(
          "VIDEO_REFRESH_NUMBER",
          ""
        )
        actionCode = "1"
        position.postValue(index)
      }
    }
  }

  fun markAllRead() {
    viewModelScope.launch {
      val result = repository.requestWithDialog {
        // Passing a null id together with the same flags marks every reply read, not a single one.
        ApiClient.service.unreadMeansChange(
          null, "2", "1"
        )
      }
      if (result.ok(true).not()) return@launch
      RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
      actionCode = "3"
      position.postValue(0)
    }
  }

  fun markRepliesRead(id: String?) {
    viewModelScope.launch {
      val result = repository.requestWithDialog {
        ApiClient.service.unreadMeansChange(
          id, "2", "1"
        )
      }
      if (result.ok(true).not()) return@launch
      RxBus.get().post(
        "VIDEO_REFRESH_NUMBER",
        ""
      )
      actionCode = "3"
      position.postValue(0)
    }
  }

  /**
   * Makes no request; it only tells observers to refresh the item at index.
   */
  fun notifyPosition(index: Int?) {
    actionCode = "4"
    position.postValue(index)
  }

  fun toggleCheckAll() {
    needsRefresh = true
    // The !! holds because checkedAll starts as false; canDelete then copies the new checked-all
    // state.
    checkedAll.value = !checkedAll.value!!
    canDelete.value = checkedAll.value!!
  }

  /**
   * Throws a ClassCastException if the repository context is not an Activity.
   */
  fun closePage() {
    (repository.context as Activity).finish()
  }

  /**
   * The delete request is sent only after the user confirms in the popup; container and context
   * must be non-null.
   */
  fun deleteReply(id: String?, index: Int?) {
    DeleteTipsPopup.show(
        repository.context!!, "确定要删除该信息", "确定",
        container!!, object : ConfirmCallback {
          override fun onRestuse(String: String?) {
            viewModelScope.launch {
              val result = repository.requestWithDialog {
                ApiClient.service.batchesMeansDel(id, "10")
              }
              if (result.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionCode = "2"
                position.postValue(
                  index
                )
              }
            }
          }
        })
  }

  fun toggleEditMode() {
    // Reads the current value, which starts as false, and posts its inverse.
    editMode.postValue(
      !editMode.value!!
    )
  }

  fun toggleReadState(
    id: String?,
    unread: Int?,
    index: Int?
  ) {
    var unread = unread
    var actionText = "确定要变为未读么"
    // Only unread == 0 sends "1", with the mark-as-read prompt; any other value, null included,
    // sends "0". Example: unread=0 gives i=1, while unread=1 or null gives i=0.
    val i = if (unread != null && unread == 0) {
      actionText = "确定要变为已读么"
      unread = 1
      unread
    } else {
      unread = 0
      unread
    }
    DeleteTipsPopup.show(
        repository.context!!, actionText, "确定", container!!, object : ConfirmCallback {
          // The popup's string argument shadows the outer actionText and is ignored.
          override fun onRestuse(actionText: String?) {
            viewModelScope.launch {
              val result = repository.requestWithDialog {
                ApiClient.service.unreadMeansChange(
                  id, "2",
                  i.toString()
                )
              }
              if (result.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionCode = "1"
                position.postValue(
                  index
                )
              }
            }
          }
        })
  }

  fun showPressSendDialog(
    openType: Int?,
    id: String?,
    headimg: String?,
    commentContent: String?,
    name: String?,
    unread: Int?,
    index: Int?
  ) {
    // An openType of 0 does nothing. A null or nonzero openType first marks an unread (0) item
    // read, then opens the reply dialog.
    if (openType == null || openType != 0) {
      if (unread != null && unread == 0) {
        markAsRead(id, index)
      }
      val pressSendDialog = PressSendDialog(repository.context!!, headimg, commentContent, name)
      XPopup.Builder(repository.context!!)
        .autoOpenSoftInput(true)
        .autoDismiss(true)
        .asCustom(pressSendDialog)
        .show()
      // The callback is set after show(); a confirmed text is sent as a second-level reply to id.
      pressSendDialog.onConfirm = { content: String ->
        sendSecondReply(
          content, id
        )
      }
    }
  }
}
