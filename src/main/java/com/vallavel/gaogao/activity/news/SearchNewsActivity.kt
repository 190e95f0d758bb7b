/*
 * Drives a search screen that shows a short list of popular items and a tag cloud of past queries,
 * then switches to a result list when a search runs. Views are filled from the view model's
 * observed values (searchResults, history, total), and every search path goes through toSearch:
 * the text box, a tapped item, or an RxBus SEARCH_KEY_CHOSE event. toSearch copies vm.query into
 * vm.keyword, sets vm.loading true, resets the result adapter and refreshes. vm.loading is the
 * mode flag: while it is true, back (button or key) returns to the history view instead of
 * closing. The sort buttons set vm.page before refreshing, and a help button checks a stored token
 * and the chat login before opening support chat.
 */
package com.vallavel.gaogao.activity.news

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.githang.statusbar.StatusBarCompat
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchNewsAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SearchNewsBinding
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchNewsVModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.tencent.mmkv.MMKV
import com.qmuiteam.qmui.kotlin.onClick
import com.torverio.base.base.BaseApplication
import java.util.ArrayList

class SearchNewsActivity() :
        BaseListActivity<SearchNewsVModel, SearchNewsAdapter, SearchNewsBinding>() {

    override fun binding(): SearchNewsBinding = SearchNewsBinding.inflate(layoutInflater)

    override fun initAdapter(): SearchNewsAdapter = SearchNewsAdapter(vm)

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The alpha byte is 00, so the status bar is fully transparent.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))
        val hotVideoAdapter: HotVideoAdapter = HotVideoAdapter()
        binding.historyList.adapter = hotVideoAdapter
        // Both loads start before the observers below are attached.
        vm.loadOldInfo()
        vm.loadHotInfo()
        vm.searchResults.observe(this, { l ->
            onHotVideoLoaded(hotVideoAdapter, l)
        })

        // Each emission of vm.total is a row index to drop from the result list.
        vm.total.observe(this, { l ->
            removeSearchItem(l)
        })

        vm.history.observe(this, { l ->
            showHistory(l)
        })
    }

    /**
     * A null or empty list leaves the adapter as it was. With more than ten items, only the first
     * ten are shown, so for 15 items positions 0 to 9 appear. The click handler also depends on
     * the count, but toSearch copies query into keyword, so both handlers end with the same
     * keyword.
     */
    private fun onHotVideoLoaded(hotVideoAdapter: HotVideoAdapter, l: List<SearchBean?>?) {
        l?.let {
            if (it.isNotEmpty()) {
                if (it.size > 10) {
                    val sub = it.subList(0, 10)
                    hotVideoAdapter.setList(sub)
                    hotVideoAdapter.setOnItemClickListener { adapter, v, p -> onHotVideoClicked(adapter, v, p) }
                } else {
                    hotVideoAdapter.setList(it)
                    hotVideoAdapter.setOnItemClickListener { adapter, v, position ->
                        onSearchHistoryClicked(
                            adapter,
                            v,
                            position
                        )
                    }

                }
            }
        }
    }

    private fun onHotVideoClicked(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        // The cast assumes every adapter item is a SearchBean.
        val item = adapter.getItem(p) as SearchBean
        vm.query = item.title
        toSearch()
    }

    private fun onSearchHistoryClicked(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        val item = adapter.getItem(p) as SearchBean
        vm.keyword = item.title
        vm.query = item.title
        toSearch()
    }

    /**
     * Titles keep list order, and a null entry adds a null title. A null or empty list keeps the
     * current tag adapter and leaves refreshing untouched.
     */
    private fun showHistory(l: List<HistoryBean.ListBean?>?) {
        l?.let {
            if (it.isNotEmpty()) {
                val names = ArrayList<String?>()
                for (i in it.indices) {
                    names.add(it[i]?.title)
                }
                val adapter = SearchKeyAdapter(context(), names)
                binding.tagLayout.adapter = adapter
                vm.refreshing.value = true
            }
        }
    }

    override fun listeners() {
        super.listeners()

        binding.imgBack.onClick {
            // In search mode, going back reloads history, clears the query and leaves search mode
            // instead of closing the screen.
            if (vm.loading.value!!) {
                vm.loadOldInfo()
                vm.query = null
                vm.loading.value = false
            } else {
                finish()
            }
        }

        // Returning true consumes every touch, so the scroll view is never dragged by the user.
        binding.scrollView.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        binding.imgGoTop.onClick {
            scrollToTop()
        }

        binding.tvDefault.onClick {
            // Page 1 means default ordering: the default label is highlighted, and the time label
            // and its icon are reset.
            vm.page = 1
            binding.tvDefault.setTextColor(Color.parseColor("#2A63F3"))
            binding.tvDefault.typeface = Typeface.defaultFromStyle(Typeface.BOLD);

            binding.emptyText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.emptyText.setTextColor(Color.parseColor("#666666"))
            binding.deleteImage.setImageResource(R.drawable.ct_sale_chose)
            onRefresh()
        }

        binding.llTime.onClick {

            // The time sort toggles between 3 (ct_down) and 2 (ct_top). Coming from default (1),
            // taps give 3, then 2, then 3, and any value other than 1 or 2 also leads to 2.
            if (vm.page == 1 || vm.page == 2) {
                vm.page = 3
                binding.emptyText.setTextColor(Color.parseColor("#2A63F3"))
                binding.deleteImage.setImageResource(R.drawable.ct_down)
            } else {
                vm.page = 2
                binding.emptyText.setTextColor(Color.parseColor("#2A63F3"))
                binding.deleteImage.setImageResource(R.drawable.ct_top)
            }
            binding.tvDefault.setTextColor(Color.parseColor("#666666"))
            binding.tvDefault.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.emptyText.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            onRefresh()
        }

        binding.tvSearch.onClick {
            toSearch()
        }

        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }

        binding.etKey.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                if (null == keyEvent || keyEvent.action == KeyEvent.ACTION_DOWN) {
                    toSearch()
                    binding.etKey.isCursorVisible = false
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.imgDelete.onClick {
            // The popup is anchored on the delete icon. Only confirming reaches
            // ClearHistoryCallback.
            ConfirmPopup.showConfirm(
                context(),
                "确定删除历史记录么?",
                binding.imgDelete,
                ClearHistoryCallback(this)
            )
        }

        binding.butCall.onClick {
            //进入在线咨询界面
            toInitKefu()
        }
    }

    //进入客服
    fun intoKeFu() {
        // The support chat is addressed by the current session's uid.
        startActivity(
            IntentBuilder(context())
                .setServiceIMNumber(BaseApplication.instance!!.session!!.uid)
                .build()
        )
    }

    //滑动到顶部
    fun scrollToTop() {
        binding.resultList.smoothScrollToPosition(0);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // This mirrors imgBack: it returns true only in search mode. Otherwise it finishes and
            // still passes the key on to super.
            if (vm.loading.value!!) {
                vm.loadOldInfo()
                vm.query = null
                vm.loading.value = false
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun removeSearchItem(l: Int?) {
        try {
            // A null index throws at l!!, and an out-of-range index throws in removeAt. Both are
            // caught, so the row simply stays.
            adapter().removeAt(l!!)
        } catch (e: Exception) {
        }
    }

    fun toSearch() {
        // A null or empty query shows a toast and changes nothing. A query of only spaces is not
        // empty and goes through.
        if (null == vm.query || vm.query!!.isEmpty()) {
            toast("请输入要搜索的内容！")
            return
        }
        vm.keyword = vm.query
        vm.loading.value = true
        // The reset runs before onRefresh, so the refresh starts from a cleared result list.
        adapter().reset()
        onRefresh()
    }

    //清理搜索记录
    class ClearHistoryCallback(private val activity: SearchNewsActivity) : ConfirmCallback {

        override fun onRestuse(tag: String?) {
            // The tag passed in by the popup is ignored. The stored history is cleared through the
            // view model.
            activity.vm.clearOld()
        }
    }

    //进入前添加的校验，如果没有登录就登录，否则就直接开启聊天界面
    fun toInitKefu() {
        // Without a stored token, a toast is shown and no loading dialog is created.
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        // Each path below dismisses this dialog: after opening chat, or after a login error.
        val dialog: QMUITipDialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        dialog.show()
        //检查是否是登录环信
        if (ChatClient.getInstance().isLoggedInBefore) {
            // An existing chat login skips the login call and opens the chat at once.
            intoKeFu()
            dialog.dismiss()
        } else {
            // The credentials come from User.get(), and both are null when there is no user.
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password,
                object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        dialog.dismiss()
                    }

                    override fun onError(code: Int, error: String?) {
                        // After a failure, the code and message are logged and a toast is shown.
                        // The chat is not opened.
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

    override fun vmClass() = SearchNewsVModel::class.java

    override fun title(): String? = null

    override fun transluent(): Boolean = true

    override fun isRxbus(): Boolean = true

    @Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        // Setting query is what lets toSearch accept the chosen tag, and toSearch then overwrites
        // keyword with the same value.
        vm.keyword = keyword
        vm.query = keyword
        toSearch()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
     fun setPayComplete(type: String) {
        // Every PAY_COMPLETE event stores member as true, whatever the type string.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

}
