/*
 * Lists comments with a search box and a manage mode, driven by three LiveData on SpCommentModel.
 * indexData carries a row position whose meaning vm.refreshType chooses. unreadToggle shows or
 * hides every row's check box. readState is the check-all value, and it is applied to the rows
 * only while vm.expanded is true. setChangeData runs after each single check: it clears expanded
 * before publishing readState, so the derived value leaves the checks alone, and it sets
 * readStatus to whether any row is checked. card1, button1 and button2 request all-read,
 * read-by-id, and a delete of the checked ids after confirmation.
 */
package com.vallavel.gaogao.activity.supplier

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.SpComAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SpComtBinding
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SpCommentModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 评论我的: comments on the user's supplier goods, with search, read state, manage mode, delete and reply
 * (opened from MineSpActivity and from a "supplier" push of type 4).
 */
class SpCommentActivity : BaseListActivity<SpCommentModel, SpComAdapter, SpComtBinding>() {

    override fun vmClass(): Class<SpCommentModel> = SpCommentModel::class.java

    override fun initAdapter(): SpComAdapter = SpComAdapter(vm)

    override fun binding(): SpComtBinding = SpComtBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.container
        // A null position is treated as row 0.
        vm.indexData.observe(this) { onItemAction(it ?: 0) }
        vm.unreadToggle.observe(this) { applyShowState(it) }
        vm.readState.observe(this) { applyCheckAll(it) }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // rows of a page loaded in manage mode show their check boxes like the others
        val list = (res.data() as? PageListData<SplierCommtBean>)?.list
        if (!list.isNullOrEmpty() && vm.unreadToggle.value!!) {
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
                // 0 becomes 1, and any other value becomes 0.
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
                // Recomputes the check-all and any-checked state from all rows after this single
                // change.
                setChangeData()
            }
            "3", "5" -> {
                // Manage mode is left first, which unchecks and hides every check box through
                // applyShowState. Then the adapter is reset and onRefresh reloads.
                if (vm.unreadToggle.value!!) {
                    vm.unreadToggle.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
    }

    /**
     * Observer of unreadToggle: true shows every row's check box, and false hides them and
     * unchecks every row.
     */
    private fun applyShowState(show: Boolean) {
        for (bean in adapter().data) {
            bean.show = show
            if (!show) bean.chose = false
        }
        if (!show) {
            // cleared first, so applyCheckAll leaves the rows alone
            vm.expanded = false
            vm.readState.value = false
            vm.readStatus.value = false
        }
        adapter().notifyDataSetChanged()
    }

    /**
     * Observer of readState. setChangeData and applyShowState clear expanded before they publish,
     * so their values change no rows here.
     */
    private fun applyCheckAll(all: Boolean) {
        if (vm.expanded) {
            for (bean in adapter().data) {
                bean.chose = all
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Examples: four of four rows checked gives readState true and readStatus true; one of four
     * gives readState false and readStatus true; none checked sets only readStatus to false.
     */
    fun setChangeData() {
        val data = adapter().data
        if (data.any { it.chose }) {
            vm.expanded = false
            vm.readState.value = data.all { it.chose }
            vm.readStatus.value = true
        } else {
            vm.readStatus.value = false
        }
    }

    // ids of the checked rows, comma separated ("" when none)
    private fun chosenIds(): String = adapter().data.filter { it.chose }.joinToString(",") { it.id }

    override fun listeners() {
        super.listeners()
        binding.root.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.input.setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                // The list is emptied before reloading, so the results of the new search do not
                // mix with the old rows.
                adapter().reset()
                onRefresh()
                binding.input.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.input.applicationWindowToken, 0)
                // True consumes the editor action; false leaves it to the default handling.
                true
            } else {
                false
            }
        }
        // Needs no checked rows: the request covers every comment.
        binding.card1.onClick { vm.markAllRead() }
        binding.button1.onClick {
            val ids = chosenIds()
            if (ids.isNotEmpty()) vm.markReadById(ids)
        }
        binding.button2.onClick {
            val ids = chosenIds()
            if (ids.isEmpty()) return@onClick
            // The delete runs only in the confirm callback. It uses the ids captured when the
            // button was tapped, even if the checks change while the popup is open.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.button2, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }
}
