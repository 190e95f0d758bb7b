package com.vallavel.gaogao.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.vallavel.gaogao.adapter.ImgReplyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityImgReplyBinding
import com.vallavel.gaogao.model.MyReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ImgReplyVModel
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 回复我的（图文）：推送“回复”消息与“我的图文”页打开；管理模式下可多选删除或标为已读。
 */
class ImgReplyActivity : BaseListActivity<ImgReplyVModel, ImgReplyAdapter, ActivityImgReplyBinding>() {

    override fun vmClass(): Class<ImgReplyVModel> = ImgReplyVModel::class.java

    override fun binding(): ActivityImgReplyBinding = ActivityImgReplyBinding.inflate(layoutInflater)

    override fun initAdapter(): ImgReplyAdapter = ImgReplyAdapter(vm)

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.emptyLayout
        vm.indexLive.observe(this) { index ->
            when (vm.state) {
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
                    vm.selectAll = false
                    vm.checkedLive.value = adapter().data.all { it.chose }
                    vm.selectAllLive.value = adapter().data.any { it.chose }
                }
                "3", "5" -> {
                    vm.editLive.value = false
                    onRefresh()
                }
            }
        }
        // manage mode shows every row's check box; leaving it clears the choices
        vm.editLive.observe(this) { editing ->
            for (bean in adapter().data) {
                bean.show = editing
                if (!editing) bean.chose = false
            }
            adapter().notifyDataSetChanged()
        }
        vm.checkedLive.observe(this) { checked ->
            if (vm.selectAll) {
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
            if (ids.isEmpty()) toast("已全部是已读消息") else vm.markAllRead(ids)
        }
    }

    override fun isRxbus(): Boolean = true
}
