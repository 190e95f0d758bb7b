/*
 * Shows the comments on the user's news through BaseListActivity, with a manage mode held in
 * NewsCommentModel. visibleLive shows every row's check box, checkedLive holds "all rows checked"
 * and uncheckedLive holds "at least one row checked". Positions on indexData are interpreted by
 * refreshType. The expanded flag lets a checkedLive change rewrite every row only when it is true;
 * setChangeData clears it before writing. The read and delete buttons send the checked rows' ids
 * as one comma-joined string, while the top panel marks everything read with no ids.
 */
package com.vallavel.gaogao.activity.news

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.NewsComAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.NewsComtBinding
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.NewsCommentModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 评论我的: comments on the user's news, with search, read state, manage mode, delete and reply
 * (opened from MineNewsActivity).
 */
class NewsCommentActivity : BaseListActivity<NewsCommentModel, NewsComAdapter, NewsComtBinding>() {

    override fun vmClass(): Class<NewsCommentModel> = NewsCommentModel::class.java

    override fun initAdapter(): NewsComAdapter = NewsComAdapter(vm)

    override fun binding(): NewsComtBinding = NewsComtBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.listLayout
        // A null position is handled as row 0.
        vm.indexData.observe(this) { onItemAction(it ?: 0) }
        vm.visibleLive.observe(this) { applyShowState(it) }
        vm.checkedLive.observe(this) { applyCheckAll(it) }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // rows of a page loaded in manage mode show their check boxes like the others
        val list = (res.data() as? PageListData<NewsCommtBean>)?.list
        // Only the page just received is touched, since older rows were set by applyShowState.
        // visibleLive must hold a value by now; !! throws on null.
        if (!list.isNullOrEmpty() && vm.visibleLive.value!!) {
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
                // 0 becomes 1; every other value, such as 1 or 2, becomes 0.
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
                // After the toggle, the two bar states are recomputed from all rows.
                setChangeData()
            }
            "3", "5" -> {
                // Setting false first runs applyShowState through its observer, unchecking the
                // rows before the reset and reload.
                if (vm.visibleLive.value!!) {
                    vm.visibleLive.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
    }

    private fun applyShowState(show: Boolean) {
        for (bean in adapter().data) {
            bean.show = show
            // Turning the boxes off also clears every check, so the next session starts empty.
            if (!show) bean.chose = false
        }
        if (!show) {
            // cleared first, so applyCheckAll leaves the rows alone
            vm.expanded = false
            vm.checkedLive.value = false
            vm.uncheckedLive.value = false
        }
        // One full redraw covers both the show and chose changes.
        adapter().notifyDataSetChanged()
    }

    private fun applyCheckAll(all: Boolean) {
        // With expanded false the value came from setChangeData and the rows already match it.
        if (vm.expanded) {
            for (bean in adapter().data) {
                bean.chose = all
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Example: 5 rows with 2 checked give checkedLive false and uncheckedLive true; 5 of 5 give
     * both true. With none checked only uncheckedLive is set to false, and checkedLive keeps its
     * old value.
     */
    fun setChangeData() {
        val data = adapter().data
        if (data.any { it.chose }) {
            // Cleared before the checkedLive write so applyCheckAll leaves the rows alone.
            vm.expanded = false
            vm.checkedLive.value = data.all { it.chose }
            vm.uncheckedLive.value = true
        } else {
            vm.uncheckedLive.value = false
        }
    }

    // ids of the checked rows, comma separated ("" when none)
    private fun chosenIds(): String = adapter().data.filter { it.chose }.joinToString(",") { it.id }

    override fun listeners() {
        super.listeners()
        // A double tap on the content layout scrolls back to the first row.
        binding.contentLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                adapter().reset()
                onRefresh()
                binding.searchInput.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchInput.applicationWindowToken, 0)
                true
            } else {
                false
            }
        }
        // Takes no ids, unlike primaryButton, which marks only the checked rows through
        // markReadById.
        binding.firstPanel.onClick { vm.markAllRead() }
        binding.primaryButton.onClick {
            val ids = chosenIds()
            // Nothing is sent while no row is checked.
            if (ids.isNotEmpty()) vm.markReadById(ids)
        }
        binding.secondaryButton.onClick {
            val ids = chosenIds()
            // Without a checked row the confirm popup is skipped.
            if (ids.isEmpty()) return@onClick
            // The ids are taken before the popup, so the rows checked at tap time are the ones
            // deleted.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.secondaryButton, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }
}
