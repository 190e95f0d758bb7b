/*
 * Shows a searchable list of RtCommtBean rows with an edit mode for selecting several rows and
 * deleting them together. State lives in RtTuckVModel. The observers registered in init turn
 * changes to deletedIndex, editMode and allSelected into row flags (show, chose) and adapter
 * refreshes. setChangeData then pushes the selection back into allSelected and deleteEnabled.
 * RxBus tags from other screens trigger reloads or clear the search box's focus. Row-level state
 * is only correct once the adapter holds data, because every handler reads adapter().data
 * directly.
 */
package com.vallavel.gaogao.activity.recruit

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.RtTuckAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.RtTuckBinding
import com.vallavel.gaogao.model.RtCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.RtTuckVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import java.util.Objects
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RtTuckActivity: BaseListActivity<RtTuckVModel,RtTuckAdapter, RtTuckBinding>() {

    override fun binding(): RtTuckBinding = RtTuckBinding.inflate(layoutInflater)
    override fun title(): String? = null
    override fun initAdapter(): RtTuckAdapter = RtTuckAdapter(vm)
    override fun vmClass(): Class<RtTuckVModel> = RtTuckVModel::class.java
    override fun isRxbus(): Boolean {
        return true
    }

    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model receives the content layout before any observer below can fire.
        vm.parentLayout = binding.contentLayout

        // All three observers are tied to this activity's lifecycle, so they stop delivering when
        // it is destroyed.
        vm.deletedIndex.observe(this) {onDeletedIndex(it) }
        vm.editMode.observe(this) { onEditModeChanged(it) }
        vm.allSelected.observe(this) { onAllSelectedChanged(it) }
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout smooth-scrolls the list back to the first row.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })
        binding.llSearch.onClick{
            binding.etKey.requestFocus()
            //打开键盘
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
            // requireNonNull throws a NullPointerException carrying this message if the service is
            // missing, before the cast below can fail.
            Objects.requireNonNull(imm, "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
            (imm as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Action 0 is IME_ACTION_UNSPECIFIED. A search runs when the action comes with a
                // KeyEvent or is the keyboard's search action; returning false leaves the action to
                // the default handling.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(event!=null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The adapter is reset before onRefresh, the same pairing used for every
                        // full reload in this class, so the new keyword's results replace the
                        // current list.
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        //移除焦点&隐藏键盘
                        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE)
                        Objects.requireNonNull(imm,"null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
                        if ((imm as InputMethodManager).isActive) {
                            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        return true
                    }
                }
                return false
            }

        })

        binding.butDelete.onClick {
            // ids becomes a comma-joined list of the chosen rows' ids. For example, chosen rows
            // with ids "7" and "9" give "7,9".
            var ids = ""
            var selctList = (adapter() as RtTuckAdapter).data
            var tempSelectList = ArrayList<RtCommtBean>()
            selctList.forEach {
                if(it.chose) {
                    tempSelectList.add(it)
                }
            }
            // With nothing chosen, no confirmation popup is shown.
            if(tempSelectList.size == 0) {
                return@onClick
            }
            tempSelectList.forEach {
                ids = if(ids.isNullOrEmpty()) {
                    it.id
                }else{
                    "$ids,${it.id}"
                }
            }
            // The key passed to onRestuse is ignored; confirming just sends the joined ids to
            // vm.toAllDelete.
            DeleteTipsPopup.show(context(),"确定要删除该信息","确定",binding.butDelete,object :ConfirmCallback{
                override fun onRestuse(key: String) {
                    //请求删除
                    vm.toAllDelete(ids)
                }
            })

        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // After the base handling, rows from a newly received page get show = true while edit mode
        // is on. This keeps their selection controls visible on pages loaded after edit mode
        // began. The !! throws if editMode has no value yet.
        res.data()?.let { resp1 ->
            val listData = resp1 as PageListData<RtCommtBean>
            listData.list?.let {
                if (it.isNotEmpty()) {
                    if (vm.editMode.value!!) {
                        listData.list!!.forEach {
                            it.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }

                }
            }


        }
    }

    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // When exactly one row is left, the adapter is reset before reloading; otherwise the list
        // is only refreshed.
        val listAadapter = adapter() as RtTuckAdapter
        if (listAadapter.data != null && listAadapter.data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        // The keyboard is hidden only while the input method manager reports itself active.
        binding.etKey.clearFocus()
        //移除焦点&隐藏键盘
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE)
        Objects.requireNonNull(imm,"null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
        if ((imm as InputMethodManager).isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()


        // After 500 ms, a one-item flow clears the search field's focus a second time. The
        // context() check skips this if no context is available by then.
        launch {
            flow<String> {
                delay(500)
                emit("")
            }.collect {
                context()?.let {
                    //移除焦点
                    binding.etKey.clearFocus()
                }

            }
        }

    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        //移除焦点
        binding.etKey.clearFocus()
    }


    private fun onDeletedIndex(index: Int) {
        // deleteType chooses what a new deletedIndex means. "1" toggles the row's chose flag and
        // recomputes the selection state. "2" leaves edit mode and reloads the list. "3" removes
        // that single row.
        if (vm.deleteType == "1") {
            val selectData = (adapter() as RtTuckAdapter).getItem(index) as RtCommtBean
            selectData.chose = !selectData.chose
            adapter().notifyItemChanged(index)
            setChangeData()

        }
        if (vm.deleteType == "2") {
            if (vm.editMode.value!!) {
                vm.editMode.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.deleteType == "3") {
            try {
                (adapter() as RtTuckAdapter).removeAt(index)
            }catch (ex:Exception){

            }

        }

    }

    /**
     * Turning edit mode off clears both show and chose on every row and resets all selection
     * state. isSelectAll is set to false before allSelected, so the allSelected observer this
     * triggers leaves the rows untouched.
     */
    private fun onEditModeChanged(editMode: Boolean) {
        val dataList: List<RtCommtBean> = (adapter() as RtTuckAdapter).data
        if (editMode) {
            dataList.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()

        } else {
            dataList.forEach {
                it.show = false
                it.chose = false
            }
            vm.isSelectAll = false
            vm.allSelected.value = false
            vm.deleteEnabled.value = false
            adapter().notifyDataSetChanged()

        }
    }

    private fun onAllSelectedChanged(allSelected: Boolean) {

        // Rows are rewritten only when vm.isSelectAll is true. When setChangeData updates
        // allSelected, isSelectAll is false, so a recomputed value does not overwrite individual
        // choices.
        if (vm.isSelectAll) {
            val dataList: List<RtCommtBean> = (adapter() as RtTuckAdapter).data
            dataList.forEach {
                it.chose = allSelected
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Recomputes selection state from the rows' chose flags. Delete is enabled while at least one
     * row is chosen, and allSelected is true only when every row is chosen. For example, with 2 of
     * 2 rows chosen, deleteEnabled and allSelected are both true. With 0 chosen, both are false.
     */
    fun setChangeData() {
        val dataList: List<RtCommtBean> = (adapter() as RtTuckAdapter).data
        var hasSelect = false
        dataList.forEach {
            if (it.chose) {
                hasSelect = true
            }
        }
        if (hasSelect) {
            vm.isSelectAll = false
            // This is true only when every row is chosen. For example, with 3 rows and 3
            // chosen it is true; with 3 rows and 1 chosen it is false.
            vm.allSelected.value = dataList.all { it.chose }
            vm.deleteEnabled.value = true
        } else {
            vm.isSelectAll = false
            vm.allSelected.value = false
            vm.deleteEnabled.value = false
        }


    }
}
