/*
 * Shows a paged list of SupReplayBean rows through a SupReflexAdapter and lets the user search,
 * select and delete rows. The view model drives the screen: indexLiveData carries a row position
 * whose meaning depends on vm.replyStatus, expanded switches a selection mode in which rows are
 * shown as selectable, and checked applies select-all to every row when flipped is set.
 * setChangeData feeds individual row choices back into checked and visible. The delete button
 * joins the chosen ids and passes them to vm.deleteAll after a confirmation popup. Bus events on
 * two tags clear the search field's focus, and one of them also reloads the list.
 */
package com.vallavel.gaogao.activity.supplier

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.vallavel.gaogao.adapter.SupReflexAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.ActivitySupReflexBinding
import com.vallavel.gaogao.model.SupReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SupReplyViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.qmuiteam.qmui.kotlin.onClick

class SupReflexActivity : BaseListActivity<SupReplyViewModel, SupReflexAdapter, ActivitySupReflexBinding>() {

    override fun vmClass(): Class<SupReplyViewModel> = SupReplyViewModel::class.java
    override fun binding(): ActivitySupReflexBinding = ActivitySupReflexBinding.inflate(layoutInflater)
    override fun title(): String? = null
    override fun initAdapter() = SupReflexAdapter(vm)
    override fun isRxbus(): Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        vm.setContainer(binding.listLayout)

        // The emitted value is a row position. For status "2" that row is removed, for "4" its
        // chose flag is toggled and the select-all state is recomputed, and for "5" selection mode
        // is left and the list is reset and refreshed.
        vm.indexLiveData.observe(this, Observer {
            if (vm.replyStatus == "2") {
                try {
                    (adapter() as SupReflexAdapter).removeAt(it)
                } catch (e: Exception) {
                }
            }
            if (vm.replyStatus == "4") {
                val item = (adapter() as SupReflexAdapter).getItem(it) as SupReplayBean
                item.chose = !item.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if (vm.replyStatus == "5") {
                // This assumes expanded already holds a value, because the !! throws on null.
                if (vm.expanded.value!!) {
                    vm.expanded.value = false
                }
                adapter().reset()
                onRefresh()
            }
        })

        // Leaving selection mode clears every row's chose flag and resets flipped, checked and
        // visible, so the next time the mode is entered nothing is selected.
        vm.expanded.observe(this, Observer {
            if (it) {
                (adapter() as SupReflexAdapter).data.forEach { it.show = true }
                adapter().notifyDataSetChanged()
            } else {
                (adapter() as SupReflexAdapter).data.forEach {
                    it.show = false
                    it.chose = false
                }
                vm.flipped = false
                vm.checked.value = false
                vm.visible.value = false
                adapter().notifyDataSetChanged()
            }

        })

        vm.checked.observe(this, Observer {
            // Rows are overwritten only when flipped is true. setChangeData sets flipped to false
            // before it writes checked, so a checked change caused by a single row tap leaves the
            // other rows' choices alone.
            if (vm.flipped) {
                (adapter() as SupReflexAdapter).data.forEach { data -> data.chose = it }
                adapter().notifyDataSetChanged()
            }
        })
    }

    override fun listeners() {
        super.listeners()
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener {
            if (recyclerView != null) {
                recyclerView!!.smoothScrollToPosition(0)
            }
        })


        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick { binding.etKey.requestFocus() }

        // Only handled when a key event accompanies the action
        binding.etKey.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                true
            } else {
                false
            }
        }

        binding.butDelete.onClick {
            val listChange = (adapter() as SupReflexAdapter).data
            val listUID = ArrayList<SupReplayBean>()
            listChange.forEach {
                if (it.chose) {
                    listUID.add(it)
                }
            }
            // With nothing chosen, no popup is shown and nothing is deleted.
            if (listUID.size == 0) return@onClick
            // Comma-separated ids of the chosen items
            var temp: String? = ""

            listUID.forEach {
                // For example, chosen ids "7" and "9" give "7,9". The first id seeds the string,
                // and each later id is prefixed with a comma.
                if (temp.isNullOrEmpty()) {
                    temp = it.id
                } else {
                    temp += "," + it.id
                }
            }
            // deleteAll runs only from the popup's confirm callback, using the id string built
            // above.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete
            ) { vm.deleteAll(temp) }
        }

    }

    /**
     * Rows arriving while selection mode is on get show = true, so newly loaded pages match the
     * rows already displayed. The adapter is notified once for each such row.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            if ((res.data() as PageListData<SupReplayBean>).list != null && (res.data() as PageListData<SupReplayBean>).list!!
                            .isNotEmpty()) {
                if (vm.expanded.value!!) {
                    (res.data() as PageListData<SupReplayBean>).list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        adapter().reset()
        onRefresh()
        // Clear the focus again after a short delay
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    /**
     * Scans all rows. If any row is chosen, the delete bar is made visible and checked is set from
     * whether every row is chosen. If no row is chosen, the bar is hidden and checked is left
     * unchanged.
     */
    fun setChangeData() {
        val listChange = (adapter() as SupReflexAdapter).data
        var isChoise = false
        listChange.forEach {
            if (it.chose) isChoise = true
        }
        if (isChoise) {
            vm.flipped = false
            // Checked is true only when every row is chosen; with three rows and one chosen it is
            // false.
            vm.checked.value = listChange.all { it.chose }
            vm.visible.value = true
        } else {
            vm.visible.value = false
        }
    }
}
