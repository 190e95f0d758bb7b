/*
 * Backs a paged list of the user's forum comments, asking the API for 20 items per call at the
 * repository's current page. Delete actions report results through deletedIndex, with the status
 * field saying what kind of delete happened, so observers should read status when deletedIndex
 * changes. Three flags track the expand button. Other helpers gray out or block removed and
 * disabled comments, and open the reply and comment popups, which need repository.context to be
 * non-null.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog.PushFourmCommentDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class ForumCommentViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var container:LinearLayout?=null
    /**
     * The page is read each time the returned block runs, not when this method is called.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return {
            ApiClient.service.getMyTagsComment(20,repository.getPage())
        }
    }
    // 按钮状态
    val selectedFlag = MutableLiveData<Boolean>(false)

    val expandedFlag  = MutableLiveData<Boolean>(false) //是否展开

    val pressedFlag= MutableLiveData<Boolean>(false)  //点击按钮时与expandedFlag保持一致
    //配置按钮状态
    fun configBtnStatus(){
        //标记已操作，每点击1次，就给expandedFlag取反
        submitted = true
        // The !! holds because the flag starts false and is only ever toggled, so clicks give
        // true, false, true and so on.
        expandedFlag.value = !expandedFlag.value!!
        //同时设置这个
        pressedFlag.value = expandedFlag.value!!
    }
    /**
     * Codes written here: "1" for a local delete request, "3" for a single item removed on the
     * server and "2" for a full clear. Each is set before deletedIndex changes.
     */
    var status:String?=null
    val deletedIndex = MutableLiveData<Int>()
    /**
     * No network call is made; only observers are notified.
     */
    fun delete(index:Int?){
        status = "1"
        deletedIndex.value = index
    }
    fun deleteItem(id:String?,index:Int?){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesForumDel(id, "5")
            }
            if (resp.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                status = "3"
                deletedIndex.value = index
            }
        }
    }
    /**
     * Sends the same request as deleteItem but always reports index 0. Only status "2" tells the
     * two results apart.
     */
    fun deleteAll(id:String?){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesForumDel(id, "5")
            }
            if (resp.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                status = "2"
                deletedIndex.value = 0
            }
        }
    }

    /**
     * Parameter order is isNormal, isDeleted, the reverse of showPressSendDialog. Null flags count
     * as neither case, so (1, null) gives blue and (null, 1) gives gray.
     */
    fun pickTextColor(isNormal: Int?, isDeleted: Int?): Int {
        if((isDeleted!=null && isDeleted==1 ) || (isNormal!=null && isNormal==0)){
            return  Color.parseColor("#BFBFBF")  //#BFBFBF自定义变灰#2A63F3蓝色
        }
       else{
           return Color.parseColor("#2A63F3")
        }


    }
    //给二级评论
    fun sendSecondComment(content:String?,id:String?){
        viewModelScope.launch {
           val resp = repository.requestWithDialog {
                ApiClient.service.forumSecondComment(id,content)
            }
            // Only failures give feedback: a toast with the response message.
            if (!resp.ok(true)){
                showToast(resp.msg)
            }
        }
    }
    //显示输入框
    fun showPressSendDialog(isDeleted: Int?, isNormal: Int?, id:String?,headimg:String?,content:String?,name:String?) {
        // Returns without a dialog when isNormal is 0 or isDeleted is 1; null flags fall
        // through and show it.
        if((isNormal!=null && isNormal==0 ) || (isDeleted!=null && isDeleted==1)){
            return
        }else{
            val pressSendDialog = PressSendDialog(repository.context!!,headimg,content,name)
            com.lxj.xpopup.XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(pressSendDialog).show()
            // The confirm handler keeps this call's id, so each popup replies to its own comment.
            pressSendDialog.setOnConfirm { sendContent->
                sendSecondComment(sendContent,id)
            }
        }
    }

    //显示评论弹窗
     fun showCommentDialog(status: Int?,
                  forumId: String?,
                  replyId: Int?,
                  switchOpen: Int?) {
        // A null status opens the dialog; only 0 shows the toast. switchOpen.toString() turns a
        // null into the text "null".
        if(status==null  || status!=0){
            // replyId and forumId must be non-null here, or !! throws. An id of zero or
            // less passes null instead of the number.
            if(replyId!!>0){
                val pushFourmCommentDialog = PushFourmCommentDialog(repository.context!!, forumId!!, replyId.toString(), switchOpen.toString())
                com.lxj.xpopup.XPopup.Builder(repository.context).moveUpToKeyboard(false).enableDrag(true).isDestroyOnDismiss(true).asCustom(pushFourmCommentDialog).show()
            }else{
                val pushFourmCommentDialog = PushFourmCommentDialog(repository.context!!, forumId!!, null, switchOpen.toString())
                com.lxj.xpopup.XPopup.Builder(repository.context!!).moveUpToKeyboard(false).enableDrag(true).isDestroyOnDismiss(true).asCustom(pushFourmCommentDialog).show()
            }
        }else{
            showToast("已下架！")
        }

    }
    /**
     * In the code here, only configBtnStatus sets this, and it only ever sets it to true.
     */
    var submitted:Boolean=false


}
