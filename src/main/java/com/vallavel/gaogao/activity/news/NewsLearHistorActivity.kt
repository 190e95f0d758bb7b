/*
 * Drives a paged, searchable list of NewsCommtBean items whose behaviour is steered by view-model
 * LiveData. An index signal removes a row, toggles its selection or reloads the list, depending on
 * vm.resultType. Edit mode shows selection marks on every row, and select-all pushes one state to
 * all rows. Search from the keyboard or an RxBus event resets the adapter and refreshes. Each
 * received page gets date headers computed against lastDate, which onRefresh clears, and chosen
 * rows are deleted through vm.deleteAll after a confirmation popup.
 */
package com.vallavel.gaogao.activity.news

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.NewsLearHistorAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityNewsHistoryBinding
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class NewsLearHistorActivity : BaseListActivity<NewsLearHistoryViewModel, NewsLearHistorAdapter, ActivityNewsHistoryBinding>() {

    override fun vmClass() = NewsLearHistoryViewModel::class.java

    override fun initAdapter() = NewsLearHistorAdapter(vm)

    override fun binding() = ActivityNewsHistoryBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun isRxbus() = true

    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * resultType "2" removes the row, "4" toggles its chose flag and recomputes the select-all
     * state, and "5" leaves edit mode and reloads from the start; any other value does nothing.
     */
    private fun onPositionChanged(position: Int) {
        if (vm.resultType == "2")
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        if (vm.resultType == "4") {
            val bean = adapter().getItem(position) as NewsCommtBean
            bean.chose = !bean.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.resultType == "5") {
            // Assumes editMode already holds a value; writing false fires onEditModeChanged, which
            // clears every show and chose flag before the reload.
            if (vm.editMode.value!!) {
                vm.editMode.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * Entering edit mode only reveals the marks, while leaving it also drops every choice and all
     * select-all state, so the next edit session starts empty.
     */
    private fun onEditModeChanged(editMode: Boolean) {
        val adapter = adapter() as NewsLearHistorAdapter
        val list = adapter.data
        if (editMode) {
            for (bean in list) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        }else {
            for (bean in list) {
                bean.show = false
                bean.chose = false
            }
            vm.isSelectAll = false
            vm.selectAllChecked.value = false
            vm.selectAllEnabled.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onSelectAllChanged(selectAll: Boolean) {
        // Only acts when vm.isSelectAll is set; setChangeData clears that flag before writing
        // selectAllChecked.
        if (vm.isSelectAll) {
            for (bean in (adapter() as NewsLearHistorAdapter).data) {
                bean.chose = selectAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val service = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (service.isActive) {
            service.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // Clear the search focus again after a short delay
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                // After the 500 ms wait the activity may be gone, so the focus is touched only
                // while context() is non-null.
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.dialogView = binding.emptyLayout
        // Each observer forwards to its handler, so view-model writes from the adapter or
        // elsewhere drive all list changes.
        vm.indexLiveData.observe(this) {
            onPositionChanged(it)
        }
        vm.editMode.observe(this) {
            onEditModeChanged(it)
        }
        vm.selectAllChecked.observe(this) {
            onSelectAllChanged(it)
        }
    }

    /**
     * Date part of the last item seen, kept across pages so headers compare against the previous
     * page's final item.
     */
    var lastDate = ""

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the container smoothly scrolls the list back to the first row.
        binding.containerLayout.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Brings up the keyboard for the search field after it takes focus.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener { _, actionId, event ->
            var handled = false
            // Handles IME action 3 (search), and 0 (unspecified) only when a key event is present.
            // Returning true consumes the action.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val service = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (service.isActive) {
                        service.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    handled = true
                }
            }
            handled
        }
        binding.butDelete.onClick {
            val list = (adapter() as NewsLearHistorAdapter).data
            val ids = ArrayList<NewsCommtBean>()
            for (bean in list) {
               if (bean.chose) ids.add(bean)
            }
            // With nothing chosen, no popup is shown and nothing is deleted.
            if (ids.size == 0) return@onClick
            var idText = ""
            for (bean in ids) {
                // Joins ids with commas, so chosen ids 7 and 9 give "7,9".
                idText = if (idText.isEmpty()) bean.id else "${idText},${bean.id}"
            }
            // vm.deleteAll runs only when the popup's confirm callback fires.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete, object : ConfirmCallback {
                override fun onRestuse(value: String) {
                    vm.deleteAll(idText)
                }
            })
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val pageList = res.data() as PageListData<NewsCommtBean>
            val list = pageList.list
            if (list != null && list.isNotEmpty()) {
                // Rows of a newly loaded page join edit mode too, so they show marks like the rows
                // already loaded.
                if (vm.editMode.value!!) {
                    for (bean in list) {
                        bean.show = true
                        adapter().notifyDataSetChanged()
                    }
                }

                // Items with the same date as the previous one hide their header. Because lastDate
                // carries over between pages, a page that continues the same day shows no repeated
                // header. For example, times "A 10:00", "A 09:00", "B 18:00" give showTime true,
                // false, true.
                for (bean in list) {
                    // Only the part before the first space is compared; a time without a space is
                    // used whole as the date.
                    val times = bean.time.split(" ")
                    if (lastDate.isEmpty()) {
                        lastDate = times[0]
                        bean.showTime = true
                    } else if (lastDate == times[0]) {
                        bean.showTime = false
                    } else {
                        lastDate = times[0]
                        bean.showTime = true
                    }
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reset so the first row of a reloaded list always shows its date header.
        lastDate = ""
    }

    /**
     * Enables select-all whenever at least one row is chosen and disables it otherwise. For
     * example, 2 of 3 chosen gives checked false and enabled true, and 3 of 3 gives checked true.
     */
    fun setChangeData() {
        val adapter = adapter() as NewsLearHistorAdapter
        val list = adapter.data
        var num = false
        for (bean in list) {
            if (bean.chose) {
                num = true
            }
        }
        if (num) {
            vm.isSelectAll = false
            // isSelectAll is cleared first, so the selectAllChecked observer leaves the individual
            // choices alone. Select-all shows as on only when every item is chosen.
            if (list.all { it.chose }) {
                vm.selectAllChecked.value = true
            } else {
                vm.selectAllChecked.value = false
            }
            vm.selectAllEnabled.value = true
        } else {
            vm.selectAllEnabled.value = false
        }
    }
}
