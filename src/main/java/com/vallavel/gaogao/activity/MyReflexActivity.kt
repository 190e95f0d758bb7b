/*
 * A list screen of MyReplayBean rows with keyword search, an edit mode that shows a check mark on
 * each row, and batch deletion of the chosen rows. The view model's LiveData (deletedIndex,
 * editMode, selectAll, checked) drives the adapter: observers set up in init change row flags and
 * redraw, and setChangeData turns row choices back into selectAll and checked. Two RxBus-tagged
 * handlers at the end clear the search focus and reload.
 */
package com.vallavel.gaogao.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.MyReflexAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MyReflexBinding
import com.vallavel.gaogao.model.MyReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MyReflexViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MyReflexActivity : BaseListActivity<MyReflexViewModel, MyReflexAdapter, MyReflexBinding>() {

    override fun binding(): MyReflexBinding {
        return MyReflexBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): MyReflexAdapter {
        return MyReflexAdapter(vm)
    }

    override fun vmClass(): Class<MyReflexViewModel> {
        return MyReflexViewModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.dialogParent = binding.formLayout
        vm.deletedIndex.observe(this) { deleted ->
            val index = deleted ?: return@observe
            if (vm.status == "2") {
                // Any exception from removeAt is swallowed, so an index that no longer matches a
                // row leaves the list unchanged.
                try {
                    adapter().removeAt(index)
                } catch (ignored: Exception) {
                }
            }
            if (vm.status == "4") {
                // Flips the choice on one row, redraws only that row, then recomputes the
                // selection flags from all rows.
                adapter().getItem(index).let {
                    it.chose = !it.chose
                }
                adapter().notifyItemChanged(index)
                setChangeData()
            }
            if (vm.status == "5") {
                // Turning edit mode off first lets the editMode observer clear every row's show
                // and chose flags before the list is reset and reloaded.
                if (vm.editMode.value!!)
                    vm.editMode.value = false
                adapter().reset()
                onRefresh()
            }
        }
        // Entering edit mode shows the check mark on loaded rows. Leaving it hides the marks,
        // drops all choices and resets edited, selectAll and checked.
        vm.editMode.observe(this) { editing ->
            val rows = adapter().data
            if (editing) {
                for (item in rows) {
                    item.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                for (item in rows) {
                    item.show = false
                    item.chose = false
                }
                vm.edited = false
                vm.selectAll.value = false
                vm.checked.value = false
                adapter().notifyDataSetChanged()
            }
        }
        vm.selectAll.observe(this) { selected ->
            val rows = adapter().data
            // Rows follow selectAll only while vm.edited is true. setChangeData sets edited to
            // false before it writes selectAll, so a value derived from the rows does not rewrite
            // each row's own choice.
            if (vm.edited) {
                for (item in rows) {
                    item.chose = selected
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val page = res.data() as PageListData<MyReplayBean>
            if (page.list != null && page.list!!.isNotEmpty()) {
                // Rows from a newly received page get show set to true while edit mode is on, so
                // they match the rows already shown.
                if (vm.editMode.value!!) {
                    for (item in page.list!!) {
                        item.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout scrolls the list back to its first item.
        binding.rootLayout.setOnTouchListener(
            DoubleTapTouchListener
            {
                scrollToTop()
            }
        )

        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focuses the search field and forces the soft keyboard open when the search area is
            // tapped.
            imm.toggleSoftInput(
                0,
                InputMethodManager.SHOW_FORCED
            )
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
                    // This runs for the search action, or when a KeyEvent comes with the action.
                    // Otherwise false is returned and the default editor handling applies.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Clears the list and reloads it, then drops focus and hides the keyboard.
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val imm =
                            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        return true
                    }
                return false
            }
        })
        binding.butDelete.onClick {
            val datas = adapter().data
            val chosedDatas = datas.filter { it.chose }
            // With no row chosen the button does nothing and no dialog appears.
            if (chosedDatas.isEmpty()) return@onClick
            var ids = ""
            // Joins the chosen ids with commas, so ids a, b and c give "a,b,c".
            chosedDatas.forEach { ids = if (ids.isNullOrEmpty()) it.id else ids + "," + it.id }
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(message: String?) {
                        // The delete request is sent only from the dialog's confirm callback.
                        vm.deleteAll(ids)
                    }
                }
            )
        }
    }

    private fun scrollToTop() {
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    /**
     * checked is true when at least one row is chosen, and selectAll is true only when every row
     * is chosen. For example, 2 of 3 rows chosen gives checked true and selectAll false, and 3 of
     * 3 gives both true.
     */
    fun setChangeData() {
        val data = adapter().data
        var emit = false
        for (item in data) {
            if (item.chose) {
                emit = true
            }
        }
        if (emit) {
            vm.edited = false
            vm.selectAll.value = data.all { it.chose }
            vm.checked.value = true
        } else {
            vm.checked.value = false
        }
    }

    /**
     * Hides the keyboard, reloads the list, then clears the field's focus again after 500 ms.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive)
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        adapter().reset()
        onRefresh()
        // Drop the search field focus again after a short delay
        launch {
            flow { delay(500); emit("") }.collect {
                // The delayed step touches the binding only while context() is still non-null.
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    /**
     * Drops the search field's focus whenever this tag is posted, whatever the flag.
     */
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }
}
