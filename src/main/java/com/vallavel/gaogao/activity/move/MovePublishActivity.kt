/*
 * Shows a searchable list screen on top of a list-activity base, which builds the view model,
 * adapter and view binding from the overrides here. Searching from the keyboard or a
 * "DELETE_SEARCH_CONTENT" bus event resets the adapter, refreshes the list and hides the keyboard.
 * When the view model's contactRequested fires, the screen checks a stored token, logs into the
 * chat client if it has not logged in before, and then opens the customer-service chat.
 * Double-tapping the title bar scrolls the list back to the top.
 */
package com.vallavel.gaogao.activity.move

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.qmuiteam.qmui.kotlin.onClick
import com.vallavel.gaogao.adapter.MovePublishAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.MovePublishBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.viewmodel.MovePublishViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class MovePublishActivity : BaseListActivity<MovePublishViewModel, MovePublishAdapter, MovePublishBinding>() {
    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<MovePublishViewModel> {
        return MovePublishViewModel::class.java
    }

    override fun binding(): MovePublishBinding {
        return MovePublishBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): MovePublishAdapter {
        // The adapter gets the same view model instance the activity uses, so both work on one
        // shared state.
        return MovePublishAdapter(vm)
    }


    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        // Resetting the adapter before onRefresh makes the reload start from an empty list rather
        // than adding to the old results.
        adapter().reset()
        onRefresh()

        // clear the focus again after a short delay
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                // The null check skips touching the view when the context is gone by the time the
                // 500 ms delay ends.
                if (context() != null) {
                    binding.etKey.clearFocus()
                }

            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun title(): String {
        return "我的发布"
    }


    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Hands the header layout to the view model so it can work with the header views.
        vm.container = binding.headerLayout

        //客服
        vm.contactRequested.observe(this) { toInitKefu() }

    }

    fun toInitKefu() {
        // A missing token decodes to the empty default, so an absent token and an empty one both
        // stop here before any dialog is shown.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val dialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        // The dialog is dismissed on immediate entry, on login success and on login error;
        // onProgress leaves it showing.
        dialog.show()
        if (ChatClient.getInstance().isLoggedInBefore) { //已经登录过
            intoKeFu()
            dialog.dismiss()
        } else {//没有登录，调用登录方法
            // The login credentials come from the current User and are null when User.get()
            // returns null.
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                override fun onSuccess() {
                    intoKeFu()
                    dialog.dismiss()
                }

                override fun onError(code: Int, error: String?) {
                    Log.e("-zz-", "code=: $code")
                    Log.e("-zz-", "error=: $error")
                    toast("登入客服失败！")
                    dialog.dismiss()
                }

                override fun onProgress(progress: Int, status: String?) {
                }
            })
        }
    }

    fun intoKeFu() {
        // The session uid is used as the service IM number; either !! throws if the application
        // instance or its session is null.
        startActivity(IntentBuilder(context()).setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid).build())
    }

    override fun listeners() {
        super.listeners()

        //双击事件，回到顶部
        titleBar()?.setOnTouchListener(DoubleTapTouchListener {
            scrollListToTop()
        })

        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            // This toggles the keyboard, so a tap while it is already showing can close it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener { _, actionId, event ->
            var reValue = false
            // Search runs when a key event comes with the action, or when the search action
            // arrives from the soft keyboard, which may deliver it with a null event.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    reValue = true
                }
            }
            // Returning true marks the editor action as consumed; any other action returns false.
            reValue
        }
    }


    private fun scrollListToTop() {
        // smoothScrollToPosition(0) animates the scroll up to the first item instead of jumping
        // there.
        if (binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
