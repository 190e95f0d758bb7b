/*
 * Shows a paged, searchable list of DemandReplayBean replies with a multi-select mode for deleting
 * several at once. The view model drives the screen through LiveData: positionLive carries an item
 * position whose meaning depends on vm.status, expandedLive turns the per-item selection display
 * on or off, and selectedLive applies select-all only while vm.replied is true. setChangeData
 * sends the item choices back into selectedLive and hiddenLive. The search key, the clear-search
 * RxBus event and status "5" each call adapter().reset() and then onRefresh() to reload the list.
 */
package com.vallavel.gaogao.activity.demand

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.DdReflexAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.DdReflexBinding
import com.vallavel.gaogao.model.DemandReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DdReflexVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 *
 * 需求留言
 */
class DdReflexActivity : BaseListActivity<DdReflexVModel, DdReflexAdapter, DdReflexBinding>() {

    override fun title(): String? = null

    override fun vmClass(): Class<DdReflexVModel> = DdReflexVModel::class.java

    override fun isRxbus(): Boolean = true

    override fun binding(): DdReflexBinding = DdReflexBinding.inflate(layoutInflater)

    override fun initAdapter(): DdReflexAdapter = DdReflexAdapter(vm)

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        vm.layout = binding.contentLayout

        //编辑事件
        vm.positionLive.observe(this) {
            //删除
            if (vm.status == "2") {
                // Status "2" removes the item at the position, and any exception from removeAt,
                // such as an out-of-range position, is caught and ignored.
                try {
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
            }
            //切换选中
            if (vm.status == "4") {
                val item = adapter().getItem(it)
                // Flips one item's choice, then setChangeData recomputes select-all and the delete
                // bar flag from the whole list.
                item.chose = !item.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            //收起多选并刷新
            if (vm.status == "5") {
                // expandedLive must already hold a value here, or the !! throws.
                if (vm.expandedLive.value!!)
                    vm.expandedLive.value = false
                adapter().reset()
                onRefresh()
            }
        }

        //控制多选
        vm.expandedLive.observe(this) {
            // Expanding only sets show and keeps earlier choices. Collapsing also clears every
            // chose flag and resets replied, selectedLive and hiddenLive, so the next expansion
            // starts with nothing chosen.
            val list = adapter().data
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
                vm.replied = false
                vm.selectedLive.value = false
                vm.hiddenLive.value = false
                adapter().notifyDataSetChanged()
            }
        }

        //控制选择全部
        vm.selectedLive.observe(this) {
            // replied guards against feedback. setChangeData sets replied to false before it posts
            // selectedLive, so a value worked out from single taps never overwrites the items. For
            // example, with two of three items chosen it posts false, and that does not unselect
            // the two items.
            if (vm.replied) {
                val list = adapter().data
                list.forEach { bean ->
                    bean.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()

        // A double tap anywhere on the root layout scrolls the list back to the top.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener {
            recyclerView?.smoothScrollToPosition(0)
        })

        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // With HIDE_NOT_ALWAYS, the toggle opens the keyboard when it is hidden.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        //搜索键
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var flag = false
                // Acts on the search action, or when a key event comes with the action; otherwise it
                // returns false and leaves the action to the system.
                if (actionId === EditorInfo.IME_NULL || actionId === EditorInfo.IME_ACTION_SEARCH) { //搜索，执行你的搜索方法
                    // IME_NULL is accepted only when a key event comes with it, such as a hardware
                    // Enter key.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        adapter().reset()
                        onRefresh()

                        //输入法影藏
                        binding.etKey.clearFocus()
                        //隐藏软键盘
                        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(
                                binding.etKey.applicationWindowToken,
                                0
                            )
                        }
                        flag = true
                    }
                }
                return flag
            }
        })

        //删除
        binding.butDelete.onClick {

            val list = adapter().data
            val replies = arrayListOf<DemandReplayBean>()
            list.forEach {
                if (it.chose)
                    replies.add(it)
            }

            if (replies.size == 0)
                return@onClick;

            // Joins the chosen ids with commas, so "a", "b", "c" becomes "a,b,c".
            var ids = ""
            replies.forEach {
                if (ids.isEmpty())
                    ids = it.id
                else
                    ids += "," + it.id
            }

            // Nothing is deleted until the popup is confirmed, and the ids are captured when the
            // button is clicked.
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(c: String?) {
                        vm.deleteAll(ids);
                    }
                })

        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // When multi-select is open, a newly loaded page gets show set to true so its items match
        // the ones already shown.
        if (res.data() != null) {
            // The cast assumes the list response holds PageListData of DemandReplayBean.
            val d = res.data() as PageListData<DemandReplayBean>
            if (d.list != null && !d.list!!.isEmpty()) {
                if (vm.expandedLive.value!!) {
                    d.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * If at least one item is chosen, hiddenLive becomes true and selectedLive is true only when
     * every item is chosen. For example, three of three chosen posts true, two of three posts
     * false. If no item is chosen, only hiddenLive is set to false and selectedLive keeps its last
     * value.
     */
    fun setChangeData() {
        val list = adapter().data
        var flag = false
        list.forEach {
            if (it.chose) {
                flag = true
            }
        }

        if (flag) {
            vm.replied = false
            // Select-all turns on only when every item in the list is chosen.
            vm.selectedLive.value = list.all { it.chose }
            vm.hiddenLive.value = true
        } else {
            vm.hiddenLive.value = false
        }
    }


    //搜索框文字被删除后刷新列表
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        //输入法影藏
        binding.etKey.clearFocus()
        //隐藏软键盘
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            )
        }
        // After the keyboard is hidden, the list is reloaded with whatever the search box now
        // holds.
        adapter().reset()
        onRefresh()
        // The flow emits once after 500 ms, and focus is cleared a second time if context() is
        // still non-null.
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() != null)
                    binding.etKey.clearFocus()
            }
        }
    }

    //输入法影藏
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        // Posting DISMISS_ED_FOCAL from elsewhere only drops focus from the search box and does
        // not hide the keyboard.
        binding.etKey.clearFocus()
    }
}
