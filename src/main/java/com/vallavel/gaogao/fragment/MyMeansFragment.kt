/*
 * A list screen whose list type comes from the "type" argument, with a search box and a route into
 * a customer-service chat. A search resets the adapter and calls onRefresh. It can be started by
 * the keyboard's search action or by the "DELETE_SEARCH_CONTENT" bus event, and each time focus is
 * cleared and the keyboard hidden. Bus events reach this fragment because isRxbus returns true;
 * other tags clear focus or scroll the list to the top. The view model's refresh signal starts the
 * chat flow: check for a stored token, log in to ChatClient if needed, then open the chat.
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

import com.vallavel.gaogao.adapter.MyMeansAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentMyMeansBinding
import com.vallavel.gaogao.viewmodel.MyMeansViewModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.vallavel.gaogao.model.User

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MyMeansFragment : BaseAppListFragment<MyMeansViewModel, MyMeansAdapter, FragmentMyMeansBinding>() {

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        // A missing argument falls back to an empty list type; initAdapter and scollowTop read
        // this value back through getListType.
        vm.setListType(arguments?.getString("type") ?: "")
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    public fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        //搜素框失去焦点，需要主动把键盘隐藏
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        // The adapter is reset before onRefresh, the same order the keyboard search action uses.
        adapter().reset()
        onRefresh()
        // Drop the focus again shortly after the refresh
        launch {
            // The flow emits once after 500 ms, so focus is cleared a second time after the
            // refresh has started; the clear is skipped when context() returns null by then.
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() == null) {
                    return@collect
                }
                binding.etKey.clearFocus()
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    public fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.setContainer(binding.emptyLayout)
        // Each index emitted by the view model removes that adapter row; any exception from
        // removeAt is caught and dropped, leaving the list as it was.
        vm.getRemovedIndex().observe(this, {
            try {
                adapter().removeAt(it)
            } catch (e: Exception) {
            }
        })

        vm.getRefreshSignal().observe(this) {
            toInitKefu()
        }
    }

    override fun listeners() {
        super.listeners()
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            //搜素框获取焦点，需要主动把键盘打开
            val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput flips the keyboard's current state rather than forcing it open.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object :
            android.widget.TextView.OnEditorActionListener {
            override fun onEditorAction(v: android.widget.TextView?, actionId: Int, event: KeyEvent?) =
                when (actionId) {
                    EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH -> {
                        // The search action, or an action that arrives with a KeyEvent, runs the
                        // search; otherwise it returns false and the action is not consumed.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                            adapter().reset()
                            onRefresh()
                            binding.etKey.clearFocus()
                            //搜素框失去焦点，需要主动把键盘隐藏
                            val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            if (imm.isActive) {
                                imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                            }

                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }
        })

    }

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentMyMeansBinding {
        return FragmentMyMeansBinding.inflate(layoutInflater)
    }

    /**
     * The adapter receives the view model and the list type set in __before.
     */
    override fun initAdapter() = MyMeansAdapter(vm, vm.getListType())

    override fun title(): String? = null

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<MyMeansViewModel> = MyMeansViewModel::class.java

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(tab: String) {
        // Tab "0" scrolls only a fragment of list type "1", and tab "1" only one of type "2"; for
        // example, tab "1" on a type "1" fragment does nothing.
        if (tab == "0") {
            if (vm.getListType() == "1" && binding.meansList != null) {
                binding.meansList.smoothScrollToPosition(0)
            }
        }

        if (tab == "1") {
            if (vm.getListType() == "2" && binding.meansList != null) {
                binding.meansList.smoothScrollToPosition(0)
            }
        }
    }

    fun toInitKefu() {
        // The token comes from the default MMKV store; null or empty shows the login toast and
        // returns before any dialog is created.
        val token = MMKV.defaultMMKV().decodeString("token", "")

        if (token == null || token!!.isEmpty()) {
            toast("请先去登录")
            return
        }


        // Every path below dismisses this loading dialog: right after intoKeFu when already logged
        // in, otherwise in the login callback's onError or onSuccess.
        val mDialog=  QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…").
            create()
        mDialog.show()

        if (ChatClient.getInstance().isLoggedInBefore) {
            //可以直接进入主页面
            intoKeFu()
            mDialog.dismiss()

        } else {
            //如果不是登录状态，则登录
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                // Progress updates are ignored; only the final error or success changes the
                // screen.
                override fun onProgress(p0: Int, p1: String?) {



                }

                override fun onError(p0: Int, p1: String?) {
                    Log.e("-zz-", "code=: " + p0)
                    Log.e("-zz-", "error=: " + p1)
                    toast("登入客服失败！")
                    mDialog.dismiss()


                }

                override fun onSuccess() {
                    intoKeFu()
                    mDialog.dismiss()
                }
            })


        }

    }

    fun intoKeFu() {
        val intent = IntentBuilder(context)
        // The chat target is the account holder's session uid; the !! throws if getAccountHolder
        // returns null.
        intent.setServiceIMNumber(BaseApplication.getAccountHolder()!!.session.uid)
        startActivity(intent.build())
    }

}
