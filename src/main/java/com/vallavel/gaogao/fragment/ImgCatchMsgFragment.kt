/*
 * Lists image-text follow-up messages with an edit mode held in vm.detailToReady. vm.detailReadly
 * holds the all-chosen state, vm.detailLoading holds whether any row is chosen, and vm.selectAll
 * marks a select-all tap. Row actions arrive as a position through vm.indexLive, and vm.actionType
 * picks the action. Batch delete asks for confirmation, while batch mark-read does not. RxBus tags
 * switch edit mode, mark all read and scroll to the top.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.vallavel.gaogao.adapter.ImgCatchMsgAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ImgCatchMsgBinding
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 追更消息页（MyImgCatchActivity 第一页）：管理模式由页面的“管理”经 VIDEO_CHANGE_OPTA 切换。
 */
class ImgCatchMsgFragment : BaseAppListFragment<ImgCatchMsgVModel, ImgCatchMsgAdapter, ImgCatchMsgBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): ImgCatchMsgBinding =
        ImgCatchMsgBinding.inflate(layoutInflater)

    override fun vmClass(): Class<ImgCatchMsgVModel> = ImgCatchMsgVModel::class.java

    override fun initAdapter(): ImgCatchMsgAdapter = ImgCatchMsgAdapter(vm)

    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.container
        // Leaving edit mode clears every row's selection and resets selectAll, detailReadly and
        // detailLoading.
        vm.detailToReady.observe(this) { editing ->
            for (bean in adapter().data) {
                bean.show = editing
                if (!editing) bean.chose = false
            }
            if (!editing) {
                vm.selectAll = false
                vm.detailReadly.value = false
                vm.detailLoading.value = false
            }
            adapter().notifyDataSetChanged()
        }
        // Rows are rewritten only when selectAll is set. Row toggles clear it before writing
        // detailReadly, so the recomputed value does not spread to every row.
        vm.detailReadly.observe(this) { checked ->
            if (vm.selectAll) {
                for (bean in adapter().data) bean.chose = checked
                adapter().notifyDataSetChanged()
            }
        }
        // "1" toggles selection and recomputes all and any chosen. "3" removes the row, ignoring
        // errors. "4" flips is_read. "2" and "5" both leave edit mode and reload from the server.
        // Other values do nothing.
        vm.indexLive.observe(this) { index ->
            when (vm.actionType) {
                "1" -> {
                    val bean = adapter().getItem(index)
                    bean.chose = !bean.chose
                    adapter().notifyItemChanged(index)
                    vm.selectAll = false
                    vm.detailReadly.value = adapter().data.all { it.chose }
                    vm.detailLoading.value = adapter().data.any { it.chose }
                }
                "3" -> try {
                    adapter().removeAt(index)
                } catch (e: Exception) {
                }
                "4" -> {
                    val bean = adapter().getItem(index)
                    bean.is_read = if (bean.is_read == 0) 1 else 0
                    adapter().notifyItemChanged(index)
                }
                "2", "5" -> {
                    vm.detailToReady.value = false
                    onRefresh()
                }
            }
        }
    }

    /**
     * For example, rows a (chosen, unread), b (chosen, read) and c (not chosen) give "a,b" when
     * onlyUnread is false and "a" when it is true.
     */
    private fun choseIds(onlyUnread: Boolean): String =
        adapter().data.filter { it.chose && (!onlyUnread || it.is_read == 0) }.joinToString(",") { it.id }

    override fun listeners() {
        super.listeners()
        // The search action reloads through onRefresh; binding.input is not read here.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                onRefresh()
                true
            } else false
        }
        binding.button1.onClick {
            val ids = choseIds(false)
            if (ids.isEmpty()) return@onClick
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.button1, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
        // No confirmation is asked. If nothing is chosen at all, ids is also empty, so the
        // "already all read" toast appears in that case too.
        binding.button2.onClick {
            val ids = choseIds(true)
            if (ids.isEmpty()) toast("已全部是已读消息") else vm.markAllRead(ids)
        }
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Any flag other than "0" turns edit mode on.
        vm.detailToReady.value = "0" != flag
    }

    // the page's "全部已读"
    @Subscribe(tags = [Tag("VIDEO_CATCH_MSG")])
    fun videoCatchMsg(flag: String) {
        // null is passed in place of ids, unlike button2, which sends the chosen unread ids.
        vm.markAllRead(null)
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only the flag "0" scrolls; any other value is ignored.
        if (type == "0") binding.recycler.smoothScrollToPosition(0)
    }
}
