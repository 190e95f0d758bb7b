/*
 * Runs a list screen titled "我的发布" on top of BaseListActivity, with RtPublishViewModel and
 * RtPublishAdapter supplied through the factory overrides. A search field refreshes the list when
 * the keyboard's search action fires, and a double tap on the title bar scrolls the list back to
 * the top. Each value from the view model's restuseLiveData starts a customer-service chat flow.
 * That flow checks for a stored token, logs in to ChatClient if needed, and then opens the chat
 * screen. Two RxBus tags let other code clear the search field's focus, and one of them also
 * refreshes the list.
 */
package com.vallavel.gaogao.activity.recruit

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.RtPublishAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.RtPublishBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.viewmodel.RtPublishViewModel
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

class RtPublishActivity : BaseListActivity<RtPublishViewModel, RtPublishAdapter, RtPublishBinding>() {

    override fun title(): String? {
        return "我的发布"
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): RtPublishAdapter {
        return RtPublishAdapter(vm)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.setContainer(binding.contentLayout)
        // Every emission calls onKefuSignal, and onKefuSignal starts the chat flow whether the
        // value is true or false.
        vm.restuseLiveData.observe(this) { aBoolean: Boolean -> onKefuSignal(aBoolean) }
    }

    override fun listeners() {
        super.listeners()
        titleBar()?.let {
            // The listener is attached only when titleBar() returns a bar. A double tap
            // smooth-scrolls the list to position 0.
            it.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })
        }
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm: InputMethodManager =
                    context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggling shows the keyboard if it is hidden and hides it if it is shown, so a second
            // tap on the search area can close the keyboard again.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS) //切换软键盘显示
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                var searchClicked = false
                // The keyboard's search action, or a submission that carries a key event, is
                // handled here; returning false otherwise leaves the action to the default editor
                // handling.
                if (i == EditorInfo.IME_ACTION_SEARCH || (i == EditorInfo.IME_NULL && keyEvent != null)) {
                    // The adapter is reset before onRefresh, the same order deleteSearchContent
                    // uses when the search content is cleared.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()

                    //点击搜索时隐藏键盘
                    val mManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (mManager.isActive)
                    mManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0) //隐藏键盘
                    // Returning true marks the action as consumed, so the editor does not run its
                    // default handling as well.
                    searchClicked = true
                }
                return searchClicked
            }

        })
    }

    protected override fun binding(): RtPublishBinding {
        return RtPublishBinding.inflate(layoutInflater)
    }

    protected override fun vmClass(): Class<RtPublishViewModel> {
        return RtPublishViewModel::class.java
    }


    private fun onKefuSignal(b: Boolean) {
        toInitKefu()
    }

    fun intoKeFu() {
        // The chat intent uses the current session's uid as the service IM number.
        startActivity(IntentBuilder(context())
                .setServiceIMNumber(BaseApplication.instance!!.session.uid)
                .build())
    }

    fun toInitKefu() {
        // When the token is missing or empty, the method returns before the dialog is created, so
        // no dialog is left open.
        val token: CharSequence? = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val loadingView: QMUITipDialog = QMUITipDialog.Builder(context())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在联系客服，请稍等…")
                .create()
        // Each path after this point dismisses the dialog: the direct entry, login success and
        // login error. onProgress leaves the dialog open.
        loadingView.show()
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            loadingView.dismiss()
        } else {
            // The login uses the stored user's chat credentials, and the chat screen opens only
            // after onSuccess.
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                override fun onSuccess() {
                    intoKeFu()
                    loadingView.dismiss()
                }

                override fun onError(code: Int, error: String?) {
                    Log.e("-zz-", "code=: $code")
                    Log.e("-zz-", "error=: $error")
                    toast("登入客服失败！")
                    loadingView.dismiss()
                }

                override fun onProgress(progress: Int, status: String?) {}
            })
        }
    }

    private fun scrollToTop() {
        if (binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * This only clears the search field's focus. The payload string is not read.
     */
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    /**
     * Clears focus, hides the keyboard, resets the adapter and refreshes the list, then clears
     * focus again after a delay.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        // 隐藏键盘
        val mManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (mManager.isActive)
            mManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0) //隐藏键盘
        adapter().reset()
        onRefresh()
        // 延时 500 毫秒后再次清除输入框焦点
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                // Focus is cleared only while context() still returns a context.
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }
}
