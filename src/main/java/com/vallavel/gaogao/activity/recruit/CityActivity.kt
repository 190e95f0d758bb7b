/*
 * Shows a city list grouped by key, with a side index bar that jumps to a group. init sets up the
 * bar and adapter, asks the view model to load, and observes cityLiveData. Each emission rebuilds
 * the bar's keys and the adapter's list. Searching from the keyboard or the search button calls
 * adapter reset and the same load call, so results come back through that same observer.
 */
package com.vallavel.gaogao.activity.recruit

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.adapter.CityAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.CityActivityBinding
import com.vallavel.gaogao.model.CityDataBean
import com.vallavel.gaogao.viewmodel.CityVModel
import com.qmuiteam.qmui.kotlin.onClick

class CityActivity : BaseActivity<CityVModel, CityActivityBinding>() {
    var adapter: CityAdapter? = null
    /**
     * Keys shown on the side bar; it is cleared and refilled on each non-empty load.
     */
    var sideBarData = arrayListOf<String>()
    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        binding.sideBar.setup()
        binding.sideBar.setIndicator(binding.circleText)
        adapter = CityAdapter()
        binding.recyclerView.adapter = adapter
        vm.loadCityInfo()
        // Registering after loadCityInfo still gets the result, because LiveData hands its latest
        // value to an observer once it becomes active.
        vm.cityLiveData.observe(this) {
            onCityListLoaded(it)
        }
    }

    private fun onCityListLoaded(bean: CityDataBean) {
        bean.list?.let {
            // A null or empty list leaves both the side bar and the adapter untouched.
            if (it.isNotEmpty()) {
                sideBarData.clear()
                it.forEach { item->
                    if(!item.city_list.isNullOrEmpty()) {
                        sideBarData.add(item.first)
                    }
                }
                binding.sideBar.setData(sideBarData)
                adapter?.setList(it)
            }
        }
    }

    override fun vmClass(): Class<CityVModel>? = CityVModel::class.java
    override fun binding() = CityActivityBinding.inflate(layoutInflater)
    override fun listeners() {
        super.listeners()
        binding.imgClose.onClick {
            finish()
        }
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The soft keyboard's action (null event) or the key-down of hardware Enter runs
                // the search once; the key-up falls through and returns false.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    adapter?.reset()
                    vm.loadCityInfo()
                    binding.searchEdit.clearFocus()
                    //隐藏软键盘
                    val imm: InputMethodManager = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.searchEdit.applicationWindowToken, 0)
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // Same reload as the keyboard search, but the soft keyboard is not hidden here.
        binding.tvSearch.onClick {
            adapter?.reset()
            vm.loadCityInfo()
            binding.searchEdit.clearFocus()
        }
        binding.sideBar.setOnSelectedListener { direction, word ->
            scrollToLetter(direction, word)
        }
    }

    /**
     * Each group whose key matches triggers a scroll to the top, so the last match wins; no match
     * means no scroll.
     */
    private fun scrollToLetter(direction: Int, word: String) {
        adapter?.data?.let {
            for(i in it.indices) {
                if(word == it[i].first) {
                    //跳转到目标位置
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(i, 0)
                }
            }
        }
    }
}
