/*
 * Shows a paged list of liked items with a manage mode where rows can be checked and then unliked
 * together. The view model drives the screen through three observed live values. expandState sets
 * or clears each row's show flag. deletedIndex carries a row index whose handling is picked by
 * vm.actionType. selectAllState checks or unchecks every row while vm.editing is true. The cancel
 * button joins the ids of the checked rows with commas and passes them to vm.batchDelete once the
 * popup is confirmed.
 */
package com.vallavel.gaogao.activity.recruit

import android.os.Bundle
import com.vallavel.gaogao.adapter.RtLikeAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.RtLikeBinding
import com.vallavel.gaogao.model.RtCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.RtLikeVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.qmuiteam.qmui.kotlin.onClick

class RtLikeActivity : BaseListActivity<RtLikeVModel, RtLikeAdapter, RtLikeBinding>() {
    /**
     * 适配器初始化
     */
    override fun initAdapter(): RtLikeAdapter {
        return RtLikeAdapter(vm)
    }

    /**
     * 功能模块表明，用于标题上
     */

    override fun title(): String? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The anchor view is handed to the view model before any observer is attached.
        vm.anchorView = binding.anchorView
        // All three observers are tied to this activity's lifecycle through LiveData, so they only
        // fire while it is active.
        vm.expandState.observe(this) { aBoolean -> this.onSelectAllChanged(aBoolean) }
        vm.deletedIndex.observe(this
        ) { integer -> this.onItemActionChanged(integer) }
        vm.selectAllState.observe(this
        ) { aBoolean -> this.onItemsCheckedChanged(aBoolean) }
    }

    override fun listeners() {
        super.listeners()
        binding.topBar.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })
        binding.butCancel.onClick {
            // Only rows whose chose flag is set are collected. With none checked, the click
            // returns early and no popup is shown.
            val models = (adapter() as RtLikeAdapter).data
            val selectedModels = ArrayList<RtCommtBean>()
            for (i in models) {
                if (i.chose) {
                    selectedModels.add(i)
                }
            }
            if (selectedModels.size == 0) {
                return@onClick
            }
            // Ids are joined in list order, so checked rows with ids 4 and 9 give "4,9". Because
            // the test is isNullOrEmpty, a null or empty id leaves the next id without a leading
            // comma.
            var ids: String? = ""
            for (i in selectedModels) {
                if (ids.isNullOrEmpty()) {
                    ids = i.id
                }else ids += "," + i.id
            }
            val finalIds = ids
            DeleteTipsPopup.show(
                context(),
                "确定要取消点赞么",
                "确定",
                binding.butCancel,
                object : ConfirmCallback {
                    override  fun onRestuse(p: String) {
                        // The batch call runs only when the popup reports confirmation. The string
                        // passed to onRestuse is not read.
                        vm.batchDelete(finalIds)
                    }


                }
            )
        }
    }

    private fun scrollToTop() {
        val recyclerView = recyclerView
        recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * True sets show on every row and keeps the checks. False clears show and every check, turns
     * editing off and resets both selection live values, so the next manage session starts with
     * nothing checked.
     */
    private fun onSelectAllChanged(allSelected: Boolean) {
        val list = (adapter() as RtLikeAdapter).data
        if (allSelected) {
            for (i in list) {
                i.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (i in list) {
                i.show = false
                i.chose = false
            }
            vm.editing = false
            vm.selectAllState.value = false
            vm.allSelectedState.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onItemActionChanged(index: Int?) {
        // Action type "1" toggles the check on one row, redraws only that row and then recomputes
        // the selection state.
        if (vm.actionType == "1") {
            val model = (adapter() as RtLikeAdapter).getItem(index!!)
            (model as RtCommtBean).chose = !model.chose
            adapter().notifyItemChanged(index)
            setChangeData()
        }
        if (vm.actionType == "2") {
            // The !! makes a null expandState throw here. When manage mode is open, "0" is posted
            // on the CHANGE_GUANLI_STATUS tag and the mode is closed before the adapter is reset
            // and the list reloaded.
            val aBoolean = vm.expandState.value!!
            if (aBoolean) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                vm.expandState.value = false
            }
            adapter().reset()
            onRefresh()
        }
        // Action type "3" removes the row at the given index from the adapter.
        if (vm.actionType == "3") {
            try {
                val adapter = adapter() as RtLikeAdapter
                adapter.removeAt(index!!)
            } catch (e: Exception) {

            }
        }
    }

    private fun onItemsCheckedChanged(allChecked: Boolean?) {
        // Bulk changes apply only while editing is true. setChangeData sets editing to false
        // before it writes selectAllState, so its own write does not re-check every row here.
        if (vm.editing) {
            val list = (adapter() as RtLikeAdapter).data
            for (commtBean in list) {
                commtBean.chose = allChecked!!
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun vmClass(): Class<RtLikeVModel> {
        return RtLikeVModel::class.java
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Once the base class has handled the page, a non-empty page with manage mode open gets
        // show set on each of its rows.
        if (res.data() != null) {
            val pageListData = res.data() as PageListData<RtCommtBean>
            if (pageListData.list != null && !pageListData.list!!.isEmpty()) {
                val aBoolean = vm.expandState.value!!
                if (aBoolean) {
                    val dataList = pageListData.list!!
                    for (bean in dataList as List<RtCommtBean>) {
                        bean.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun binding(): RtLikeBinding {
        return RtLikeBinding.inflate(layoutInflater)
    }

    /**
     * Every loaded row is scanned, so the cost grows with the number of rows loaded.
     */
    fun setChangeData() {
        val listLike = (adapter() as RtLikeAdapter).data
        var isLike = false
        for (bean in listLike) {
            if (bean.chose) {
                isLike = true
            }
        }
        // With any row checked the confirm state goes true. Select-all is true only when every row
        // is checked.
        if (isLike) {
            vm.editing = false
            vm.selectAllState.value = listLike.all { it.chose }
            vm.allSelectedState.value = true
        } else {
            vm.allSelectedState.value = false
        }
    }
}
