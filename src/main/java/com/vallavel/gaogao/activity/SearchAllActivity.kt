/*
 * Drives a search screen with eleven result categories: a scrollable tab strip sits over a
 * ViewPager of fragments, beside a filter panel with a category grid and a sort-order grid, and
 * lists of hot items and past keywords fed by the view model's LiveData. The category grid and the
 * tabs share index order, and serTab carries the index chosen in either one to the pager when the
 * panel is applied. Sort labels write vm.type, and keywords come from hot items, the RxBus
 * SEARCH_KEY_CHOSE event or the input field, each path ending in vm.search(). init must run
 * initTabs and then initSearchLabel before any tab selection, since the tab listener dereferences
 * adapterSearch with !!. Back press and the back icon first close the panel and leave search mode,
 * reloading history, and only otherwise finish.
 */
package com.vallavel.gaogao.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchLableAdapter
import com.vallavel.gaogao.adapter.tag.PagerFragmentAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SearchAllBinding
import com.vallavel.gaogao.fragment.SearchAllArticleFragment
import com.vallavel.gaogao.fragment.SearchAllDatumFragment
import com.vallavel.gaogao.fragment.SearchAllDemandFragment
import com.vallavel.gaogao.fragment.SearchAllForumFragment
import com.vallavel.gaogao.fragment.SearchAllGoodsFragment
import com.vallavel.gaogao.fragment.SearchAllMoveFragment
import com.vallavel.gaogao.fragment.SearchAllOutFragment
import com.vallavel.gaogao.fragment.SearchAllPressFragment
import com.vallavel.gaogao.fragment.SearchAllRecruitFragment
import com.vallavel.gaogao.fragment.SearchAllSupplierFragment
import com.vallavel.gaogao.fragment.SearchAllVideoFragment
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.bean.PagBean
import com.vallavel.gaogao.utils.GridSpacingItemDecoration
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchAllViewModel2
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.tencent.mmkv.MMKV
import com.torverio.base.util.DisplayUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class SearchAllActivity : BaseActivity<SearchAllViewModel2, SearchAllBinding>() {

    override fun binding(): SearchAllBinding = SearchAllBinding.inflate(layoutInflater)


    override fun title(): String? = null

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<SearchAllViewModel2> = SearchAllViewModel2::class.java

    /**
     * RxBus handler for the DISMISS_ED_FOCAL tag; the payload string is ignored and only the input
     * field loses focus.
     */
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etInput.clearFocus()
    }

    /**
     * Single-select category labels in the same order as the tabs; created in initSearchLabel, so
     * null until then.
     */
    var adapterSearch: SearchLableAdapter? = null
    /**
     * Single-select sort-order labels whose chosen entry is written to vm.type.
     */
    var adapterTimeSearch: SearchLableAdapter? = null
    /**
     * Builds the pager and its tab strip from two parallel lists: titles[i] labels fragments[i],
     * so both must keep the same length and order, eleven entries each.
     */
    private fun initTabs() {
        val titles = arrayListOf<String>()
        titles.add("全部")
        titles.add("问答")
        titles.add("视频")

        titles.add("图文")
        titles.add("资料")
        titles.add("新闻")

        titles.add("供应商")
        titles.add("需求")
        titles.add("招聘")

        titles.add("活动")
        titles.add("商品")

        val fragments = arrayListOf<Fragment>()
        fragments.add(SearchAllOutFragment())
        fragments.add(SearchAllForumFragment())

        fragments.add(SearchAllVideoFragment())
        fragments.add(SearchAllArticleFragment())
        fragments.add(SearchAllDatumFragment())

        fragments.add(SearchAllPressFragment())
        fragments.add(SearchAllSupplierFragment())
        fragments.add(SearchAllDemandFragment())

        fragments.add(SearchAllRecruitFragment())
        fragments.add(SearchAllMoveFragment())
        fragments.add(SearchAllGoodsFragment())

        val adapter = PagerFragmentAdapter(supportFragmentManager, fragments)
        binding.pagevChange.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so nearby categories are
        // not rebuilt on every swipe.
        binding.pagevChange.offscreenPageLimit = 3
        binding.tabSegment.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(
                    this, 2
                ), false, true
            )
        )
        // The same 20dp serves as the gap between tabs and as left and right padding, so the outer
        // tabs sit as far from the edges as from each other.
        val itemSpaceInScrollMode: Int =
            QMUIDisplayHelper.dp2px(
                this, 20
            )
        binding.tabSegment.setItemSpaceInScrollMode(itemSpaceInScrollMode)
        binding.tabSegment.setPadding(itemSpaceInScrollMode, 0, itemSpaceInScrollMode, 0)
        binding.tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE)
        binding.tabSegment.setRight(itemSpaceInScrollMode)
        val textSize: Int = QMUIDisplayHelper.dp2px(
            this, 15
        )

        // One builder is reused for every tab: colors, bold selected typeface and 15dp text size
        // are set once, and only the text changes per tab.
        val tabBuilderUI: QMUITabBuilder = binding.tabSegment.tabBuilder()

        tabBuilderUI.setDynamicChangeIconColor(false)
            .setSelectColor(Color.parseColor("#2A63F3"))
            .setNormalColor(Color.parseColor("#444444"))
            .setTypeface(Typeface.DEFAULT, Typeface.DEFAULT_BOLD).setTextSize(textSize, textSize)
            .skinChangeWithTintColor(false)
        val mTabs = ArrayList<QMUITab>()
        for (desc in titles) {
            mTabs.add(tabBuilderUI.setText(desc).build(this))
        }

        for (mTab in mTabs) {
            binding.tabSegment.addTab(mTab)
        }
        // false keeps the tabs added above instead of rebuilding them from the adapter's page
        // titles; after this the strip follows pager swipes and tab taps move the pager.
        binding.tabSegment.setupWithViewPager(binding.pagevChange, false)
        binding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onDoubleTap(index: Int) {

            }

            override fun onTabReselected(index: Int) {

            }

            // Keep the category labels in step with the selected tab
            override fun onTabSelected(index: Int) {
                var labelIndex = 0
                // Marks the label at the same index as the tab as chosen and records it in serTab.
                // For example, selecting tab 3 marks label 3, clears whichever label was chosen
                // before and redraws only those two rows.
                val data: MutableList<*>? = adapterSearch!!.data
                for (bean in data!!) {
                    if (labelIndex == index) {
                        bean as PagBean
                        bean.chose = true
                        serTab = index
                        adapterSearch?.notifyItemChanged(labelIndex)
                    } else {
                        bean as PagBean
                        if (bean.chose) {
                            bean.chose = false
                            adapterSearch?.notifyItemChanged(labelIndex)
                        }
                    }
                    labelIndex++
                }
            }

            override fun onTabUnselected(index: Int) {

            }

        })
    }

    /**
     * Restores past keywords stored under the MMKV key SearchAll as a JSON string array; with
     * nothing stored the list stays empty and the history view is left as it is.
     */
    fun getOldData() {
        val data = MMKV.defaultMMKV().getString("SearchAll", null)
        val key = ArrayList<String>()
        if (data != null) {
            val gson = Gson()
            val t: List<String> = gson.fromJson(data, object : TypeToken<List<String>>() {}.type)
            key.addAll(t)
        }
        if (key.size > 0) {
            vm.clearOldLive.setValue(true)
            val kale = SearchKeyAdapter(context(), key)
            binding.flHots.setAdapter(kale)
        }

    }

    /**
     * Index of the category last chosen through the tabs or the label grid; the panel's apply
     * actions move the pager to it.
     */
    var serTab = 0
    override fun init(b: Bundle?) {
        super.init(b)
        val hotVideoAdapter = HotVideoAdapter()
        binding.rvClues.adapter = hotVideoAdapter

        // History and hot items are requested before their observers are attached below; LiveData
        // still hands its latest value to an observer when observe is called.
        vm.loadOldInfo()
        initTabs()
        initSearchLabel()
        vm.loadHotInfo()

        // Optional starting tab passed as a decimal string; toInt throws on anything else.
        val tabNum = intent.extras?.getString("tabNum")

        if (tabNum != null) {
            binding.pagevChange.setCurrentItem(tabNum.toInt())
            // For indexes 7 and up the strip is scrolled to its right end, posted so it runs after
            // the segment is laid out. Example: tabNum "9" opens 活动 and scrolls the strip fully
            // right.
            if (tabNum.toInt() > 6) {
                binding.tabSegment.post {
                    binding.tabSegment.fullScroll(View.FOCUS_RIGHT)
                }
            }
        }


        vm.hotInfoLive.observe(this)
        {
            if (it != null && it.isNotEmpty()) {
                // At most ten hot items are shown: a list of 15 shows its first 10 through a
                // subList view, while a list of 4 is shown whole. Tapping an item searches for its
                // title.
                if (it.size > 10) {
                    val sublist = it.subList(0, 10)
                    hotVideoAdapter.setList(sublist)
                    hotVideoAdapter.setOnItemClickListener { adapter, view, position ->
                        val searchBean = adapter.getItem(position) as SearchBean
                        vm.keyword = searchBean.title
                        vm.search()
                    }
                } else {
                    hotVideoAdapter.setList(it)
                    hotVideoAdapter.setOnItemClickListener { adapter, view, position ->
                        val searchBean = adapter.getItem(position) as SearchBean
                        vm.keyword = searchBean.title
                        vm.search()
                    }
                }
            }
        }

        // Each history entry contributes only its title to the keyword layout, and clearOldLive is
        // set true whenever there is history to show, as in getOldData.
        vm.oldInfoLive.observe(this)
        {
            if (it != null && it.size > 0) {
                val key = ArrayList<String>()
                it.forEach { item ->
                    key.add(item.title)
                }

                val kale = SearchKeyAdapter(context(), key)
                binding.flHots.setAdapter(kale)
                vm.clearOldLive.setValue(true)

            }
        }
    }

    /**
     * Sets up the filter panel: the category grid, the sort grid, and the reset, apply and close
     * actions.
     */
    fun initSearchLabel() {
        // Labels mirror the tab titles in order; the first starts chosen to match the pager's
        // first page.
        val map: MutableList<PagBean> = ArrayList()
        map.add(PagBean("全部", true))
        map.add(PagBean("问答", false))
        map.add(PagBean("视频", false))

        map.add(PagBean("图文", false))
        map.add(PagBean("资料", false))
        map.add(PagBean("新闻", false))

        map.add(PagBean("供应商", false))
        map.add(PagBean("需求", false))
        map.add(PagBean("招聘", false))

        map.add(PagBean("活动", false))
        map.add(PagBean("商品", false))

        adapterSearch = SearchLableAdapter()
        binding.rvRecord.addItemDecoration(
            GridSpacingItemDecoration.Builder(this)
                .setVerticalSize(DisplayUtils.dp2pxNoContext(19f)).build()
        )
        binding.rvRecord.setAdapter(adapterSearch)
        adapterSearch?.setList(map)
        // Choosing a label only records serTab and redraws the rows whose state changed; the pager
        // moves when the panel is applied through btnClear or tvBottomtitle.
        adapterSearch?.setOnItemClickListener { adapter, view, position ->
            var labelIndex = 0
            val data: MutableList<*> = adapter.data
            for (bean in data) {
                if (labelIndex == position) {
                    serTab = labelIndex
                    bean as PagBean
                    bean.chose = true
                    adapter.notifyItemChanged(position)
                } else {
                    bean as PagBean
                    if (bean.chose) {
                        bean.chose = false
                        adapter.notifyItemChanged(labelIndex)
                    }
                }
                labelIndex++
            }
        }

        val maps: MutableList<PagBean> = ArrayList()
        maps.add(PagBean("默认排序", true))
        maps.add(PagBean("正序", false))
        maps.add(PagBean("倒序", false))
        adapterTimeSearch = SearchLableAdapter()
        binding.rvbuyset.addItemDecoration(
            GridSpacingItemDecoration.Builder(this)
                .setVerticalSize(DisplayUtils.dp2pxNoContext(19f)).build()
        )
        binding.rvbuyset.setAdapter(adapterTimeSearch)
        adapterTimeSearch?.setList(maps)
        adapterTimeSearch?.setOnItemClickListener { adapter, view, position ->

            var labelIndex = 0
            val data: MutableList<*> = adapter.data
            for (bean in data) {
                if (labelIndex == position) {
                    bean as PagBean
                    // Map the chosen sort order to its type code
                    when (bean.name) {
                        "默认排序" -> vm.type = "1"
                        "正序" -> vm.type = "2"
                        "倒序" -> vm.type = "3"
                    }
                    // Example: tapping 倒序 at position 2 sets type "3", marks that row and clears
                    // the row chosen before, such as 默认排序.
                    bean.chose = true
                    adapter.notifyItemChanged(position)
                } else {
                    bean as PagBean
                    if (bean.chose) {
                        bean.chose = false
                        adapter.notifyItemChanged(labelIndex)
                    }
                }
                labelIndex++
            }
        }

        // Resets both grids to their first label: category 全部 with serTab 0, and sort 默认排序 with
        // type "1". The pager is not moved and no search runs.
        binding.btnBuyset.onClick {
            var index = 0
            adapterSearch!!.data.forEach {

                if (index == 0) {
                    serTab = index
                    (it as PagBean).chose = true
                    adapterSearch?.notifyItemChanged(index)
                } else {
                    if ((it as PagBean).chose == true) {
                        it.chose = false
                        adapterSearch?.notifyItemChanged(index)
                    }
                }
                index++
            }

            var num = 0
            adapterTimeSearch!!.data.forEach {
                if (num == 0) {
                    vm.type = "1"
                    (it as PagBean).chose = true
                    adapterTimeSearch?.notifyItemChanged(num)
                } else {
                    if ((it as PagBean).chose == true) {
                        it.chose = false
                        adapterTimeSearch?.notifyItemChanged(num)
                    }
                }
                num++
            }
        }
        binding.btnClear.onClick {
            // The cast needs clearVisibleLive to hold a value, and a null value throws here. An
            // open panel is closed and the pager jumps without animation to the chosen category; a
            // search runs either way.
            val clearVisible = vm.clearVisibleLive.getValue() as Boolean
            if (clearVisible) {
                binding.pagevChange.setCurrentItem(serTab, false)
                vm.clearVisibleLive.setValue(false)
            }
            vm.search()
        }
        // An empty handler still makes this view clickable, so taps inside it are consumed instead
        // of reaching the views behind it.
        binding.llCatchlocation.onClick { }
        // Closes the filter panel without applying the choice or searching.
        binding.llPinlocation.onClick {
            vm.clearVisibleLive.setValue(false)
        }
    }

    override fun listeners() {
        super.listeners()
        // Swallow all touches on this container
        binding.nsvView.setOnTouchListener { _, _ -> true }
        // Back icon: an open panel is closed first. Then, if results are showing, history is
        // reloaded and search mode ends while the screen stays open; otherwise the activity
        // finishes. Example: with the panel open and searching true, one tap closes the panel and
        // leaves search mode.
        binding.ivCatchicon.onClick {
            val clearVisible = vm.clearVisibleLive.getValue() as Boolean
            if (clearVisible) {
                vm.clearVisibleLive.setValue(false)
                val searching = vm.searchingLive.getValue() as Boolean
                if (searching) {
                    vm.loadOldInfo()
                    vm.searchingLive.setValue(false)
                    return@onClick
                }
                finish()
            } else {
                val searching = vm.searchingLive.getValue() as Boolean
                if (searching) {
                    vm.loadOldInfo()
                    vm.searchingLive.setValue(false)
                    return@onClick
                }
                finish()
            }
        }
        binding.etInput.onClick {
            binding.etInput.requestFocus()
        }
        // Handles both the keyboard's search action and enter keys that arrive as IME_NULL with a
        // KeyEvent.
        binding.etInput.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH -> {
                    // Search runs when a KeyEvent comes with the action, or when the search
                    // action is delivered without an event.
                    if (keyEvent != null || i == EditorInfo.IME_ACTION_SEARCH) {
                        vm.search()
                        val imm: InputMethodManager =
                            context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hides the keyboard only when the input method is active.
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(
                                binding.etInput.applicationWindowToken,
                                0
                            )
                        }
                        // Clear focus from the search field after a short delay
                        launch {
                            // The flow emits once after 500 ms; clearing focus is skipped when
                            // context() returns null by then.
                            flow {
                                delay(500)
                                emit("")
                            }.collect {
                                context()?.apply {
                                    binding.etInput.clearFocus()
                                }
                            }
                        }
                        // Returning true consumes the action so the field does not also handle it.
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }
            // Other actions are left to the default handling.
            false
        }
        // Same apply path as btnClear, but switches pages with animation, then hides the keyboard
        // and drops focus like the editor action.
        binding.tvBottomtitle.onClick {
            val clearVisible = vm.clearVisibleLive.getValue() as Boolean
            if (clearVisible) {
                binding.pagevChange.setCurrentItem(serTab)
                vm.clearVisibleLive.setValue(false)
            }
            vm.search()
            val imm: InputMethodManager =
                context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(binding.etInput.applicationWindowToken, 0)
            }
            // Clear focus from the search field after a short delay
            launch {
                flow {
                    delay(500)
                    emit("")
                }.collect {
                    context()?.apply {
                        binding.etInput.clearFocus()
                    }
                }
            }
        }

        binding.ivPinicon.onClick {
            // Once the user confirms in the popup, the callback clears the stored history through
            // the view model; its flag argument is not used.
            ConfirmPopup.showConfirm(context(), "确定删除历史记录么?",
                binding.ivPinicon,
                object : ConfirmCallback {
                    override fun onRestuse(flag: String?) {
                        vm.clearOldHistory()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes null under the MMKV key searchBean when the screen is destroyed.
        MMKV.defaultMMKV().putString("searchBean", null)
    }

    /**
     * Mirrors the back icon: returns true only when it ends search mode and keeps the activity
     * open; after finish it still falls through to super. Other keys go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            val clearVisible = vm.clearVisibleLive.getValue() as Boolean
            if (clearVisible) {
                vm.clearVisibleLive.setValue(false)
                val searching = vm.searchingLive.getValue() as Boolean
                if (searching) {
                    vm.loadOldInfo()
                    vm.searchingLive.setValue(false)
                    return true
                }
                finish()
            } else {
                val searching = vm.searchingLive.getValue() as Boolean
                if (searching) {
                    vm.loadOldInfo()
                    vm.searchingLive.setValue(false)
                    return true
                }
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * RxBus handler that runs a search for the keyword posted under SEARCH_KEY_CHOSE.
     */
    @Subscribe(tags = [Tag("SEARCH_KEY_CHOSE")])
    fun searchKey(keyWord: String) {
        vm.keyword = keyWord
        vm.search()
    }

}
