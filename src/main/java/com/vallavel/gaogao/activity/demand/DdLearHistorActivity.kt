/*
 * Shows a paged, searchable history list with multi-select deletion, building on BaseListActivity
 * for the view model, adapter and refresh. The view model reports events through indexLive, and
 * resultCode picks the action: "2" removes the row at that index, "4" toggles its selection, and
 * "5" leaves the collapsed state and reloads. collapsedLive sets or clears every row's show flag,
 * editLive carries select-all, and confirmLive tells whether any row is chosen. Each received page
 * marks which rows begin a new date using lastDate, which onRefresh clears. Two RxBus tags let
 * other code drop the search box's focus, and one of them also reloads the list.
 */
package com.vallavel.gaogao.activity.demand

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.DdLearHistorAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityDdLearHistoryBinding
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DdLearHistorActivity : BaseListActivity<DdLearHistoryViewModel,DdLearHistorAdapter,ActivityDdLearHistoryBinding>(){

    override fun vmClass(): Class<DdLearHistoryViewModel> {
        return DdLearHistoryViewModel::class.java
    }

    override fun binding(): ActivityDdLearHistoryBinding {
        return ActivityDdLearHistoryBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    /**
     * Date part of the last row processed, meaning the text before the first space of its time;
     * empty means the next row always starts a new date group.
     */
    var lastDate = ""

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        vm.container = binding.emptyLayout

        vm.indexLive.observe(this){
            if(vm.resultCode == "2")
                // Any exception from removeAt, for example for an index no longer in the list, is
                // ignored and the list stays as it was.
                try {
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
            if(vm.resultCode == "4"){
                //选中
                val item = adapter().getItem(it)
                item.chose = !item.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if(vm.resultCode == "5"){
                // The !! throws if collapsedLive has no value yet; setting it to false runs the
                // collapsedLive observer, which clears every show and chose flag before the
                // reload.
                if(vm.collapsedLive.value!!){
                    vm.collapsedLive.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }

        // When true, only show is set on each row; when false, selections are also wiped and
        // isEditMode, editLive and confirmLive are reset so select-all and the delete state start
        // fresh.
        vm.collapsedLive.observe(this){
            val data = adapter().data
            if(it){
                data.forEach {
                    it.show = true
                }
                adapter().notifyDataSetChanged()
            }else{
                data.forEach {
                    it.show = false
                    it.chose = false
                }
                vm.isEditMode = false
                vm.editLive.value = false
                vm.confirmLive.value = false
                adapter().notifyDataSetChanged()
            }
        }

        // Acts only while isEditMode is true; setChangeData turns isEditMode off before writing
        // editLive, so a select-all value worked out from single taps never rewrites every row's
        // chose.
        vm.editLive.observe(this){ checked ->
            //如果是编辑模式
            if(vm.isEditMode){
                //全选/全不选
                adapter().data.forEach {
                    it.chose = checked
                }
                adapter().notifyDataSetChanged()
            }
        }

    }

    override fun listeners() {
        super.listeners()

        //回到头部
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })

        binding.llSearch.onClick {
            //获取焦点
            binding.etKey.requestFocus()
            //打开键盘
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With a first argument of 0, this toggle opens the keyboard when it is hidden.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick {
            //获取焦点
            binding.etKey.requestFocus()
        }

        //键盘搜索按钮
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The soft keyboard's search key sends IME_ACTION_SEARCH, while a hardware Enter
                // arrives as IME_NULL with a non-null event; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    //发起搜索
                    adapter().reset()
                    onRefresh()
                    //取消焦点
                    binding.etKey.clearFocus()
                    //关闭键盘
                    val inputManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputManager.isActive) {
                        inputManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        //删除选中
        binding.butDelete.onClick {
            val list = adapter().data.filter { it.chose }
            // With nothing selected, no popup is shown.
            if(list.isEmpty()){
                return@onClick
            }
            //选中的id用逗号拼接
            var ids = ""
            list.forEach {
                // Joins the ids of the chosen rows with commas, e.g. rows with ids 3 and 7 give
                // "3,7".
                ids = if (ids.isEmpty()) it.id else ids + "," + it.id
            }

            DeleteTipsPopup.show(context(),"确定要删除该信息","确定",binding.butDelete,object : ConfirmCallback{
                override fun onRestuse(s:String) {
                    // Deletion runs only from the popup's confirm callback, and it uses the ids
                    // captured when the delete button was tapped.
                    vm.deleteAllTracks(ids)
                }
            })
        }

    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val inputManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // Focus is cleared a second time after 500 ms, and context()?.let skips that step when no
        // context is available.
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                context()?.let {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        res.data()?.let {
            // Unchecked cast: the response data is assumed to be a page of DemandCommtBean.
            val pages = it as PageListData<DemandCommtBean>
            pages.list?.let {
                if(it.isNotEmpty()){
                    // Rows arriving while collapsedLive is true get show set, so later pages match
                    // rows already on screen; the !! throws if collapsedLive has no value.
                    if(vm.collapsedLive.value!!){
                        pages.list!!.forEach {
                            it.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                    pages.list!!.forEach {
                        // If time has no space, split[0] is the whole string. Example: date parts
                        // A, A, B give showTime true, false, true, and a next page starting with B
                        // gets false on its first row.
                        val split = it.time.split(" ")
                        // lastDate carries over between pages, so a page that continues the same date
                        // gets no repeated date header.
                        if(lastDate.isEmpty()){
                            lastDate = split[0]
                            it.showTime = true
                            return@forEach
                        }
                        if(lastDate == split[0]){
                            it.showTime = false
                        }else{
                            lastDate = split[0]
                            it.showTime = true
                        }
                    }
                    adapter().notifyDataSetChanged()
                }
            }
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun onRefresh() {
        super.onRefresh()
        // This clears lastDate after the parent refresh so the first row of the reloaded list shows its
        // date.
        lastDate = ""
    }

    /**
     * Example: with 3 rows and 2 chosen, confirmLive becomes true and editLive false. With none
     * chosen, only confirmLive is set to false and editLive keeps its old value.
     */
    fun setChangeData(){
        val adapterData = adapter().data
        //集合内是否有选中的数据
        var haveChose = false
        adapterData.forEach {
            if(it.chose){
                haveChose = true
            }
        }
        //说明有选中值
        if(haveChose){
            vm.isEditMode = false
            // editLive is true only when every item in the list is selected.
            vm.editLive.value = adapterData.all { it.chose }
            vm.confirmLive.value = true
        }else{
            vm.confirmLive.value = false
        }
    }

    override fun initAdapter(): DdLearHistorAdapter{
        return DdLearHistorAdapter(vm)
    }

}
