/*
 * Shows a paged, searchable list of MoveCommtBean items with a date header on the first item of
 * each day, an edit mode for selecting and deleting items, and RxBus handlers for the search
 * field. The view model drives the list through LiveData: deleteIndex carries an adapter position
 * whose meaning depends on vm.status, editMode sets each item's show and chose flags, and
 * selectAll writes chose onto every item. The search action, the DELETE_SEARCH_CONTENT event and a
 * deleteIndex emission in status "5" each call adapter().reset() and then onRefresh(). onRefresh
 * clears lastDate so that onListReceive starts date grouping again. Single-item toggles report
 * back to the view model through setChangeData.
 */
package com.vallavel.gaogao.activity.move

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.MoveLearHistorAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MoveLearnHistoryBinding
import com.vallavel.gaogao.model.MoveCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MoveLearHistorActivity : BaseListActivity<MoveLearnHistoryViewModel, MoveLearHistorAdapter, MoveLearnHistoryBinding>() {
    /**
     * Date part of the last item that got a header. When it is empty, the next item received
     * starts a new group. It is cleared in onRefresh and otherwise carried from page to page.
     */
    var lastDate = ""
    override fun title(): String? {return null
    }

    override fun initAdapter(): MoveLearHistorAdapter {
        return MoveLearHistorAdapter(vm);
    }

    override fun vmClass(): Class<MoveLearnHistoryViewModel> {
        return MoveLearnHistoryViewModel::class.java
    }

    override fun binding(): MoveLearnHistoryBinding {
        return MoveLearnHistoryBinding.inflate(layoutInflater);
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.setContainer(binding.contentLayout)
        // The emitted value is an adapter position. Status "2" removes that row, "4" toggles its
        // chose flag and recomputes the selection state, and "5" leaves edit mode and reloads the
        // list. Any other status does nothing.
        vm.deleteIndex.observe(this) {
            if (vm.status == "2") {
                try {
                    adapter().removeAt(it)
                } catch (e: java.lang.Exception) {

                }
            }
            if (vm.status == "4") {
                val item = adapter().getItem(it)
                item.chose = !item.chose
                adapter().notifyItemChanged(it)
                setChangeData();
            }
            if (vm.status == "5") {
                // The !! throws if editMode has no value yet. onListReceive relies on the same
                // assertion.
                if (vm.editMode.value!!) {
                    vm.editMode.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
        // Leaving edit mode also clears every chose flag and resets the three selection values, so
        // the next time edit mode is entered nothing is selected.
        vm.editMode.observe(this) {
            val data = adapter().data
            // 如编辑模式变化，更新所有item的edit状态
            if (it) {
                data.forEach { it.show = true }
                adapter().notifyDataSetChanged()
            } else {
                data.forEach {
                    it.show = false
                    it.chose = false
                }
                vm.isSelecting = false
                vm.selectAll.value = false
                vm.allSelected.value = false
                adapter().notifyDataSetChanged()
            }
        }
        vm.selectAll.observe(this) {
            // The value is copied onto the items only while isSelecting is true.
            if (vm.isSelecting) {
                adapter().data.forEach { bean -> bean.chose = it }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()
        binding.rootLayout.setOnTouchListener(
            DoubleTapTouchListener {
                if (recyclerView != null) {
                    recyclerView!!.smoothScrollToPosition(0)
                }
            }
        )
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            // 显示键盘
            val imm = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.toggleSoftInput(
                0, InputMethodManager.SHOW_FORCED
            )
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        // The search runs on the search action, or when a key event comes with an unspecified
        // action. Otherwise false is returned and the default handling runs.
        binding.etKey.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && keyEvent != null)
            ) {
                adapter().reset()
                onRefresh()
                // 清楚焦点
                binding.etKey.clearFocus()
                // 隐藏软键盘
                val imm: InputMethodManager =
                    context().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(
                        binding.etKey.applicationWindowToken, 0
                    )
                }
                return@setOnEditorActionListener true
            } else false
        }
        binding.butDelete.onClick {
            // Collects the checked items, and the button does nothing when none are checked. The
            // ids are joined with commas in list order, so items a, b, c give "a,b,c". The delete
            // request is sent only from the popup's confirm callback.
            val list = mutableListOf<MoveCommtBean>()
            adapter().data.forEach { if (it.chose) list.add(it) }
            if (list.size == 0) return@onClick
            var id = ""
            list.forEach {
                id = if (id.isNullOrEmpty()) it.id else "${id},${it.id}"
            }
            DeleteTipsPopup.show(context(),"确定要删除该信息", "确定", binding.butDelete,object : ConfirmCallback {
                override fun onRestuse(type: String) {
                    vm.deleteAllTracks(id)
                }
            })
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // reset
        lastDate = ""
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<MoveCommtBean>
            if (data.list != null && data.list!!.isNotEmpty()) {
                val edit = vm.editMode.value!!
                // Items of a newly loaded page get show set, so they match the current edit mode.
                if (edit) {
                    data.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
                // Walks items in order and shows a date header only on the first item of each day,
                // taking the day as the part of time before the first space. For example, "d1
                // 08:00", "d1 09:30", "d2 07:00" gives true, false, true. Because lastDate persists
                // across pages, a page that continues the same day shows no header again.
                data.list!!.forEach {
                    val old_arr = it.time.split(" ")
                    if (lastDate.isNullOrEmpty()) {
                        lastDate = old_arr[0]
                        it.showTime = true
                    } else {
                        if (lastDate == old_arr[0]) {
                            it.showTime = false
                        } else {
                            lastDate = old_arr[0]
                            it.showTime = true
                        }
                    }

                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * Recomputes the selection state after one row is toggled. allSelected is true when at least
     * one row is chosen, and selectAll is true only when all rows are. For example, 2 of 3 chosen
     * gives selectAll false and allSelected true. With 0 of 3 chosen, allSelected becomes false
     * and selectAll is left as it was.
     */
    fun setChangeData() {
        val data = adapter().data
        var already = false
        data.forEach {
            if (it.chose) already = true
        }
        if (already) {
            // isSelecting is set to false before selectAll is written, so the selectAll observer
            // does not copy this derived value back onto every row.
            vm.isSelecting = false
            vm.selectAll.value = data.all { it.chose }
            vm.allSelected.value = true;
        } else {
            vm.allSelected.value = false
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Handles the DELETE_SEARCH_CONTENT event. It drops focus from the search field, hides the
     * keyboard and reloads the list from an emptied adapter.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        // 隐藏软键盘
        val imm: InputMethodManager =
            context().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken, 0
            )
        }
        adapter().reset()
        onRefresh()
        // Focus is cleared once more 500 ms later inside a coroutine. The context() check skips
        // that step when it returns null.
        launch {
            flow { delay(500);emit("") }.collect {
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    /**
     * Handles DISMISS_ED_FOCAL by clearing the search field's focus and nothing more. The flag
     * value is not used.
     */
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }
}
