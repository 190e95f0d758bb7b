/*
 * Shows a paged list of MyCommentBean items with keyword search, a batch edit mode, select-all and
 * batch delete. The view model drives it through LiveData: position reports a single-item event
 * whose meaning depends on vm.type, expandedState switches edit mode, and selectedState carries
 * select-all. Handlers change each item's show and chose flags in place and then notify the
 * adapter. Two RxBus events clear the search box's focus.
 */
package com.vallavel.gaogao.activity.ImgText

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.vallavel.gaogao.adapter.ImgPressAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.ImgPressActivityBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ImgPressViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ImgPressActivity : BaseListActivity<ImgPressViewModel, ImgPressAdapter, ImgPressActivityBinding>() {

    override fun binding() = ImgPressActivityBinding.inflate(layoutInflater)
    override fun title(): String? = null
    override fun vmClass() = ImgPressViewModel::class.java
    override fun initAdapter() = ImgPressAdapter(vm)

    override fun isRxbus() = true

    /** 双击滚动到顶部 */
    private fun ImgPressActivity.scrollToTop() {
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.llEmpty
        // The observers are registered here, so every later change to these LiveData values is
        // routed to the matching handler below.
        vm.position.observe(this) { handleItemEvent(it) }
        vm.expandedState.observe(this) { handleSelectModeEvent(it) }
        vm.selectedState.observe(this) { handleSelectAllEvent(it) }
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout smooth-scrolls the list back to the first row.
        binding.clRoot.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })
        binding.llSearch.onClick {
            // 点击搜索栏时让输入框获取焦点并弹出软键盘
            binding.etKey.requestFocus()
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 得到InputMethodManager的实例
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
        }
        binding.etKey.onClick {
            // 点击输入框时获取焦点
            binding.etKey.requestFocus()
        }

        binding.etKey.setOnEditorActionListener { _, actionId, event ->
            // 判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                // 这里写搜索的方法
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                }
                // Returning true consumes the action, so the editor does not handle it again.
                true
            } else {
                false
            }
        }

        binding.butDelete.onClick {
            val datas = adapter().data
            val data = ArrayList<MyCommentBean>()
            var id = ""
            datas.forEach {
                if (it.chose) {
                    data.add(it)
                }
            }
            // With nothing chosen, the method returns here and no confirmation popup is shown.
            if (data.size == 0) return@onClick
            // Joins the chosen ids with commas, so chosen ids 7 and 9 become "7,9".
            data.forEach {
                id = if (id.isNullOrEmpty()) {
                    it.id
                } else {
                    "$id,${it.id}"
                }
            }
            // vm.deleteAll only runs if the user confirms in the popup.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete) {
                vm.deleteAll(id)
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<MyCommentBean>
            if (data.list != null && !data.list!!.isEmpty()) {
                // While edit mode is on, rows from a newly loaded page get show set to true, so
                // they appear with the same selection controls as the rows already shown. The !!
                // assumes expandedState already holds a value.
                if (vm.expandedState.value!!) {
                    data.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /** 删除搜索内容 */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // 延迟500毫秒后再次清除输入框焦点
        launch {
            flow<String> {
                delay(500)
                emit("")
            }.collect {
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    /** 取消edittext的焦点 */
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    /** 处理单个Item操作事件 删除、选中、展开等*/
    private fun handleItemEvent(position: Int) {
        // Type "2" removes the row at the reported position, and any exception from the removal is
        // ignored.
        if (vm.type == "2") {
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
        // Type "4" toggles the row's chosen flag and then recomputes the selection state from the
        // whole list.
        if (vm.type == "4") {
            val data = (adapter().getItem(position) as MyCommentBean)
            data.chose = !data.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        // Type "5" leaves edit mode if it is on, which makes handleSelectModeEvent clear every
        // flag, and then reloads the list.
        if (vm.type == "5") {
            adapter().notifyDataSetChanged()
            if (vm.expandedState.value!!) {
                vm.expandedState.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * checkedState is true only when at least one item is chosen. With three items, two chosen
     * gives checkedState true and selectedState false, and three chosen sets both to true.
     */
    fun setChangeData() {
        val datas = adapter().data
        var isb = false
        datas.forEach {
            if (it.chose) {
                isb = true
            }
        }
        if (isb) {
            vm.isChecked = false
            // isChecked is cleared first so the selectedState observer below leaves item choices
            // alone. Select-all is then reported only when every item in the list is chosen.
            vm.selectedState.value = datas.all { it.chose }
            vm.checkedState.value = true
        } else {
            vm.checkedState.value = false
        }
    }


    /** 处理批量编辑模式的切换 */
    private fun handleSelectModeEvent(expandedState: Boolean) {
        val datas = adapter().data
        // 处理批量编辑事件
        if (expandedState) {
            datas.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            datas.forEach {
                it.show = false
                it.chose = false
            }
            vm.isChecked = false
            vm.selectedState.value = false
            vm.checkedState.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /** 处理全选事件 */
    private fun handleSelectAllEvent(isSelectState: Boolean) {
        // Choices are overwritten only while vm.isChecked is true. setChangeData and leaving edit
        // mode clear it before they update selectedState, so their updates leave the item choices
        // untouched.
        if (vm.isChecked) {
            val datas = adapter().data
            // 批量管理的事件
            datas.forEach {
                it.chose = isSelectState
            }
            // 刷新界面
            adapter().notifyDataSetChanged()
        }
    }
}
