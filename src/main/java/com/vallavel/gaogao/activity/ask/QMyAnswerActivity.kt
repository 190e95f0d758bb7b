/*
 * Shows a paged list of MyForumBean answers, with a keyword search box and an edit mode for
 * choosing rows and deleting them together. The base list activity supplies the adapter, the
 * recycler view and paging. MyAnswerVModel holds the shared state: edit visibility, an editing
 * flag, two selection flags, and a position plus state code for row events. Observers in init turn
 * those LiveData changes into row flags (show, chose) and adapter refreshes. Searching, bus events
 * and state "5" all restart the list by calling adapter().reset() and then onRefresh(). Deleting
 * gathers the ids of chosen rows, asks for confirmation, then passes them to vm.deleteAll.
 */
package com.vallavel.gaogao.activity.ask

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.vallavel.gaogao.adapter.QMyAnswerAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MyAnswerBinding
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsWithDetailPopup
import com.vallavel.gaogao.viewmodel.MyAnswerVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import java.util.ArrayList

class QMyAnswerActivity : BaseListActivity<MyAnswerVModel, QMyAnswerAdapter, MyAnswerBinding>() {

    override fun binding(): MyAnswerBinding = MyAnswerBinding.inflate(layoutInflater)

    override fun vmClass(): Class<MyAnswerVModel> = MyAnswerVModel::class.java

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): QMyAnswerAdapter {
        return QMyAnswerAdapter(vm);
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        vm.setLayout(binding.emptyLayout)
        vm.getPositionLive().observe(this) {
            // Row events are dispatched on vm.getState(): "2" removes the row, "4" toggles its
            // selection, "5" leaves edit mode and reloads from the first page.
            if (vm.getState() == "2") {
                try {
                    // If the position is no longer in the adapter, the exception is swallowed by
                    // the empty catch below.
                    adapter().removeAt(it)
                } catch (e: Exception) {

                }
            }
            if (vm.getState() == "4") {
                val item = adapter().getItem(it)
                item.chose = !item.chose
                adapter().notifyItemChanged(it)
                // Recomputes both selection flags after each toggle, so the select-all state
                // follows the rows.
                setChangeData()
            }
            if (vm.getState() == "5") {
                if (vm.getEditVisible().value!!) {
                    vm.getEditVisible().value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
        // Showing edit mode sets show on every loaded row. Hiding it clears show and chose on
        // every row and resets the editing flag and both selection flags, so the next edit session
        // starts with nothing chosen.
        vm.getEditVisible().observe(this) {
            val data = adapter().data
            if (it) {
                data.forEach {
                    it.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                data.forEach {
                    it.show = false
                    it.chose = false
                }
                vm.setEditing(false)
                vm.getSelectedLive().value = false
                vm.getAllSelectedLive().value = false
                adapter().notifyDataSetChanged()
            }
        }
        // The bulk select or deselect runs only while getEditing() is true. setChangeData turns
        // editing off before it writes this value, so per-row choices are not overwritten.
        vm.getSelectedLive().observe(this) { selected ->
            if (vm.getEditing()) {
                adapter().data.forEach {
                    it.chose = selected
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout scrolls the list back to the top.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.apply { smoothScrollToPosition(0) } })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val manager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        binding.etKey.onClick { binding.etKey.requestFocus() }
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Id 0 is IME_NULL, which counts only when a
        // key event comes with it, such as a hardware Enter. Either case restarts the list from
        // the first page, clears focus and hides the keyboard. Returning true marks the action as
        // handled.
        binding.etKey.setOnEditorActionListener({ view, i, keyEvent ->
            if (i == 0 || i == 3) {
                if (i == 3 || null != keyEvent) {
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val manager: InputMethodManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        })
        binding.butDelete.onClick {
            val data = adapter().data
            val selected = ArrayList<MyForumBean>()
            data.forEach { if (it.chose) selected.add(it) }
            // With nothing chosen, no dialog is shown and no request is made.
            if (selected.size == 0) return@onClick

            // Ids are joined with commas in list order; for example, rows with ids 7, 9 and 12
            // give "7,9,12".
            var ids = ""
            selected.forEach {
                ids = if (ids.isEmpty()) {
                    it.id
                } else {
                    "$ids,${it.id}"
                }
            }
            // vm.deleteAll runs only inside the confirm callback of this popup.
            DeleteTipsWithDetailPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete, object : ConfirmCallback {
                override fun onRestuse(data: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }

    /**
     * After the base class handles a page, each row of a non-empty page gets show set while edit
     * mode is visible. Newly loaded rows then appear in edit form like the earlier ones.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        res.data()?.apply {
            val data = res.data() as PageListData<MyForumBean>
            data.list?.apply {
                if (isNotEmpty() && vm.getEditVisible().value!!) {
                    data.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Sets allSelectedLive to whether any row is chosen and selectedLive to whether every row is
     * chosen. With 3 rows and 2 chosen, that gives true and false. When no row is chosen,
     * selectedLive keeps its previous value.
     */
    fun setChangeData() {
        val data = adapter().data
        var chose = false
        data.forEach {
            if (it.chose) {
                chose = true
            }
        }
        if (chose) {
            vm.setEditing(false)
            // True only when every row in the list is chosen.
            vm.getSelectedLive().value = data.all { it.chose }
            vm.getAllSelectedLive().value = true
        } else {
            vm.getAllSelectedLive().value = false
        }
    }

    /**
     * Handles the DELETE_SEARCH_CONTENT bus event: clears focus, hides the keyboard and restarts
     * the list from its first page.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val manager: InputMethodManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()

        // Clear the focus once more after a short delay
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

    /**
     * Handles the DISMISS_ED_FOCAL bus event by only removing focus from the search field, leaving
     * the keyboard and the list as they are.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }
}
