/*
 * Runs a search screen that shows saved history tags and a hot list until a search starts, then
 * shows results in the list the base class manages. Tapping a hot item, pressing the keyboard
 * search key, tapping the search button or getting the SEARCH_KEY_CHOSE bus event all end in
 * toSearch, which copies vm.searchText into vm.keyword, sets vm.loading to true, resets the
 * adapter and refreshes. Back (the arrow or the key) while vm.loading is true reloads history and
 * clears the search instead of closing the screen. Region and time filters change vm.orderBy or
 * vm.page and refresh, and a button opens a customer-service chat after a login check.
 */
package com.vallavel.gaogao.activity.recruit

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.githang.statusbar.StatusBarCompat
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchRtAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SearchRtBinding
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchRtVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick

class SearchRtActivity : BaseListActivity<SearchRtVModel, SearchRtAdapter, SearchRtBinding>()  {

    override fun vmClass(): Class<SearchRtVModel> = SearchRtVModel::class.java
    override fun transluent(): Boolean = true
    override fun title(): String? = null
    override fun binding(): SearchRtBinding = SearchRtBinding.inflate(layoutInflater)

    override fun initAdapter(): SearchRtAdapter = SearchRtAdapter(vm)

    override fun isRxbus(): Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The alpha byte is 00, so the status bar is fully transparent over the translucent
        // layout.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));

        var adapter1 = HotVideoAdapter()
        binding.recyclerView1.adapter = adapter1
        vm.loadOldInfo()
        vm.loadHotInfo()

        // A null or empty list changes nothing, so the previous hot items stay on screen; the
        // click listener is set again on each emission.
        vm.hotList.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // With 15 hot items only the first 10 are shown; with 10 or fewer all are shown. This
            // branch sets only searchText, but toSearch copies it into keyword, so both branches
            // search the same way.
            if (it.size > 10) {
                adapter1.setList(it.subList(0, 10))
                adapter1.setOnItemClickListener { adapter, view, position ->

                    var item = adapter.getItem(position) as SearchBean

                    vm.searchText = item.title
                    toSearch()
                }

            } else {
                adapter1.setList(it)
                adapter1.setOnItemClickListener { adapter, view, position ->
                    var item = adapter.getItem(position) as SearchBean
                    vm.keyword = item.title
                    vm.searchText = item.title
                    toSearch()
                }
            }
        }

        // The emitted value is used as a position to remove from the result adapter; any exception
        // from removeAt, such as a position outside the list, is caught and ignored.
        vm.pageCount.observe(this, Observer {
            try {
                adapter().removeAt(it)
            } catch (e: Exception) {
            }
        })

        // An empty or null history leaves the current tags in place; otherwise the titles are
        // turned into strings and a new SearchKeyAdapter replaces the old one.
        vm.historyList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                var strTitles = ArrayList<String>()
                it.forEach { item ->
                    strTitles.add(item.title)
                }
                var tagAdapter = SearchKeyAdapter(context(), strTitles)
                binding.tagFlowLayout.adapter = tagAdapter
                vm.refreshing.value = true
            }
        }

    }

    /**
     * The double !! throws if the application instance or its session is null; toInitKefu calls
     * this only after ChatClient reports a login.
     */
    fun intoKeFu() {
        var intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
            .build()
        startActivity(intent)
    }

    override fun listeners() {
        super.listeners()

        binding.imgBack.onClick {
            // vm.loading.value!! throws if loading was never set.
            if (vm.loading.value!!) {
                vm.loadOldInfo()
                vm.searchText = null
                vm.loading.value = false
            } else {
                finish()
            }
        }
        // Returning true consumes every touch, so the user cannot scroll this view or pass touches
        // to it.
        binding.scrollView.setOnTouchListener { view, event -> true; }
        // Clears the region filter and restores the default label and style; unlike choosing a
        // city, it refreshes without calling adapter().reset().
        binding.imgDeleteCity.onClick {
            vm.orderBy = null
            binding.textView1.text = "地区"
            binding.imgDeleteCity.visibility = View.GONE
            binding.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.textView1.setTextColor(Color.parseColor("#666666"))
            binding.imageView2.setImageResource(R.drawable.ct_down)
            onRefresh()
        }
        binding.imageView5.onClick {
            scrollToTop()
        }

        binding.llCity.onClick {
            // The 10086 request code must match the branch in onActivityResult, or the chosen city
            // is ignored.
            IntentNavigator.startActivityForResultWithAnim(this, CityActivity::class.java, 10086)

        }

        binding.llTime.onClick {
            // Toggles the sort value: 1 or 2 becomes 3 with the down arrow, anything else becomes
            // 2 with the up arrow. Starting from 1, taps give 3, 2, 3, and so on.
            if (vm.page == 1 || vm.page == 2) {
                vm.page = 3
                binding.textView3.setTextColor(Color.parseColor("#2A63F3"))
                binding.imageView6.setImageResource(R.drawable.ct_down)
            } else {
                vm.page = 2
                binding.textView3.setTextColor(Color.parseColor("#2A63F3"))
                binding.imageView6.setImageResource(R.drawable.ct_top)
            }
            binding.textView3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            onRefresh()
        }

        binding.tvSearch.onClick {
            toSearch()
        }
        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }

        binding.etKey.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && keyEvent != null)) {
                toSearch()
                binding.etKey.isCursorVisible = false
                return@OnEditorActionListener true
            }
            false
        })

        binding.imgDelete.onClick {
            // History is cleared only when the popup calls onRestuse.
            ConfirmPopup.showConfirm(context(), "确定删除历史记录么?", binding.imgDelete, object : ConfirmCallback {
                override fun onRestuse(params: String?) {
                    vm.clearHistory()
                }
            })
        }
        binding.butCall.onClick {
            toInitKefu()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10086 -> {
                if (resultCode == RESULT_OK) {
                    // If the result has no extras, city is null, which clears orderBy and leaves
                    // the label empty while it is still styled as selected.
                    var city = data?.extras?.getString("cityName")
                    vm.orderBy = city
                    binding.textView1.text = city
                    binding.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    binding.textView1.setTextColor(Color.parseColor("#2A63F3"))
                    binding.imageView2.setImageResource(R.drawable.ct_down_blue)
                    binding.imgDeleteCity.visibility = View.VISIBLE
                    adapter().reset()
                    onRefresh()
                }
            }
        }
    }


    /**
     * While a search is showing, back restores history and is consumed. Otherwise finish() is
     * called and the event still goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (vm.loading.value!!) {
                vm.loadOldInfo()
                vm.searchText = null
                vm.loading.value = false
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun scrollToTop() {
        binding.recyclerView2.smoothScrollToPosition(0)
    }

    /**
     * Puts a keyword picked elsewhere into both fields, then runs the normal search path.
     */
    @Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        vm.keyword = keyword
        vm.searchText = keyword
        toSearch()

    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Stores the member flag as true for any payment type received.
        MMKV.defaultMMKV().putBoolean("member", true)
    }


    public fun toInitKefu() {
        // A null or empty token stops here with a login prompt, before the dialog or chat client
        // is used.
        var token = MMKV.defaultMMKV().decodeString("token", "");
        if (token == null || token.length == 0) {
            toast("请先去登录")
            return
        }
        var progressDialog = QMUITipDialog.Builder(context()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在联系客服，请稍等…").create()
        progressDialog.show();
        var chatClient = ChatClient.getInstance();
        // The progress dialog is dismissed on every path: right away after a previous login, or in
        // onSuccess or onError after login; onProgress does nothing.
        if (chatClient.isLoggedInBefore()) {
            intoKeFu()
            progressDialog.dismiss()
        } else {
            chatClient.login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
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

                override fun onProgress(progress: Int, status: String?) {
                }

            })
        }

    }

    public fun toSearch() {
        // An empty query shows a toast and leaves keyword, loading and the list unchanged.
        if (vm.searchText.isNullOrEmpty()) {
            toast("请输入要搜索的内容！")
            return
        } else {
            vm.keyword = vm.searchText
            vm.loading.value = true
            // The adapter is reset before onRefresh so results from an earlier query are not mixed
            // with the new ones.
            adapter().reset()
            onRefresh()
        }
    }
}
