/*
 * Shows a searchable list of MyReplyBean rows with a multi-select delete mode, driven by the view
 * model's LiveData and by RxBus events. Each row has two flags: `show` controls whether its
 * selection marker is visible, and `chose` records whether it is selected. The adapter is redrawn
 * after every flag change. The meaning of `deletedIndex` depends on `vm.status`: "1" toggles a
 * row's selection, "2" leaves manage mode and reloads, and "3" removes the row. Deleting joins the
 * chosen ids into one string and hands it to `vm.toAllDelete` after the user confirms a popup.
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
import com.vallavel.gaogao.adapter.ReflexProblemAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentReflexProblemBinding
import com.vallavel.gaogao.model.MyReplyBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ReflexProblemVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ReflexProblemFragment :
    BaseAppListFragment<ReflexProblemVModel, ReflexProblemAdapter, FragmentReflexProblemBinding>() {


    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentReflexProblemBinding {
        return FragmentReflexProblemBinding.inflate(layoutInflater)
    }


    override fun initAdapter(): ReflexProblemAdapter {
        return ReflexProblemAdapter(this.vm)
    }

    override fun vmClass(): Class<ReflexProblemVModel> {
        return ReflexProblemVModel::class.java
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        vm.anchorLayout = binding.contentLayout

        // Turning delete mode on reveals markers on every loaded row. Turning it off also clears
        // every choice and resets editMode, select-all and selectedFlag, so the next session
        // starts with nothing selected.
        vm.deleteMode.observe(this) {
            val datas = adapter().data
            if (it) {
                for (it in datas) {
                    it.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                for (it in datas) {
                    it.show = false
                    it.chose = false
                }
                this.vm.editMode = false
                this.vm.selectAllState.value = false
                this.vm.selectedFlag.value = false
                adapter().notifyDataSetChanged()
            }
        }
        //选中项点击监听
        vm.deletedIndex.observe(this) {
            // A tap toggles only that row, redraws only that item, and then recomputes the
            // aggregate flags through setChangeData.
            if (this.vm.status == "1") {
                val findChoice = adapter().getItem(it)
                findChoice.chose = !findChoice.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }

            if (this.vm.status == "2") {
                //判断是否开启了管理模式
                if (this.vm.deleteMode.value!!) {
                    // The event is posted with "0", which this fragment's own changeGuanliStatus
                    // ignores, so the local switch-off below is not repeated.
                    RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                    this.vm.deleteMode.value = false
                }
                adapter().reset()
                onRefresh()
            }

            if (this.vm.status == "3") {
                //移除了删除
                try {
                    // Any exception from removeAt, such as an index outside the current data, is
                    // swallowed and the list is left as it is.
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
            }
        }

        //全选
        vm.selectAllState.observe(this) {
            // Select-all is pushed to the rows only while editMode is true. Both setChangeData and
            // the delete-mode-off branch clear editMode before writing selectAllState, so those
            // writes never overwrite individual choices.
            if (this.vm.editMode) {
                val datas = adapter().data
                for (bean in datas) {
                    bean.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag other than "0" switches delete mode off; "0" leaves it unchanged.
        if (flag != "0") vm.deleteMode.value = false
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        // Drops focus and hides the keyboard if the input method is active, then resets and
        // reloads the list.
        binding.etKey.clearFocus()
        val imm: InputMethodManager =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.etKey.getApplicationWindowToken(),
                0
            )
        }
        adapter().reset()
        onRefresh()

        // A one-shot flow waits 500 ms and clears focus again, skipping this if context() is null
        // by then.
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


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Unlike CHANGE_GUANLI_STATUS, this event can turn delete mode on: "0" turns it off and
        // any other flag turns it on.
        vm.deleteMode.value = flag != "0"
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Returns early when there is no data or the page list is null or empty.
        if (res.data() == null) return
        // Unchecked cast: the list response is assumed to carry MyReplyBean pages.
        val page = res.data() as PageListData<MyReplyBean>
        if (page.list == null || page.list!!.isEmpty()) return
        // Rows arriving while delete mode is active get their markers shown, so later pages match
        // the rows already visible.
        if (this.vm.deleteMode.value!!) {
            for (it in page.list!!) {
                it.show = true
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()

        // Tapping the search area focuses the field and toggles the soft keyboard.
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm: InputMethodManager =
                context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var hide = false
                // The search runs for the search action, or when a key event comes with the
                // action. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm: InputMethodManager =
                        context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(
                            binding.etKey.getApplicationWindowToken(),
                            0
                        )
                    }
                    hide = true
                }
                return hide
            }

        })

        binding.butCancel.onClick {
            val data = adapter().data
            val selectList = ArrayList<MyReplyBean>()
            // Chosen rows are collected in list order; with none chosen the tap does nothing.
            for (it in data) {
                if (it.chose == true) {
                    selectList.add(it)
                }
            }
            if (selectList.size == 0) return@onClick
            // Builds a comma-separated id list, for example ids a, b and c become "a,b,c".
            var ids = ""
            selectList.let {
                for (bean in it) {
                    if (ids.isEmpty()) {
                        ids = bean.id
                    } else {
                        ids = ids + "," + bean.id
                    }
                }
            }
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butCancel,
                object : ConfirmCallback {
                    override fun onRestuse(s: String?) {
                        // Runs only on confirmation and uses the ids captured when the button was
                        // tapped.
                        vm.toAllDelete(ids)
                    }
                })
        }

    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "0" scrolls, smoothly, to the first item.
        if (type == "0" && binding.recyclerView != null) binding.recyclerView.smoothScrollToPosition(
            0
        )
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }


    /**
     * Recomputes the aggregate selection flags from the rows. Example with three rows and two
     * chosen: selectAllState becomes false and selectedFlag true. If all three are chosen, both
     * become true. If none are chosen, only selectedFlag is set, to false, and selectAllState
     * keeps its previous value.
     */
    fun setChangeData() {

        var selectedFlag = false
        val data = adapter().data
        for (it in data) {
            if (it.chose == true) {
                selectedFlag = true
                break
            }
        }

        if (selectedFlag) {
            this.vm.editMode = false//取消编辑模式

            // Select-all is reported true only when every row is chosen.
            if (data.all { it.chose }) {
                this.vm.selectAllState.value = true
            } else {
                this.vm.selectAllState.value = false
            }

            this.vm.selectedFlag.value = true

        } else {
            this.vm.selectedFlag.value = false
        }
    }

}
