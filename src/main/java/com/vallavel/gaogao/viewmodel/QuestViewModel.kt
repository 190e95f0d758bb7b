/*
 * Backs a forum list screen. It gives the base class the paged forum-list request, loads mark
 * counts and the user's avatar into LiveData, and opens either a login prompt or a comment dialog.
 * Each loader launches in viewModelScope and goes through repository.request. Each publishes only
 * when the response is ok, so on a failed call observers keep the value they already had.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class QuestViewModel(application: Application) : BRViewModel<BRRepository>(application) {



    var page:Int=0
    /**
     * Passed unchanged as the first argument of getForumList; it starts as an empty string and may
     * be null.
     */
    var forumId:String? = ""


    val commentText = MutableLiveData<String>()
    val avatarLive = MutableLiveData<String>()
    val markNumLive = MutableLiveData<MarkNuBean>()



    /**
     * The base class runs this block for each page load: 20 items for forumId, at the page number
     * the repository currently holds.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> =  {
        ApiClient.service.getForumList(
            forumId,
            20,
            repository.getPage())
    }


    /**
     * Fetches the forum mark counts and posts them to markNumLive from the main-scoped coroutine.
     */
    fun loadMarkNum(){
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getForumMarkNum() }
            if (resp.ok()) {
                markNumLive.value = resp.data
            }
        }
    }

    /**
     * Runs the same request and update as loadMarkNum.
     */
    fun loadMarkNumTo(){
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getForumMarkNum() }
            if (resp.ok()) {
                markNumLive.value = resp.data
            }
        }
    }



    fun loadUserInfo() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getUserInfo() }
            if (resp.ok()) {
                // Safe-call chain, so a missing detail or headimg sets avatarLive to null rather
                // than throwing.
                avatarLive.value = resp.data?.detail?.headimg
            }
        }
    }



    fun openComment(id:String?,toId: Int?) {

        // Nothing set yet: offer the login screen instead of the comment dialog
        if (commentText.value.isNullOrEmpty()) {
            // With no context no dialog can be built, so the call returns without showing
            // anything.
            val context = repository.context ?: return
            val toLoginDialog = ToLoginDialog(context)
            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(toLoginDialog).show()
            // The confirm handler is attached after show() and gets the same context the dialog
            // was built with.
            toLoginDialog.setOnConfirm(LoginRedirectHandler(context))
            return
        }

        val mdToAdmin = CommentDialog(repository.context!!,"-1")
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(mdToAdmin).show()
        mdToAdmin.setOnConfirm {
            // Only the confirm value "1" opens ReportActivity, with type "6" and the given id; any
            // other value does nothing.
            if (it=="1"){
                IntentNavigator.startActivityWithBundle(repository.context, ReportActivity::class.java,
                    BundleBuilder()
                        .addString("type", "6")
                        .addString("id", id)
                        .bundle)
            }
        }

    }



}
