/*
 * Lists replies to the user's news comments through BaseListActivity, with a manage mode held in
 * NewsReplyVModel. visibleFlag shows the check boxes, selectedFlag holds "all rows checked" and
 * checkedFlag holds "any row checked". Positions on indexData are read through refreshType. The
 * expanded flag makes a selectedFlag change rewrite the rows only when it is true, and
 * setChangeData clears it first. The send and cancel buttons act on the checked rows' comma-joined
 * ids, while the top layout marks everything read without ids.
 */
package com.vallavel.gaogao.activity.news

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.NewsReplyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityNewsReplyBinding
import com.vallavel.gaogao.model.NewsReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.NewsReplyVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 回复我的: replies to the user's news comments, with search, read state, manage mode and delete
 * (opened from MineNewsActivity and from a "press" push of type 2).
 */
class NewsReplyActivity : BaseListActivity<NewsReplyVModel, NewsReplyAdapter, ActivityNewsReplyBinding>() {

    override fun vmClass(): Class<NewsReplyVModel> = NewsReplyVModel::class.java

    override fun initAdapter(): NewsReplyAdapter = NewsReplyAdapter(vm)

    override fun binding(): ActivityNewsReplyBinding = ActivityNewsReplyBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.layout = binding.contentLayout
        // A null position falls back to row 0.
        vm.indexData.observe(this) { onItemAction(it ?: 0) }
        vm.visibleFlag.observe(this) { applyShowState(it) }
        vm.selectedFlag.observe(this) { applyCheckAll(it) }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // rows of a page loaded in manage mode show their check boxes like the others
        val list = (res.data() as? PageListData<NewsReplayBean>)?.list
        // Only the new page is flagged; existing rows were set by applyShowState. visibleFlag must
        // already have a value, as !! throws on null.
        if (!list.isNullOrEmpty() && vm.visibleFlag.value!!) {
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
                // 0 turns into 1, and any other value turns into 0.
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
                // The all-checked and any-checked flags are derived again from every row.
                setChangeData()
            }
            "3", "5" -> {
                // Setting false runs applyShowState through its observer, which unchecks every row
                // before the reload.
                if (vm.visibleFlag.value!!) {
                    vm.visibleFlag.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
    }

    private fun applyShowState(show: Boolean) {
        for (bean in adapter().data) {
            bean.show = show
            // Hiding the boxes also drops all checks, so a new session begins with none.
            if (!show) bean.chose = false
        }
        if (!show) {
            // cleared first, so applyCheckAll leaves the rows alone
            vm.expanded = false
            vm.selectedFlag.value = false
            vm.checkedFlag.value = false
        }
        // A single redraw applies both flag changes.
        adapter().notifyDataSetChanged()
    }

    private fun applyCheckAll(all: Boolean) {
        // With expanded false the change came from setChangeData, and the rows already agree with
        // it.
        if (vm.expanded) {
            for (bean in adapter().data) {
                bean.chose = all
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Example: 2 rows with 1 checked give selectedFlag false and checkedFlag true; 2 of 2 give
     * both true. With none checked only checkedFlag becomes false, and selectedFlag is left
     * unchanged.
     */
    fun setChangeData() {
        val data = adapter().data
        if (data.any { it.chose }) {
            // Cleared ahead of the selectedFlag write so the rows are not rewritten.
            vm.expanded = false
            vm.selectedFlag.value = data.all { it.chose }
            vm.checkedFlag.value = true
        } else {
            vm.checkedFlag.value = false
        }
    }

    // ids of the checked rows, comma separated ("" when none)
    private fun chosenIds(): String = adapter().data.filter { it.chose }.joinToString(",") { it.id }

    override fun listeners() {
        super.listeners()
        // A double tap on the root layout scrolls the list back to the top.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.inputText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN)) {
                adapter().reset()
                onRefresh()
                binding.inputText.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.inputText.applicationWindowToken, 0)
                true
            } else {
                false
            }
        }
        // Sends no ids, unlike sendButton, which marks only the checked rows.
        binding.firstLayout.onClick { vm.markAllRead() }
        binding.sendButton.onClick {
            val ids = chosenIds()
            // An empty selection sends nothing.
            if (ids.isNotEmpty()) vm.markReadById(ids)
        }
        binding.cancelButton.onClick {
            val ids = chosenIds()
            // With nothing checked no popup appears.
            if (ids.isEmpty()) return@onClick
            // The ids are fixed before the popup, so confirming deletes the rows checked at tap
            // time.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.cancelButton, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }
}
