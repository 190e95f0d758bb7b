/*
 * Shows a paged list of MyForumBean rows that are grouped by date, with search, single-row removal
 * and multi-select batch delete. The view model's LiveData values for removed index, checked state
 * and all-selected reach the adapter through observers registered in init. RxBus events clear the
 * search field's focus. Each page arrives in onListReceive, which marks the first row of each date
 * run with showTime. onRefresh clears lastDate, so grouping starts over with the next first page.
 */
package com.vallavel.gaogao.activity.ask

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.QScanAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.QScanBinding
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.QScanViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class QScanActivity : BaseListActivity<QScanViewModel, QScanAdapter, QScanBinding>() {

    /**
     * The date part (the text before the first space) of the last row grouped. It carries across
     * pages, so a date run that spans two pages gets only one header. Empty means the next row
     * starts a new group.
     */
    var lastDate: String = ""

    private fun scrollToTop() {
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    /**
     * Reacts to vm.getStatus(). "2" removes the row, "4" toggles the row's choice and updates the
     * selection flags, and "5" leaves show mode and reloads the list.
     */
    private fun onItemAction(position: Int) {
        if (vm.getStatus() == "2") {
            // Any exception from getItem or removeAt, such as from a stale position, is ignored,
            // and the list is left as it was.
            try {
                val data: MyForumBean =
                    (adapter() as QScanAdapter).getItem(position)//拿到删除的item
                val showTime = data.showTime
                // If the removed row carries the date header and a later row exists, the header
                // moves to the next row. Example: deleting row 3 (header) sets showTime on row 4,
                // and that row then shifts to index 3 still labelled.
                if (showTime) {
                    if ((adapter() as QScanAdapter).data.size > position + 1) {
                        val second: MyForumBean =
                            adapter().getItem(position + 1)//拿到删除位置的下一个item
                        second.showTime = true
                        adapter().notifyItemChanged(position + 1)
                        adapter().removeAt(position)
                    } else {
                        adapter().removeAt(position)
                    }
                } else {
                    adapter().removeAt(position)
                }
            } catch (e: Exception) {
            }
        }
        if (vm.getStatus() == "4") {
            val bean: MyForumBean =
                (adapter() as QScanAdapter).getItem(position)
            bean.chose = !bean.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.getStatus() == "5") {
            // Setting false fires the checked-state observer, which runs applyShowMode(false) and
            // clears every choice before the reload.
            if (vm.getCheckedState().value!!) {
                this.vm.getCheckedState().value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * Turns the per-row selection UI on or off. Turning it off also clears every choice and resets
     * selection mode, all-selected and delete-enabled, so no stale selection or enabled delete
     * button remains.
     */
    private fun applyShowMode(enable: Boolean) {
        val data = (adapter() as QScanAdapter).data
        if (enable) {
            data.forEach {
                it.show = true
            }

        } else {
            data.forEach {
                it.show = false
                it.chose = false
            }
            vm.setSelectionMode(false)
            vm.getAllSelected().value = false
            vm.getDeleteEnabled().value = false
        }
        adapter().notifyDataSetChanged()
    }

    /**
     * Does nothing unless selection mode is on. setChangeData turns selection mode off before it
     * writes all-selected, so the observer call it triggers does not check or uncheck every row
     * when one row is toggled.
     */
    private fun applyChoseAll(checkAll: Boolean) {
        if (vm.isSelectionMode()) {
            val data = (adapter() as QScanAdapter).data
            data.forEach {
                it.chose = checkAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * RxBus handler. It hides the keyboard, drops the current rows and reloads from the first
     * page.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm =
            context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            )
        }
        adapter().reset()
        onRefresh()

        // clear the focus once more after a short delay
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
     * Registers the observers that turn view-model changes into adapter updates, each tied to this
     * activity's lifecycle.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.setContainer(binding.emptyLayout)
        vm.getRemovedIndex().observe(this) { position ->
            onItemAction(position)
        }
        vm.getCheckedState().observe(this) { enable ->
            applyShowMode(enable)
        }
        vm.getAllSelected().observe(this) { checkAll ->
            applyChoseAll(checkAll)
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the content scrolls the list back to the first row.
        binding.contentLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Shows the keyboard if it is hidden, or hides it if it is shown, after focus has
            // moved to the search field.
            inputMethodManager.toggleSoftInput(
                0,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handlerResult = false
                // 0 and 3 are IME_NULL and IME_ACTION_SEARCH. IME_ACTION_SEARCH always runs the
                // search; IME_NULL only runs it when a key event comes with the action. Otherwise
                // false is returned and the action is not consumed.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val imm = context()
                            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(
                                binding.etKey.applicationWindowToken,
                                0
                            )
                        }
                        handlerResult = true
                    }
                }
                return handlerResult

            }
        })

        // Batch delete. It collects the chosen rows and joins their ids with commas, so ids "7"
        // and "9" become "7,9". If no row is chosen, it does nothing. vm.deleteAll runs only after
        // the popup is confirmed.
        binding.butDelete.onClick {
            val checked = mutableListOf<MyForumBean>()
            val data = (adapter() as QScanAdapter).data
            data.forEach {
                if (it.chose) {
                    checked.add(it)
                }
            }
            if (checked.size == 0) {
                return@onClick
            }
            var selectId = ""
            checked.forEach {
                selectId = if (TextUtils.isEmpty(selectId)) {
                    it.id
                } else {
                    "$selectId,${it.id}"
                }
            }

            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(str: String) {
                        vm.deleteAll(selectId)
                    }

                })
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val bean = res.data() as PageListData<MyForumBean>
            if (bean.list != null && bean.list!!.isNotEmpty()) {
                val showMode = vm.getCheckedState().value!!
                // While show mode is on, incoming rows get show = true so that they match the rows
                // already on screen.
                if (showMode) {
                    bean.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }

                // Marks the first row of each date run. Example: times "A 10:00", "A 11:00" and "B
                // 09:00" give showTime true, false, true. The comparison continues from the
                // previous page through lastDate.
                bean.list!!.forEach {
                    val splitStrings: List<String> =
                        it.time.split(" ")
                    if (TextUtils.isEmpty(lastDate)) {
                        lastDate = splitStrings[0]
                        it.showTime = true
                    } else if (lastDate == splitStrings[0]) {
                        it.showTime = false
                    } else {
                        lastDate = splitStrings[0]
                        it.showTime = true
                    }
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the grouping state so that the first row of the reloaded list gets a date header.
     */
    override fun onRefresh() {
        super.onRefresh()
        lastDate = ""
    }


    override fun binding(): QScanBinding {
        return QScanBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<QScanViewModel> {
        return QScanViewModel::class.java
    }

    override fun initAdapter(): QScanAdapter {
        return QScanAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Counts the chosen rows. If any are chosen, all-selected becomes true only when every row is
     * chosen (3 of 3 gives true, 2 of 3 gives false) and delete is enabled. If none are chosen,
     * only delete is disabled and all-selected keeps its value.
     */
    fun setChangeData() {
        var i = 0
        var changing = false
        val data = (adapter() as QScanAdapter).data
        for (datum in data) {
            if (datum.chose) {
                changing = true
                i++
            }
        }
        if (changing) {
            vm.setSelectionMode(false)
            vm.getAllSelected().value = i == data.size
            vm.getDeleteEnabled().value = true
        } else {
            vm.getDeleteEnabled().value = false
        }
    }
}
