package com.vallavel.gaogao.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.adapter.VReplyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.VReplyBinding
import com.vallavel.gaogao.model.MyReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.VReplyViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

/**
 * 视频 回复我的 (opened from 我的视频 and from a reply push). The view model's indexLive carries a
 * row whose meaning type gives: "1" read state flipped, "2" removed, "3" all read, "4" selected in
 * manage mode, "5" the chosen rows deleted.
 */
class VReplyActivity : BaseListActivity<VReplyViewModel, VReplyAdapter, VReplyBinding>() {

    /** The unread row the "next unread" button went to last. */
    private var nextUnread = -1

    override fun vmClass(): Class<VReplyViewModel> = VReplyViewModel::class.java

    override fun binding(): VReplyBinding = VReplyBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun isRxbus(): Boolean = true

    override fun initAdapter(): VReplyAdapter = VReplyAdapter(vm)

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.contentLayout
        vm.indexLive.observe(this) { index ->
            if (index == null) return@observe
            when (vm.type) {
                "1" -> {
                    val item = adapter().getItem(index)
                    item.is_read = if (item.is_read == 0) 1 else 0
                    adapter().notifyItemChanged(index)
                }
                "2" -> try {
                    adapter().removeAt(index)
                } catch (e: Exception) {
                }
                "3" -> onRefresh()
                "4" -> {
                    val item = adapter().getItem(index)
                    item.chose = !item.chose
                    adapter().notifyItemChanged(index)
                    setChangeData()
                }
                "5" -> {
                    if (vm.readFlagLive.value!!) vm.readFlagLive.value = false
                    adapter().reset()
                    onRefresh()
                }
            }
        }
        vm.readFlagLive.observe(this) { managing ->
            for (bean in adapter().data) {
                bean.show = managing
                if (!managing) bean.chose = false
            }
            if (!managing) {
                vm.selectMode = false
                vm.selectedLive.value = false
                vm.confirmLive.value = false
            }
            adapter().notifyDataSetChanged()
        }
        vm.selectedLive.observe(this) { all ->
            // Only the select-all button (selectMode) rewrites every row.
            if (vm.selectMode) {
                for (bean in adapter().data) bean.chose = all
                adapter().notifyDataSetChanged()
            }
        }
    }

    /** Select-all is on only when every row is chosen. */
    private fun setChangeData() {
        val data = adapter().data
        if (data.any { it.chose }) {
            vm.selectMode = false
            vm.selectedLive.value = data.all { it.chose }
            vm.confirmLive.value = true
        } else {
            vm.confirmLive.value = false
        }
    }

    override fun listeners() {
        super.listeners()
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.roundLayoutOne.onClick {
            binding.inputText.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.inputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter().reset()
                onRefresh()
                binding.inputText.clearFocus()
                true
            } else false
        }
        // 下一条未读
        binding.roundLayoutTwo.onClick {
            val data = adapter().data
            val next = data.indices.firstOrNull { it > nextUnread && data[it].is_read == 0 }
                ?: data.indices.firstOrNull { data[it].is_read == 0 }
            if (next == null) {
                toast("没有下一条未读消息！")
            } else {
                nextUnread = next
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(next, 0)
            }
        }
        // 全部已读
        binding.roundLayoutThree.onClick { vm.markAllRead(null) }
        // 选中的标为已读
        binding.secondaryButton.onClick {
            val ids = chosen().filter { it.is_read == 0 }.joinToString(",") { it.id }
            if (ids.isEmpty()) {
                if (chosen().isNotEmpty()) toast("已全部是已读消息")
                return@onClick
            }
            vm.markAllRead(ids)
        }
        // 删除选中
        binding.primaryButton.onClick {
            val ids = chosen().joinToString(",") { it.id }
            if (ids.isEmpty()) return@onClick
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.primaryButton, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }

    private fun chosen(): List<MyReplayBean> = adapter().data.filter { it.chose }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Rows loaded in manage mode show their check box like the rows already shown.
        val page = res.data() as? PageListData<MyReplayBean> ?: return
        if (vm.readFlagLive.value == true) {
            page.list?.forEach { it.show = true }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.inputText.clearFocus()
    }
}
