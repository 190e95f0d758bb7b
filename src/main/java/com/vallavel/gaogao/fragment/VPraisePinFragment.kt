/*
 * Shows a paged list of MyCommentBean rows with an edit mode for removing several at once through
 * deleteAllComments. editMode in the view model turns the row checkboxes on or off. deletedIndex
 * carries a row index whose effect depends on vm.status. selected copies one checked state to
 * every row while editing is true. setChangeData derives selected and deleteEnabled from the row
 * ticks, and RxBus tags let other pages toggle or close edit mode, force a reload, or scroll this
 * list to the top.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.VPraisePinAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentPraisePinBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.PraisePinVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 点赞列表，支持批量取消点赞
 */
class VPraisePinFragment :
    BaseAppListFragment<PraisePinVModel, VPraisePinAdapter, FragmentPraisePinBinding>() {

    override fun vmClass(): Class<PraisePinVModel> = PraisePinVModel::class.java

    override fun title(): String? = null

    override fun isRxbus(): Boolean = true

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentPraisePinBinding {
        return FragmentPraisePinBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): VPraisePinAdapter {
        return VPraisePinAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.emptyLayout
        // Turning edit mode off also clears each row's tick and resets editing, selected and
        // deleteEnabled, so reopening it starts with nothing chosen.
        vm.editMode.observe(this) {
            val data = adapter().data
            if (it) {
                for (item in data) {
                    item.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                for (item in data) {
                    item.show = false
                    item.chose = false
                }
                vm.editing = false
                vm.selected.value = false
                vm.deleteEnabled.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // Status "1" toggles the row at this index. Status "2" leaves edit mode and reloads from a
        // cleared adapter. Status "3" removes just that row.
        vm.deletedIndex.observe(this) {
            //当前是选择模式
            if (vm.status == "1") {
                val data = adapter().getItem(it)
                data.chose = !data.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            //当前是管理模式
            if (vm.status == "2") {
                // editMode must hold a value here or !! throws. The posted "1" is the flag this
                // page's own CHANGE_GUANLI_STATUS handler ignores, so only other listeners leave
                // their mode.
                if (vm.editMode.value!!) {
                    RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                    vm.editMode.value = false
                }
                //1.清除掉缓存数据
                adapter().reset()
                //2.刷新界面
                onRefresh()
            }
            //当前是正常模式
            if (vm.status == "3") {
                try {
                    // Exceptions from removeAt are caught and dropped, so a stale index leaves the
                    // list unchanged.
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
            }
        }
        vm.selected.observe(this) {
            // The value overwrites every row's chose flag only while editing is true.
            if (vm.editing) {
                for (item in adapter().data) {
                    item.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * 收到列表数据时，若正处于管理状态，让新数据也显示选择框
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // New rows get show = true only while editMode is on. Null data, a null list or an empty
        // page skip this step.
        if (res.data() != null) {
            // Unchecked cast: the response data is taken to be a page of MyCommentBean.
            val listEntity = res.data() as PageListData<MyCommentBean>
            if (listEntity.list != null) {
                if (listEntity.list!!.isNotEmpty()) {
                    if (vm.editMode.value!!) {//如果上一次的新数据还未处于选择状态，重新设置新数据的选择状态
                        for (item in listEntity.list!!) {
                            item.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // Ticked ids 7, 9 and 20 become "7,9,20". An empty selection returns early, and the
        // request is sent only from the confirm callback.
        binding.butCancel.onClick {
            val data = adapter().data
            val now = ArrayList<MyCommentBean>()
            for (item in data) {
                if (item.chose) {
                    now.add(item)
                }
            }
            if (now.size == 0)
                return@onClick
            var ids = ""
            for (item in now) {
                if (ids.isNullOrEmpty()) {
                    ids = item.id
                } else {
                    ids += ",${item.id}"
                }
            }
            DeleteTipsPopup.show(
                context(),
                "确定要取消点赞么", "确定", binding.butCancel, object : ConfirmCallback {
                    override fun onRestuse(text: String) {
                        vm.deleteAllComments(ids)
                    }
                })

        }
    }

    /**
     * 根据标记设置编辑状态，"0" 时关闭编辑
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Any flag but "0" enters edit mode, and the editMode observer then updates every row.
        vm.editMode.value = flag != "0"
    }

    /**
     * 刷新列表，只剩一条数据时先清除缓存
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // With exactly one row left, the adapter is cleared before the reload. Otherwise the list
        // reloads as it is. The type argument is not read.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    /**
     * 收到其他页面的管理状态变更时，关闭本页的编辑状态
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // "1" is the flag this page posts, so only other senders close edit mode here.
        if (flag != "1") {
            vm.editMode.value = false
        }
    }

    /**
     * 根据选中情况更新全选和删除按钮状态
     */
    fun setChangeData() {
        // With 4 rows all ticked, selected becomes true and delete is enabled. With none ticked,
        // only delete is disabled and selected keeps its value.
        val data = adapter().data
        val b = data.any { it.chose }
        if (b) {
            vm.editing = false
            // selecting is cleared first so the selected observer leaves the other rows alone.
            // selected is true only when every row is chosen.
            vm.selected.value = data.all { it.chose }
            vm.deleteEnabled.value = true
        } else {
            vm.deleteEnabled.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "1" scrolls this list back to its first row.
        if (type == "1") {
            binding.praiseList?.smoothScrollToPosition(0)
        }
    }
}
