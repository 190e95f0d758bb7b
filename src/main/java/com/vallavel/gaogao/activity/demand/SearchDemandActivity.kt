/*
 * Runs a search screen for demands: a hot-keyword list, a tag layout of past searches, and a
 * three-page pager of SearchDemandFragment results. The view model loads the hot and history data,
 * and the activity shows it by observing hotList and historyList. Sort and scroll requests go to
 * the fragments over RxBus as string payloads: "NEED_SORT_TYPE" carries vm.page and "SCOLLOW_TOP"
 * carries currentPage. The header texts and the pager are kept in step through setStatus, whether
 * the user taps a header or swipes. While searchingFlag is true, Back (the arrow or the hardware
 * key) first returns to the history view instead of finishing.
 */
package com.vallavel.gaogao.activity.demand

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.githang.statusbar.StatusBarCompat
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SearchDemandBinding
import com.vallavel.gaogao.demand.fragment.SearchDemandFragment
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchDemandVModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.BundleBuilder
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class SearchDemandActivity : BaseActivity<SearchDemandVModel, SearchDemandBinding>() {
    /**
     * The three result fragments, in page order. It is null until initViewPager fills it.
     */
    var list: ArrayList<Fragment>? = null
    private lateinit var adapter: DemandPagerAdapter
    var currentPage = 0
    override fun vmClass(): Class<SearchDemandVModel> {
        return SearchDemandVModel::class.java
    }

    override fun isRxbus(): Boolean  = true

    override fun binding(): SearchDemandBinding =  SearchDemandBinding.inflate(layoutInflater)

    override fun transluent(): Boolean  = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))
        // This local adapter shadows the DemandPagerAdapter field, so inside init the name adapter
        // means the hot-list adapter.
        val adapter = HotVideoAdapter().also { binding.recyclerView.adapter = it  }
        // The same key is cleared again in onDestroy, so every visit to this screen starts with it
        // empty.
        MMKV.defaultMMKV().putString("seDemand", null)
        initViewPager()
        // Both loads start before the observers below are registered. A LiveData observer still
        // receives the latest value once the activity is started, so no result is missed.
        vm.loadOldInfo()
        vm.loadHotInfo()
        vm.hotList.observe(this) { it: List<SearchBean>? ->
            if (it != null && it.isNotEmpty()) {
                // Longer lists are cut to their first ten entries. For example, 15 hot items show
                // items 0 to 9. subList returns a view of the emitted list, not a copy.
                if (it.size > 10) {
                    adapter.setList(it.subList(0, 10))
                    // The click listener is set again on each emission. The lambda's adapter
                    // parameter shadows the outer one, and the item is cast to SearchBean.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as SearchBean
                        vm.query = bean.title
                        vm.search()
                    }
                } else {
                    adapter.setList(it)
                    adapter.setOnItemClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position) as SearchBean
                        vm.searchKey = bean.title
                        vm.query = bean.title
                        vm.search()
                    }
                }
            }
        }
        // An empty or null emission leaves the current tags and clearingFlag as they are.
        vm.historyList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val dataList: MutableList<String> = ArrayList()
                for (bean in it) {
                    // The !! throws if any history element is null.
                    dataList.add(bean!!.title)
                }
                // A new SearchKeyAdapter is built on every emission instead of updating the old
                // one.
                val searchKeyAdapter = SearchKeyAdapter(context(), dataList)
                binding.tagLayout.setAdapter(searchKeyAdapter)
                vm.clearingFlag.value = true
            }
        }
    }

    fun initViewPager() {
        list = ArrayList()
        val fragment1 = SearchDemandFragment()
        // Each fragment's is_over value ("0", "1", "2") equals its page index, which is also the
        // index setStatus expects.
        val args1 = BundleBuilder()
            .addString("is_over", "0").bundle
        fragment1.arguments = args1
        val fragment2 = SearchDemandFragment()
        val args2 = BundleBuilder()
            .addString("is_over", "1").bundle
        fragment2.arguments = args2
        val fragment3 = SearchDemandFragment()
        val args3 = BundleBuilder()
            .addString("is_over", "2").bundle
        fragment3.arguments = args3
        list?.add(fragment1)
        list?.add(fragment2)
        list?.add(fragment3)
        adapter = DemandPagerAdapter(supportFragmentManager, list)
        // With only three pages, this limit keeps every fragment alive, so switching tabs does not
        // recreate them.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(i: Int) {
                // currentPage always holds the last selected page index. It is sent with the
                // "SCOLLOW_TOP" tag.
                currentPage = i
                // setStatus here keeps the header styles right when the user swipes instead of
                // tapping.
                setStatus(i)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    override fun listeners() {
        super.listeners()
        binding.imgBack.onClick {
            // The !! throws if searchingFlag has no value yet. In search mode, the first press
            // reloads history and clears the query instead of leaving.
            if (vm.searchingFlag.value!!) {
                vm.loadOldInfo()
                vm.query = null
                vm.searchingFlag.value = false
            } else {
                finish()
            }

        }
        // onTouch always returns true, so the scroll view's own touch handling never receives
        // events.
        binding.scrollView.setOnTouchListener(object : View.OnTouchListener {
            private fun consumeTouch(v: View, event: MotionEvent): Boolean {
                return true
            }

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return consumeTouch(v, event)
            }
        })
        // The header styles are set directly because onPageSelected fires only when the page
        // actually changes.
        binding.llOne.onClick {
            setStatus(0)
            binding.pager.currentItem = 0
        }
        binding.llTwo.onClick {
            setStatus(1)
            binding.pager.currentItem = 1
        }
        binding.llThree.onClick {
            setStatus(2)
            binding.pager.currentItem = 2
        }
        binding.imgGoTop.onClick {
            // The page index is sent as a string because the payload is a String.
            RxBus.get().post("SCOLLOW_TOP", currentPage.toString())
        }
        binding.tvDefault.onClick {
            // Sort code 1 is the default order. Tapping it restores the default header styling and
            // the chosen icon.
            vm.page = 1
            RxBus.get().post("NEED_SORT_TYPE", vm.page.toString())
            binding.tvDefault.setTextColor(Color.parseColor("#2A63F3"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.countText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.countText.setTextColor(Color.parseColor("#666666"))
            binding.iconFourth.setImageResource(R.drawable.ct_sale_chose)
            onRefresh()

        }
        binding.llTime.onClick {
            // This toggles between codes 3 and 2. From 1 or 2 it goes to 3 with the ct_down icon,
            // and from 3 it goes to 2 with ct_top, so taps from the default run 1→3→2→3.
            if (vm.page == 1 || vm.page == 2) {
                vm.page = 3
                binding.countText.setTextColor(Color.parseColor("#2A63F3"))
                binding.iconFourth.setImageResource(R.drawable.ct_down)
            } else {
                vm.page = 2
                binding.countText.setTextColor(Color.parseColor("#2A63F3"))
                binding.iconFourth.setImageResource(R.drawable.ct_top)
            }
            // The new code is posted before the header restyling, and onRefresh follows.
            RxBus.get().post("NEED_SORT_TYPE", vm.page.toString())
            binding.tvDefault.setTextColor(Color.parseColor("#666666"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.countText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            onRefresh()
        }
        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }
        binding.etKey.setOnEditorActionListener(
            TextView.OnEditorActionListener { tv, actionId, ev ->
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索按钮
                    if (ev != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        vm.search()
                        binding.etKey.isCursorVisible = false
                        return@OnEditorActionListener true
                    }
                }
                false
            })
        binding.imgDelete.onClick {
            // History is cleared only when the popup calls back. Dismissing it changes nothing.
            ConfirmPopup.showConfirm(context(), "确定删除历史记录么?", binding.imgDelete, object : ConfirmCallback {
                override fun onRestuse(string: String?) {
                    vm.clearHistory()
                }

            })
        }
        binding.butCall.onClick {
            toInitKefu()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        MMKV.defaultMMKV().putString("seDemand", null)
    }

    /**
     * This mirrors the back-arrow logic. In search mode the key is consumed; otherwise the
     * activity finishes and the event still reaches super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (vm.searchingFlag.value!!) {
                vm.loadOldInfo()
                vm.query = null
                vm.searchingFlag.value = false
                return true
            } else {
                finish()
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called for each "SEARCH_KEY_CHOSE" event posted over RxBus. It sets both searchKey and query
     * before searching.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyword: String) {
        vm.searchKey = keyword
        vm.query = keyword
        vm.search()
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Every "PAY_COMPLETE" event sets the member flag, whatever the type payload contains.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    /**
     * Highlights exactly one of the three header texts and resets the other two. A null value or
     * any index outside 0–2 leaves all styles unchanged.
     */
    fun setStatus(integer: Int?) {
        if (integer != null && integer == 0) {
            binding.subtitleText.setTextColor(Color.parseColor("#2A63F3"))
            binding.statusText.setTextColor(Color.parseColor("#444444"))
            binding.priceText.setTextColor(Color.parseColor("#444444"))
            binding.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.statusText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        } else if (integer != null && integer == 1) {
            binding.subtitleText.setTextColor(Color.parseColor("#444444"))
            binding.statusText.setTextColor(Color.parseColor("#2A63F3"))
            binding.priceText.setTextColor(Color.parseColor("#444444"))
            binding.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.statusText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        } else if (integer != null && integer == 2) {
            binding.subtitleText.setTextColor(Color.parseColor("#444444"))
            binding.statusText.setTextColor(Color.parseColor("#444444"))
            binding.priceText.setTextColor(Color.parseColor("#2A63F3"))
            binding.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.statusText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.priceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
    }

    fun toInitKefu() {
        // An empty or missing token stops here with a toast, before any dialog is shown.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (TextUtils.isEmpty(token)) {
            toast("请先去登录")
            return
        }
        val mLoadingDialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        mLoadingDialog.show()
        // With an earlier session, chat opens at once and the dialog is dismissed straight away.
        // Otherwise it stays up until login succeeds or fails.
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            mLoadingDialog.dismiss()
        } else {
            ChatClient.getInstance()
                .login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        mLoadingDialog.dismiss()
                    }

                    override fun onProgress(progress: Int, status: String?) {}
                    // On failure, the code and message are logged and the dialog is dismissed, so
                    // it does not stay on screen.
                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $error")
                        toast("登入客服失败！")
                        mLoadingDialog.dismiss()
                    }
                })
        }
    }

    fun intoKeFu() {
        // The IM number comes from the application session's uid. The !! throws if the instance or
        // the session is null.
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.instance!!.session!!.uid)
            .build()
        startActivity(intent)
    }

    /**
     * Returns null, so no title text is supplied.
     */
    override fun title(): String? {
        return null
    }


}
