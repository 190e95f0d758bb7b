/*
 * Shows a searchable list of MyReplyBean replies and lets the user select rows and delete them,
 * with the view model holding the state. LiveData in the view model (editable, removedIndex,
 * selectAll) is observed in init and written into each row's show and chose flags. setChangeData
 * counts the chosen rows and writes the result back to selectAll and selectedState. RxBus events
 * switch edit mode, clear focus, reload after the search text is cleared, or scroll to the top. A
 * search and an RxBus search reset both call adapter().reset() and then onRefresh().
 */
package com.vallavel.gaogao.fragment.ask

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.ReflexAnswerAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ReflexAnswerBinding
import com.vallavel.gaogao.model.MyReplyBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ReflexAnswerVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReflexAnswerFragment : BaseAppListFragment<ReflexAnswerVModel, ReflexAnswerAdapter, ReflexAnswerBinding>() {
    override fun listeners() {
        super.listeners()

        // Tapping the search row focuses the field and toggles the soft keyboard, so a second tap
        // while it is shown hides it.
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        binding.etKey.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == 0 || i == EditorInfo.IME_ACTION_SEARCH) {
                // The search action, or an action that arrives with a key event, runs the search;
                // anything else falls through to false and the default editor handling.
                if (i == EditorInfo.IME_ACTION_SEARCH || keyEvent != null) {
                    // The adapter is reset before onRefresh(). Focus and keyboard are then
                    // dropped, and returning true consumes the action.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(
                            binding.etKey.applicationWindowToken,
                            0
                        )
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        binding.butCancel.onClick {
            //提交删除
            val chooseIds = mutableListOf<MyReplyBean>()
            // Only rows whose chose flag is set are collected. With none chosen the handler
            // returns before any popup appears.
            adapter().data.forEach {
                if (it.chose) {
                    chooseIds.add(it)
                }
            }
            if (chooseIds.size == 0) {
                return@onClick
            }
            // The ids are joined with commas into a boxed string for the callback to read, so
            // chosen ids a, b and c give "a,b,c".
            val deleteIds = Ref.ObjectRef<String>()
            deleteIds.element = ""
            chooseIds?.forEach {
                if (deleteIds.element.isNullOrEmpty()) {
                    deleteIds.element = it.id
                } else {
                    deleteIds.element = "${deleteIds.element},${it.id}"
                }
            }
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定", binding.butCancel, object : ConfirmCallback {
                    override fun onRestuse(data: String?) {
                        // The delete request is sent only from the popup's confirm callback,
                        // carrying the joined id string.
                        vm.deleteAll(deleteIds.element)
                    }
                }
            )
        }
    }

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): ReflexAnswerBinding {
        return ReflexAnswerBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<ReflexAnswerVModel>? {
        return ReflexAnswerVModel::class.java
    }

    override fun initAdapter(): ReflexAnswerAdapter {
        return ReflexAnswerAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(data: Bundle?) {
        super.init(data)

        // The view model gets the container view before the observers below are registered.
        vm.container = binding.container

        vm.editable.observe(this, androidx.lifecycle.Observer {
            updateAllShow(it)
        })

        // What removedIndex does depends on vm.type; see removeOneItem.
        vm.removedIndex.observe(this, androidx.lifecycle.Observer {
            val position = it
            removeOneItem(position)
        })

        vm.selectAll.observe(this, androidx.lifecycle.Observer { choseAll ->
            choseAll(choseAll)
        })
    }

    override fun title(): String? {
        return null
    }

    /**
     * Turning editing on shows every row. Turning it off hides and unchecks every row and clears
     * the selection state.
     */
    private fun updateAllShow(isSHow: Boolean?) {
        var list = adapter().data
        if (isSHow!!) {
            list.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            list.forEach {
                it.show = false
                it.chose = false
            }
            // editMode is cleared before selectAll is set to false, so the selectAll observer's
            // choseAll call skips rewriting the rows.
            vm.editMode = false
            vm.selectAll.value = false
            vm.selectedState.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * For type "1" the row's chosen flag is toggled and the selection state recomputed. For type
     * "2" edit mode is left and the list reloaded. For type "3" the row is removed locally, and
     * any exception from removeAt is ignored.
     */
    private fun removeOneItem(position: Int) {
        if (vm.type == "1") {
            val info = (adapter().getItem(position)) as MyReplyBean
            info.chose = !info.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.type == "2") {
            if (vm.editable.value!!) {
                // The "1" flag is ignored by changeGuanliStatus in this class, so the next line
                // clears editable here directly.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.editable.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.type == "3") {
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Rows are rewritten only while editMode is true. setChangeData and updateAllShow clear
     * editMode before writing selectAll, so their writes do not overwrite individual choices.
     */
    private fun choseAll(choseAll: Boolean?) {
        if (vm.editMode) {
            adapter().data.forEach {
                it.chose = choseAll!!
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * For example, 3 of 5 chosen gives selectAll false and selectedState true. With 0 chosen, only
     * selectedState is set false and selectAll keeps its value.
     */
    fun setChangeData() {
        //判断是否有选择的内容
        var size = 0
        var chose = false
        adapter().data.forEach {
            if (it.chose) {
                chose = true
                size = size + 1
            }
        }
        if (chose) {
            vm.editMode = false
            // This is true only when every row is chosen.
            if (size == adapter().data.size) {
                vm.selectAll.value = true
            } else {
                vm.selectAll.value = false
            }
            vm.selectedState.value = true
        } else {
            vm.selectedState.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag other than "1" ends edit mode; "1" leaves it unchanged.
        if (flag != "1") {
            vm.editable.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        var imm: InputMethodManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            )
        }
        adapter().reset()
        onRefresh()
        // 延迟 500ms 后再清除一次输入框焦点
        launch {
            kotlinx.coroutines.flow.flow {
                delay(500)
                emit("")
            }.collect {
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" turns edit mode off and any other value turns it on. The editable observer then
        // updates the rows.
        vm.editable.value = flag != "0"
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "1" scrolls the list smoothly back to the first row.
        if (type == "1") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        // The base class handles the page first, and this method then adjusts the rows it
        // received.
        super.onListReceive(res)
        if (res.data() != null) {
            // 编辑状态下，新加载的条目同样显示
            val list = (res.data() as PageListData<MyReplyBean>)
            if (list?.list != null && !list?.list?.isEmpty()!!) {
                // While editing, each row in the received page gets show set to true, and the
                // adapter is notified after each row.
                if (vm.editable.value!!) {
                    list?.list?.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
