/*
 * Runs the question search screen: it shows hot search entries and history keywords, runs keyword
 * searches into the inherited result list, switches the sort mode and opens a customer service
 * chat. `init` starts the view model loads, and LiveData observers feed the hot list, the history
 * tags and item removals back into the views. Every search path sets `vm.text` and then calls
 * `toSearch`, which copies it into `vm.keyword`, sets `showingResults`, resets the adapter and
 * refreshes. Both the on-screen back button and the hardware back key leave result mode first and
 * close the screen only when no results are shown.
 */
package com.vallavel.gaogao.activity.ask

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
import com.vallavel.gaogao.adapter.SearchAskAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SearchAskBinding
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchAskVModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class SearchAskActivity : BaseListActivity<SearchAskVModel, SearchAskAdapter, SearchAskBinding>() {
    override fun initAdapter(): SearchAskAdapter = SearchAskAdapter(vm)

    override fun binding(): SearchAskBinding =
        SearchAskBinding.inflate(layoutInflater)

    override fun vmClass(): Class<SearchAskVModel> = SearchAskVModel::class.java

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * A null or empty list returns early, so the previous hot entries stay on screen. With more
     * than 10 entries only the first 10 are shown; for example, 15 entries bind indices 0 to 9.
     * The click handler differs by branch, but `toSearch` copies `vm.text` into `vm.keyword`
     * anyway, so both handlers end in the same search.
     */
    private fun bindHotVideos(hotAdapter: HotVideoAdapter, list: List<SearchBean>?) {
        if (list.isNullOrEmpty()) return
        if (list.size > 10) {
            // `subList` gives a view over the first ten elements rather than a separate list.
            val subList = list.subList(0, 10)
            hotAdapter.setList(subList)
            hotAdapter.setOnItemClickListener { adapter, view, position ->
                onHotVideoItemClick(adapter, view, position)
            }
        } else {
            hotAdapter.setList(list)
            hotAdapter.setOnItemClickListener { adapter, view, position ->
                onAllHotVideoItemClick(adapter, view, position)
            }
        }
    }

    private fun onHotVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val bean: SearchBean = adapter.getItem(position) as SearchBean
        vm.text = bean.title
        toSearch()
    }

    private fun onAllHotVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val bean: SearchBean = adapter.getItem(position) as SearchBean
        vm.keyword = bean.title
        vm.text = bean.title
        toSearch()
    }

    /**
     * The value from `pageCount` is used as an adapter position. A null value or an out-of-range
     * index throws, and the empty catch leaves the list unchanged.
     */
    private fun removeHistoryItem(integer: Int?) {
        try {
            val adapter = adapter() as SearchAskAdapter
            adapter.removeAt(integer!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a new tag adapter from the history titles on each emission. A null or empty list
     * keeps the tags already shown, and `refreshing` is set only after a non-empty bind.
     */
    private fun showHistoryKeywords(list: List<HistoryBean.ListBean>?) {
        if (list.isNullOrEmpty()) return
        val arrayList = ArrayList<String>()
        for (bean in list) {
            arrayList.add(bean.title)
        }
        val searchKeyAdapter = SearchKeyAdapter(context(), arrayList)
        binding.tagLayout.setAdapter(searchKeyAdapter)
        vm.refreshing.value = true
    }

    /**
     * The hot adapter is attached before the loads start, so `bindHotVideos` always has a target.
     * Observers added after `loadOldInfo` and `loadHotInfo` still get the latest value once the
     * activity is active.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // An alpha of 00 makes the status bar fully transparent.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))

        val hotAdapter = HotVideoAdapter()
        binding.rvHot.adapter = hotAdapter

        vm.loadOldInfo()
        vm.loadHotInfo()

        /**
         * 绑定热门搜索数据
         */
        vm.searchResults.observe(this) { list ->
            bindHotVideos(hotAdapter, list)
        }
        vm.pageCount.observe(this) { integer ->
            removeHistoryItem(integer)
        }
        /**
         * 加载历史搜索数据
         */
        vm.historyList.observe(this) { list ->
            showHistoryKeywords(list)
        }

    }

    /**
     * Both `!!` calls throw if the application instance or its session is null, so this must run
     * only for a logged-in session.
     */
    fun intoKeFu() {
        val intent = IntentBuilder(context())
                .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
                .build()
        startActivity(intent)
    }

    override fun listeners() {
        super.listeners()

        // `showingResults` must already hold a value, because `!!` throws on null. Clearing
        // `vm.text` makes a later `toSearch` stop until new input arrives.
        binding.imgBack.onClick {
            if (vm.showingResults.value!!) {
                vm.loadOldInfo()
                vm.text = null
                vm.showingResults.value = false
            } else {
                finish()
            }
        }

        // Returning true consumes every touch that reaches the scroll view.
        binding.scrollView.setOnTouchListener { view, event ->
            consumeTouch(view, event)
        }
        binding.imgGoTop.onClick { scrollToTop() }

        // `vm.page` holds the sort mode: 1 is the default order, and 2 and 3 are the two time
        // directions.
        binding.tvDefault.onClick {
            vm.page = 1
            binding.tvDefault.setTextColor(Color.parseColor("#2A63F3"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.tvTime.setTextColor(Color.parseColor("#666666"))
            binding.imgSort.setImageResource(R.drawable.ct_sale_chose)
            onRefresh()
        }
        binding.llTime.onClick {
            // Moving from the default or from 2 selects 3 with the down arrow, and moving from 3
            // selects 2 with the up arrow. For example, taps from the default go 1 → 3 → 2 → 3.
            if (vm.page == 1 || vm.page == 2) {
                vm.page = 3
                binding.tvTime.setTextColor(Color.parseColor("#2A63F3"))
                binding.imgSort.setImageResource(R.drawable.ct_down)
            } else {
                vm.page = 2
                binding.tvTime.setTextColor(Color.parseColor("#2A63F3"))
                binding.imgSort.setImageResource(R.drawable.ct_top)
            }
            binding.tvDefault.setTextColor(Color.parseColor("#666666"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.tvTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            onRefresh()
        }
        binding.tvSearch.onClick { toSearch() }

        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }
        binding.etKey.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                toSearch()
                binding.etKey.isCursorVisible = false
                return@OnEditorActionListener true
            }
            false
        })
        binding.imgDelete.onClick {
            val view = binding.imgDelete
            // The history is cleared only when the popup calls back `onRestuse`.
            ConfirmPopup.showConfirm(context(), "确定删除历史记录么?", view, object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    vm.clearOld()
                }
            })
        }
        //在线客服
        binding.butCall.onClick {
            toInitKefu()
        }
    }

    private fun consumeTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 4 is `KeyEvent.KEYCODE_BACK`. In result mode the key is consumed and the screen goes
        // back to history. Otherwise `finish` runs and the key still passes to `super`.
        if (4 == keyCode) {
            if (vm.showingResults.value!!) {
                vm.loadOldInfo()
                vm.text = null
                vm.showingResults.value = false
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * RxBus events tagged `SEARCH_KEY_CHOSE` run a search with the given keyword. `isRxbus`
     * returning true enables these subscriptions.
     */
    @Subscribe(tags = [Tag(value = "SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        vm.keyword = keyword
        vm.text = keyword
        toSearch()
    }

    //支付完成
    @Subscribe(tags = [Tag(value = "PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Stores the member flag as true for any `type` value.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    //联系客服、
    fun toInitKefu() {
        // An empty or missing token stops here with a login prompt. Otherwise a loading dialog
        // stays up until the chat opens or the login fails.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val build = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        build.show()

        // A session left from an earlier login opens the chat at once. Otherwise the user's stored
        // credentials are used to log in first.
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            build.dismiss()
        } else {
            val instance = ChatClient.getInstance()
            instance.login(
                User.get()?.hx_username,
                User.get()?.hx_password, object : Callback {
                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: " + code);
                        Log.e("-zz-", "error=: " + error);
                        toast("登入客服失败！")
                        build.dismiss()
                    }

                    override fun onSuccess() {
                        intoKeFu()
                        build.dismiss()
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                })
        }
    }

    //搜索
    fun toSearch() {
        // An empty or null `vm.text` stops the search. Resetting the adapter before `onRefresh`
        // makes the new results replace the old rows instead of adding to them.
        if (vm.text.isNullOrEmpty()) {
            toast("请输入要搜索的内容！")
            return
        }
        vm.keyword = vm.text
        vm.showingResults.value = true
        adapter().reset()
        onRefresh()
    }


}
