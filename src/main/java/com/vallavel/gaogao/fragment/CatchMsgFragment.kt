/*
 * Lists follow-up messages with an edit mode held in vm.loadingState7. Turning it on flags each
 * loaded row to show its checkbox, and turning it off clears every selection. Row actions arrive
 * as a position through vm.index, and vm.actionType picks what happens to that row. vm.isOperated
 * marks whether a select-all tap, rather than a recomputation, set vm.selectState. The batch read
 * and delete buttons confirm through DeleteTipsPopup and pass comma-joined ids to the view model.
 * RxBus tags switch edit mode, mark everything read and scroll to the top.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import com.vallavel.gaogao.adapter.CatchMsgAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentCatchMsgBinding
import com.vallavel.gaogao.model.FollowUpMessageBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.CatchMsgVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

/**
 * 追更消息 page of MyCatchActivity (the other page lists the followed videos).
 */
class CatchMsgFragment : BaseAppListFragment<CatchMsgVModel, CatchMsgAdapter, FragmentCatchMsgBinding>() {
    override fun binding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentCatchMsgBinding =
        FragmentCatchMsgBinding.inflate(layoutInflater)

    override fun vmClass(): Class<CatchMsgVModel> = CatchMsgVModel::class.java

    override fun initAdapter(): CatchMsgAdapter = CatchMsgAdapter(vm)

    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.emptyLayout
        // Leaving edit mode also resets isOperated, selectState and allSelected, so the next edit
        // session starts with nothing chosen.
        vm.loadingState7.observe(this) { edit ->
            adapter().data.forEach {
                it.show = edit
                if (!edit) it.chose = false
            }
            if (!edit) {
                vm.isOperated = false
                vm.selectState.value = false
                vm.allSelected.value = false
            }
            adapter().notifyDataSetChanged()
        }
        vm.index.observe(this) { onItemAction(it) }
        // Row toggles set isOperated to false before writing selectState, so the recomputed
        // all-chosen value does not overwrite every row.
        vm.selectState.observe(this) { checked ->
            // Only a tap on 全选 rewrites every row.
            if (vm.isOperated) {
                adapter().data.forEach { it.chose = checked }
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * "1" toggles the row's selection. "2" leaves edit mode and reloads. "3" removes the row,
     * ignoring errors. "4" flips is_read. "5" leaves edit mode and marks every loaded row read
     * locally, without reloading. Other values do nothing.
     */
    private fun onItemAction(position: Int) {
        val data = adapter().data
        when (vm.actionType) {
            "1" -> {
                data[position].chose = !data[position].chose
                adapter().notifyItemChanged(position)
                vm.isOperated = false
                // selectState is true only if every row is chosen, and allSelected is true if any
                // row is. For example, 2 of 3 rows chosen gives false and true.
                vm.selectState.value = data.all { it.chose }
                vm.allSelected.value = data.any { it.chose }
            }
            "2" -> {
                vm.loadingState7.value = false
                onRefresh()
            }
            "3" -> try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
            "4" -> {
                data[position].is_read = if (data[position].is_read == 0) 1 else 0
                adapter().notifyItemChanged(position)
            }
            "5" -> {
                vm.loadingState7.value = false
                data.forEach { it.is_read = 1 }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // 搜索：按标题筛选
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                vm.title = binding.searchInput.text.toString()
                adapter().reset()
                onRefresh()
                true
            } else false
        }
        // 批量已读
        binding.unreadButton.onClick {
            // For example, chosen rows "a" (unread) and "b" (read) give ids "a". With nothing
            // chosen the tap is silently ignored. If every chosen row is already read, edit mode
            // is left and a toast is shown instead of the dialog.
            val ids = chosen().filter { it.is_read == 0 }.joinToString(",") { it.id }
            if (chosen().isEmpty()) return@onClick
            if (ids.isEmpty()) {
                vm.loadingState7.value = false
                toast("已全部是已读消息")
                return@onClick
            }
            DeleteTipsPopup.show(context(), "确定要全部设为已读么", "确定", binding.unreadButton, object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    vm.markAllRead(ids)
                }
            })
        }
        // 批量删除
        binding.allButton.onClick {
            // Every chosen row is included whatever its read state. With nothing chosen, no dialog
            // opens.
            val ids = chosen().joinToString(",") { it.id }
            if (ids.isEmpty()) return@onClick
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.allButton, object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }

    /**
     * Filters afresh on each call, so each use reflects the current selection.
     */
    private fun chosen(): List<FollowUpMessageBean> = adapter().data.filter { it.chose }

    /**
     * While edit mode is on, rows in a newly received page get show = true, so later pages appear
     * with checkboxes. A payload that is not a PageListData is skipped by the safe cast.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (vm.loadingState7.value == true) {
            (res.data() as? PageListData<FollowUpMessageBean>)?.list?.forEach { it.show = true }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only the flag "0" scrolls; any other value is ignored.
        if (type == "0") {
            binding.messageList.smoothScrollToPosition(0)
        }
    }

    @Subscribe(tags = [Tag("VIDEO_CATCH_MSG")])
    fun videoCatchMsg(flag: String) {
        // Called with no ids, unlike the batch button, which passes the chosen unread ids.
        vm.markAllRead()
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Any flag other than "0" turns edit mode on.
        vm.loadingState7.value = flag != "0"
    }
}
