/*
 * Lists replies with a search box and a manage mode, driven by three LiveData on SupReplyVModel.
 * indexLiveData carries a row position whose meaning vm.replyType chooses. expandLiveData shows or
 * hides every row's check box. selectLiveData is the check-all value, and it is applied to the
 * rows only while vm.selectMode is true. setChangeData runs after each single check: it clears
 * selectMode before publishing selectLiveData, so the derived value leaves the checks alone, and
 * it sets editLiveData to whether any row is checked. firstLayout, sendButton and cancelButton
 * request all-read, read-by-id, and a delete of the checked ids after confirmation.
 */
package com.vallavel.gaogao.activity.supplier

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.SupReplyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivitySupReplyBinding
import com.vallavel.gaogao.model.SupReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SupReplyVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 回复我的: replies to the user's supplier comments, with search, read state, manage mode and delete
 * (opened from MineSpActivity and from "supplier" and "press" pushes).
 */
class SupReplyActivity : BaseListActivity<SupReplyVModel, SupReplyAdapter, ActivitySupReplyBinding>() {

    override fun vmClass(): Class<SupReplyVModel> = SupReplyVModel::class.java

    override fun initAdapter(): SupReplyAdapter = SupReplyAdapter(vm)

    override fun binding(): ActivitySupReplyBinding = ActivitySupReplyBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.dialogAnchor = binding.contentLayout
        // A null position is treated as row 0.
        vm.indexLiveData.observe(this) { onItemAction(it ?: 0) }
        vm.expandLiveData.observe(this) { applyShowState(it) }
        vm.selectLiveData.observe(this) { applyCheckAll(it) }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // rows of a page loaded in manage mode show their check boxes like the others
        val list = (res.data() as? PageListData<SupReplayBean>)?.list
        if (!list.isNullOrEmpty() && vm.expandLiveData.value!!) {
            for (bean in list) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        }
    }

    // "1" flips one row's read state, "2" removes it, "4" flips its check, "3" and "5" reload
    private fun onItemAction(position: Int) {
        when (vm.replyType) {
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
                if (vm.expandLiveData.value!!) {
                    vm.expandLiveData.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
    }

    /**
     * Observer of expandLiveData: true shows every row's check box, and false hides them and
     * unchecks every row.
     */
    private fun applyShowState(show: Boolean) {
        for (bean in adapter().data) {
            bean.show = show
            if (!show) bean.chose = false
        }
        if (!show) {
            // cleared first, so applyCheckAll leaves the rows alone
            vm.selectMode = false
            vm.selectLiveData.value = false
            vm.editLiveData.value = false
        }
        adapter().notifyDataSetChanged()
    }

    /**
     * Observer of selectLiveData. setChangeData and applyShowState clear selectMode before they
     * publish, so their values change no rows here.
     */
    private fun applyCheckAll(all: Boolean) {
        if (vm.selectMode) {
            for (bean in adapter().data) {
                bean.chose = all
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Examples: three of three rows checked gives selectLiveData true and editLiveData true; one
     * of three gives selectLiveData false and editLiveData true; none checked sets only
     * editLiveData to false.
     */
    fun setChangeData() {
        val data = adapter().data
        if (data.any { it.chose }) {
            vm.selectMode = false
            vm.selectLiveData.value = data.all { it.chose }
            vm.editLiveData.value = true
        } else {
            vm.editLiveData.value = false
        }
    }

    // ids of the checked rows, comma separated ("" when none)
    private fun chosenIds(): String = adapter().data.filter { it.chose }.joinToString(",") { it.id }

    override fun listeners() {
        super.listeners()
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.inputText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                // The list is emptied before reloading, so the results of the new search do not
                // mix with the old rows.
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
        // Needs no checked rows: the request covers every reply.
        binding.firstLayout.onClick { vm.markAllRead() }
        binding.sendButton.onClick {
            val ids = chosenIds()
            if (ids.isNotEmpty()) vm.markSupplierRead(ids)
        }
        binding.cancelButton.onClick {
            val ids = chosenIds()
            if (ids.isEmpty()) return@onClick
            // The delete runs only in the confirm callback. It uses the ids captured when the
            // button was tapped, even if the checks change while the popup is open.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.cancelButton, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }
}
