/*
 * Runs a search screen that starts by showing history and hot keywords and switches to a result
 * list once a keyword is searched. init asks SearchViewModel for history and hot entries and
 * observes its LiveData: hotList fills the hot list, historyList fills the tag layout, and total
 * gives a position to drop from the result adapter. Each search route ends in toSearch: the search
 * button, the keyboard action, a hot item and a keyword posted on RxBus. Given a non-empty
 * keyword, toSearch sets vm.editing to true, and both back routes check that flag to return to the
 * history state instead of closing.
 */
package com.vallavel.gaogao.activity.supplier

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.githang.statusbar.StatusBarCompat
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchSpAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SearchSpBinding
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchViewModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class SearchSpActivity : BaseListActivity<SearchViewModel, SearchSpAdapter, SearchSpBinding>() {

    /**
     * Only a non-empty list changes the adapter. With more than 10 entries, only the first 10 are
     * shown and a tap searches the item's title. With 10 or fewer, all are shown and a tap also
     * copies the title into vm.searchId before searching. Example: 14 entries show indices 0 to 9.
     */
    private fun bindHotVideos(hotAdapter: HotVideoAdapter, list: List<SearchBean?>?) {
        if (!list.isNullOrEmpty()) {
            if (list.size > 10) {
                val childList = list.subList(0, 10)
                hotAdapter.setList(childList)
                hotAdapter.setOnItemClickListener { adapter, _, position ->
                    onHotItemClickSearch(adapter,position)
                }
            } else {
                hotAdapter.setList(list)
                hotAdapter.setOnItemClickListener { adapter, _, position ->
                    onHotItemClickFill(adapter,position)
                }
            }

        }
    }

    private fun onHotItemClickSearch(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The tapped item must be non-null, since bean!! throws otherwise; its title becomes the
        // keyword that toSearch checks.
        val bean = adapter.getItem(position) as SearchBean?
        vm.keyword = bean!!.title
        toSearch()
    }

    private fun onHotItemClickFill(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val bean = adapter.getItem(position) as SearchBean?
        vm.searchId = bean!!.title
        vm.keyword = bean.title
        toSearch()
    }

    /**
     * Called with each value of vm.total, used as a position in the result adapter; any exception
     * from removeAt, such as a position outside the list, is dropped.
     */
    private fun removeHistoryItem(integer: Int) {
        try {
            val adapter = adapter() as SearchSpAdapter
            adapter.removeAt(integer);
        } catch (e: Exception) {
            // 移除失败时忽略
        }
    }

    /**
     * Turns the history rows into their titles for a new SearchKeyAdapter on the tag layout, then
     * sets vm.clearSuccess to true. A null or empty list leaves both the tags and clearSuccess
     * unchanged.
     */
    private fun showHistory(list: List<HistoryBean.ListBean>?) {
        if (!list.isNullOrEmpty()) {
            val lbs = mutableListOf<String?>()
            list.forEach {
                lbs.add(it.title)
            }
            val tagAdapter = SearchKeyAdapter(context(), lbs)
            binding.tagLayout.adapter = tagAdapter
            vm.clearSuccess.value = true
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // An alpha of 00 makes the status bar color fully transparent.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))

        // 热门搜索列表
        val hotAdapter = HotVideoAdapter()
        binding.listOne.adapter = hotAdapter



        // 第一次进来
        vm.loadOldInfo()
        // Both loads are requested before the observers attach. A LiveData observer receives the
        // value already held when it attaches, so results that arrive early are not missed.
        vm.loadHotInfo()

        vm.hotList.observe(this) {
            bindHotVideos(hotAdapter, it)
        }
        vm.total.observe(this) {
            removeHistoryItem(it)
        }
        vm.historyList.observe(this) {
            showHistory(it)
        }
    }

    /**
     * Opens the customer service chat built with the session uid as the service IM number; both
     * the application instance and its session must be non-null here.
     */
    fun intoKeFu() {
        val userInfo = BaseApplication.instance!!.session
        startActivity(
            IntentBuilder(context()).setServiceIMNumber(userInfo!!.uid).build()
        )
    }

    override fun listeners() {
        super.listeners()

        binding.imgBack.onClick {
            // In the result state, back reloads history, clears the keyword and sets editing to
            // false. Only in the history state does it close the screen.
            if (vm.editing.value!!) {
                vm.loadOldInfo()
                vm.keyword = null
                vm.editing.value = false
            } else {
                finish()
            }
        }
        // 吞掉事件被消费
        binding.scrollView.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // 回到顶部
        binding.imgGoTop.onClick {
            scrollToTop()
        }
        // 默认排序
        binding.tvDefault.onClick {
            // vm.page holds the sort mode here: 1 is default order, 2 and 3 are the two time
            // orders.
            vm.page = 1;
            binding.tvDefault.setTextColor(Color.parseColor("#2A63F3"))
            binding.tvDefault.setTypeface(
                Typeface.defaultFromStyle(Typeface.BOLD)
            )
            binding.countText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.countText.setTextColor(Color.parseColor("#666666"))
            binding.iconFour.setImageResource(R.drawable.ct_sale_chose)
            onRefresh()
        }

        // 按时间排序，再次点击切换顺序
        binding.llTime.onClick {
            // Toggles between the two time orders. Default (1) or 2 goes to 3 with the down icon,
            // and any other value goes to 2 with the up icon. Example: from default, taps give 3,
            // then 2, then 3.
            if ((vm.page == 1 || vm.page == 2)) {
                vm.page = 3;
                binding.countText.setTextColor(Color.parseColor("#2A63F3"))
                binding.iconFour.setImageResource(R.drawable.ct_down)
            } else {
                vm.page = 2;
                binding.countText.setTextColor(Color.parseColor("#2A63F3"))
                binding.iconFour.setImageResource(R.drawable.ct_top)
            }
            binding.tvDefault.setTextColor(Color.parseColor("#666666"))
            binding.tvDefault.setTypeface(
                Typeface.defaultFromStyle(Typeface.NORMAL)
            )
            binding.countText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            onRefresh()
        }
        // 点击搜索
        binding.tvSearch.onClick {
            toSearch()
        }
        // 点击搜索栏事件
        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }
        // 设置其点击软件盘的搜索处理事件
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search runs when a key event comes with the action or the keyboard sends the
                // search action; otherwise false is returned and the editor handles the action.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch()
                    binding.etKey.isCursorVisible = false
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // 清空
        binding.imgDelete.onClick {
            // 直接弹窗确认
            ConfirmPopup.showConfirm(context(), "确定删除历史记录么?", binding.imgDelete, object : ConfirmCallback {
                // History is cleared only after the popup reports confirmation through this
                // callback.
                override fun onRestuse(result: String?) {
                    vm.clearOldInfo()
                }
            })
        }
        binding.butCall.onClick {
            toInitKefu()
        }

    }

    override fun binding(): SearchSpBinding {
        return SearchSpBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): SearchSpAdapter {
        return SearchSpAdapter(vm)
    }

    /**
     * Same back handling as imgBack, but it returns true to consume the key in the result state.
     * After finish() in the history state, the key is still passed on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (vm.editing.value!!) {
                vm.loadOldInfo()
                vm.keyword = null
                vm.editing.value = false
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun transluent(): Boolean {
        return true
    }

    fun scrollToTop() {
        binding.listTwo.smoothScrollToPosition(0)
    }

    /**
     * Receives a keyword posted on the SEARCH_KEY_CHOSE RxBus tag and searches it the same way as
     * a typed keyword.
     */
    @Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        vm.searchId = keyword;
        vm.keyword = keyword
        toSearch()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // On a PAY_COMPLETE event, only the membership flag in the default MMKV store changes on
        // this screen.
        MMKV.defaultMMKV().putBoolean("member", true)
    }


    override fun vmClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * Customer service needs a saved login token; a missing or empty token shows a toast and
     * returns before any dialog appears. Otherwise a loading dialog stays up until the chat opens,
     * either at once when ChatClient already has a login, or after logging in with the user's hx
     * credentials. A failed login logs the code and message, shows a toast and dismisses the
     * dialog.
     */
    fun toInitKefu() {
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val progressDialog = QMUITipDialog.Builder(context()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…").create()
        progressDialog.show()
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            progressDialog.dismiss()
        } else {
            ChatClient.getInstance().login(User.get()?.hx_username,
                User.get()?.hx_password,
                object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        progressDialog.dismiss()
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $error")
                        toast("登入客服失败！")
                        progressDialog.dismiss()
                    }

                    override fun onProgress(progress: Int, status: String?) {}
                })
        }
    }

    /**
     * A null or empty keyword stops with a toast and changes nothing. Otherwise the keyword
     * becomes vm.searchId, editing turns true so back returns to history, and the adapter is reset
     * before onRefresh reloads the results.
     */
    fun toSearch() {
        if (vm.keyword.isNullOrEmpty()) {
            toast("请输入要搜索的内容！")
            return;
        }
        // 搜索接口
        vm.searchId = vm.keyword!!
        vm.editing.value = true
        adapter().reset()
        onRefresh()
    }


}
