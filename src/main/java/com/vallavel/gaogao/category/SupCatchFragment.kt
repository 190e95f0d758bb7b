/*
 * Shows a paged list of SplierCommtBean rows with an edit mode, in which rows can be chosen and
 * their subscriptions cancelled in one request. State is shared through the view model:
 * editEnabled drives each row's show flag, checkedState selects or clears every row only while
 * batchMode is set, and selectedState tells whether any row is chosen. Taps arrive as positions on
 * removedIndex and are handled by the value of vm.status. RxBus tags switch edit mode, reload the
 * list, scroll to the top and clear the search field's focus.
 */
package com.vallavel.gaogao.category

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.SupMineCatchAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.SupMineCatchBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SupMineCatchViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SupCatchFragment : BaseAppListFragment<SupMineCatchViewModel, SupMineCatchAdapter, SupMineCatchBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.dialogParent = binding.contentLayout

        // 观察状态变化，更新 RecyclerView
        vm.editEnabled.observe(this) { enabled ->
            val supItemToShow = adapter().data

            if(enabled){
                supItemToShow.forEach{
                    it.show=true
                }
                adapter().notifyDataSetChanged()
            }else{
                supItemToShow.forEach{
                    it.show=false
                    it.chose=false
                }
                // batchMode is cleared before checkedState is set to false, so the checkedState
                // observer skips its loop; every row's chose flag has already been cleared just
                // above.
                vm.batchMode=false
                vm.checkedState.value=false
                vm.selectedState.value=false
                adapter().notifyDataSetChanged()
            }
        }
        // 根据当前状态处理列表项操作
        vm.removedIndex.observe(this) { position ->
            if (vm.status == "1") {
                // In status "1" a tap toggles the row's chose flag, then setChangeData recomputes
                // checkedState and selectedState from all rows.
                val supItem = adapter().getItem(position)
                supItem.chose=!supItem.chose
                adapter().notifyItemChanged(position)
                setChangeData()
            }
            if (vm.status == "2") {
                // If edit mode is on, "1" is posted on CHANGE_GUANLI_STATUS, which
                // changeGuanliStatus ignores. Edit mode is then switched off here, so the
                // editEnabled observer clears every choice before the adapter is reset and the
                // list reloaded.
                if(vm.editEnabled.value!!){
                    com.hwangjr.rxbus.RxBus.get().post("CHANGE_GUANLI_STATUS","1")
                    vm.editEnabled.value = false
                }
                adapter().reset()
                onRefresh()
            }
            if (vm.status == "3") {
                // A position that no longer exists makes removeAt throw; the exception is dropped
                // and the list stays as it is.
                try {
                    adapter().removeAt(position)
                } catch (_: Exception) {}
            }
        }
        vm.checkedState.observe(this) { enabled ->
            if(vm.batchMode){
                val supItemToShow = adapter().data
                supItemToShow.forEach{
                    it.chose=enabled
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun vmClass(): Class<SupMineCatchViewModel> {
        return SupMineCatchViewModel::class.java
    }

    override fun initAdapter(): SupMineCatchAdapter {
        return SupMineCatchAdapter(vm)
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): SupMineCatchBinding {
       // Inflates through the fragment's own layoutInflater; the inflater and container parameters
       // are not used.
       return SupMineCatchBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun listeners() {
        super.listeners()
        binding.llSearch.onClick{
            binding.etKey.requestFocus()
            val im = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        // A hardware Enter key arrives as IME_ACTION_UNSPECIFIED with a non-null KeyEvent. It and
        // the keyboard's search action both reset the adapter, reload, drop focus and hide the
        // keyboard, returning true to consume the action. Other actions return false.
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null) ||
                actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val im = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (im.isActive) {
                    im.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                }
                true
            }else{
                false
            }
        }


        binding.butCancel.onClick {
            val list = adapter().data.filter { it.chose }
            if (list.isEmpty()) return@onClick

            // Joins the chosen ids with commas in list order, e.g. chosen ids 4 and 9 give "4,9".
            var ids = ""
            for (item in list) {
                ids = if (ids.isNullOrEmpty()) item.id else "$ids,${item.id}"
            }

            // 展示删除确认弹窗
            DeleteTipsPopup.show(context(),
                "确定取消订阅",
                "确定",
                binding.butCancel,
                object : ConfirmCallback {
                    override fun onRestuse(targ: String) {
                        // ids is fixed when the button is tapped, so rows chosen while the popup
                        // is open are not included.
                        vm.deleteAll(ids)
                    }
                })

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        val data = res.data()
        data?.let{dt->
            val pl = dt as PageListData<SplierCommtBean>
            val supItemToShow = pl.list ?: return
            if (supItemToShow.isNotEmpty()) {
                // In edit mode, rows from a newly received page get show set to true, matching
                // rows already on screen.
                if(vm.editEnabled.value!!){
                    supItemToShow.forEach{
                        it.show=true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // 去顶部
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("SCOLLOW_TOP")])
    fun scollowTop(targ: String) {
        // Only the value "1" scrolls the list to its first position.
        if (targ == "1") {
            if (null != binding.catchList) {
                binding.catchList.smoothScrollToPosition(0)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setChangeData(){
        // pdd becomes true if at least one row is chosen. Example: with 3 rows and 2 chosen,
        // checkedState becomes false and selectedState true. With none chosen, only selectedState
        // is written, to false, and checkedState keeps its last value.
        var pdd=false
        val gsupList = adapter().data
        gsupList.forEach{
            if(it.chose){
                pdd=true
            }
        }
        if(pdd){
            vm.batchMode=false
            // True only when every row is chosen.
            vm.checkedState.value=gsupList.all { it.chose }
            vm.selectedState.value=true
        }else{
            vm.selectedState.value=false
        }

    }

    // 切换收藏编辑模式
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(targ: String) {
        // Any value other than "0" turns edit mode on.
        if (targ == "0") {
            vm.editEnabled.value=false
        } else {
            vm.editEnabled.value=true
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(targ: String) {
        // Only the value "1" leaves edit mode as it is; any other value turns it off.
        if (targ != "1") {
            vm.editEnabled.value=false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("ARTC_CHANGE_OPTA")])
    fun artcChangeOpta(targ: String) {
        if (adapter().data!=null){
            // With exactly one row loaded, the adapter is reset before onRefresh; otherwise
            // onRefresh runs alone.
            if (adapter().data.size == 1) {
                adapter().reset()
                onRefresh()
            }else{
                onRefresh()
            }
        }else{
            onRefresh()
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(targ: String) {
        binding.etKey.clearFocus()
        val im = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (im.isActive) {
            im.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        launch {
            // After 500 ms, emits an empty string
            val result = flow {
                kotlinx.coroutines.delay(500L)
                emit("")
            }
            // The emitted value is ignored and only the delay matters. Focus is cleared a second
            // time about 500 ms after the first, only if context() is non-null.
            result.collect {
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(targ: String) {
        binding.etKey.clearFocus()
    }
}
