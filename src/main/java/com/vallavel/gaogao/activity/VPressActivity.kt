/*
 * Runs a searchable, paged list of MyCommentBean rows with a batch-delete mode by turning
 * view-model LiveData changes into adapter updates. The expanded flag shows or hides each row's
 * checkbox (show). selectedIndex reports row taps, and what a tap does depends on vm.status.
 * editMode doubles as a select-all switch that only reaches the rows while vm.selectAll is true.
 * Searches and RxBus events reload from scratch through adapter().reset() then onRefresh(), and
 * chosen ids go to vm.deleteVideos after a confirmation popup.
 */
package com.vallavel.gaogao.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.VPressAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.VPressBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.CommentManageViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class VPressActivity :
    BaseListActivity<CommentManageViewModel, VPressAdapter, VPressBinding>() {
    override fun vmClass(): Class<CommentManageViewModel> = CommentManageViewModel::class.java

    override fun binding(): VPressBinding = VPressBinding.inflate(layoutInflater)

    override fun title(): String? = null
    override fun initAdapter(): VPressAdapter = VPressAdapter(vm)

    override fun isRxbus(): Boolean = true

    override fun init(args: Bundle?) {
        super.init(args)
        vm.container = binding.linearLayout
        // Null indexes are dropped here, so onItemChanged only ever receives a concrete position.
        vm.selectedIndex.observe(this) { it?.let(::onItemChanged) }
        vm.expanded.observe(this, ::onShowChanged)
        vm.editMode.observe(this, ::onChoseAllChanged)
    }

    /**
     * Status "2" removes the tapped row, "4" toggles its choice, and "5" leaves edit mode and
     * reloads. Any other status value makes the tap do nothing.
     */
    private fun onItemChanged(position: Int) {
        if (vm.status == "2") {
            try {
                // Any exception thrown by the removal is caught and ignored.
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }

        if (vm.status == "4") {
            val item = (adapter() as VPressAdapter).getItem(position) as MyCommentBean
            item.also {
                it.chose = !it.chose
            }
            // Only this row is redrawn, then setChangeData derives editMode and allChecked from
            // the updated choices.
            adapter().notifyItemChanged(position)
            setChangeData()
        }

        if (vm.status == "5") {
            // Setting expanded to false runs onShowChanged(false) through the observer, which
            // clears every choice before the list is reset and reloaded.
            val expanded = vm.expanded.value!!
            if (expanded) {
                vm.expanded.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * True shows checkboxes on every loaded row and leaves choices as they are. False hides them
     * and clears every choice and all three bulk-selection values.
     */
    private fun onShowChanged(it: Boolean) {
        val list = (adapter() as VPressAdapter).data
        if (it) {
            list.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            list.forEach {
                it.show = false
                it.chose = false
            }
            // selectAll is cleared before editMode changes so that onChoseAllChanged leaves the
            // rows alone; their choices were already cleared just above.
            vm.selectAll = false
            vm.editMode.value = false
            vm.allChecked.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onChoseAllChanged(it: Boolean) {
        // Row choices follow editMode only when selectAll is set. setChangeData and onShowChanged
        // clear it first, so their own editMode updates never overwrite individual choices.
        if (vm.selectAll) {
            val list = (adapter() as VPressAdapter).data
            list.forEach { bean ->
                bean.chose = it
            }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(tags = [Tag(value = "DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // After 500 ms focus is cleared once more, but only if context() is non-null by then.
        launch {
            flow<String> {
                delay(500)
                emit("")
            }.collect {
                context()?.let {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag(value = "DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun listeners() {
        super.listeners()

        //回到顶部
        binding.constraintLayout.setOnTouchListener(DoubleTapTouchListener(object :
            DoubleTapTouchListener.OnDoubleTapListener {
            override fun onDoubleTap() {
                if (recyclerView != null) {
                    recyclerView!!.smoothScrollToPosition(0)
                }
            }
        }))

        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                0,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        // Search and unspecified editor actions both start a fresh query from the first page.
        // Returning true consumes the event, and other actions fall through with false.
        binding.etKey.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val imm =
                    context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                }
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        binding.butDelete.onClick {
            val list = (adapter() as VPressAdapter).data
                .filter { item ->
                    item.chose
                }
            if (list.isNotEmpty()) {
                // Chosen ids are joined with commas and no trailing separator; for example, ids 3
                // and 7 give "3,7".
                var ids = ""
                list.forEach {
                    ids += if (ids.isEmpty()) {
                        it.id
                    } else {
                        ",${it.id}"
                    }
                }

                DeleteTipsPopup.show(
                    context(),
                    "确定要删除该信息",
                    "确定",
                    binding.butDelete,
                    object : ConfirmCallback {
                        override fun onRestuse(text: String?) {
                            // ids was fixed when the button was tapped, so choices changed before
                            // confirming are not included.
                            vm.deleteVideos(ids)
                        }
                    })
            }
        }
    }


    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        res.data()?.let {
            (it as PageListData<MyCommentBean>).list?.let {
                if (it.isNotEmpty()) {
                    // Rows on a page that arrives while expanded also get their checkbox shown, so
                    // new pages match the rows already on screen.
                    if (vm.expanded.value!!) {
                        it.forEach {
                            it.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    fun setChangeData() {
        //判断是否有点击事件 有点击事件就是显示全选 没有就显示隐藏
        val list = (adapter() as VPressAdapter).data
        var isShow = false
        list.forEach {
            if (it.chose) {
                isShow = true
            }
        }

        // With at least one row chosen, editMode becomes true when every row is chosen and false
        // otherwise. In both cases allChecked becomes true.
        if (isShow) {
            // selectAll is cleared first so that the editMode update below only reflects the
            // current state and does not force every row's choice through onChoseAllChanged.
            vm.selectAll = false
            vm.editMode.value = list.all { it.chose }
            vm.allChecked.value = true
        } else {
            vm.allChecked.value = false
        }

    }
}
