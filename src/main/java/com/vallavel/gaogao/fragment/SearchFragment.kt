/*
 * Shows eleven content lists as pages behind a scrollable tab strip, plus a grid of label chips
 * with the same titles. Each page is a HotListFragment whose "module" argument picks its content,
 * and the first page gets null. Tab, page and chip are all matched by position, so the three lists
 * must stay in the same order. Picking a tab marks the chip at that index. Clicking a chip moves
 * the pager only while vm.toggleState is true, and the click then sets toggleState to false.
 */
package com.vallavel.gaogao.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavel.gaogao.adapter.SearchLableAdapter
import com.vallavel.gaogao.adapter.tag.SimpleFragmentPagerAdapter
import com.vallavel.gaogao.base.BaseAppFragment
import com.vallavel.gaogao.databinding.FragmentHotBinding
import com.vallavel.gaogao.model.bean.PagBean
import com.vallavel.gaogao.utils.GridSpacingItemDecoration
import com.vallavel.gaogao.viewmodel.HotViewModel
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import java.util.ArrayList

/**
 * rel_id comes in through the constructor and is read once, in initTabs, to choose the starting
 * tab.
 */
class SearchFragment(val rel_id: String) : BaseAppFragment<HotViewModel, FragmentHotBinding>() {

    override fun vmClass(): Class<HotViewModel> {
        return HotViewModel::class.java
    }

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentHotBinding {
        // Inflates with the fragment's own layoutInflater and ignores the inflater and group
        // passed in, so the root is not attached to a parent here.
        return FragmentHotBinding.inflate(layoutInflater)
    }


    /**
     * initTabs runs before initSearchLabel, so adapterSearch is still null while the tabs are
     * built. The tab listener reads it only later, when a tab is picked.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        vm.loadBgInfo()
        initTabs()
        initSearchLabel()
    }

    override fun listeners() {
        super.listeners()
    }


    private fun initTabs() {


        // Index order matters here: page i and chip i both belong to titles[i].
        var titles = mutableListOf<String>("全部", "问答", "视频", "图文", "资料", "新闻", "供应商", "需求", "招聘", "活动", "商品")
        var frags = mutableListOf<Fragment>()

        var hotListFragment1 = HotListFragment().apply {
            // A null module gives the first page no module filter key.
            arguments = BundleBuilder().addString("module", null).bundle
        }
        frags.add(hotListFragment1)

        var hotListFragment2 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "forum").bundle
        }
        frags.add(hotListFragment2)
        var hotListFragment3 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "video").bundle
        }
        frags.add(hotListFragment3)
        var hotListFragment4 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "article").bundle
        }
        frags.add(hotListFragment4)
        var hotListFragment5 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "datum").bundle
        }
        frags.add(hotListFragment5)
        var hotListFragment6 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "press").bundle
        }
        frags.add(hotListFragment6)
        var hotListFragment10 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "supplier_goods").bundle
        }
        // This fragment is added seventh, so it sits under the seventh title whatever its variable
        // number says. Only the order of add calls decides the position.
        frags.add(hotListFragment10)
        var hotListFragment7 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "demand").bundle
        }
        frags.add(hotListFragment7)
        var hotListFragment8 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "recruit").bundle
        }
        frags.add(hotListFragment8)
        var hotListFragment9 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "activity").bundle
        }
        frags.add(hotListFragment9)

        var hotListFragment11 = HotListFragment().apply {
            arguments = BundleBuilder().addString("module", "goods").bundle
        }
        frags.add(hotListFragment11)

        // childFragmentManager is used because the pages are nested inside this fragment.
        val adapter = SimpleFragmentPagerAdapter(childFragmentManager, frags)
        binding.viewPager.adapter = adapter

        val indicatorWidth = QMUIDisplayHelper.dp2px(context, 2)
        binding.tabSegment.setIndicator(
            QMUITabIndicator(indicatorWidth, false, true)
        )

        // The same 20 dp value sets the gap between tabs, the left and right padding and the right
        // edge.
        val space = QMUIDisplayHelper.dp2px(context, 20)
        binding.tabSegment.setItemSpaceInScrollMode(space)
        binding.tabSegment.setPadding(space, 0, space, 0)
        binding.tabSegment.setMode(0)
        binding.tabSegment.setRight(space)

        val padding = QMUIDisplayHelper.dp2px(context, 15)
        // The value named padding, 15 dp, is passed as both the normal and the selected text size.
        // Only color and typeface differ between the two states.
        val builder: QMUITabBuilder = binding.tabSegment.tabBuilder()
            .setDynamicChangeIconColor(false)
            .setSelectColor(Color.parseColor("#2A63F3"))
            .setNormalColor(Color.parseColor("#444444"))
            .setTypeface(
                Typeface.DEFAULT,
                Typeface.DEFAULT_BOLD
            ).setTextSize(padding, padding)
            .skinChangeWithTintColor(false)

        val items: MutableList<QMUITab> = ArrayList()
        for (title in titles) {

            // One builder is reused. Each pass changes only its text, so every tab gets the same
            // styling.
            var item = builder.setText(title).build(context)
            items.add(item)
        }
        for (item in items) {
            binding.tabSegment.addTab(item)
        }
        binding.tabSegment.setupWithViewPager(binding.viewPager, false)


        // rel_id is a 1-based tab position; empty means the first tab
        var a = if (rel_id.length == 0) 0 else Integer.parseInt(rel_id) - 1
        // Worked cases: rel_id "3" gives a = 2, which selects the third tab. "" or "1" gives 0,
        // which is skipped and leaves the default first tab. "12" gives 11, which fails 11 < 11. A
        // non-numeric rel_id makes parseInt throw NumberFormatException.
        if (a > 0) {
            if (titles.size > a) {
                binding.tabSegment.selectTab(a)
            }
        }

        // This listener is added after the selectTab call above, so that first selection does not
        // pass through it.
        binding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {

                // Marks only the chip whose index matches the tab and clears any other chip that
                // was chosen. Only rows that change are redrawn. For example, with index 3, chip 3
                // is set and the chip that was chosen before is cleared.
                var items = adapterSearch?.data as List<PagBean>
                var b = 0
                for (item in items) {
                    if (b == index) {
                        item.chose = true
                        adapterSearch?.notifyItemChanged(b)
                    }else{
                        if(item.chose){
                            item.chose = false
                            adapterSearch?.notifyItemChanged(b)
                        }
                    }
                    b++
                }


            }

            override fun onDoubleTap(index: Int) {

            }

            override fun onTabReselected(index: Int) {
            }

            override fun onTabUnselected(index: Int) {
            }
        })


    }

    /**
     * Stays null until initSearchLabel runs. The tab listener and the chip clicks both work on its
     * data.
     */
    var adapterSearch: SearchLableAdapter? = null
    fun initSearchLabel() {
        // Starts with the first chip chosen, to match the first page shown by default.
        var list = mutableListOf<PagBean>()
        list.add(PagBean("全部", true))
        list.add(PagBean("问答", false))
        list.add(PagBean("视频", false))
        list.add(PagBean("图文", false))
        list.add(PagBean("资料", false))
        list.add(PagBean("新闻", false))
        list.add(PagBean("供应商", false))
        list.add(PagBean("需求", false))
        list.add(PagBean("招聘", false))
        list.add(PagBean("活动", false))
        list.add(PagBean("商品", false))
        adapterSearch = SearchLableAdapter()
        // Adds a 19 dp vertical gap between rows of the chip grid.
        binding.listView.addItemDecoration(
            GridSpacingItemDecoration.Builder(context).setVerticalSize(
                DisplayUtils.dp2pxNoContext(19F)
            ).build()
        )
        binding.listView.adapter = adapterSearch
        adapterSearch?.setList(list)
        adapterSearch?.setOnItemClickListener { adapter, view, position ->
            onSearchLabelClick(adapter, view, position)
        }
        binding.firstLayout.onClick {

        }
        // Tapping secondLayout clears toggleState, so later chip clicks will not move the pager.
        binding.secondLayout.onClick {
            vm.toggleState.value = false
        }
    }

    /**
     * The clicked chip always becomes chosen and toggleState always ends false. When toggleState
     * was true, the pager jumps to that page without animation. The tab strip is linked to the
     * pager, so it follows.
     */
    private fun onSearchLabelClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        var b = 0
        for (item in adapter.data) {
            item as PagBean
            if (b == position) {
                // The !! needs toggleState to already hold a value; a null value throws here.
                var state = vm.toggleState.value!!
                if (state) {

                    binding.viewPager.setCurrentItem(b, false)
                    vm.toggleState.value = false
                }
                item.chose = true
                adapter.notifyItemChanged(position)
                vm.toggleState.value = false
            } else {
                if (item.chose) {
                    item.chose = false
                    adapter.notifyItemChanged(b)
                }
            }
            b++
        }
    }
    /**
     * Returns null, so this fragment supplies no title.
     */
    override fun title(): String? {
        return null
    }
}
