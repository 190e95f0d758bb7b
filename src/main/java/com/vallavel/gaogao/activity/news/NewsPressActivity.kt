/*
 * Drives a selectable, searchable list screen. It wires the view model's LiveData to the rows held
 * by NewsPressAdapter and turns search, delete, double-tap and bus events into view-model calls
 * and list reloads. Each row's show and chose flags live on its NewsCommtBean, so every handler
 * changes those flags in place and then notifies the adapter. vm.isExpanded, liked and flagged are
 * the shared state: handlers that write liked first set isExpanded to false so the liked observer
 * does not write back over the rows. Every reload path calls adapter().reset() before onRefresh().
 */
package com.vallavel.gaogao.activity.news

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.NewsPressAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.NewsPressBinding
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.NewsPressVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
class NewsPressActivity :
    BaseListActivity<NewsPressVModel, NewsPressAdapter, NewsPressBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.emptyLayout
        // The observers use this activity as lifecycle owner, so they stop receiving values once
        // it is destroyed.
        vm.selectedIndex.observe(this) { handleItemAction(it) }
        vm.panelOpen.observe(this) { handleShowToggle(it) }
        vm.liked.observe(this) { handleChoseAll(it) }
    }
    /**
     * Copies the liked value onto every row's chose flag, but only while vm.isExpanded is true;
     * otherwise the rows keep their own flags.
     */
    private fun handleChoseAll(press: Boolean) {
        if (vm.isExpanded) {
            adapter().data.forEach {
                it.chose = press
            }
            adapter().notifyDataSetChanged()
        }
    }
    /**
     * True shows the selection state on every loaded row. False hides it, clears each chose flag
     * and resets isExpanded, liked and flagged, so a closed panel leaves no selection behind.
     * isExpanded is cleared before liked is written, so handleChoseAll makes no change.
     */
    private fun handleShowToggle(expanded: Boolean) {
        val safeList = adapter().data
        if (expanded) {
            safeList.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            safeList.forEach {
                it.show = false
                it.chose = false
            }
            vm.isExpanded = false
            vm.liked.value = false
            vm.flagged.value = false
            adapter().notifyDataSetChanged()
        }
    }
    /**
     * The int is a row position from selectedIndex, and vm.refreshType picks the action. "2"
     * removes that row and ignores any exception from removeAt. "4" flips that row's chose and
     * recomputes the summary flags. "5" closes the panel and reloads. Any other value does
     * nothing.
     */
    private fun handleItemAction(action: Int) {
        if (vm.refreshType == "2") {
            try {
                adapter().removeAt(action)
            } catch (_: Exception) {
            }
        }
        if (vm.refreshType == "4") {
            val bean = (adapter().getItem(action) as NewsCommtBean)
            bean.chose = !bean.chose
            adapter().notifyItemChanged(action)
            setChangeData()
        }
        if (vm.refreshType == "5") {
            // The !! requires panelOpen to hold a value here; it throws on null.
            if (vm.panelOpen.value!!) {
                vm.panelOpen.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    override fun listeners() {
        super.listeners()
        // The callback scrolls the list back to its first row.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })
        // Tapping the search bar focuses the key field and toggles the soft keyboard.
        binding.llSearch.onClick {
            binding.apply {
                etKey.requestFocus()
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        binding.etKey.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    textView: TextView,
                    actionId: Int,
                    keyEvent: KeyEvent?,
                ): Boolean {
                    // Action id 0 (unspecified) covers the Enter key as well as the search key.
                    // A call that carries a KeyEvent, or the search action itself, runs the search;
                    // any other call with a null event returns false and changes nothing.
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // The search reloads through the same reset-then-onRefresh order used
                            // elsewhere, then drops focus and hides the keyboard.
                            adapter().reset()
                            onRefresh()
                            binding.etKey.clearFocus()
                            val imm =
                                context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            if (imm.isActive)
                                imm.hideSoftInputFromWindow(
                                    binding.etKey.applicationWindowToken,
                                    0
                                )
                            return true
                        } else {
                            return false
                        }
                    } else {
                        return false
                    }
                }
            })
        binding.butDelete.onClick {
            // Gathers every chosen row and joins their ids with commas; for example, ids a, b and
            // c give "a,b,c". With no row chosen, the tap does nothing.
            val choseList: MutableList<NewsCommtBean> = mutableListOf()
            adapter().data.forEach {
                if (it.chose) {
                    choseList.add(it)
                }
            }
            if (choseList.size == 0)
                return@onClick
            var id = ""
            choseList.forEach {
                id = if (id.isEmpty()) {
                    (it.id)
                } else {
                    "${id},${it.id}"
                }

            }
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(isSuccess: String?) {
                        // The joined ids reach vm.toAllDelete only from inside the popup's
                        // callback, not when the button is pressed.
                        vm.toAllDelete(id)
                    }

                })
        }
    }

    override fun onListReceive(respData: IResp<*>) {
        super.onListReceive(respData)
        // When panelOpen is true, each newly received row gets show=true so it matches the rows
        // already on screen. handleShowToggle only touches rows that were loaded when it ran. The
        // !! requires panelOpen to be set.
        if (null != respData.data()) {
            val list = (respData.data() as PageListData<NewsCommtBean>).list
            if (null != list && list.isNotEmpty()) {
                val expanded = vm.panelOpen.value!!
                if (expanded){
                    list.forEach {
                        it.show=true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Recomputes the summary flags after a row toggle. If any row is chosen, flagged becomes true;
     * if none is, only flagged is cleared and liked keeps its value. For example, 2 of 3 rows
     * chosen gives liked=false and flagged=true. isExpanded is set false first so the liked
     * observer leaves the rows alone.
     */
    fun setChangeData() {
        var anyChosen = false
        adapter().data.forEach {
            if (it.chose) {
                anyChosen = true
            }
        }
        if (anyChosen) {
            vm.isExpanded = false
            // Select-all shows as on only when every row in the list is chosen.
            vm.liked.value = adapter().data.all { it.chose }
            vm.flagged.value = true
        } else {
            vm.flagged.value = false
        }
    }

    private fun scrollToTop() {
        // The safe call skips the scroll when recyclerView is null.
        recyclerView?.smoothScrollToPosition(0)
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        // This bus handler only takes focus off the key field.
        binding.etKey.clearFocus()
    }
    /** 清空搜索选中 */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.apply {
            etKey.clearFocus()
            val imm =
                context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(
                    binding.etKey.applicationWindowToken,
                    0
                )
            }
            // Clears the search by reloading the list with the same reset-then-onRefresh order.
            adapter().reset()
            onRefresh()
            // A one-value flow waits 500 ms and then clears focus a second time, skipping that
            // step when context() is null.
            launch {
                flow {
                    delay(500L)
                    emit("")
                }
                    .collect {
                        if (context() != null) {
                            binding.etKey.clearFocus()
                        }
                    }
            }
        }
    }
    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<NewsPressVModel> {
        return NewsPressVModel::class.java
    }

    override fun binding(): NewsPressBinding {
        return NewsPressBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): NewsPressAdapter {
        // The adapter gets the same view model whose LiveData this activity observes.
        return NewsPressAdapter(vm)
    }

}
