/*
 * Backs a supplier profile screen: the open methods start supplier activities through
 * IntentNavigator with repository.context, and the load methods fetch mark counts from ApiClient
 * into markNum. markRead reports a change to the server and, on success, reloads the counts.
 * openLike relies on markNum having been filled by an earlier load, because it reads praise_num to
 * decide whether to call markRead.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.supplier.SpCommentActivity
import com.vallavel.gaogao.activity.supplier.SupCatchActivity
import com.vallavel.gaogao.activity.supplier.SupLearHistorActivity
import com.vallavel.gaogao.activity.supplier.SupLikeActivity
import com.vallavel.gaogao.activity.supplier.SupPraiseActivity
import com.vallavel.gaogao.activity.supplier.SupPressActivity
import com.vallavel.gaogao.activity.supplier.SupPublishActivity
import com.vallavel.gaogao.activity.supplier.SupReflexActivity
import com.vallavel.gaogao.activity.supplier.SupReplyActivity
import com.vallavel.gaogao.activity.supplier.SupTuckActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class MineSupViewModel(application: Application): BaseViewModel<BRepository>(application){

    /**
     * Holds the last successful count response; a failed request leaves the previous value in
     * place for observers.
     */
    val  markNum = MutableLiveData<MarkNuBean>()


    fun openPraise(){
        // Each navigation method starts its activity from repository.context with
        // IntentNavigator's animated start.
        IntentNavigator.startActivityWithAnim(repository.context, SupPraiseActivity::class.java)
    }

    fun openPress(){
        IntentNavigator.startActivityWithAnim(repository.context, SupPressActivity::class.java)
    }

    fun openPublish(){
        IntentNavigator.startActivityWithAnim(repository.context, SupPublishActivity::class.java)
    }

    fun openReflex(){
        IntentNavigator.startActivityWithAnim(repository.context, SupReflexActivity::class.java)
    }

    fun openTuck(){
        IntentNavigator.startActivityWithAnim(repository.context, SupTuckActivity::class.java)
    }

    fun openComment(){
        IntentNavigator.startActivityWithAnim(repository.context, SpCommentActivity::class.java)
    }

    fun openReply(){
        IntentNavigator.startActivityWithAnim(repository.context, SupReplyActivity::class.java)
    }

    /**
     * 加载信息
     */
    fun loadNumber(){

        viewModelScope.launch {

            // Same fetch as loadNumberTo except that it goes through requestWithDialog rather than
            // request.
            val resp= repository.requestWithDialog {
                ApiClient.getService().getSupMarkNum()
            }

            // When the response is not ok, nothing is assigned and markNum keeps its old value.
            if(resp.ok()){
                markNum.value = resp.data
            }
        }
    }

    fun loadNumberTo(){

        viewModelScope.launch {

            // Uses plain request, so callers can refresh the counts without the requestWithDialog
            // path.
            val resp= repository.request {
                ApiClient.getService().getSupMarkNum()
            }

            if(resp.ok()){
                markNum.value = resp.data
            }
        }
    }

    fun markRead(){

        viewModelScope.launch {

            val resp= repository.requestWithDialog {

                // Sends fixed arguments; only the success of the call is used here.
                ApiClient.getService().unreadSupplierChange(
                    null,
                    "4",
                    "1"
                )
            }

            if(resp.ok()){
                // Refetches the counts after a successful change so markNum reflects the server's
                // new numbers.
                loadNumber()
            }
        }
    }

    /**
     * The cast throws ClassCastException if repository.context is not an Activity.
     */
    fun finishPage(){
        (repository.context as Activity).finish()
    }

    /**
     * 打开学习历史页面
     */
    fun openLearnHistory(){
        IntentNavigator.startActivityWithAnim(
            repository.context,
            SupLearHistorActivity::class.java
        )
    }

    fun openLike(){
        IntentNavigator.startActivityWithAnim(
            repository.context,
            SupLikeActivity::class.java
        )

        // The activity starts first; the read is reported only when counts are loaded and
        // praise_num is above zero, so a praise_num of 0 makes no network call.
        if(markNum.value !=null && markNum.value?.praise_num!! >0){
            markRead()
        }
    }

    fun openCatch(){
        IntentNavigator.startActivityWithAnim(
            repository.context,
            SupCatchActivity::class.java
        )
    }
}
