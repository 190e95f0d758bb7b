/*
 * Runs a searchable list of PurchaseVideoBean items with an edit mode for checking items and
 * cancelling them in a batch. The view model's live values drive the work: deleteEnabled switches
 * edit mode, indexLive carries a row position acted on according to vm.status, and selectAll
 * checks or unchecks every row. The fragment changes each item's show and chose flags and then
 * notifies the adapter. RxBus tags handled below let other screens change edit mode, reload,
 * scroll or clear the search focus. Every full reload runs adapter().reset() and then onRefresh().
 */
package com.vallavel.gaogao.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.vallavel.gaogao.adapter.MeansCatchAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MeansCatchBinding
import com.vallavel.gaogao.model.PurchaseVideoBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MeansCatchViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MeansCatchFragment : BaseAppListFragment<MeansCatchViewModel, MeansCatchAdapter, MeansCatchBinding>() {

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<MeansCatchViewModel> {
        return MeansCatchViewModel::class.java
    }

    override fun initAdapter(): MeansCatchAdapter {
        return MeansCatchAdapter(vm)
    }

    override fun isRxbus(): Boolean = true

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): MeansCatchBinding {
        return MeansCatchBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.contentLayout
        // Each observer below turns a view-model change into list changes, so the view model never
        // touches adapter items itself.
        vm.deleteEnabled.observe(this) {
            toggleEditMode(it)
        }
        vm.indexLive.observe(this) {
            onItemActionChanged(it)
        }
        vm.selectAll.observe(this) {
            onSelectAllChanged(it)
        }
    }

    override fun listeners() {
        super.listeners()
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val mInputManager =
                    context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager//获取管理类
            // SHOW_FORCED opens the keyboard even though the tap landed on the surrounding layout
            // rather than on the text field.
            mInputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)//显示和隐藏输入法的方法。
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var flag = false
                // The search action, or 0 with a non-null KeyEvent, starts a search. Any other
                // action returns false, so the default IME handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    //清除数据
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val inputMethodManager =
                            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only when the input method is active.
                    if (inputMethodManager.isActive)
                        inputMethodManager.hideSoftInputFromWindow(
                                binding.etKey.applicationWindowToken,
                                0
                        )
                    flag = true
                }
                return flag
            }
        })
        binding.butCancel.onClick {
            // Only rows whose chose flag is set are collected for cancelling.
            val pushList = ArrayList<PurchaseVideoBean>()
            val listData = adapter().data
            for (i in listData.indices) {
                val data = listData[i]
                if (data.chose) {
                    pushList.add(data)
                }
            }

            // With nothing checked the button does nothing and no popup opens.
            if (pushList.size == 0) {
            } else {
                // The ids are joined with commas and no leading separator, because the first id is
                // assigned rather than appended; for ids "a", "b" and "c" the result is "a,b,c".
                var ids: String? = ""
                for (j in pushList.indices) {
                    val pushData = pushList[j]
                    if (ids.isNullOrEmpty()) {
                        ids = pushData.id
                    } else {
                        ids = ids + "," + pushData.id
                    }
                }
                DeleteTipsPopup.show(
                        context = context(), text = "确定取消订阅",
                        rightButTips = "确定", view = binding.butCancel, choiceData = object :
                        ConfirmCallback {
                    // The type argument is ignored; confirming sends the joined ids to
                    // vm.deleteAll.
                    override fun onRestuse(type: String?) {
                        vm.deleteAll(ids)
                    }
                }
                )
            }
        }
    }

    override fun onListReceive(result: IResp<*>) {
        super.onListReceive(result)
        if (result.data() != null) {
            val resultData = result.data()
            val resultPage: PageListData<PurchaseVideoBean> =
                    resultData as PageListData<PurchaseVideoBean>
            if (resultPage.list != null && resultPage.list!!.isNotEmpty()) {
                // While edit mode is on, rows from a newly loaded page get show set to true, so
                // they look the same as the rows already on screen.
                if (vm.deleteEnabled.value!!) {
                    for (k in resultPage.list!!.indices) {
                        val resultData = resultPage.list!![k]
                        resultData.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Entering edit mode only sets show on every row. Leaving it also clears each row's chose flag
     * and resets editing, selectAll and checkedState on the view model.
     */
    private fun toggleEditMode(toEdit: Boolean) {
        val data = adapter().data
        if (toEdit) {
            for (k in data.indices) {
                data[k].show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (k in data.indices) {
                data[k].show = false
                data[k].chose = false
            }
            vm.apply {
                // editing is cleared before selectAll changes, so onSelectAllChanged leaves the
                // rows as they are.
                editing = false
                selectAll.value = false
                checkedState.value = false
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * What a position means depends on vm.status. For "1" the row's check is toggled and the
     * summary recomputed. For "2" edit mode ends and the list reloads. For "3" the row is removed,
     * and any exception, such as a stale position, is swallowed.
     */
    private fun onItemActionChanged(position: Int) {
        if (vm.status == "1") {
            val data = adapter().getItem(position)
            data.chose = !data.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.status == "2") {
            if (vm.deleteEnabled.value!!) {
                // This handler in this fragment ignores the value "1", so this post does not end
                // edit mode here again.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.deleteEnabled.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.status == "3") {
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
    }

    private fun onSelectAllChanged(selectAll: Boolean) {
        // Select-all applies only while vm.editing is true; otherwise the rows keep their own
        // checks.
        if (vm.editing) {
            val chooseList = adapter().data
            for (i in chooseList.indices) {
                chooseList[i].chose = selectAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Any flag other than "0" turns edit mode on; "0" turns it off.
     */
    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // 0 没有处于编辑状态
        vm.deleteEnabled.value = flag != "0"
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // When exactly one row remains, the list is cleared before reloading. This suits an
        // operation that has just removed that last row. Otherwise onRefresh runs on its own.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "1" scrolls the list back to the first row.
        if (type == "1") {
            if (binding.catchList != null)
                binding.catchList.smoothScrollToPosition(0)
        }
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag except "1" ends edit mode, and "1" leaves it as it is.
        if (flag != "1")
            vm.deleteEnabled.value = false
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val inputMethodManager =
                context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive)
            inputMethodManager.hideSoftInputFromWindow(
                    binding.etKey.applicationWindowToken,
                    0
            )
        // The cleared search field means a new query, so the list is reset and reloaded.
        adapter().reset()
        onRefresh()
        // 延迟后再次清除焦点
        launch {
            // The flow emits a single value after 500 ms, so focus is cleared once more after the
            // reload has started.
            flow {
                delay(500)
                emit("")
            }.collect {
                // This check skips the focus change when context() returns null.
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    fun setChangeData() {
        val adapterData = adapter().data
        // type becomes true if at least one row is checked.
        var type = false
        for (j in adapterData.indices) {
            val item = adapterData[j]
            if (item.chose) {
                type = true
            }
        }
        if (type) {
            // With 3 rows and 2 checked, selectAll becomes false and checkedState true. With all 3
            // checked, selectAll becomes true. Setting editing to false first keeps
            // onSelectAllChanged from rewriting the checks.
            vm.apply {
                editing = false
                // selectAll becomes true only when every item is checked.
                selectAll.value = adapterData.all { it.chose }
                checkedState.value = true
            }
        } else {
            // With no rows checked, only checkedState is cleared and selectAll keeps its last
            // value.
            vm.checkedState.value = false
        }
    }
}
