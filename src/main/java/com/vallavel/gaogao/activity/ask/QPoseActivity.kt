/*
 * Shows a paged, searchable list of forum posts with an edit mode for selecting several rows and
 * deleting them together. The view model's index LiveData drives per-row actions, and vm.status
 * chooses whether that row is removed, has its selection flipped, or triggers a full reload.
 * editMode, selectAllToggle and selectedAll keep each row's show and chose flags in step with the
 * select-all controls. Searching, bus events and a status "5" result all end by resetting the
 * adapter and calling onRefresh.
 */
package com.vallavel.gaogao.activity.ask

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.QPoseAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ForumPostViewModel
import com.vallavel.gaogao.databinding.QPoseBinding
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

//我的发帖
class QPoseActivity : BaseListActivity<ForumPostViewModel, QPoseAdapter, QPoseBinding>() {

    override fun binding(): QPoseBinding {
        return QPoseBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<ForumPostViewModel> {
        return ForumPostViewModel::class.java
    }

    override fun initAdapter(): QPoseAdapter {
        return QPoseAdapter(vm)
    }

    override fun title(): String? {
        return null
    }

    override fun isRxbus() = true
    /**
     * Registers view model observers after the base setup; each observer changes row flags and
     * then notifies the adapter so the list redraws.
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.emptyLayout
        vm.index.observe(this) {
            // Any exception from removeAt is ignored, so an index outside the current list leaves
            // the rows unchanged.
            if (vm.status == "2") {
                try {
                    adapter().removeAt(it)
                } catch (e: Exception) {

                }
            }
            // Flips only the tapped row and redraws just that item, then setChangeData recomputes
            // the select-all state from every row.
            if (vm.status == "4") {
                val data = adapter().getItem(it)
                data.chose = !data.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }

            // Leaves edit mode if it is on, then reloads the list from scratch; editMode must
            // already hold a value or the !! throws.
            if (vm.status == "5") {
                if (vm.editMode.value!!) vm.editMode.value = false
                adapter().reset()
                onRefresh()
            }
        }
        // Entering edit mode shows selection marks on every loaded row. Leaving it hides them,
        // clears every choice and turns both select-all flags off, so the next entry starts with
        // nothing selected.
        vm.editMode.observe(this) {
            val all=adapter().data
            if(it){
                all.forEach {bean->
                    bean.show=true
                }
                adapter().notifyDataSetChanged()
            }else{
                all.forEach { bean ->
                    bean.show=false
                    bean.chose=false
                }
                vm.selectedAll=false
                vm.selectAllToggle.value = false
                vm.selectAllStatus.value = false
                adapter().notifyDataSetChanged()
            }
        }

        // The toggle is copied onto rows only when selectedAll is set; setChangeData clears
        // selectedAll before writing the toggle, so a toggle change that comes from single-row
        // taps does not overwrite each row.
        vm.selectAllToggle.observe(this) {
         if(vm.selectedAll){
             adapter().data.forEach {item->
                 item.chose=it
             }
             adapter().notifyDataSetChanged()
         }
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the content area scrolls the list back to the top, but only when a
        // recyclerView exists.
        binding.contentLayout.setOnTouchListener(DoubleTapTouchListener {
            recyclerView?.let {
                recyclerView!!.smoothScrollToPosition(0)
            }
        })

        // Tapping the panel focuses the search field and toggles the soft keyboard.
        binding.panelLayout.onClick {
            binding.searchInput.requestFocus()
            val inputManager: InputMethodManager = getSystemService(
                INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.searchInput.onClick {
            binding.searchInput.requestFocus()
        }


        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action runs even with a null key event; an unspecified action needs a key event.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        // A search restarts paging from the first page with the new query, then
                        // drops focus and hides the keyboard; returning true marks the action as
                        // handled, and false leaves it to the system.
                        adapter().reset()
                        onRefresh()
                        binding.searchInput.clearFocus()
                        val imm = context().getSystemService(
                            INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(
                                binding.searchInput.applicationWindowToken,
                                0
                            )
                        }
                        return true
                    }
                }
                return false
            }
        })

        binding.submitButton.onClick {
            val listSelected = arrayListOf<MyForumBean>()
            adapter().data.forEach { item ->
                if (item.chose) {
                    listSelected.add(item)
                }
            }

            // Nothing happens when no row is chosen.
            if (listSelected.size == 0) return@onClick
            // Comma-separated ids of the selected posts
            var ids = ""
            listSelected.forEach {
                // Builds the list, so ids "12" and then "34" give "12,34".
                ids = if (ids.isNullOrEmpty()) {
                    it.id
                } else {
                    "$ids,${it.id}"
                }
            }
            // Deletion runs only after the popup's confirm callback fires, and it sends every
            // chosen id in a single deleteAll call.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定",binding. submitButton,object :
                ConfirmCallback {
                override fun onRestuse(str: String?) {
                    vm.deleteAll(ids)
                }

            })
        }
    }

    /**
     * Pages that arrive while edit mode is on get show set on each new row, so rows loaded later
     * also display their selection marks.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val page = res.data() as PageListData<MyForumBean>
            if(!page.list.isNullOrEmpty()){
                val isEdit=vm.editMode.value!!
                if(isEdit){
                    page.list!!.forEach {bean->
                        bean.show=true
                        adapter().notifyDataSetChanged()
                    }
                }
            }

        }
    }

    /**
     * A PUSH_ADD_FOURM bus event reloads the list.
     */
    @Subscribe(tags = [(Tag("PUSH_ADD_FOURM"))])
    fun pushAddFourm(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [(Tag("DISMISS_ED_FOCAL"))])
    fun dismissEdFocal(flag: String) {
        binding.searchInput.clearFocus()
    }

    /**
     * Clears the search: hides the keyboard, resets and reloads the list, then clears focus a
     * second time 500 ms later through a single-value flow, skipping that step when context() is
     * null.
     */
    @Subscribe(tags = [(Tag("DELETE_SEARCH_CONTENT"))])
    fun deleteSearchContent(flag: String) {
        binding.searchInput.clearFocus()
        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.searchInput.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // Clear the search field's focus again after a short delay
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() != null) {
                    binding.searchInput.clearFocus()
                }
            }
        }
    }

    /**
     * Derives the select-all controls from the rows. With three rows and two chosen, hasSelected
     * is true and ret is 1, so the toggle is false and the status is true. With all three chosen
     * the toggle becomes true, and with none chosen both flags are false.
     */
    fun setChangeData(){
        val list = adapter().data
        var hasSelected = false
        list.forEach {data ->
            if (data.chose) {
                hasSelected = true
            }
        }
        if (hasSelected) {
            vm.selectedAll=false
            // ret counts the rows not selected. The toggle turns on only when every row is
            // selected.
            val ret=list.count { !it.chose }
            vm.selectAllToggle.value = ret==0
            vm.selectAllStatus.value = true
        }else{
            vm.selectedAll=false
            vm.selectAllToggle.value = false
            vm.selectAllStatus.value = false
        }
    }
}
