/*
 * A list fragment for one "type" of the user's videos: the type comes from the arguments, is
 * stored on the view model, and selects the adapter's mode and which scroll-to-top bus events
 * apply. Typing in the search field and submitting, or a delete-search bus event, resets the
 * adapter and refreshes the list. Index removals from the view model are applied to the adapter. A
 * close signal from the view model starts the customer-service chat, which first checks for a
 * stored token and then logs in to the chat client if needed.
 */
package com.vallavel.gaogao.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.MyVideosAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.MyVideosBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.vmodel.MyVideoVModel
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

// 我的短视频列表界面
class MyVideosFragment : BaseAppListFragment<MyVideoVModel, MyVideosAdapter, MyVideosBinding>() {
    override fun title(): String? = null


    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // The value may be null when no "type" argument is given; initAdapter passes it to the
        // adapter, so it has to be set before the adapter is created.
        vm.listType = arguments?.getString("type")
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?) =
        MyVideosBinding.inflate(layoutInflater)

    override fun initAdapter(): MyVideosAdapter {
        return MyVideosAdapter(vm, vm.listType)
    }

    override fun vmClass(): Class<MyVideoVModel> {
        return      MyVideoVModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.setContainer(binding.linearLayout)
        // Each emitted index is removed from the adapter; a null value or an out-of-range index
        // throws, the exception is swallowed, and the list stays as it was.
        vm.removedIndex.observe(this) {
            try {
                adapter().removeAt(it!!)
            } catch (e: Exception) {

            }
        }
        // Any emission starts the customer-service flow; the emitted value itself is not read.
        vm.closeSignal.observe(this) {
            toInitKefu()
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * The flag is ignored: the handler clears focus, hides the keyboard, then resets the adapter
     * before refreshing so the reload starts from an empty list.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        //隐藏虚拟键盘
        var imm =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // The flow emits exactly one value after 500 ms, so collect runs once and clears focus a
        // second time, only if context() is non-null.
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                if(context()!=null) binding.etKey.clearFocus()
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun listeners() {
        super.listeners()
        // Tapping the search bar focuses the field and toggles the soft keyboard, so a second tap
        // can hide it again.
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            var inputManager =
                context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The action is handled when it is search, or when it is 0 and a key event is
                // present. Returning true consumes it; returning false leaves it to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    // Reset comes before onRefresh so results for the new key replace the old list
                    // instead of being appended.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    //隐藏虚拟键盘
                    var imm =
                        context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    return true
                }
                return false
            }
        })

    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(tab: String) {
        // Tab "0" applies only to list type "1" and tab "1" only to list type "2"; for example,
        // tab "1" with list type "1" scrolls nothing.
        if (tab == "0" && vm.listType == "1") {
            if(binding.recyclerView!=null){
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

        if (tab == "1" && vm.listType == "2") {
            if(binding.recyclerView!=null){
                binding.recyclerView.smoothScrollToPosition(0)
            }

        }
    }

    fun intoKeFu() {
        // The chat is opened with the session uid as its IM number; a null instance or session
        // makes !! throw here.
        IntentBuilder(context)
            .setServiceIMNumber(BaseApplication.instance!!.session!!.uid)
            .build().let { startActivity(it) }
    }

    fun toInitKefu() {
        // An absent or empty token ends the flow with a toast before any dialog is shown.
        val token: String? = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val mDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()

        mDialog.show()

        // An existing chat login skips the login call; otherwise the stored credentials are used,
        // and the loading dialog is dismissed on both success and error.
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            mDialog.dismiss()
        } else {
            ChatClient.getInstance()
                .login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        mDialog.dismiss()
                    }

                    // The failure code and message are logged, the user sees a toast, and no chat
                    // is opened.
                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $error")
                        toast("登入客服失败！")
                        mDialog.dismiss()
                    }

                    // Progress updates are ignored; only success and error change state.
                    override fun onProgress(progress: Int, status: String?) {

                    }
                })
        }
    }

}
