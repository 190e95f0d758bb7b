/*
 * Shows a paged list of MyForumBean items with keyword search, a management mode that reveals
 * per-item selection controls, and batch deletion. Three view-model LiveData drive the screen:
 * loadingState8 switches management mode on or off, deletedIndex reports an item position that
 * vm.operationType turns into a toggle, a reload or a removal, and toggleState applies select-all
 * to every item. Selection lives on each item's show and chose flags, and setChangeData sends the
 * summary back through toggleState and selectAllState. RxBus events from elsewhere switch the
 * mode, scroll to the top, reset the search or drop the field's focus.
 */
package com.vallavel.gaogao.fragment.ask

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.vallavel.gaogao.adapter.DiscussProblemAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.DiscussProblemBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DiscussProblemVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DiscussProblemFragment :
    BaseAppListFragment<DiscussProblemVModel, DiscussProblemAdapter, DiscussProblemBinding>() {
    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<DiscussProblemVModel> {
        return DiscussProblemVModel::class.java;
    }

    override fun initAdapter(): DiscussProblemAdapter? {
        return DiscussProblemAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true;
    }

    override fun binding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DiscussProblemBinding {
        return DiscussProblemBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.parentLayout = binding.container
        vm.loadingState8.observe(this, Observer {
            onSelectAllChanged(it)
        })
        vm.deletedIndex.observe(this,Observer{
            onStatusChanged(it)
        })
        vm.toggleState.observe(this,Observer{
            onChoseAllChanged(it)
        })
    }

    override fun listeners() {
        super.listeners()
        // Tapping the search bar moves focus into the keyword field and forces the soft keyboard
        // open.
        binding.llSearch.onClick() {
            binding.etKey.requestFocus();
            val inputManager =
                context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
        }
        binding.etKey.onClick(){
            binding.etKey.requestFocus();
        }
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search actions, and others that arrive with a key event, start a search; else it
                // returns false and the default action still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH && event == null) {
                    return@setOnEditorActionListener false
                }
                // The adapter is reset before onRefresh so the search reloads the list instead of
                // adding to it; the keyboard is then hidden.
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val inputManager =
                    context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputManager.isActive()) {
                    inputManager.hideSoftInputFromWindow(
                        binding.etKey.applicationWindowToken, 0
                    )
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.butCancel.onClick() {
            // Only items whose chose flag is set are deleted; with none chosen the tap does
            // nothing and no popup opens.
            val data = (adapter() as DiscussProblemAdapter).data
            val deletes = ArrayList<MyForumBean>()
            data.forEach {
                if (it.chose) {
                    deletes.add(it)
                }
            }
            if (deletes.size == 0) {
                return@onClick
            }
            // Builds a comma-separated id list, so chosen ids a, b and c give "a,b,c".
            var ids: String? = ""
            deletes.forEach {
                ids = if (ids.isNullOrEmpty()) {
                    it.id
                } else {
                    ids + "," + it.id
                }
            }
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butCancel,
                object : ConfirmCallback {
                    override fun onRestuse(args: String?) {
                        // Deletion runs only after the user confirms in the popup.
                        vm.toAllDelete(ids)
                    }
                })
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val pageRec = res.data() as PageListData<MyForumBean>
            if (!pageRec.list.isNullOrEmpty()) {
                // While management mode is on, items in a newly received page get show set to
                // true, so they display selection controls like the rows already shown.
                if (vm.loadingState8.value!!) {
                    pageRec.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Only "0" leaves management mode here; any other flag is ignored.
        if (flag == "0") {
            vm.loadingState8.value = false
        }
    }

    private fun onSelectAllChanged(selectAll: Boolean) {
        val list = (adapter() as DiscussProblemAdapter).data
        if (selectAll) {
            list.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            list.forEach {
                it.show = false
                it.chose = false
            }
            vm.needRefresh = false
            vm.toggleState.value = false
            vm.selectAllState.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * operationType chooses the action. "1" flips the chosen state of that row and recomputes the
     * summary. "2" leaves management mode, announcing it with CHANGE_GUANLI_STATUS "1", and
     * reloads the list. "3" removes the row, and any exception from the removal is dropped.
     */
    private fun onStatusChanged(position: Int) {
        if (vm.operationType == "1") {
            (adapter() as DiscussProblemAdapter).apply {
                this.getItem(position).apply {
                    this.chose = !this.chose
                    adapter().notifyItemChanged(position)
                    setChangeData()
                }
            }
        }
        if (vm.operationType == "2") {
            if (vm.loadingState8.value!!) {
                com.hwangjr.rxbus.RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.loadingState8.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.operationType == "3") {
            try {
                (adapter() as DiscussProblemAdapter).apply {
                    this.removeAt(position)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun onChoseAllChanged(selectAll: Boolean) {
        // toggleState changes made by the code itself set needRefresh to false first, so only
        // changes made while needRefresh is true overwrite every item's choice.
        if (!vm.needRefresh) {
            return
        }
        val data = (adapter() as DiscussProblemAdapter).data
        data.forEach {
            it.chose = selectAll
        }
        adapter().notifyDataSetChanged()
    }

    /**
     * 设置更改数据
     */
    fun setChangeData() {
        val data = (adapter() as DiscussProblemAdapter).data
        // Despite its name, this flag becomes true when at least one item is chosen.
        var isChoseAll = false
        data.forEach {
            if (it.chose) {
                isChoseAll = true
            }
        }
        // With 3 items and 2 chosen, selectAllState becomes true and toggleState false. With all 3
        // chosen, both become true. With none chosen, only selectAllState changes, to false.
        if (isChoseAll) {
            vm.needRefresh = false
            // toggleState becomes true only when every item is chosen.
            vm.toggleState.value = data.all { it.chose }
            vm.selectAllState.value = true
        } else {
            vm.selectAllState.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Any flag other than "0" turns management mode on, and "0" turns it off.
        vm.loadingState8.value = flag != "0"
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "0" scrolls the list back to its first row.
        if (type == "0") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val inputManager =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        // Clears the search state and reloads the list.
        adapter().reset()
        onRefresh()
        // Clears the field's focus a second time 500 ms later, and only when the fragment still
        // has a context.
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
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }
}
