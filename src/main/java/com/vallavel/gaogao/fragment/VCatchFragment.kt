/*
 * Shows a searchable, paged list of PurchaseVideoBean items with a multi-select management mode
 * and a batch cancel action. The view model's loading LiveData serves as the management-mode
 * switch: RxBus events set it, and its observer shows or hides the row checkboxes and clears
 * selections. Row taps reach the fragment through vm.position, and vm.category decides whether a
 * tap toggles a choice, leaves management mode and reloads, or removes the row. Search, keyboard
 * hiding and reloading are tied together through adapter().reset() followed by onRefresh().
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
import com.vallavel.gaogao.adapter.VCatchAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentVCatchBinding
import com.vallavel.gaogao.model.PurchaseVideoBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.VCatchViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class VCatchFragment : BaseAppListFragment<VCatchViewModel, VCatchAdapter, FragmentVCatchBinding>(
) {


    override fun initAdapter(): VCatchAdapter {
        return VCatchAdapter(vm)
    }

    override fun binding(
        inflater: LayoutInflater, root: ViewGroup?
    ): FragmentVCatchBinding {
        return FragmentVCatchBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<VCatchViewModel> {
        return VCatchViewModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.container
        // When true, every loaded row shows its checkbox. When false, checkboxes are hidden, every
        // choice is cleared and the editing and select flags are reset, so re-entering the mode
        // starts empty.
        vm.loading.observe(this) {
            val guangliFlag = it
            val data = adapter().data

            if (guangliFlag) { //管理按钮被点击
                data.forEach {
                    it.show = true
                }
                adapter().notifyDataSetChanged()
            } else { //管理按钮结束
                data.forEach {
                    it.show = false
                    it.chose = false
                }
                vm.editing = false
                vm.allSelected.value = false
                vm.selectAllState.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // The emitted value is an adapter position, and its meaning depends on vm.category.
        vm.position.observe(this) {
            if (vm.category == "1") {
                val bean = adapter().getItem(it)
                bean.chose = !bean.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if (vm.category == "2") { //如果管理是打开情况下 那么就统一修改状态 然后监听 当改变了 重新异步请求  如果管理只是取消的话 那么就忽略掉
                val b = vm.loading.value
                if (b!!) {
                    RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                    vm.loading.value = false
                }
                adapter().reset()
                onRefresh()
            }
            if (vm.category == "3") { //单号的删除
                // A failed removal, for example a stale position, is swallowed and the list is
                // left as it was.
                try {
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
            }
        }
        // Applies the select-all value to every row only while vm.editing is true. A value written
        // by setChangeData (editing false) therefore updates the toggle without overwriting
        // individual choices.
        vm.allSelected.observe(this) {
            if (vm.editing) {
                adapter().data.forEach { bean ->
                    bean.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // When the list holds exactly one item, the adapter is cleared before reloading, so that
        // item does not stay visible if the reload returns nothing.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" turns management mode off. Any other string turns it on.
        val status = flag != "0"
        vm.loading.value = status
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Every flag except "1" forces the mode off.
        if (flag != "1") vm.loading.value = false
    }

    @OptIn(InternalCoroutinesApi::class)
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        // Clears focus and hides the keyboard, then reloads from an empty adapter. Focus is
        // cleared once more after 500 ms, but only while context() is non-null.
        binding.etKey.clearFocus()
        val service = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (service.isActive) {
            service.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
    
        //这里是 500毫秒后去掉焦点。
        launch {
            //模拟Flow 延迟之后发射。
            flow {
                delay(500)
                emit("")
            }.collect(
                object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        if (context() != null)
                            binding.etKey.clearFocus()
                    }
                }
            )
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun listeners() {
        super.listeners()
        // A tap anywhere on the search container focuses the field and toggles the soft keyboard.
        binding.llSearch.onClick { //点击容器
            binding.etKey.requestFocus()
            val service = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            service.toggleSoftInput(
                0, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        binding.etKey.onClick { //ed容器点击
            binding.etKey.requestFocus()
        }
    
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // Action id 0 is IME_ACTION_UNSPECIFIED, as sent by an Enter key. The search runs
                // for the search action or when a key event is present; otherwise false is
                // returned.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候，隐藏软键盘
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val service = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (service.isActive) {
                            service.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        // Returning true consumes the action, so the default IME handling is
                        // skipped.
                        handled = true
                    }
                }
                return handled
            }
        })

        // Collects the chosen rows and stops without a popup when none are chosen.
        binding.butCancel.onClick {
            val data = adapter().data
            val selects = mutableListOf<PurchaseVideoBean>()
            data.forEach {
            if (it.chose) {
                selects.add(it)
            }
        }
        
        if (selects.size == 0) return@onClick
        
        // Joins the ids with commas, for example ids 7 and 9 become "7,9". The id list is built
        // before the popup opens, so later selection changes do not affect it.
        var selectedIds = ""
        selects.forEach {
            if (selectedIds.isNullOrEmpty()) {
                selectedIds = it.id
            } else {
                selectedIds += "," + it.id
            }
        }
        
            // The deletion runs only when the confirm callback fires. Dismissing the popup sends
            // nothing.
            DeleteTipsPopup.show(context(), "确定取消追番", "确定", binding.butCancel, object : ConfirmCallback {
            override fun onRestuse(hold: String) {
                    vm.toAllDelete(selectedIds)
                }
            })
        }
    }

    /**
     * Recomputes the selection flags after a single row toggle. selectAllState is true when at
     * least one row is chosen, and allSelected is true only when all rows are chosen.
     */
    fun setChangeData() {
        val list = adapter().data
        var selectState = false
        list.forEach {
            if (it.chose) {
                selectState = true
            }
        }
    
        if (selectState) {
            // editing is set to false first so that the allSelected observer skips its loop and
            // the current per-row choices are kept.
            vm.editing = false  // 首先修改不需要背景色 (这个状态发生改变)  //然后改变全选状态    然后改变按钮状态
            // Select-all becomes true only when every item is chosen.
            vm.allSelected.value = list.all { it.chose }
            vm.selectAllState.value = true


        } else {
            vm.selectAllState.value = false
        }
    }
    

    /**
     * Newly received pages do not pass through the loading observer, so while management mode is
     * on their items get show = true here.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        res.data()?.let { pageModel ->
            val dataModel = pageModel as PageListData<PurchaseVideoBean>
            dataModel.list?.let { list ->
                if (list.isNotEmpty()) {
                    val guangliFlag = vm.loading.value!!
                    if (guangliFlag) {
                        for (it in dataModel.list!!) {
                            it.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    //  ------------------------  生命周期  ------------------------
    var flag = false
    /**
     * Marks the screen as paused so that the next onRefresh runs a second time.
     */
    override fun onPause() {
        super.onPause()
        flag = true
    }

    /**
     * On the first call after a pause, the base refresh runs, the flag is cleared, and the
     * recursive call runs it once more. Later calls run it only once.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (flag) {
            flag = false
            onRefresh()
        }
    }

    override fun title(): String? {
        return null
    }

    /**
     * Scrolls smoothly to the first row only when the event value is "1".
     */
    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        if (type == "1") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
