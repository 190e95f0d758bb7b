/*
 * Shows a paged list of RtCommtBean rows with an edit mode in which rows can be selected and
 * unsubscribed in bulk. The fragment observes three view-model values: loading switches edit mode,
 * position carries an item action chosen by vm.dialogType, and allSelected pushes a select-all
 * choice onto every row. RxBus events refresh the list, toggle edit mode or scroll to the top.
 * vm.editing gates whether an allSelected change rewrites rows, so setChangeData clears it before
 * writing allSelected.
 */
package com.vallavel.gaogao.catchmsg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.RtMineCatchAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.RtMineCatchBinding
import com.vallavel.gaogao.model.RtCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.RtMineCatchViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class CacheManageFragment : BaseAppListFragment<RtMineCatchViewModel, RtMineCatchAdapter, RtMineCatchBinding>() {
    override fun title(): String? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.container
        // loading acts as the edit-mode flag: true shows each row's selection state and false
        // hides and clears it.
        vm.loading.observe(this) { onEditModeChanged(it) }
        vm.position.observe(this) { onItemAction(it) }
        vm.allSelected.observe(this) { onSelectAllChanged(it) }
    }

    private fun onEditModeChanged(isEdit: Boolean) {
        val mDatas = adapter().data
        if (isEdit) {
            for (bean in mDatas) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (bean in mDatas) {
                bean.show = false
                bean.chose = false
            }
            // Leaving edit mode clears every chose flag and resets both selection values, so the
            // next edit session starts with nothing selected.
            vm.editing = false
            vm.allSelected.value = false
            vm.selectAllState.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onItemAction(position: Int) {
        if (vm.dialogType == "1") {
            //做选中和反选的操作
            val any = adapter().getItem(position)
            // After the toggle, setChangeData recomputes the aggregate select-all state from all
            // rows.
            any.chose = !any.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.dialogType == "2") {
            // loading must already hold a value here, since it is unwrapped with !!.
            if (vm.loading.value!!) {
                // This fragment's own changeGuanliStatus ignores "1", so here edit mode ends only
                // through the assignment to loading.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.loading.value = false
            }
            // Resetting before onRefresh makes the reload start again from an empty adapter.
            adapter().reset()
            onRefresh()
        }
        if (vm.dialogType == "3") {
            // An exception from removeAt is caught and ignored, leaving the list unchanged.
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
    }

    private fun onSelectAllChanged(selected: Boolean) {
        // When editing is false, an allSelected change leaves each row's own chose flag untouched.
        if (vm.editing) {
            for (bean in adapter().data) {
                bean.chose = selected
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            val mDatas = adapter().data
            var selectList: MutableList<RtCommtBean?> = ArrayList()
            for (bean in mDatas) {
                if (bean.chose) {
                    selectList.add(bean)
                }
            }
            // With no row chosen, no confirmation popup is shown.
            if (selectList.size == 0) {
                return@onClick
            }
            // Chosen ids are joined with commas, for example ids 7 and 9 give "7,9".
            var ids: String? = ""
            for (bean in selectList) {
                if (ids == null || ids!!.isEmpty()) {
                    ids = bean!!.id
                    continue
                }
                ids = ids + "," + bean!!.id
            }
            DeleteTipsPopup.show(context(), "确定取消订阅", "确定", binding.butCancel, object : ConfirmCallback {
                override fun onRestuse(pwd: String?) {
                    // Deletion runs only after the popup confirms; the callback's pwd argument is
                    // not used.
                    vm.toAllDelete(ids!!)
                }
            })
        }
    }

    /**
     * 接收文章修改订阅状态
     */
    @Subscribe(tags = [(Tag("ARTC_CHANGE_OPTA"))])
    fun artcChangeOpta(type: String) {
        // With exactly one row, the adapter is reset before the refresh; otherwise the list is
        // only refreshed.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    override fun initAdapter(): RtMineCatchAdapter {
        return RtMineCatchAdapter(vm)
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val muti = res.data() as PageListData<RtCommtBean>
            if (muti.list != null && !muti.list!!.isEmpty()) {
                // In edit mode, newly loaded rows are marked show so later pages also display
                // their selection state; notifyDataSetChanged runs once per row.
                if (vm.loading.value!!) {
                    val listdata = muti.list!!
                    for (bean in listdata) {
                        bean.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): RtMineCatchBinding {
        // The parent argument is ignored and the view is inflated from the fragment's own
        // inflater.
        return RtMineCatchBinding.inflate(getLayoutInflater())
    }

    /**
     * viewmodel 字节码
     */
    override fun vmClass(): Class<RtMineCatchViewModel>? {
        return RtMineCatchViewModel::class.java
    }

    @Subscribe(tags = [(Tag("SCOLLOW_TOP"))])
    fun scollowTop(type: String) {
        if (type == "1") {
            // Only type "1" scrolls the list back to its first item.
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    fun setChangeData() {
        //根据选中项更新全选状态
        val listData = adapter().data
        // tag becomes true as soon as at least one row is chosen.
        var tag = false
        for (bean in listData) {
            if (bean.chose) {
                tag = true
            }
        }
        // editing is cleared before allSelected changes, so onSelectAllChanged skips its loop and
        // does not overwrite each row's own chose flag. allSelected becomes true only when every
        // row in the list is chosen.
        if (tag) {
            vm.editing = false
            if (listData.all { it.chose }) {
                vm.allSelected.value = true
            } else {
                vm.allSelected.value = false
            }
            // With three rows and two chosen, allSelected is false and selectAllState is true;
            // with none chosen, only selectAllState changes, to false.
            vm.selectAllState.value = true
        } else {
            vm.selectAllState.value = false
        }
    }

    /**
     * 接收视频列表状态修改
     */
    @Subscribe(tags = [(Tag("VIDEO_CHANGE_OPTA"))])
    fun videoChangeOpta(flag: String) {
        // Any flag other than "0" turns edit mode on; "0" turns it off through onEditModeChanged.
        vm.loading.value = flag != "0"
    }

    @Subscribe(tags = [(Tag("CHANGE_GUANLI_STATUS"))])
    fun changeGuanliStatus(flag: String) {
        // Every flag except "1" forces edit mode off.
        if ("1" != flag) {
            vm.loading.value = false
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }
}
