/*
 * Shows a paged, searchable list of SplierCommtBean items with multi-select and batch delete. Each
 * page arrives through onListReceive, which marks date headers using lastDate; onRefresh clears
 * lastDate so a reload starts fresh. The view model's LiveData drive the list: selectMode shows or
 * hides checkboxes, checkedAll can set every item's chose flag, and deletedIndex, read together
 * with actionCode, removes a row, toggles a choice or reloads. The delete button sends the chosen
 * ids to vm.deleteAll after a confirm popup, and two RxBus tags let other code reset the search
 * field.
 */
package com.vallavel.gaogao.activity.supplier

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.SupLearHistorAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.SupLearHistoryBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SupLearHistorActivity :
    BaseListActivity<SupplierLearnHistoryViewModel, SupLearHistorAdapter, SupLearHistoryBinding>() {
    /**
     * Date part of the last item's time that was seen. Empty means the next item always gets a
     * header.
     */
    var lastDate = ""
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        vm.parentLayout = binding.linearLayout
        // The emitted value is an adapter position. actionCode decides how it is used: "2" removes
        // that row, "4" flips its chose flag and recomputes the toolbar state, and "5" leaves
        // select mode, resets the adapter and reloads.
        vm.deletedIndex.observe(this) {
            if (vm.actionCode == "2") {
                try {
                    adapter().removeAt(it)
                } catch (_: Exception) {
                }
            }
            if (vm.actionCode == "4") {
                val item = adapter().getItem(it) as SplierCommtBean
                item.chose = !item.chose
                adapter().notifyItemChanged(it)
                setChangeData()

            }

            if(vm.actionCode=="5"){
                if(vm.selectMode.value!!){
                    vm.selectMode.value=false
                }
                adapter().reset()
                onRefresh()
            }

        }

        // Turning select mode on only reveals the checkboxes. Turning it off also clears every
        // choice and resets editMode, checkedAll and deleteEnabled, so no stale selection
        // survives.
        vm.selectMode.observe(this) {
            val data = adapter().data
            if (it) {
                data.forEach {
                    it.show = true
                }
                adapter().notifyDataSetChanged()

            } else {
                data.forEach {
                    it.show = false
                    it.chose = false
                }
                vm.editMode = false
                vm.checkedAll.value = false
                vm.deleteEnabled.value = false
                adapter().notifyDataSetChanged()

            }
        }
        // Writes to checkedAll reach the items only while editMode is true. This lets
        // setChangeData update the select-all state without overwriting individual choices.
        vm.checkedAll.observe(this) {
            if (vm.editMode) {
                val data = adapter().data
                data.forEach { bean ->
                    bean.chose = it
                }
                adapter().notifyDataSetChanged()

            }
        }
    }


    override fun initAdapter(): SupLearHistorAdapter {
        return SupLearHistorAdapter(vm)
    }

    override fun vmClass(): Class<SupplierLearnHistoryViewModel> {
        return SupplierLearnHistoryViewModel::class.java
    }

    override fun binding(): SupLearHistoryBinding {
        return SupLearHistoryBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the container scrolls the list back to the top.
        binding.constraintLayout.setOnTouchListener(
            DoubleTapTouchListener {
                recyclerView?.smoothScrollToPosition(0)
            })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search action is handled with or without a key event; IME_NULL is handled
                // only when a key event comes with it, otherwise false leaves default handling to
                // the view.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search resets the adapter and reloads. The keyboard is hidden only
                    // when the input method manager reports it as active.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm = context()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val isOpen = imm.isActive
                    if (isOpen) {
                        imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        //删除弹框
        binding.butDelete.onClick {
            // Only items with chose set are deleted. If none are chosen, the popup is not shown.
            val data = adapter().data
            val beans = mutableListOf<SplierCommtBean>()
            data.forEach {
                if (it.chose) {
                    beans.add(it)
                }
            }
            if (beans.size == 0) {
                return@onClick
            }
            // The ids are joined with commas and no trailing separator. For example, ids a, b and
            // c give "a,b,c".
            var ids = ""
            beans.forEach {
                if (ids.isEmpty()) {
                    ids = it.id
                } else {
                    ids += "," + it.id
                }
            }

            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(msg: String?) {
                        // The delete request is sent only from the popup's confirm callback.
                        vm.deleteAll(ids)
                    }
                })

        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() == null) {
            return
        }
        // The page is cast to SplierCommtBean items without a type check.
        val data = res.data() as PageListData<SplierCommtBean>
        // A null or empty page returns early and leaves `lastDate` unchanged.
        if (data.list == null || data.list.isEmpty()) {
            return
        }
        //数据请求成功之后，判断是否为已选择模式
        if (vm.selectMode.value!!) {
            //显示多选框
            val list = data.list
            // Items on a newly loaded page get visible checkboxes while select mode is on,
            // matching the rows already shown.
            list.forEach {
                it.show = true
                adapter().notifyDataSetChanged()
            }
        }
        val list: List<SplierCommtBean> = data.list!!

        // Only the first item of each run of equal dates shows the time header. The date is the
        // part of time before the first space. `lastDate` carries over between pages, so a run
        // continuing onto the next page gets no second header.
        list.forEach {
            //格式化时间
            val split = it.time.split(" ")
            // Example: dates A, A, B on one page give showTime true, false, true. If the next page
            // starts with B, that item gets false.
            if (lastDate.isEmpty()) {
                lastDate = split[0]
                it.showTime = true
            } else {
                if (lastDate == split[0]) {
                    it.showTime = false
                } else {
                    lastDate = split[0]
                    it.showTime = true
                }
            }

        }
        adapter().notifyDataSetChanged()


    }

    override fun onRefresh() {
        super.onRefresh()
        // Cleared after the base refresh, so the first item of the reloaded list gets a header
        // again.
        lastDate = ""
    }

    /**
     * Recomputes the select-all and delete-button state from the chose flags. Example: with 3
     * items and 2 chosen, checkedAll becomes false and deleteEnabled true. With none chosen, only
     * deleteEnabled changes, to false.
     */
    fun setChangeData() {
        var select = false
        val data = adapter().data
        data.forEach {
            if (it.chose) {
                select = true
            }
        }
        if (select) {
            // isEditMode goes false first so the checkedAll observer does not push this value onto
            // every item. checkedAll becomes true only when every item is chosen.
            vm.editMode = false
            vm.checkedAll.value = data.all { it.chose }
            vm.deleteEnabled.value = true
        } else {
            vm.deleteEnabled.value = false
        }

    }

    /**
     * Bus handler: hides the keyboard, resets the adapter and reloads the list, then clears focus
     * once more after 500 ms. The second clear is skipped when context() is null. The flag
     * argument is not read.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val isOpen = imm.isActive
        if (isOpen) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() == null) {
                    return@collect
                }
                binding.etKey.clearFocus()
            }
        }
    }

    /**
     * Bus handler that only clears focus from the search field. The flag argument is not read.
     */
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

}
