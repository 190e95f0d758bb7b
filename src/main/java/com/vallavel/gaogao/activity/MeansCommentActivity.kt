package com.vallavel.gaogao.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.MeansCommentAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.CommentBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.CommentMeansViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 评论我的（资料）: comments on the user's documents, with search, read state, manage mode, delete
 * and reply (opened from MineMeansActivity and from a datum push of type 4).
 */
class MeansCommentActivity : BaseListActivity<CommentMeansViewModel, MeansCommentAdapter, CommentBinding>() {

    override fun vmClass(): Class<CommentMeansViewModel> = CommentMeansViewModel::class.java

    override fun initAdapter(): MeansCommentAdapter = MeansCommentAdapter(vm)

    override fun binding(): CommentBinding = CommentBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.tagLayout
        vm.indexLive.observe(this) { onItemAction(it ?: 0) }
        vm.selectAll.observe(this) { applyShowState(it) }
        vm.batchMode.observe(this) { applyCheckAll(it) }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // rows of a page loaded in manage mode show their check boxes like the others
        val list = (res.data() as? PageListData<MyCommentBean>)?.list
        if (!list.isNullOrEmpty() && vm.selectAll.value!!) {
            for (bean in list) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        }
    }

    // "1" flips one row's read state, "2" removes it, "4" flips its check, "3" and "5" reload
    private fun onItemAction(position: Int) {
        when (vm.actionType) {
            "1" -> {
                val bean = adapter().getItem(position)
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
                setChangeData()
            }
            "3", "5" -> {
                if (vm.selectAll.value!!) {
                    vm.selectAll.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
    }

    private fun applyShowState(show: Boolean) {
        for (bean in adapter().data) {
            bean.show = show
            if (!show) bean.chose = false
        }
        if (!show) {
            // cleared first, so applyCheckAll leaves the rows alone
            vm.fromSelectAll = false
            vm.batchMode.value = false
            vm.batchEnabled.value = false
        }
        adapter().notifyDataSetChanged()
    }

    private fun applyCheckAll(all: Boolean) {
        if (vm.fromSelectAll) {
            for (bean in adapter().data) {
                bean.chose = all
            }
            adapter().notifyDataSetChanged()
        }
    }

    fun setChangeData() {
        val data = adapter().data
        if (data.any { it.chose }) {
            vm.fromSelectAll = false
            vm.batchMode.value = data.all { it.chose }
            vm.batchEnabled.value = true
        } else {
            vm.batchEnabled.value = false
        }
    }

    // ids of the checked rows, comma separated ("" when none)
    private fun chosenIds(): String = adapter().data.filter { it.chose }.joinToString(",") { it.id }

    override fun listeners() {
        super.listeners()
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.commentInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                adapter().reset()
                onRefresh()
                binding.commentInput.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.commentInput.applicationWindowToken, 0)
                true
            } else {
                false
            }
        }
        binding.firstLayout.onClick { vm.markAllRead() }
        binding.secondButton.onClick {
            val ids = chosenIds()
            if (ids.isNotEmpty()) vm.markReadById(ids)
        }
        binding.firstButton.onClick {
            val ids = chosenIds()
            if (ids.isEmpty()) return@onClick
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.firstButton, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }
}
