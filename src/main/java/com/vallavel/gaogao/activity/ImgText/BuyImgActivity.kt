/*
 * Lists purchased image-text items on top of the shared list base, and drives row selection and
 * deletion from view model LiveData. init wires three observers: indexLive acts on one row
 * according to vm.deleteType, expandedLive shows or hides every row's selection state, and
 * checkedLive selects or clears all rows while editMode is set. The show and chose flags live on
 * the adapter's items, so each handler changes them and then notifies the adapter. The delete
 * button sends the chosen ids to the view model, while search, RxBus events and double tap reset,
 * reload or scroll the list.
 */
package com.vallavel.gaogao.activity.ImgText

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.BuyImgAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.BuyImgTextBinding
import com.vallavel.gaogao.model.PurchaseVideoBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.vmodel.BuyImgTextVModel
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
 * <pre>
 *     desc   : 购买的图文
 * </pre>
 */
class BuyImgActivity : BaseListActivity<BuyImgTextVModel, BuyImgAdapter, BuyImgTextBinding>() {

    /**
     * Does nothing while recyclerView is null.
     */
    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Assigned before the observers are registered, so any handler that runs already finds the
        // container set.
        vm.container = binding.contentLayout

        vm.indexLive.observe(this) { this.handleSelectionState(it) }

        vm.expandedLive.observe(this) { this.handleShowAllChanged(it) }

        vm.checkedLive.observe(this) { this.handleAllChoseChanged(it) }
    }

    /**
     * vm.deleteType decides what the index means: "2" removes that row and swallows any exception,
     * "4" flips the row's chose flag and recomputes the select-all state, and "5" leaves expanded
     * mode and reloads the list from the start.
     */
    private fun handleSelectionState(it: Int) {
        if (vm.deleteType == "2") {
            try {
                adapter().removeAt(it)
            }catch (ignore : Exception){}
        }
        if (vm.deleteType == "4") {
            val adapterItemData = adapter().getItem(it)
            adapterItemData.chose = !adapterItemData.chose
            adapter().notifyItemChanged(it)
            setChangeData()
        }
        if (vm.deleteType == "5") {

            // Requires expandedLive to already hold a value, since !! throws on null.
            val b = vm.expandedLive.value!!
            if (b){
                vm.expandedLive.value = false
            }
            adapter().reset()

            onRefresh() //刷新列表
        }
    }

    /**
     * true makes every loaded row show its selection state; false hides it, clears every choice
     * and turns editMode, checkedLive and allCheckedLive off.
     */
    private fun handleShowAllChanged(it: Boolean) {
        val mData = adapter().data
        if (it) {
            for (item in mData) {
                item.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (item in mData) {
                item.show = false
                item.chose = false
            }
            // editMode is cleared before checkedLive is set, so the checkedLive observer finds
            // editMode false and leaves the rows alone.
            vm.editMode = false
            vm.checkedLive.value = false
            vm.allCheckedLive.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Select-all or clear-all reaches the rows only while editMode is true; otherwise they are
     * left as they are.
     */
    private fun handleAllChoseChanged(it: Boolean) {
        if (vm.editMode) {
            val mData = adapter().data
            for (item in mData) item.chose = it
            adapter().notifyDataSetChanged()
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the root layout scrolls the list back to the first row.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val input = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //调用软键盘
            input.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                when (actionId) {
                    // Runs for the search action or when a KeyEvent came with the action; otherwise
                    // handled stays false and the IME's default applies.
                    EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH -> if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        adapter().reset()
                        onRefresh()
                        //收起键盘
                        binding.etKey.clearFocus()
                        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        handled = true
                    }
                    else -> {}
                }
                return handled
            }
        })

        binding.butDelete.onClick{

            // Builds a comma-separated string of the chosen ids; with ids 7 and 9 chosen, selected
            // becomes "7,9".
            val mData = adapter().data

                val itemData: MutableList<PurchaseVideoBean> = ArrayList()
                for (item in mData) {
                    if (item.chose) itemData.add(item)
                }
                // With nothing chosen, no popup is shown.
                if (itemData.size == 0) {
                    return@onClick
                }
                var selected: String? = ""
                for (item in itemData) {
                    selected = if (selected.isNullOrEmpty()) {
                        item.id
                    } else {
                        "$selected,${item.id}"
                    }
                }

                // Deletion runs through the view model only after the user confirms in the popup;
                // the type argument is not used.
                DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete, object : ConfirmCallback {
                    override fun onRestuse(type: String?) {
                        vm.toAllDelete(selected)
                    }
                })

        }
    }

    /**
     * Runs for the DELETE_SEARCH_CONTENT RxBus tag: hides the keyboard, resets and reloads the
     * list, then clears the search field's focus again 500 ms later.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()

        // The one-item flow waits 500 ms, and its collector clears focus only while context() is
        // non-null.
        launch{
            flow {
                delay(500)
                emit("")
            }.collect{
                if (context()!=null) {

                    binding.etKey.clearFocus();
                }

            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun initAdapter(): BuyImgAdapter {
        return BuyImgAdapter(vm)
    }

    /**
     * After the base class handles a page, rows that arrive while expanded mode is on are marked
     * to show, so new pages match the rows already loaded.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<PurchaseVideoBean>
            if (data.list != null && data.list.isNotEmpty()) {
                // Requires expandedLive to hold a value; !! throws on null.
                val isChange = vm.expandedLive.value!!
                if (isChange) {
                    for (item in data.list) {
                        item.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }

        }
    }

    override fun vmClass(): Class<BuyImgTextVModel> {
        return BuyImgTextVModel::class.java
    }

    override fun binding(): BuyImgTextBinding {
        return BuyImgTextBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    /**
     * Recomputes the select-all state after one row is toggled.
     */
    fun setChangeData() {
        val mData = adapter().data

        var canChoose = false
        for (item in mData) {
            if (item.chose) canChoose = true
        }
        if (canChoose) {
            // editMode is cleared before checkedLive changes, so the checkedLive observer does not
            // overwrite single choices with select-all.
            vm.editMode = false
            // True only when every row is chosen.
            val tFlag = mData.size - mData.count { it.chose } == 0
            // With 3 rows and 2 chosen, 3 - 2 = 1, so checkedLive becomes false; with all 3 chosen
            // it becomes true.
            vm.checkedLive.value = tFlag

            // allCheckedLive is true while at least one row is chosen and false when none is.
            vm.allCheckedLive.value = true
        } else {
            vm.allCheckedLive.value = false
        }
    }
}
