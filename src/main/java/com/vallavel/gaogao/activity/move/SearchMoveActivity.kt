/*
 * Runs the search screen: it shows recent-search tags and a capped hot list from the view model,
 * and reloads the result list through the base class's onRefresh. vm.loading tells the two states
 * apart: it becomes true when a search starts, and back or the back image returns it to false and
 * reloads history. vm.page holds the sort choice, and each tap on a sort option changes it before
 * refreshing. RxBus handlers either start a search for a chosen keyword or store a membership
 * flag. The support button logs into the help-desk chat client when needed and then opens a chat.
 */
package com.vallavel.gaogao.activity.move

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import com.githang.statusbar.StatusBarCompat
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchMoveAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivitySearchMoveBinding
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchMoveVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.qmuiteam.qmui.kotlin.onClick

class SearchMoveActivity() :
    BaseListActivity<SearchMoveVModel, SearchMoveAdapter, ActivitySearchMoveBinding>() {

    override fun isRxbus() = true
    override fun title() = null
    override fun transluent() = true
    override fun vmClass() = SearchMoveVModel::class.java

    override fun initAdapter() = SearchMoveAdapter(vm)
    override fun binding() = ActivitySearchMoveBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The colour has zero alpha, so the status bar is fully transparent.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))
        val hotAdapter = HotVideoAdapter()
        binding.hotList.adapter = hotAdapter
        vm.loadHistory()
        vm.loadHotSearch()
        // A null or empty list leaves the hot adapter as it was. With 15 items only the first 10
        // are shown.
        vm.searchList.observe(this) { list: List<SearchBean?>? ->
            if (list != null && !list.isEmpty()) {
                if (list.size > 10) {
                    hotAdapter.setList(list.subList(0, 10))
                    // This branch sets only filter, but toSearch copies filter into keyword, so
                    // both branches search the same title.
                    hotAdapter.setOnItemClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as SearchBean
                        vm.filter = bean.title
                        toSearch()
                    }
                } else {
                    hotAdapter.setList(list)
                    hotAdapter.setOnItemClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as SearchBean
                        vm.keyword = bean.title
                        vm.filter = bean.title
                        toSearch()
                    }
                }
            }
        }
        // The value is used as an index into the result adapter; any exception, such as an index
        // outside the list, is ignored and the list stays unchanged.
        vm.resultCount.observe(this, { integer ->
            try {
                adapter().removeAt(integer)
            } catch (e: Exception) {
            }
        })
        // Only titles go to the tag layout. An empty or null history leaves the tags already shown
        // in place.
        vm.historyList.observe(this, { list ->
            if (list != null && !list.isEmpty()) {
                val keyList: MutableList<String> = ArrayList()
                list.forEach {
                    keyList.add(it.title)
                }
                val adapter = SearchKeyAdapter(context(), keyList)
                binding.tagFlowLayout.adapter = adapter
                vm.refreshing.value = true
            }
        })
    }

    override fun listeners() {
        super.listeners()
        // Returning true consumes every touch on the scroll view, so the user cannot drag it.
        binding.scrollView.setOnTouchListener(View.OnTouchListener { v, event -> true })
        binding.imgGoTop.onClick { scrollToTop() }
        binding.imgBack.onClick {
            // loading must already hold a value, because !! throws on null. In the result state
            // this returns to history mode; otherwise it closes the screen.
            if (vm.loading.value!!) {
                vm.loadHistory()
                vm.filter = null
                vm.loading.value = false
            } else {
                finish()
            }
        }
        binding.tvDefault.onClick {
            // Page 1 is the default sort. It also restores the default styling before reloading.
            vm.page = 1
            binding.tvDefault.setTextColor(Color.parseColor("#2A63F3"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.clearText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.clearText.setTextColor(Color.parseColor("#666666"))
            binding.moreImage.setImageResource(R.drawable.ct_sale_chose)
            onRefresh()
        }
        binding.llTime.onClick {
            // The time option alternates between 3 (down arrow) and 2 (up arrow); from default,
            // taps give 3, 2, 3.
            if (vm.page == 1 || vm.page == 2) {
                vm.page = 3
                binding.clearText.setTextColor(Color.parseColor("#2A63F3"))
                binding.moreImage.setImageResource(R.drawable.ct_down)
            } else {
                vm.page = 2
                binding.clearText.setTextColor(Color.parseColor("#2A63F3"))
                binding.moreImage.setImageResource(R.drawable.ct_top)
            }
            binding.tvDefault.setTextColor(Color.parseColor("#666666"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.clearText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            onRefresh()
        }
        binding.tvSearch.onClick {
            toSearch()
        }
        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮做的逻辑
                // An IME_NULL action comes with an event when Enter is pressed on a key. Returning
                // true consumes the action; an IME_NULL with no event is passed on.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch()
                    binding.etKey.isCursorVisible = false
                    true
                } else
                    false
            } else
                false
        }
        binding.imgDelete.onClick(block = {
            ConfirmPopup.showConfirm(context(), "确定删除历史记录么?", binding.imgDelete,
                object : ConfirmCallback {
                    // Runs only when the popup is confirmed; the password argument is not used.
                    override fun onRestuse(password: String) {
                        vm.clearOldHistory()
                    }
                })
        })
        binding.butCall.onClick {
            toInitKefu()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Mirrors the back image. In the result state the key is consumed; otherwise the
            // screen finishes and the key still goes to super.
            if (vm.loading.value!!) {
                vm.loadHistory()
                vm.filter = null
                vm.loading.value = false
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun scrollToTop() {
        binding.resultList.smoothScrollToPosition(0)
    }
    @Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        vm.keyword = keyword
        vm.filter = keyword
        toSearch()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // The type argument is ignored; any payment event sets the same flag.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    fun toSearch() {
        // An empty filter shows a toast and changes no state.
        if (vm.filter.isNullOrEmpty()) {
            toast("请输入要搜索的内容！")
            return
        }
        vm.keyword = vm.filter
        // Sets the result state and clears old results before onRefresh starts the reload.
        vm.loading.value = true
        adapter().reset()
        onRefresh()
    }

    fun toInitKefu() {
        // A missing token decodes to the empty default and stops here with a login prompt.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val mDialog = QMUITipDialog.Builder(context())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在联系客服，请稍等…")
                .create()
        // Every path after this point dismisses the dialog, on success and on error alike.
        mDialog.show()
        if (ChatClient.getInstance().isLoggedInBefore) {//true 无需在自动登录
            intoKeFu()
            mDialog.dismiss()
        } else {
            // If User.get() returns null, null credentials are passed to the login.
            ChatClient.getInstance().login(
                User.get()?.hx_username, User.get()?.hx_password,
                object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        mDialog.dismiss()
                    }

                    override fun onError(code: Int, error: String?) {
                        // On failure the code and message are logged and no chat opens.
                        Log.e("-zz-","code=: $code")
                        Log.e("-zz-","error=: $error")
                        toast("登入客服失败！")
                        mDialog.dismiss()
                    }

                    override fun onProgress(progress: Int, status: String?) {

                    }
                })
        }
    }

    fun intoKeFu() {
        // The session uid is used as the service IM number; !! throws if the application instance
        // or its session is null.
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)//客服IM号
            .build()
        startActivity(intent)
    }
}
