/*
 * Shows a searchable list whose kind comes from the "type" argument, stored as vm.apiType and
 * passed to the adapter. ViewModel LiveData drives the screen: deletedIndex removes a row, and
 * refuseResult starts the customer-service login. RxBus tags clear the search, drop the search
 * box's focus (posted by BaseAppTabActivity.hideKeyboard) and scroll to top. Submitting a search
 * and clearing it both reset the adapter and call onRefresh. toInitKefu requires a stored token,
 * logs into ChatClient with the user's hx credentials when needed, then opens the chat.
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

import com.vallavel.gaogao.adapter.MyImgTextAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentMyImgTextBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.vmodel.MyImgTextVModel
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

class MyImgTextFragment : BaseAppListFragment<MyImgTextVModel, MyImgTextAdapter, FragmentMyImgTextBinding>() {

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<MyImgTextVModel> {
       return MyImgTextVModel::class.java
    }

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // A missing argument leaves apiType null, so no SCOLLOW_TOP case matches and the adapter
        // receives null.
        vm.apiType = arguments?.getString("type")
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.linearContainer
        // The observers use the fragment as lifecycle owner, so updates stop once it is destroyed.
        vm.deletedIndex.observe(this, {
            removeAdapterItem(it)
        })
        vm.refuseResult.observe(this, {
            onKefuRequest(it)
        })
    }
    //移除Adapter中的条目
    private fun removeAdapterItem(pos: Int) {
        // Any exception from the cast or removeAt is caught and dropped, leaving the list
        // unchanged.
        try {
            val adapter = adapter() as MyImgTextAdapter
            adapter.removeAt(pos)
        } catch (e: Exception) {
        }
    }

    //删除搜索内容
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag:String) {
        binding.etKey.clearFocus()
        //关闭软键盘
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()

        // The coroutine waits 500 ms and then clears etKey's focus a second time. It skips this
        // when context() is null.
        launch {
            //取消softView残留
            flow {
                delay(500)
                emit("")
            }.collect {
                context()?.run {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    //隐藏搜索内容焦点
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag:String){
        binding.etKey.clearFocus()
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyImgTextBinding {
        // Inflates with the fragment's own layoutInflater and no parent, and does not use the
        // inflater and container passed in.
        return FragmentMyImgTextBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): MyImgTextAdapter {
        // vm.apiType must already be set here, because the adapter receives its value at creation.
        return MyImgTextAdapter(vm,vm.apiType)
    }

    //连接客服
    fun intoKeFu() {
        // Uses the session uid as the IM service number. Either !! throws if the application
        // instance or its session is null.
        startActivity(
            IntentBuilder(context)
                .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
                .build()
        )
    }
    //初始化客服
    private fun onKefuRequest(success: Boolean) {
        // Whatever the Boolean value, the flow goes straight to toInitKefu.
        toInitKefu()
    }

    override fun listeners() {
        super.listeners()
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm: InputMethodManager =
                context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so a
            // second tap can close it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var flag = false
                // It acts on the search action, or when a KeyEvent comes with the action. Any other
                // action returns false, leaving the default handling to run.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        // Runs the same reset, refresh and keyboard-hiding steps as
                        // deleteSearchContent. Returning true consumes the action.
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        //关闭软键盘
                        val imm =
                            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        flag = true
                    }
                }
                return flag
            }
        })
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(tab: String) {
        // Tab "0" pairs with apiType "1" and tab "1" with apiType "2". For example, a post of "1"
        // scrolls only the fragment whose apiType is "2". Any other pairing does nothing.
        if(tab=="0" && vm.apiType=="1"){
           if(binding.recyclerView!=null){
               binding.recyclerView.smoothScrollToPosition(0)
           }
        }
        if(tab=="1" && vm.apiType=="2"){
            if(binding.recyclerView!=null){
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    fun toInitKefu() {
        // isNullOrEmpty covers both the "" default and a null token. The method then returns
        // before any dialog is created.
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            toast("请先去登录")
            return
        }

        val loadingDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在联系客服，请稍等…").create()
        loadingDialog.show()

        // When already logged in, the chat opens at once. Otherwise it logs in with the User's hx
        // credentials, which are null when no User is stored. The dialog is dismissed in both the
        // success and error callbacks.
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            loadingDialog.dismiss()
        } else {
            ChatClient.getInstance().login(
                User.get()?.hx_username, User.get()?.hx_password,
                object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        loadingDialog.dismiss()
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: " + code)
                        Log.e("-zz-", "error=: " + error)
                        toast("登入客服失败！")
                        loadingDialog.dismiss()
                    }

                    override fun onProgress(progress: Int, status: String?) {

                    }
                })
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }
}
