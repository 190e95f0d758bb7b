package com.vallavel.gaogao.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.vallavel.gaogao.adapter.MeansReplyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityMeansReplyBinding
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ReplyViewModel
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 回复我的（资料）：推送“评论回复”消息与“我的资料”页打开；管理模式下可多选删除或标为已读。
 */
class MeansReplyActivity : BaseListActivity<ReplyViewModel, MeansReplyAdapter, ActivityMeansReplyBinding>() {

    override fun vmClass(): Class<ReplyViewModel> = ReplyViewModel::class.java

    override fun binding(): ActivityMeansReplyBinding = ActivityMeansReplyBinding.inflate(layoutInflater)

    override fun initAdapter(): MeansReplyAdapter = MeansReplyAdapter(vm)

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.emptyLayout
        // actionCode: "1" read state flipped, "2" one row deleted, "4" row chosen, "3"/"5" reload
        vm.position.observe(this) { index ->
            when (vm.actionCode) {
                "1" -> {
                    val item = adapter().getItem(index)
                    item.is_read = if (item.is_read == 0) 1 else 0
                    adapter().notifyItemChanged(index)
                }
                "2" -> try {
                    adapter().removeAt(index)
                } catch (e: Exception) {
                }
                "4" -> {
                    val item = adapter().getItem(index)
                    item.chose = !item.chose
                    adapter().notifyItemChanged(index)
                    vm.needsRefresh = false
                    vm.checkedAll.value = adapter().data.all { it.chose }
                    vm.canDelete.value = adapter().data.any { it.chose }
                }
                "3", "5" -> {
                    vm.editMode.value = false
                    onRefresh()
                }
            }
        }
        // manage mode shows every row's check box; leaving it clears the choices
        vm.editMode.observe(this) { editing ->
            for (bean in adapter().data) {
                bean.show = editing
                if (!editing) bean.chose = false
            }
            adapter().notifyDataSetChanged()
        }
        vm.checkedAll.observe(this) { checked ->
            if (vm.needsRefresh) {
                for (bean in adapter().data) bean.chose = checked
                adapter().notifyDataSetChanged()
            }
        }
    }

    private fun choseIds(onlyUnread: Boolean): String =
        adapter().data.filter { it.chose && (!onlyUnread || it.is_read == 0) }.joinToString(",") { it.id }

    override fun listeners() {
        super.listeners()
        binding.inputLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.inputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                onRefresh()
                true
            } else false
        }
        binding.cancelButton.onClick {
            val ids = choseIds(false)
            if (ids.isEmpty()) return@onClick
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.cancelButton, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
        binding.sendButton.onClick {
            if (adapter().data.none { it.chose }) return@onClick
            val ids = choseIds(true)
            if (ids.isEmpty()) toast("已全部是已读消息") else vm.markRepliesRead(ids)
        }
    }

    override fun isRxbus(): Boolean = true
}
