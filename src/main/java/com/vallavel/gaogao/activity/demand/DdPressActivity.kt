/*
 * Runs a searchable, paged list screen whose rows can be put into a selection mode and deleted in
 * batches. The view model drives the screen through LiveData: statusLive carries a row position to
 * act on, expandedLive switches selection mode, checkedLive carries select-all, and enabledLive
 * enables the delete button. The observer handlers and setChangeData keep the per-item show and
 * chose flags in step with these values. Search submits, RxBus events and list reloads all go
 * through adapter().reset() followed by onRefresh(), and new pages are marked visible when
 * selection mode is already on.
 */
package com.vallavel.gaogao.activity.demand

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.DdPressAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.ActivityDdPressBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DemandPressViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DdPressActivity : BaseListActivity<DemandPressViewModel, DdPressAdapter, ActivityDdPressBinding>() {

    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }
    /**
     * The value of vm.type decides what a statusLive position means, and only one branch can
     * match. "2" removes the row, and any exception from removeAt is swallowed. "4" flips that
     * row's chose flag and recomputes the selection state. "5" leaves selection mode if it is on,
     * then reloads from the first page.
     */
    private fun handleItemChange(position: Int) {
        if (vm.type == "2") {
            try {
                val adapter = adapter() as DdPressAdapter
                adapter.removeAt(position)
            } catch (e: Exception) {
            }
        }

        if (vm.type == "4"){
            val adapter = adapter() as DdPressAdapter
            val item = adapter.getItem(position)
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.type == "5"){
            val boo: Boolean? = vm.expandedLive.value
            if (boo!!){
                vm.expandedLive.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * Turning selection mode off also clears every chose flag and resets isDone, checkedLive and
     * enabledLive, so no stale selection or enabled delete button survives. The checkedLive write
     * here reaches handleSelectAllChange, which does nothing because isDone is already false.
     */
    private fun handleShowModeChange(showMode: Boolean) {
        val showlist = (adapter() as DdPressAdapter).data
        if (showMode){
            for (demandCommtBean in showlist){
                demandCommtBean.show = true
            }
            adapter().notifyDataSetChanged()
        }else{
            for (demandCommtBean in showlist){
                demandCommtBean.show = false
                demandCommtBean.chose = false
            }
            vm.isDone = false
            vm.checkedLive.value = false
            vm.enabledLive.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * This works only while vm.isDone is true. setChangeData clears isDone before it writes
     * checkedLive, so a select-all value worked out from single taps does not overwrite every
     * item's chose flag.
     */
    private fun handleSelectAllChange(selectAll: Boolean) {
        if (vm.isDone) {
            val showlist = (adapter() as DdPressAdapter).data
            for (demandCommtBean in showlist) {
                demandCommtBean.chose = selectAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Handles the DELETE_SEARCH_CONTENT bus tag. It hides the keyboard and reloads the list from
     * the first page, then clears focus a second time once the 500 ms delay has passed.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag:String){
        binding.etKey.clearFocus()
        val inputMethodManager: InputMethodManager =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()

        this.launch {
            flow {
                // 添加延迟 500 毫秒
                delay(500)
                // 发射事件（这里事件本身为空，没有具体的数据）
                emit("")
            }.collect {
                if (context() != null){
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag:String){
        binding.etKey.clearFocus()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Registers the observers only after the base init and after the view model has been given
        // the empty layout.
        vm.setContainer(binding.emptyLayout)
        // 观察列表项状态变化
        vm.statusLive.observe(this) { handleItemChange(it) }
        // 观察 expandedLive 的变化来统一处理显示/隐藏
        vm.expandedLive.observe(this) { handleShowModeChange(it) }
        // 观察 checkedLive 的变化来处理是否全选
        vm.checkedLive.observe(this) { handleSelectAllChange(it) }
    }


    override fun listeners() {
        super.listeners()
        // A double tap anywhere in the content layout scrolls the list back to its first row.
        binding.contentLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })
        //搜索栏点击弹出键盘
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        //搜索框点击事件
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var isAction = false
                // IME_NULL covers an Enter key press as well as the keyboard's search action.
                // Returning true consumes the action, and any other action id returns false so the
                // default handling goes ahead.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search runs whether or not a KeyEvent comes with the action.
                    run {
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val inputMethodManager: InputMethodManager =
                            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethodManager.isActive) {
                            inputMethodManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        isAction = true
                    }
                }
                return isAction
            }
        })
        // 删除按钮的监听器
        binding.butDelete.onClick {
            // Collects the chosen items and joins their ids with commas, so ids "7" and "9" give
            // "7,9". If nothing is chosen, it returns before the popup appears. vm.deleteAll runs
            // only after the popup is confirmed.
            val showlist = (adapter() as DdPressAdapter).data
            val list = ArrayList<DemandCommtBean>()
            for (demandCommtBean in showlist){
                if (demandCommtBean.chose) list.add(demandCommtBean)
            }
            if (list.size == 0)return@onClick
            var idText = ""
            for (dem in list){
                idText = if (idText.isEmpty()) dem.id else "$idText,${dem.id}"
            }
            DeleteTipsPopup.show(context(),"确定要删除该信息",
                "确定",binding.butDelete,object : ConfirmCallback{
                    override fun onRestuse(idS: String?) {
                        // The captured string idText is sent; the idS argument is not used.
                        vm.deleteAll(idText)
                    }
                })
        }
    }
    /**
     * After the base class handles a page, rows in a non-empty page get show set to true while
     * selection mode is on. This way, pages loaded during selection mode show the same controls as
     * the rows already on screen.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null){
            val list =  (res.data() as PageListData<DemandCommtBean>)
            if (list.list != null && list.list!!.isNotEmpty()) {
                //是否处于展开状态
                val boo: Boolean? = vm.expandedLive.value
                if (boo!!){
                    for (demandCommtBean in list.list!!){
                        demandCommtBean.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * Recomputes the selection state from the chose flags. For example, with 3 rows and 2 chosen,
     * it sets isDone to false, checkedLive to false and enabledLive to true. With 0 chosen, only
     * enabledLive becomes false and checkedLive keeps its previous value.
     */
    fun setChangeData(){
        val showlist = (adapter() as DdPressAdapter).data
        var boo = false
        for (demandCommtBean in showlist){
            if (demandCommtBean.chose) boo = true
        }
        if (boo){
            vm.isDone = false
            // checkedLive becomes true only when every item in the list is chosen.
            vm.checkedLive.value = showlist.all { it.chose }
            vm.enabledLive.value = true
        }else{
            vm.enabledLive.value = false
        }
    }

    override fun vmClass(): Class<DemandPressViewModel> = DemandPressViewModel::class.java
    /**
     * The adapter receives the view model itself.
     */
    override fun initAdapter(): DdPressAdapter = DdPressAdapter(vm)
    override fun title(): String? = null
    override fun binding(): ActivityDdPressBinding = ActivityDdPressBinding.inflate(layoutInflater)
    override fun isRxbus(): Boolean = true
}
