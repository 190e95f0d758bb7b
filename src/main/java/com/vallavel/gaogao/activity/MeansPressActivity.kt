/*
 * Runs a searchable list screen whose rows can be selected, backed by MyCommentViewModel. The view
 * model's deletedIndex, editing and checked LiveData drive row removal, single-row toggles, edit
 * mode and select-all. The activity writes checked, checkedAll and modified back as rows change. A
 * keyboard search action or an RxBus event resets the adapter and calls onRefresh, and
 * onListReceive keeps newly loaded rows in step with edit mode. The delete button joins the chosen
 * rows' ids into one string and passes it to vm.deleteAll once the user confirms in a popup.
 */
package com.vallavel.gaogao.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.vallavel.gaogao.adapter.MeansPressAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityMeansPressBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MyCommentViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MeansPressActivity :
    BaseListActivity<MyCommentViewModel, MeansPressAdapter, ActivityMeansPressBinding>() {


    /**
     * Bound to a double tap on the container in listeners, and does nothing while recyclerView is
     * null.
     */
    private fun scrollToTop() {
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    /**
     * Runs for each deletedIndex value, and vm.action decides what the index means. Action 2
     * removes that row, 4 flips its chose flag and recomputes the selection through setChangeData,
     * and 5 leaves edit mode and reloads from a reset adapter. Any other action value does
     * nothing.
     */
    private fun handleActionEvent(integer: Int) {
        if (vm.action == "2") {
            try {
                this.adapter().removeAt(integer)
            } catch (e: Exception) {

            }
        }

        if (vm.action == "4") {
            val data = this.adapter().getItem(integer)
            data.chose = !data.chose
            this.adapter().notifyItemChanged(integer)
            setChangeData()
        }

        if (vm.action == "5") {

            // Editing is written only when it is true, so the editing observer (applyShowState)
            // fires only when there is edit state to clear.
            if (vm.editing.value!!) {
                vm.editing.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * Entering edit mode only reveals the checkboxes. Leaving it also
     * clears every selection and resets modified, checked and checkedAll.
     */
    private fun applyShowState(editing: Boolean) {
        val adapter = this.adapter()
        val data = adapter.data
        if (editing) {
            for (i in data.indices) {
                data[i]!!.show = true
            }
            adapter.notifyDataSetChanged()
        } else {
            for (i in data.indices) {
                data[i]!!.show = false
                data[i]!!.chose = false
            }
            // Cleared before checked is written, so the checked observer's applyCheckAllState
            // leaves the rows alone.
            vm.modified = false
            vm.checked.value = false
            vm.checkedAll.value = false
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Copies the select-all value onto every row, but only while vm.modified is true.
     * applyShowState and setChangeData clear modified before they write checked, so their own
     * writes never overwrite the choices on single rows.
     */
    private fun applyCheckAllState(checked: Boolean) {
        if (vm.modified) {
            val adapter = this.adapter()
            val data = adapter.data
            for (i in data.indices) {


                data[i]!!.chose = checked

            }
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * 搜索内容清除后收起键盘并刷新列表，500ms 后再次取消输入框焦点
     *
     * @param flag
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // The second clearFocus runs after a 500 ms delay through a flow that emits one value, and
        // it is skipped when context() returns null.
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

    override fun vmClass(): Class<MyCommentViewModel> {
        return MyCommentViewModel::class.java
    }

    override fun binding(): ActivityMeansPressBinding {
        val inflated = ActivityMeansPressBinding.inflate(
            layoutInflater
        )
        return inflated
    }

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): MeansPressAdapter? {
        return MeansPressAdapter(vm)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Hands the view model the layout container; the three observers below connect view model
        // state to the handlers above.
        vm.layout = binding.linearContainer

        vm.deletedIndex.observe(this) { integer -> handleActionEvent(integer) }

        vm.editing.observe(this) { editing -> applyShowState(editing) }

        vm.checked.observe(this,Observer {

            applyCheckAllState(it)

        })
    }

    override fun listeners() {
        super.listeners()
        binding.container.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })

        // Tapping the search area focuses the input and toggles the soft keyboard.
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var flag = false
                // A search runs for the search action, or when a KeyEvent accompanies the action. Returning true
                // consumes the action, so the default editor handling is skipped.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val imm = context()
                            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        flag = true
                    }
                }
                return flag
            }
        })
        binding.butDelete.onClick {
            val data = adapter().data


            // Collects the rows whose chose flag is set; when none are chosen, no popup is shown.
            val selected = ArrayList<MyCommentBean>()
            for (bean in data) {
                if (bean!!.chose) {
                    selected.add(bean!!)
                }
            }

            if (selected!!.size != 0) {

                // Joins ids with commas and no separator at the ends, so ids 3 and 7 give "3,7".
                var ids = ""
                for (bean in selected) {
                    if (ids.isNullOrEmpty()) {
                        ids = bean!!.id
                    } else {
                        ids = ids + "," + bean!!.id
                    }
                }

                DeleteTipsPopup.show(
                    context(),
                    "确定要删除该信息",
                    "确定",
                    binding.butDelete,
                    object : ConfirmCallback {
                        override fun onRestuse(id: String?) {
                            // Sends the ids string built above to vm.deleteAll once the user
                            // confirms.
                            vm.deleteAll(ids!!)
                        }
                    })
            }

        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<MyCommentBean>
            if (data!!.list != null && data!!.list?.isEmpty() == false) {
                // In edit mode, rows from a newly received page get show set, so their checkboxes
                // match the rows already on screen.
                if (vm.editing.value!!) {
                    for (i in data!!.list!!){
                        i!!.show = true
                        this.adapter().notifyDataSetChanged()
                    }
                }
            }

        }
    }

    /**
     * This recomputes the selection state after a single row toggles. checkedAll is true when any
     * row is chosen. checked becomes true only when every item is chosen.
     */
    fun setChangeData() {
        // Scans every row for a chosen one: with three rows and one chosen, checkedAll becomes
        // true and checked false.
        val data = adapter().data
        var anyChosen = false
        for (bean in data) {
            if (bean!!.chose) {
                anyChosen = true
            }
        }

        if (anyChosen) {
            // Cleared before checked is written, because setting checked runs applyCheckAllState
            // synchronously, which would otherwise copy the value onto every row. With row A
            // chosen and B not, checked becomes false and must not unchoose A.
            vm.modified = false;
            vm.checked.value = data!!.all { it!!.chose }
            vm.checkedAll.value = true;
        } else {
            vm.checkedAll.value = false;
        }
    }

}
