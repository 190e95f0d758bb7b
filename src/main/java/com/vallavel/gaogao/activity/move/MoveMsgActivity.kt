/*
 * Lists event messages through BaseListActivity with a manage mode held in MoveMsgViewModel.
 * editMode shows or hides each row's check box, allSelected holds "every row checked",
 * actionEnabled holds "at least one row checked", and isSelecting tells the allSelected observer
 * whether to rewrite the rows. Positions posted on index are interpreted by status at that moment.
 * Checked ids go to readAll or deleteAll after a confirm popup, and any MOVE_ORDER_STATUS post on
 * RxBus reloads the list.
 */
package com.vallavel.gaogao.activity.move

import android.os.Bundle
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import com.vallavel.gaogao.adapter.MoveMsgAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityMoveMsgBinding
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MoveMsgViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.vallavel.gaogao.model.MoveMsgBean

/**
 * 活动消息
 */
class MoveMsgActivity : BaseListActivity<MoveMsgViewModel, MoveMsgAdapter, ActivityMoveMsgBinding>() {
    override fun title(): String? = null

    override fun initAdapter(): MoveMsgAdapter = MoveMsgAdapter(vm)

    override fun vmClass(): Class<MoveMsgViewModel> = MoveMsgViewModel::class.java

    override fun binding(): ActivityMoveMsgBinding = ActivityMoveMsgBinding.inflate(layoutInflater)

    override fun isRxbus(): Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.listLayout
        // Status "1" toggles a row's check, "2" removes it, "3" marks it read, "4" flips its read
        // state and "5" leaves manage mode and reloads.
        vm.index.observe(this) {
            val data = adapter().data
            when (vm.status) {
                "1" -> {
                    data[it].chose = !data[it].chose
                    adapter().notifyItemChanged(it)
                    setChangeData()
                }
                "2" -> try {
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
                "3" -> {
                    // Unlike "4", this always ends at 1, so a row already read stays read.
                    data[it].is_read = 1
                    adapter().notifyItemChanged(it)
                }
                "4" -> {
                    // Any is_read other than 0 becomes 0.
                    data[it].is_read = if (data[it].is_read == 0) 1 else 0
                    adapter().notifyItemChanged(it)
                }
                "5" -> {
                    // Its observer runs before the reload and unchecks every row.
                    vm.editMode.value = false
                    onRefresh()
                }
            }
        }
        vm.editMode.observe(this) {
            adapter().data.forEach { bean ->
                bean.show = it
                // Hiding the boxes also unchecks every row, so no stale selection survives.
                if (!it) bean.chose = false
            }
            if (!it) {
                // Cleared before allSelected is written so the rows are not rewritten again.
                vm.isSelecting = false
                vm.allSelected.value = false
                vm.actionEnabled.value = false
            }
            adapter().notifyDataSetChanged()
        }
        vm.allSelected.observe(this) {
            // Only a tap on 全选 rewrites every row; row taps update allSelected through
            // setChangeData without touching the rows.
            if (vm.isSelecting) {
                adapter().data.forEach { bean -> bean.chose = it }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the root scrolls the list back to the top.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener {
            binding.moveList.smoothScrollToPosition(0)
        })
        binding.rightButton.onClick {
            val ids = selectedIds()
            // With nothing checked the popup is not shown.
            if (ids.isEmpty()) return@onClick
            // Only the checked rows are marked read, and only after the popup is confirmed.
            DeleteTipsPopup.show(context(), "确定要全部设为已读么", "确定", binding.rightButton, object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    vm.readAll(ids)
                }
            })
        }
        binding.leftButton.onClick {
            val ids = selectedIds()
            if (ids.isEmpty()) return@onClick
            // The ids are captured before the popup, so the rows checked at tap time are the ones
            // deleted.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.leftButton, object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }

    /**
     * The chosen rows' ids joined with commas, e.g. "3,7".
     */
    private fun selectedIds(): String = adapter().data.filter { it.chose }.joinToString(",") { it.id }

    /**
     * Example: 3 rows with 3 checked give allSelected true and actionEnabled true; 1 checked gives
     * false and true. An empty list gives false for both, because all() alone would be true on an
     * empty list.
     */
    private fun setChangeData() {
        val data = adapter().data
        // Cleared first so the allSelected observer leaves the rows as they are.
        vm.isSelecting = false
        vm.allSelected.value = data.isNotEmpty() && data.all { it.chose }
        vm.actionEnabled.value = data.any { it.chose }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Rows of a page loaded while managing show their check boxes too.
        if (vm.editMode.value == true) {
            (res.data() as? PageListData<MoveMsgBean>)?.list?.forEach { it.show = true }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(tags = [Tag("MOVE_ORDER_STATUS")])
    fun moveOrderStatus(type: String) {
        onRefresh()
    }
}
