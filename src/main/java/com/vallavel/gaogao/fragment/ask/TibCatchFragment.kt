/*
 * Shows a list of MyForumBean items with a search field, a selection (edit) mode and batch
 * removal. The view model's LiveData (deleteEnabled, pageIndex, selectAllFlag) drives each item's
 * show and chose flags, and the adapter is redrawn after each change. RxBus subscribers let other
 * screens toggle edit mode, reload the list, clear the search focus or scroll to the top.
 * Searching and most reloads pair adapter().reset() with onRefresh(). The cancel button joins the
 * chosen items' ids and passes them to vm.deleteAll after a confirmation popup.
 */
package com.vallavel.gaogao.fragment.ask

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.TibCatchAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentTibCatchBinding
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.CollectVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class TibCatchFragment : BaseAppListFragment<CollectVModel, TibCatchAdapter, FragmentTibCatchBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentTibCatchBinding =
        FragmentTibCatchBinding.inflate(layoutInflater)

    override fun initAdapter(): TibCatchAdapter {
        // The adapter gets the same view model instance, so it shares state with this fragment.
        return TibCatchAdapter(vm)
    }

    /**
     * The string payload is ignored; the event only takes focus away from the search field.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "DISMISS_ED_FOCAL")])
    fun dismissEdFocal(str: String) {
        binding.etKey.clearFocus()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model is handed the empty-state layout before the observers below are attached.
        vm.container = binding.emptyLayout
        // 编辑模式
        vm.deleteEnabled.observe(this) {
            onSelectModeChanged(it)
        }

        // The observed value is used as an item position, not a page number; how it is handled
        // depends on vm.type.
        vm.pageIndex.observe(this) {
            onItemActionChanged(it)
        }

        vm.selectAllFlag.observe(this) {
            onChooseAllChanged(it)
        }
    }

    // 监听器
    override fun listeners() {
        super.listeners()
        // Tapping the search bar focuses the field and toggles the soft keyboard.
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var flag = false
                // Search actions, and unspecified ones that carry a key event, are handled.
                // Returning true consumes the action; any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    // The list state is cleared and reloaded, then the field loses focus and the
                    // keyboard is hidden if the input method is active.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm =
                        context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {                                                       //如果开启
                        imm.hideSoftInputFromWindow(
                            binding.etKey.applicationWindowToken,
                            0
                        )
                    }

                    flag = true
                }
                return flag
            }
        })
        binding.butCancel.onClick {
            // Collects every item whose chose flag is set; if none is set, the button does
            // nothing.
            val data = adapter().data
            val list = mutableListOf<MyForumBean>()
            for (bean in data) {
                if (bean.chose) {
                    list.add(bean)
                }
            }
            if (list.isNotEmpty()) {
                // Joins ids with commas and no leading comma: chosen ids 5, 9 and 12 give
                // "5,9,12", because the first pass sees an empty id and writes the bare value.
                var id = ""
                for (bean in list) {
                    id = if (id.isNullOrEmpty()) {
                        "${bean.id}"
                    } else{
                        "$id,${bean.id}"
                    }
                }
                // vm.deleteAll runs only from the popup callback, so nothing is removed unless the
                // user confirms.
                DeleteTipsPopup.show(context(), "确定取消订阅","确定",binding.butCancel,object :ConfirmCallback{
                    override fun onRestuse(isOk: String?) {
                        vm.deleteAll(id)
                    }

                })
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        val data = adapter().data
        // A list of exactly one item also gets adapter().reset() before the refresh. Larger lists are
        // only refreshed.
        if (data != null && data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(str: String) {
        // Same steps as a search submit: drop focus, hide the keyboard, then reset and reload.
        binding.etKey.clearFocus()
        val imm =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {                                                       //如果开启
            imm.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            )
        }
        adapter().reset()
        onRefresh()
        // 延迟500毫秒后再次清除输入框焦点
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

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(str: String) {
        // "0" leaves edit mode; any other string enters it.
        if (str == "0") {
            vm.deleteEnabled.value = false
        } else {
            vm.deleteEnabled.value = true
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(status: String) {
        // Any status other than "1" turns edit mode off; "1" leaves it as it is.
        if (status != "1") {
            vm.deleteEnabled.value = false
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            // When edit mode is on, the items of the newly received page also get their selection
            // markers shown.
            val data = res.data() as PageListData<MyForumBean>
            val list = data.list
            if (list.isNullOrEmpty()) {
                return
            }
            if (vm.deleteEnabled.value!!) {
                for (bean in list) {
                    bean.show = true
                    adapter().notifyDataSetChanged()
                }
            }
        }
    }

    // 编辑状态处理
    private fun onSelectModeChanged(enable: Boolean) {
        // Turning edit mode off also unchecks every item and resets vm.editMode, selectAllFlag and
        // selectAllSync, so no selection survives into the next edit session.
        val data = adapter().data
        if (enable) {
            for (bean in data) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (bean in data) {
                bean.show = false
                bean.chose = false
            }
            vm.editMode = false
            vm.selectAllFlag.value = false
            vm.selectAllSync.value = false
            adapter().notifyDataSetChanged()
        }
    }

    // 被收藏点击处理
    private fun onItemActionChanged(pos: Int) {
        // Type "1" toggles the tapped item's chose flag and recomputes the select-all state
        // through setChangeData.
        if (vm.type == "1") {
            adapter().getItem(pos).apply {
                chose = !chose
            }
            adapter().notifyItemChanged(pos)
            setChangeData()
        }
        if (vm.type == "2") {
            // Type "2" leaves edit mode if it is on. The bus post carries "1", which
            // changeGuanliStatus here ignores, and the list is then reloaded from the start.
            val m = vm.deleteEnabled.value!!
            if (m) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.deleteEnabled.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.type == "3") {
            // Type "3" drops the row locally; any exception from removeAt is swallowed and the
            // list is left as it was.
            try {
                adapter().removeAt(pos)
            } catch (e: Exception) {
            }

        }
    }

    // 选择状态处理
    private fun onChooseAllChanged(allChoose: Boolean) {
        // This has an effect only while vm.editMode is true. setChangeData and
        // onSelectModeChanged(false) both set it to false, and in that state a change to
        // selectAllFlag does not touch the items.
        if (vm.editMode) {
            val data = adapter().data
            for (bean in data) {
                bean.chose = allChoose
            }
            adapter().notifyDataSetChanged()
        }
    }

    //对已经选中的处理
    fun setChangeData() {
        // With three items and two chosen, selectAllFlag becomes false and selectAllSync true.
        // With none chosen, only selectAllSync is set, to false, and selectAllFlag keeps its last
        // value.
        val data = adapter().data
        var isSelected = false
        for (bean in data) {
            if (bean.chose) {
                isSelected = true
            }
        }
        if (isSelected) {
            // editMode is cleared first, so the selectAllFlag write below reaches
            // onChooseAllChanged without rewriting the item flags.
            vm.editMode = false
            // Only true when every item is chosen.
            vm.selectAllFlag.value = data.all { it.chose }
            vm.selectAllSync.value = true
        } else {
            vm.selectAllSync.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only the payload "1" scrolls the list back to the first item.
        if (type == "1") {
            if (binding.catchList != null) {
                binding.catchList.smoothScrollToPosition(0)
            }
        }
    }

    override fun vmClass(): Class<CollectVModel> = CollectVModel::class.java
    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? = null
}
