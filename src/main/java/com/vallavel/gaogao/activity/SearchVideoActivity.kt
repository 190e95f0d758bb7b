/*
 * Drives a video search screen: before a query it shows recent-search tags and up to ten hot
 * searches, and after a query it shows results through the list base class. Every search path
 * (typed text, the keyboard action, a tag chosen through the RxBus event, a tapped hot item) ends
 * in toSearch, which copies inputText into keyword and sets vm.loading to true. That loading flag
 * is the shared mode switch: the back button or back key returns to the history view while it is
 * true and closes the screen otherwise. The screen also keeps a sort mode in vm.page and opens a
 * customer-service chat after logging in to ChatClient.
 */
package com.vallavel.gaogao.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchVideoAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SearchVideoBinding
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchVideoVModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class SearchVideoActivity :
    BaseListActivity<SearchVideoVModel, SearchVideoAdapter, SearchVideoBinding>() {

    /*------------------rxbus-------------------*/
    @Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        // Both fields are set here, but toSearch copies inputText into keyword anyway, so
        // inputText is what decides the query.
        vm.keyword = keyword
        vm.inputText = keyword
        toSearch()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Writes the membership flag to default MMKV storage whatever type string the event
        // carries.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    /*-------------------baseview-------------------*/
    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<SearchVideoVModel> {
        return SearchVideoVModel::class.java
    }

    override fun binding(): SearchVideoBinding {
        return SearchVideoBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): SearchVideoAdapter {
        return SearchVideoAdapter(vm)
    }

    /**
     * Reads the JSON list stored under "SearchVideo" and shows it as tags. With no stored value or
     * an empty list, nothing changes. StringListTypeToken gives Gson the generic List<String> type
     * at runtime.
     */
    fun getOldData() {
        val data = MMKV.defaultMMKV().getString("SearchVideo", null)
        val list: MutableList<String> = ArrayList()
        if (data != null) {
            val savedKeys = Gson().fromJson<List<String>>(
                data,
                StringListTypeToken().getType()
            )
            list.addAll(savedKeys)
        }
        if (list.size > 0) {
            vm.clearResult.value = true
            val tagAdapter = SearchKeyAdapter(context(), list)
            binding.tagFlowLayout.setAdapter(tagAdapter)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // "#00ffffff" has zero alpha, so the status bar is fully transparent, in line with
        // transluent() returning true.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))
        // This adapter in historyList holds hot searches, while the history titles go to
        // tagFlowLayout.
        val adapter = HotVideoAdapter()
        binding.historyList.adapter = adapter
        //热门搜索
        vm.loadHistory()
        vm.loadHotInfo()
        vm.hotList.observe(this) { list: List<SearchBean>? ->
            if (list == null || list.isEmpty()) {
                return@observe
            }
            // Caps the list at ten. For example, 15 items become subList(0, 10), showing indexes 0
            // to 9, while ten or fewer are shown as they are.
            if (list.size > 10) {
                val topTen = list.subList(0, 10)
                adapter.setList(topTen)
                // Only inputText is set in this branch, but toSearch copies it into keyword, so
                // the clicked title is still searched.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val searchBean = adapter.getItem(position) as SearchBean
                    vm.inputText = searchBean.title
                    toSearch()
                }
            } else {
                adapter.setList(list)
                adapter.setOnItemClickListener { adapter, view, position ->
                    val searchBean = adapter.getItem(position) as SearchBean
                    vm.keyword = searchBean.title
                    vm.inputText = searchBean.title
                    toSearch()
                }
            }
        }
        // count emits a result position to drop. Any exception from removeAt, such as an index out
        // of range, is swallowed.
        vm.count.observe(this) { it: Int ->
            try {
                val ada = adapter() as SearchVideoAdapter
                ada.removeAt(it)
            } catch (e: Exception) {
            }
        }
        // History titles replace the tag adapter. A null or empty emission leaves the previous
        // tags in place.
        vm.historyList.observe(this) { list: List<HistoryBean.ListBean>? ->
            if (list == null || list.isEmpty()) {
                return@observe
            }
            val titles: MutableList<String> = ArrayList()
            for (listBean in list) {
                titles.add(listBean.title)
            }
            val tagAdapter = SearchKeyAdapter(context(), titles)
            binding.tagFlowLayout.setAdapter(tagAdapter)
            vm.clearResult.value = true
        }
    }

    override fun listeners() {
        super.listeners()

        //返回
        binding.imgBack.onClick {
            // While loading is true, results are showing, so back returns to history and clears
            // the input instead of closing the screen.
            if (vm.loading.value!!) {
                vm.loadHistory()
                vm.inputText = null
                vm.loading.value = false
            } else finish()
        }
        //拦截滚动区域的触摸事件
        binding.scrollView.setOnTouchListener { _, _ -> true }
        //回到顶部
        binding.imgGoTop.onClick { scrollToTop() }
        //排序
        binding.tvDefault.onClick {
            // page doubles as the sort mode: 1 is the default order, shown bold and blue, and
            // onRefresh reloads with it.
            vm.page = 1
            binding.tvDefault.setTextColor(Color.parseColor("#2A63F3"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.hintText.setTypeface(Typeface.defaultFromStyle(0))
            binding.hintText.setTextColor(Color.parseColor("#666666"))
            binding.imageFour.setImageResource(R.drawable.ct_sale_chose)
            onRefresh()
        }
        binding.llTime.onClick {
            // Toggles the time sort: from 1 or 2 it goes to 3 with the ct_down icon, and from 3 it
            // goes to 2 with ct_top. Three taps from the default give 3, 2, 3.
            if (vm.page == 1 || vm.page == 2) {
                vm.page = 3
                binding.hintText.setTextColor(Color.parseColor("#2A63F3"))
                binding.imageFour.setImageResource(R.drawable.ct_down)
            } else {
                vm.page = 2
                binding.hintText.setTextColor(Color.parseColor("#2A63F3"))
                binding.imageFour.setImageResource(R.drawable.ct_top)
            }
            binding.tvDefault.setTextColor(Color.parseColor("#666666"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.hintText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            onRefresh()
        }
        //搜索
        binding.tvSearch.onClick { toSearch() }
        binding.etKey.onClick { binding.etKey.setCursorVisible(true) }
        // Handles both the IME search action and hardware Enter, which arrives as UNSPECIFIED. The
        // event is null for the IME and must be ACTION_DOWN for the key, so key-up does not start
        // a second search. Returning true consumes both.
        binding.etKey.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    toSearch()
                    binding.etKey.setCursorVisible(false)
                }
                return@OnEditorActionListener true
            }
            false
        })
        //清除历史记录
        binding.imgDelete.onClick {
            // clearHistory runs only from the confirm callback, so dismissing the popup keeps the
            // history.
            ConfirmPopup.showConfirm(context(), "确定删除历史记录么?", binding.imgDelete,
                object : ConfirmCallback {
                    override fun onRestuse(data: String?) {
                        vm.clearHistory()
                    }
                })
        }
        //跳转客服
        binding.butCall.onClick { toInitKefu() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Mirrors the back button. Returning true keeps the activity open while it switches
            // from results back to history.
            if (vm.loading.value!!) {
                vm.loadHistory()
                vm.inputText = null
                vm.loading.value = false
                return true
            } else finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun scrollToTop() {
        binding.resultList.smoothScrollToPosition(0)
    }

    fun intoKeFu() {
        // The service IM number comes from the session uid, and the !! calls require the
        // application instance and its session to exist.
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
            .build()
        startActivity(intent)
    }

    fun toInitKefu() {
        // The empty default makes a missing token the same as an empty one, so it stops with a
        // toast before any dialog appears.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }

        val pd: QMUITipDialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        pd.show()
        //第一先检查是否登录
        if (ChatClient.getInstance().isLoggedInBefore) {
            // When already logged in, the chat opens at once and the dialog is dismissed right
            // after.
            intoKeFu()
            pd.dismiss()
        } else {
            // When not logged in yet, it logs in with the user's hx credentials first. The dialog
            // is dismissed in both onSuccess and onError.
            ChatClient.getInstance()
                .login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        pd.dismiss()
                    }

                    override fun onError(code: Int, errorInfo: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $errorInfo")
                        toast("登入客服失败！")
                        pd.dismiss()
                    }

                    override fun onProgress(progress: Int, status: String?) {}
                })
        }
    }

    fun toSearch() {
        if (vm.inputText.isNullOrEmpty()) {
            toast("请输入要搜索的内容！")
            return
        }
        // The validated input becomes the active keyword that the list loading reads.
        vm.keyword = vm.inputText
        vm.loading.value = true
        // The adapter is reset before onRefresh so results for the new keyword load fresh.
        adapter().reset()
        onRefresh()
    }

    /**
     * Subclassing TypeToken keeps the List<String?> type argument that erasure would drop, so Gson
     * can build the list.
     */
    internal class StringListTypeToken : TypeToken<List<String?>?>()
}
