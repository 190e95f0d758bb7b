/*
 * Shows the comments list through BaseListActivity and adds a manage mode driven by three LiveData
 * in DdCommentModel. visibilityLiveData turns every row's check box on or off, readStateLiveData
 * holds "every row checked" and unreadStateLiveData holds "at least one row checked". Row events
 * arrive as positions on indexData and are read according to refreshType. The expanded flag
 * decides whether a readStateLiveData change rewrites all rows; setChangeData clears it before
 * writing, so its own updates leave the rows as they are. The bottom buttons turn the checked rows
 * into one comma-separated id string for marking read or deleting.
 */
package com.vallavel.gaogao.activity.demand

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.DdComAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.DdCommentActivityBinding
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DdCommentModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 评论我的: comments on the user's demands, with search, read state, manage mode, delete and reply
 * (opened from MineDemandActivity and from a "demand" push of type 4).
 */
class DdCommentActivity : BaseListActivity<DdCommentModel, DdComAdapter, DdCommentActivityBinding>() {

    override fun vmClass(): Class<DdCommentModel> = DdCommentModel::class.java

    override fun initAdapter(): DdComAdapter = DdComAdapter(vm)

    override fun binding(): DdCommentActivityBinding = DdCommentActivityBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.llEmpty
        // A null position is treated as row 0.
        vm.indexData.observe(this) { onItemAction(it ?: 0) }
        vm.visibilityLiveData.observe(this) { applyShowState(it) }
        vm.readStateLiveData.observe(this) { applyCheckAll(it) }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // rows of a page loaded in manage mode show their check boxes like the others
        val list = (res.data() as? PageListData<DemandCommtBean>)?.list
        // Only the page just received is touched; rows already in the adapter got their flag from
        // applyShowState. visibilityLiveData must already hold a value here, because !! throws on
        // null.
        if (!list.isNullOrEmpty() && vm.visibilityLiveData.value!!) {
            for (bean in list) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        }
    }

    // "1" flips one row's read state, "2" removes it, "4" flips its check, "3" and "5" reload
    private fun onItemAction(position: Int) {
        when (vm.refreshType) {
            "1" -> {
                val bean = adapter().getItem(position)
                // Any is_read other than 0 becomes 0, so 0 gives 1 and 2 gives 0.
                bean.is_read = if (bean.is_read == 0) 1 else 0
                adapter().notifyItemChanged(position)
            }
            "2" -> try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
            "4" -> {
                val bean = adapter().getItem(position)
                bean.chose = !bean.chose
                adapter().notifyItemChanged(position)
                // The all-checked and any-checked states are recomputed from every row after each
                // single toggle.
                setChangeData()
            }
            "3", "5" -> {
                // Setting false runs applyShowState through its observer first, so the rows are
                // unchecked before the list is reset and reloaded.
                if (vm.visibilityLiveData.value!!) {
                    vm.visibilityLiveData.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
    }

    private fun applyShowState(show: Boolean) {
        for (bean in adapter().data) {
            bean.show = show
            // Leaving manage mode also unchecks every row, so the next session starts with nothing
            // checked.
            if (!show) bean.chose = false
        }
        if (!show) {
            // cleared first, so applyCheckAll leaves the rows alone
            vm.expanded = false
            vm.readStateLiveData.value = false
            vm.unreadStateLiveData.value = false
        }
        // One full redraw covers both the show and chose changes.
        adapter().notifyDataSetChanged()
    }

    private fun applyCheckAll(all: Boolean) {
        // When expanded is false the value came from setChangeData and already matches the rows,
        // so nothing is rewritten.
        if (vm.expanded) {
            for (bean in adapter().data) {
                bean.chose = all
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Example: with 3 rows and 2 checked, readStateLiveData becomes false and unreadStateLiveData
     * true; with all 3 checked both are true. With none checked only unreadStateLiveData is set to
     * false, and readStateLiveData keeps its last value.
     */
    fun setChangeData() {
        val data = adapter().data
        if (data.any { it.chose }) {
            // Cleared before the write below so applyCheckAll ignores it.
            vm.expanded = false
            vm.readStateLiveData.value = data.all { it.chose }
            vm.unreadStateLiveData.value = true
        } else {
            vm.unreadStateLiveData.value = false
        }
    }

    // ids of the checked rows, comma separated ("" when none)
    private fun chosenIds(): String = adapter().data.filter { it.chose }.joinToString(",") { it.id }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root scrolls the list back to the first row.
        binding.clRoot.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                adapter().reset()
                onRefresh()
                binding.etSearch.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.applicationWindowToken, 0)
                true
            } else {
                false
            }
        }
        // Passes null instead of an id list, unlike btnCancel, which passes the checked ids.
        binding.llTop.onClick { vm.markAllRead(null) }
        binding.btnCancel.onClick {
            val ids = chosenIds()
            // Nothing is sent while no row is checked.
            if (ids.isNotEmpty()) vm.markAllRead(ids)
        }
        binding.btnConfirm.onClick {
            val ids = chosenIds()
            // With nothing checked the confirm popup is not shown at all.
            if (ids.isEmpty()) return@onClick
            // The ids are captured before the popup opens, so confirming deletes the rows that
            // were checked at the time of the tap.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.btnConfirm, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }
}
