/*
 * Runs a goods search screen whose state lives in SearchGoodViewModel. init loads the history and
 * hot terms and observes the view model's lists, while listeners and bus events turn taps,
 * keyboard actions and chosen keywords into calls to toSearch. toSearch copies vm.category into
 * vm.keyword, sets vm.loading to true and refreshes the list. vm.loading then decides whether back
 * and imageFirst return to the history view or finish the screen, and the sort taps set vm.pageNo
 * before each refresh. A separate path logs the chat client in if needed and then opens a customer
 * service conversation.
 */
package com.vallavel.gaogao.activity.good

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.githang.statusbar.StatusBarCompat
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchGoodAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivitySearchGoodBinding
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchGoodViewModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Des:商品搜索界面
 */
class SearchGoodActivity :
    BaseListActivity<SearchGoodViewModel, SearchGoodAdapter, ActivitySearchGoodBinding>() {
    override fun transluent(): Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The colour #00ffffff has alpha 00, so the status bar becomes fully transparent.
        StatusBarCompat.setStatusBarColor(this@SearchGoodActivity, Color.parseColor("#00ffffff"))
        val hotAdapter = HotVideoAdapter()
        binding.recyclerFirst.adapter = hotAdapter
        // Both loads start before the observers below are attached, but LiveData delivers the
        // latest value to an observer once it becomes active, so early results still arrive.
        vm.loadOldInfo()
        vm.loadHotInfo()
        vm.hotList.observe(this) {
            it?.let {
                if (it.isEmpty())
                    return@let
                // With 15 hot terms, only items 0 to 9 are shown, through a subList view backed by
                // the emitted list. Each branch installs a different click handler, but both end
                // in toSearch, which sets vm.keyword from vm.category anyway.
                if (it.size > 10) {
                    val list = it.subList(0, 10)
                    hotAdapter.setList(list)
                    hotAdapter.setOnItemClickListener { adapter, view, position ->
                        onSearchItemClick(adapter, view, position)
                    }
                } else {
                    hotAdapter.setList(it)
                    hotAdapter.setOnItemClickListener { adapter, view, position ->
                        onHistoryItemClick(adapter, view, position)
                    }
                }
            }
        }
        vm.total.observe(this) {
            // Each value vm.total emits is used as the adapter position to remove.
            removeAdapterItem(it)
        }
        vm.historyList.observe(this) {
            it?.let {
                showHistory(it)
            }
        }
    }

    /**
     * Requires BaseApplication.instance and its session to be set, because the session uid is
     * passed as the service IM number.
     */
    fun intoKeFu() {
        startActivity(IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.instance!!.session!!.uid)
            .build());
    }

    override fun listeners() {
        super.listeners()
        binding.imageFirst.onClick {
            // Requires vm.loading to hold a value. While results are showing, a tap restores the
            // history view by reloading it and clearing category, and the next tap finishes the
            // screen.
            if (vm.loading.value!!) {
                vm.loadOldInfo()
                vm.category = null
                vm.loading.value = false
            } else finish()
        }
        // Returning true consumes every touch on scrollView, so the view's own touch handling
        // never runs.
        binding.scrollView.setOnTouchListener(View.OnTouchListener { v, event ->
            consumeTouch(v, event)
        })
        binding.imageThird.onClick {
            scrollToTop()
        }
        binding.textFirst.onClick {
            // pageNo 1 is the state chosen here, and the layout handler below moves away from it.
            vm.pageNo = 1
            binding.textFirst.setTextColor(Color.parseColor("#2A63F3"))
            binding.textFirst.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.textThird.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.textThird.setTextColor(Color.parseColor("#666666"))
            binding.imageFourth.setImageResource(R.drawable.ct_sale_chose)
            onRefresh()
        }
        binding.layout.onClick {
            // From pageNo 1 or 2 a tap sets 3 with the ct_down icon, and from 3 it sets 2 with
            // ct_top, so repeated taps go 1, 3, 2, 3, 2.
            if (vm.pageNo == 1 || vm.pageNo == 2) {
                vm.pageNo = 3
                binding.textThird.setTextColor(Color.parseColor("#2A63F3"))
                binding.imageFourth.setImageResource(R.drawable.ct_down)
            } else {
                vm.pageNo = 2
                binding.textThird.setTextColor(Color.parseColor("#2A63F3"))
                binding.imageFourth.setImageResource(R.drawable.ct_top)
            }
            binding.textFirst.setTextColor(Color.parseColor("#666666"))
            binding.textFirst.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.textThird.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            onRefresh()
        }
        binding.textSecond.onClick {
            toSearch()
        }
        binding.editText.onClick {
            binding.editText.setCursorVisible(true)
        }
        binding.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Action ids 0 and 3 are EditorInfo.IME_ACTION_UNSPECIFIED and IME_ACTION_SEARCH.
                // A search runs once per action: on a soft-keyboard action with no KeyEvent, or on
                // a key down. Returning true stops the editor's default handling.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        toSearch()
                        binding.editText.setCursorVisible(false)
                    }
                    return true
                }
                return false
            }
        })
        binding.imageSecond.onClick {
            // clearHistory runs only after the popup confirms through onRestuse, and the string
            // passed to that callback is ignored.
            ConfirmPopup.showConfirm(context(), "确定删除历史记录么?", binding.imageSecond,
                object : ConfirmCallback {
                    override fun onRestuse(v: String?) {
                        vm.clearHistory()
                    }
                })
        }
        binding.button.onClick {
            toInitKefu()
        }
    }

    fun scrollToTop() {
        // This scrolls the result list, not scrollView, back to its first item.
        binding.recyclerSecond.smoothScrollToPosition(0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back while results are shown restores the history view and consumes the key.
            // Otherwise finish() is called and the key is still passed on to super.
            if (vm.loading.value!!) {
                vm.loadOldInfo()
                vm.category = null
                vm.loading.value = false
                return true
            } else finish()

        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        vm.keyword = keyword
        vm.category = keyword
        toSearch()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Sets the stored member flag to true, whatever type string the event carries.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    fun toInitKefu() {
        // A missing token decodes to the empty default, so both the missing and the empty case
        // stop here before any dialog is shown.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val dialog = QMUITipDialog.Builder(context()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…").create()
        dialog.show()
        // The loading dialog is dismissed on every outcome: after intoKeFu on success, or after
        // the error toast on failure. onProgress does nothing.
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            ChatClient.getInstance()
                .login(User.get()?.hx_username,
                    User.get()?.hx_password,
                    object : Callback {
                        override fun onSuccess() {
                            //在此调用跳转的方法
                            intoKeFu()
                            dialog.dismiss()
                        }

                        override fun onProgress(progress: Int, status: String?) {

                        }

                        override fun onError(code: Int, error: String?) {
                            Log.e("-zz-", "code=: " + code)
                            Log.e("-zz-", "error=: " + error)
                            toast("登入客服失败！")
                            dialog.dismiss()
                        }
                    })
        } else {
            //在此调用跳转的方法
            intoKeFu()
            dialog.dismiss()
        }
    }

    override fun isRxbus(): Boolean = true

    fun toSearch() {
        // vm.category holds what gets searched. vm.keyword is overwritten only when category is
        // non-empty, and loading becomes true before the refresh so that back and imageFirst know
        // results are showing.
        if (vm.category.isNullOrEmpty()) {
            toast("请输入要搜索的内容！")
            return
        }
        vm.keyword = vm.category
        vm.loading.value = true
        // adapter().reset() runs before onRefresh, so whatever state it clears is gone before the
        // new query loads.
        adapter().reset()
        onRefresh()
    }

    override fun binding(): ActivitySearchGoodBinding = ActivitySearchGoodBinding.inflate(layoutInflater)
    override fun initAdapter(): SearchGoodAdapter = SearchGoodAdapter(vm)
    override fun vmClass(): Class<SearchGoodViewModel> = SearchGoodViewModel::class.java

    override fun title(): String? = null

    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    private fun onSearchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast needs every hot item to be a SearchBean. Only category is set here, and
        // toSearch copies it into keyword.
        val search = adapter.getItem(position) as SearchBean
        vm.category = search.title
        toSearch()
    }

    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val search = adapter.getItem(position) as SearchBean
        vm.keyword = search.title
        vm.category = search.title
        toSearch()
    }

    private fun removeAdapterItem(it: Int) {
        // Any exception from the cast or from removeAt is swallowed, and in that case nothing is
        // removed.
        try {
            val searchAdapter = adapter() as SearchGoodAdapter
            searchAdapter.removeAt(it)
        } catch (e: Exception) {
        }
    }

    private fun showHistory(it: List<HistoryBean.ListBean>) {
        // An empty list returns early, which leaves any earlier tags and historyVisible unchanged.
        if (it.isNullOrEmpty())
            return
        val historyNames = ArrayList<String>()
        for (bean in it) {
            historyNames.add(bean.title)
        }
        // Only the titles reach the tag adapter, and each emission replaces the previous adapter
        // with a new one.
        val tagAdapter = SearchKeyAdapter(context(), historyNames)
        binding.tagLayout.adapter = tagAdapter
        vm.historyVisible.value = true
    }
}
