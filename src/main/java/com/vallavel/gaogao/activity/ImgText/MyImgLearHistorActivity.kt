/*
 * Shows a paged list of comment items with a date header on the first item of each day, a keyword
 * search box, and a select mode for deleting several items at once. The view model's deletedIndex,
 * selectMode and editVisible LiveData are observed in init and drive the adapter, and vm.status
 * decides what an index event means. onListReceive uses lastDate, which persists across pages and
 * is cleared by onRefresh, to place the headers. Search actions and RxBus events reset the adapter
 * and reload, while the delete button joins the chosen ids and asks for confirmation before
 * calling vm.toAllDelete.
 */
package com.vallavel.gaogao.activity.ImgText

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.MyImgLearHistorAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityMyImgLearhistorBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.vmodel.MyImgLearHistorVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MyImgLearHistorActivity : BaseListActivity<MyImgLearHistorVModel,MyImgLearHistorAdapter, ActivityMyImgLearhistorBinding>() {
    /**
     * Date part of the last item given a header; kept across pages so a day that carries onto the
     * next page gets no second header.
     */
    var lastDate:String =""
    override fun binding(): ActivityMyImgLearhistorBinding  = ActivityMyImgLearhistorBinding.inflate(layoutInflater)
    override fun initAdapter(): MyImgLearHistorAdapter  = MyImgLearHistorAdapter(vm)

    override fun title(): String? = null
    override fun isRxbus(): Boolean  = true

    override fun vmClass(): Class<MyImgLearHistorVModel>  = MyImgLearHistorVModel::class.java
    private fun scrollListToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * Handles an index from vm.deletedIndex according to vm.status: "2" removes that row and
     * ignores a failed removal, "4" toggles its chose flag and recomputes the delete and check-all
     * state, "5" leaves select mode and reloads from the first page.
     */
    private fun onItemStatusChanged(integer: Int) {
        if (vm.status == "2"){
            try {
                adapter().removeAt(integer)
            } catch (e: Exception) {
            }
        }
        if (vm.status == "4") {
            adapter().getItem(integer).let {
                it.chose = !it.chose
                adapter().notifyItemChanged(integer)
                setChangeData()
            }
        }
        if (vm.status =="5"){
            // Setting select mode to false runs onSelectModeChanged, which clears every row's
            // flags and hides the edit and delete controls before the reload.
            if ((vm.selectMode.value as Boolean)) {
                vm.selectMode.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * Entering select mode shows the selector on every row; leaving it hides selectors, clears all
     * choices and resets edit mode and both visibility flags.
     */
    private fun onSelectModeChanged(b: Boolean) {
        val  data = (adapter() as MyImgLearHistorAdapter).data
        if (b) {
            for (bean in data) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (bean in data) {
                bean.apply {
                    show =false
                    chose =false
                }
            }
            vm.isEditMode =false
            vm.editVisible.value = false
            vm.deleteVisible.value = false
            adapter().notifyDataSetChanged()
        }
    }
    /**
     * Acts as check-all only while vm.isEditMode is true; setChangeData clears that flag before
     * writing editVisible, so updating the check-all state after a single toggle does not
     * overwrite every item's choice.
     */
    private fun onCheckAllChanged(b: Boolean) {
        if (vm.isEditMode) {
            for (bean in (adapter() as MyImgLearHistorAdapter).data) {
                bean.chose = b
            }
            adapter().notifyDataSetChanged()
        }
    }
    /**
     * RxBus handler that clears the search: hides the keyboard, then resets the adapter and
     * reloads the list.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag:String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        if (imm.isActive)
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        adapter().reset()
        onRefresh()
        // Drop the focus once more after a short delay
        launch {
            flow<String> {
                delay(500)
                emit("")
            }.collect{
                context()?.apply {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }
    /**
     * Observers use this activity as lifecycle owner, so they stop with it.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.linearContainer
        vm.deletedIndex.observe(this,this::onItemStatusChanged)
        vm.selectMode.observe(this,this::onSelectModeChanged)
        vm.editVisible.observe(this,this::onCheckAllChanged)
    }
    override fun listeners() {
        super.listeners()
        // A double tap on the container smoothly scrolls the list back to the top.
        binding.container.setOnTouchListener(DoubleTapTouchListener {
            scrollListToTop()
        })
        binding.llSearch.onClick{
            binding.etKey.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggles the keyboard, showing it when hidden, after the search box takes focus.
            imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick{
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH){
                // Handled for the search action or when a key event comes with the action;
                // otherwise false leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    // Resetting before refresh makes the search start again from the first page;
                    // onRefresh also clears lastDate.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive)
                        imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        binding.butDelete.onClick {
           var data = (adapter() as MyImgLearHistorAdapter).data
           val chos:MutableList<MyCommentBean> = ArrayList()
           for (cm in data) {
               if (cm.chose)
                   chos.add(cm)
           }
            // Nothing happens when no item is chosen.
            if (chos.size != 0) {
                var ids = ""
                for (b in chos) {
                    // Joins ids with commas and no leading comma, e.g. chosen ids a, b, c give
                    // "a,b,c".
                    ids = if (ids.isEmpty()) b.id else "$ids,${b.id}"
                }
                DeleteTipsPopup.show(context(),"确定要删除该信息","确定",binding.butDelete, object : ConfirmCallback {
                    override fun onRestuse(reason: String?) {
                        // The delete request is sent only after the popup is confirmed.
                        vm.toAllDelete(ids)
                    }
                })
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() !=null) {
            (res.data() as PageListData<MyCommentBean>).apply {
                if (list != null && list!!.isNotEmpty()) {
                    // Pages loaded while in select mode show their selectors too.
                    if (vm.selectMode.value as Boolean)
                        for (b in list!!) {
                            b.show= true
                            adapter().notifyDataSetChanged()
                        }
                    // Each item's time is split on a space and its first part compared with
                    // lastDate; e.g. times "D1 …", "D1 …", "D2 …" give headers true, false, true
                    // and leave lastDate as D2, so a D2 item at the start of the next page gets no
                    // header.
                    for (b in list!!) {
                        val times =b.time.split(" ")
                        if (lastDate.isEmpty()){
                            lastDate = times[0]
                            b.apply {
                                showTime = true
                            }
                        }else{
                            if (lastDate == times[0]){
                                b.apply {
                                    showTime = false
                                }
                            }else{
                                lastDate = times[0]
                                b.apply {
                                    showTime = true
                                }
                            }
                        }
                    }
                    adapter().notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Clearing lastDate makes the first item of a reloaded list always get a header.
     */
    override fun onRefresh() {
        super.onRefresh()
        lastDate = ""
    }

    /**
     * If any item is chosen, shows the delete button and sets editVisible to whether all items are
     * chosen; isEditMode is cleared first so onCheckAllChanged ignores this update. If none is
     * chosen, only the delete button is hidden.
     */
    fun setChangeData() {
        val  data = (adapter() as MyImgLearHistorAdapter).data
        var anyChosen =false
        data.forEach {
            if (it.chose)
                anyChosen =true
        }
        if (anyChosen){
            vm.apply {
                isEditMode =false
                // True only when every item in the list is chosen.
                editVisible.value = data.all { it.chose }
                deleteVisible.value = true
            }
        }else{
            vm.deleteVisible.value = false
        }
    }
}
