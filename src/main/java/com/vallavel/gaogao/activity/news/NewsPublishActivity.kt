/*
 * Shows a searchable list of the user's own published items and offers a way into a
 * customer-service chat. The list logic comes from BaseListActivity; this activity gives the view
 * model its container, handles RxBus tags that drop focus from the search box, and reloads the
 * list with reset then onRefresh whenever a search is submitted or cleared. When the view model's
 * refuseFlag emits, toInitKefu checks the stored token, logs into ChatClient if needed, and then
 * opens the chat screen through intoKeFu.
 */
package com.vallavel.gaogao.activity.news

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.vallavel.gaogao.adapter.NewsPublishAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.NewsPublishBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.viewmodel.NewsPublishViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class NewsPublishActivity : BaseListActivity<NewsPublishViewModel, NewsPublishAdapter, NewsPublishBinding>() {
    override fun vmClass(): Class<NewsPublishViewModel> = NewsPublishViewModel::class.java

    override fun initAdapter(): NewsPublishAdapter = NewsPublishAdapter(vm)

    override fun isRxbus(): Boolean = true

    override fun binding(): NewsPublishBinding = NewsPublishBinding.inflate(layoutInflater)

    override fun title(): String = "我的发布"

    /**
     * Bus handler for the delete-search event; flag is ignored. It hides the keyboard, reloads the
     * list from a reset adapter, then clears focus once more after a delay.
     */
    @Subscribe(tags = [Tag(value = "DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        //禁用输入法
        val inputMethodManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            )
        }
        // Same reset-then-refresh order as the search action below, so clearing the search reloads
        // the list the same way.
        adapter().reset()
        onRefresh()
        // 延迟500毫秒后再次清除输入框焦点
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() != null){
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag(value = "DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The view model receives the root layout as its container.
        vm.container = binding.rootLayout
        // Every emission of refuseFlag, true or false, starts toInitKefu; the observer only runs
        // while this activity's lifecycle allows it. onKefuLoginRequested is a property, so it is
        // already set by the time init runs.
        vm.refuseFlag.observe(this, onKefuLoginRequested)
    }

    private val onKefuLoginRequested = Observer<Boolean> {
        toInitKefu()
    }

    private fun scrollListToTop() {
        binding.listView?.apply {
            smoothScrollToPosition(0)
        }
    }

    override fun listeners() {
        super.listeners()
        titleBar()?.apply {
            // A double tap on the title bar smoothly scrolls the list back to position 0.
            setOnTouchListener(DoubleTapTouchListener{
                scrollListToTop()
            })
        }
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val inputMethodManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        // Example: IME_ACTION_SEARCH searches whatever event is; IME_ACTION_UNSPECIFIED searches
        // only with a non-null KeyEvent, such as a hardware Enter; IME_ACTION_DONE always returns
        // false.
        binding.etKey.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search runs on the search action or when a KeyEvent comes with the action;
                // otherwise it returns false and the default editor handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    //禁用输入法
                    val inputMethodManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(
                            binding.etKey.applicationWindowToken,
                            0
                        )
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }

        }
    }

    /**
     * The chat target is the session uid; the !! operators throw if the application instance or
     * its session is null.
     */
    fun intoKeFu() {
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
            .build()
        startActivity(intent)
    }

    fun toInitKefu() {
        // Empty default, so a missing token is treated like a logged-out user and no dialog is
        // shown.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }

        val dialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        dialog.show()
        // Whichever branch runs, the loading dialog is dismissed, either right away or in the
        // login callback.
        if (ChatClient.getInstance().isLoggedInBefore) {//已经登入
            intoKeFu()
            dialog.dismiss()
        } else {//退出未登入
            // Credentials come from User.get(); if that is null, both values passed are null.
            ChatClient.getInstance().login(
                User.get()?.hx_username,
                User.get()?.hx_password,
                object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        dialog.dismiss()
                    }

                    // The failure code and message go to the log, and the user only sees a generic
                    // toast.
                    override fun onError(i: Int, str: String?) {
                        Log.e("-zz-", "code=: $i")
                        Log.e("-zz-", "error=: $str")
                        toast("登入客服失败！")
                        dialog.dismiss()
                    }

                    override fun onProgress(i: Int, str: String?) {}
                })
        }
    }
}
