/*
 * Drives a supplier's published-items list screen with a keyword search box and a customer-service
 * entry point. The base list activity gets its view model, binding and adapter from the overridden
 * factory methods, and a search runs by resetting the adapter and then calling onRefresh. Keyboard
 * search submission and the DELETE_SEARCH_CONTENT bus event share this reset, refresh and
 * keyboard-hiding sequence. A contactClicked emission from the view model leads to toInitKefu,
 * which checks for a stored token and logs into the chat client if needed before intoKeFu opens
 * the service conversation.
 */
package com.vallavel.gaogao.activity.supplier

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.SupPublishAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.ActivitySupPublishBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.viewmodel.SupPublishVModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SupPublishActivity : BaseListActivity<SupPublishVModel, SupPublishAdapter, ActivitySupPublishBinding>() {


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.setContainer(binding.container)
        // The emitted value is ignored, so any emission starts the customer-service flow.
        vm.contactClicked.observe(this) {
            onKefuRequested(it)
        }
    }

    private fun onKefuRequested(b: Boolean?) {
        toInitKefu()
    }

    @Subscribe(tags = [(Tag("DISMISS_ED_FOCAL"))])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()

    }

    @Subscribe(tags = [(Tag("DELETE_SEARCH_CONTENT"))])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        // This reset-then-refresh order is the same one used when a search is submitted from the
        // keyboard.
        adapter().reset()
        onRefresh()
        // Drop the focus again after a short delay
        launch {
            // The flow emits one value after 500 ms, so the collector runs once, half a second
            // after the refresh starts.
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }


    }

    override fun vmClass(): Class<SupPublishVModel> {
        return SupPublishVModel::class.java
    }

    override fun binding(): ActivitySupPublishBinding {
        return ActivitySupPublishBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): SupPublishAdapter {
        return SupPublishAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return "我的发布"
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the title bar smooth-scrolls the list back to position 0.
        titleBar()?.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })

        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, 2)

        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()

        }
        // If actionId is IME_ACTION_SEARCH, the search runs whether or not an event is present. If
        // actionId is IME_NULL, it runs only when event is non-null, as with a hardware Enter key.
        // Any other action falls through to false.
        binding.etKey.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    // Returning true marks the action as handled, so the default editor action
                    // handling is skipped.
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    private fun scrollToTop() {
        if (binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Both !! assertions throw if the application instance or its session is null, so callers need
     * an existing session before reaching this.
     */
    fun intoKeFu() {
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.getSession()!!.uid)
            .build()
        startActivity(intent)
    }

    fun toInitKefu() {
        // Without a stored token the method shows a toast and returns before any dialog is shown
        // or any chat login is attempted.
        if (MMKV.defaultMMKV().decodeString("token","").isNullOrEmpty()){
            toast("请先去登录")
            return
        }
        val login_dialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        // Each branch below dismisses this dialog: right after opening the conversation, on login
        // success, or on login error.
        login_dialog.show()
        //判断是否登录过
        if (ChatClient.getInstance().isLoggedInBefore()) {
            //登录过，直接登录到会话页面
            intoKeFu()
            login_dialog.dismiss()
        } else {
            //发起登录请求
            ChatClient.getInstance()
                .login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                    override fun onSuccess() {
                        //登录成功
                        intoKeFu()
                        login_dialog.dismiss()
                    }

                    // Progress reports are ignored, so the dialog stays in its loading state until
                    // success or error.
                    override fun onProgress(progress: Int, status: String?) {}
                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $error")
                        toast("登入客服失败！")
                        login_dialog.dismiss()
                    }
                })
        }
    }
}
