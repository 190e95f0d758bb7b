/*
 * Shows a searchable list of the user's own published items and opens a customer-service chat when
 * the ViewModel asks for one. The list screen, refresh and adapter come from BaseListActivity,
 * while the ViewModel receives the empty-state view and emits dismissSignal. Search happens from
 * the keyboard action or from the DELETE_SEARCH_CONTENT bus event; each resets the adapter, calls
 * onRefresh, and clears focus and the keyboard. An emission of dismissSignal runs toInitKefu,
 * which needs a stored token, logs into ChatClient if needed, and then opens the chat screen.
 */
package com.vallavel.gaogao.activity.demand

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.DdPublishAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.DdPublishBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.viewmodel.DemandPublishViewModel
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

class DdPublishActivity :
    BaseListActivity<DemandPublishViewModel, DdPublishAdapter, DdPublishBinding>() {
    override fun title() = "我的发布"
    override fun initAdapter() = DdPublishAdapter(vm)

    override fun isRxbus() = true


    /**
     * The Boolean is ignored: any emission from dismissSignal, even null, starts the
     * customer-service flow.
     */
    private fun onLoginResult(b: Boolean?) {
        toInitKefu()
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm =
            context().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        // The adapter is reset before onRefresh, so the reload runs after the adapter's reset.
        adapter().reset()
        onRefresh()
        // Clear the focus once more after a short delay
        launch {
            flow<String> {
                delay(500)
                emit("")
            }.collect {
                // After the 500 ms wait the activity may be gone, so focus is cleared only while
                // context() is still non-null.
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


    override fun binding(): DdPublishBinding = DdPublishBinding.inflate(layoutInflater)


    override fun vmClass(): Class<DemandPublishViewModel> = DemandPublishViewModel::class.java

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The ViewModel gets the empty-state layout so it can use it as its container.
        vm.setContainer(binding.emptyLayout)
        // The observer is tied to this activity's lifecycle and runs onLoginResult for each value
        // posted.
        vm.dismissSignal.observe(this, this::onLoginResult)
    }


    private fun scrollListToTop() {
        binding.recyclerView?.smoothScrollToPosition(0)
    }


    override fun listeners() {
        super.listeners()
        // A double tap on the title bar scrolls the list back to the first item.
        titleBar()?.setOnTouchListener(DoubleTapTouchListener({
            scrollListToTop()
        }))

        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm =
                context().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown,
            // so a second tap on the search row can close it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        // actionId 0 (unspecified) or 3 (search) triggers a new search
        binding.etKey.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                // Runs on the search action, or when a KeyEvent comes with action 0. Any other
                // action returns false and falls through to default handling.
                adapter().reset().also {
                    onRefresh()
                }
                binding.etKey.clearFocus()
                val imm =
                    context().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                }
                // Returning true consumes the editor action so the default handling does not run.
                true
            } else false
        }
    }

    fun intoKeFu() {
        startActivity(
            IntentBuilder(context())
                .setServiceIMNumber(BaseApplication.instance!!.session!!.uid)
                .build()
        )
    }

    fun toInitKefu() {

        // A missing key yields the "" default, so a user with no saved token is treated as logged
        // out and gets a toast.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        // The loading dialog is dismissed on every branch: right away when already logged in, or
        // in onSuccess or onError.
        val dialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        dialog.show()
        // When ChatClient reports an earlier login, the login call is skipped and the chat opens
        // at once.
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            dialog.dismiss()
        } else {
            ChatClient.getInstance()
                .login(User.get()?.hx_username, User.get()?.hx_password, object :
                    Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        dialog.dismiss()
                    }

                    override fun onError(code: Int, error: String?) {
                        // The error code and message are only logged, and the user sees a generic
                        // failure toast.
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


}
