/*
 * Shows the user's reply list with a search box, an edit mode for choosing rows, and batch delete.
 * The view model's index LiveData carries a row position, and vm.state decides the action: "2"
 * removes the row, "4" toggles its chose flag, "5" leaves edit mode and reloads. The editing,
 * selectAll, allSelected and checked values are shared by the observers and setChangeData.
 * Searches and RxBus events call adapter().reset() and then onRefresh() to load the list again.
 */
package com.vallavel.gaogao.activity.ImgText

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.ImgMyReflexAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ImgMyReflexBinding
import com.vallavel.gaogao.model.MyReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MyReplyViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ImgMyReflexActivity: BaseListActivity<MyReplyViewModel, ImgMyReflexAdapter, ImgMyReflexBinding>() {

    /**
     * Bound to a double tap on contentLayout in listeners; does nothing while recyclerView is
     * null.
     */
    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        // Drops focus and hides the keyboard before the reset and reload, the same steps a search
        // action takes.
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()

        // Clears focus a second time 500 ms later through a one-element flow; the context() check
        // skips this if no context is available by then.
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                context()?.run {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag:String) {
        binding.etKey.clearFocus()
    }

    /**
     * Observers are registered here, so they are active before the first page arrives.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.emptyLayout
        // The branch taken depends on the vm.state value at the moment index emits; a removal that
        // throws, such as one at an out-of-range position, is ignored.
        vm.index.observe(this) {
            if (vm.state == "2") {
                try {
                    (adapter() as ImgMyReflexAdapter).removeAt(it)
                } catch (e: Exception) {}
            }
            if (vm.state == "4") {
                val data = (adapter() as ImgMyReflexAdapter).getItem(it) as MyReplayBean
                data.chose = !data.chose
                adapter().notifyItemChanged(it)
                // Recomputes the selection flags after each single toggle.
                setChangeData()
            }
            if (vm.state == "5") {
                adapter().notifyDataSetChanged()
                // Ending edit mode here makes the editing observer clear show and chose on every
                // loaded row before the reload; editing must already hold a value, or the !!
                // throws.
                if (vm.editing.value!!) {
                    vm.editing.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
        // Entering edit mode sets show on each loaded row; leaving it also clears every chose flag
        // and resets checked, selectAll and allSelected.
        vm.editing.observe(this) {
            val list = (adapter() as ImgMyReflexAdapter).data
            if (it) {
                list.forEach { bean ->
                    bean.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                list.forEach { bean ->
                    bean.show = false
                    bean.chose = false
                }
                vm.checked = false
                vm.selectAll.value = false
                vm.allSelected.value = false
                adapter().notifyDataSetChanged()
            }
        }
        vm.selectAll.observe(this) {
            // Rows follow selectAll only while checked is true, so the write in setChangeData,
            // which sets checked to false first, leaves the rows' own choices alone. For example,
            // with 2 of 3 rows chosen, selectAll becomes false but both rows stay chosen.
            if (vm.checked) {
                val list = (adapter() as ImgMyReflexAdapter).data
                list.forEach { bean -> bean.chose = it }
                adapter().notifyDataSetChanged()
            }
        }
    }
    override fun initAdapter() = ImgMyReflexAdapter(vm)
    override fun binding() = ImgMyReflexBinding.inflate(layoutInflater)

    override fun title(): String? {
        return null
    }

    override fun vmClass() = MyReplyViewModel::class.java

    override fun isRxbus() = true

    override fun listeners() {
        super.listeners()
        binding.contentLayout.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })
        //打开键盘
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // An unspecified action paired with a key event is treated the same as the search
                // action.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search runs for the search action, or when a key event comes with the
                    // action. Otherwise false is returned and the default handling applies.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        return true
                    }
                }
                return false
            }
        })
        binding.butDelete.onClick {
            // Collects the chosen rows; with none chosen the click does nothing and no popup is
            // shown.
            val list = (adapter() as ImgMyReflexAdapter).data
            val lists = ArrayList<MyReplayBean>()
            for (data in list) {
                if (data.chose) {
                    lists.add(data)
                }
            }
            if (lists.size == 0) {
                return@onClick
            }
            // Joins the chosen ids with commas, so rows with ids a, b and c give "a,b,c".
            var id = ""
            lists.forEach {
                if (id.isNullOrEmpty()) {
                    id = it.id
                } else {
                    id = "$id," + it.id
                }
            }
            // vm.deleteBatch runs only when the popup's confirm callback fires, using the ids
            // captured at click time.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete, object :
                ConfirmCallback {
                override fun onRestuse(mContent: String) {
                    vm.deleteBatch(id)
                }
            })
        }
    }

    override fun onListReceive(res: IResp<*>) {
        // After the base handling, rows that arrive while edit mode is on get show set, so later
        // pages match the rows already on screen. A null or empty list returns early.
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<MyReplayBean>
            if (data.list != null) {
                val lists = data.list!!
                if (lists.isEmpty()) {
                    return
                }
                // Requires editing to hold a value; otherwise the !! throws.
                if (vm.editing.value!!) {
                    data.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }

        }
    }

    /**
     * Sets allSelected to true when at least one row is chosen, and false when none is. selectAll
     * is set to true only when every row is chosen, so with 3 of 3 chosen it is true and with 2 of
     * 3 it is false.
     */
    fun setChangeData() {
        val list = (adapter() as ImgMyReflexAdapter).data
        var boo = false
        list.forEach {
            if (it.chose) {
                boo = true
            }
        }
        if (boo) {
            vm.checked = false
            // This is true only when every item is chosen.
            vm.selectAll.value = list.all { it.chose }
            vm.allSelected.value = true
        } else {
            vm.allSelected.value = false
        }

    }
}
