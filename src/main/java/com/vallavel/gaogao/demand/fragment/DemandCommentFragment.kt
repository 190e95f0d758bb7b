/*
 * Runs a paged list of demand comments with a manage mode for picking rows and cancelling them
 * together. The view model drives the screen through three LiveData values, all observed in init:
 * enabledLive switches manage mode, removedIndexLive carries a row index that is handled according
 * to commentType, and expandedFlagLive carries the select-all state. RxBus tags from other screens
 * switch manage mode, reload the list or scroll it to the top. The cancel button collects the
 * chosen rows into one comma-separated id string and, after confirmation, passes it to
 * deleteAllComments.
 */
package com.vallavel.gaogao.demand.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.DdCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentDdCommentBinding
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DdCommentVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 我的需求评论
 */

class DemandCommentFragment :
    BaseAppListFragment<DdCommentVModel, DdCommentAdapter, FragmentDdCommentBinding>() {

    /*编辑事件*/
    private fun onEditModeChanged(enabled: Boolean) {
        // The bottom 取消点赞 bar shows in 管理 mode only.
        (binding.butCancel.parent as View).visibility = if (enabled) View.VISIBLE else View.GONE
        // Entering manage mode sets show on every row; leaving it also clears chose and resets
        // isReplying and both expanded flags, so the next manage session starts with nothing
        // selected.
        val data = adapter().data
        if (enabled) {
            for (b in data) {
                b.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            data.forEach {
                it.show = false
                it.chose = false
            }
            vm.isReplying = false
            vm.expandedFlagLive.value = false
            vm.expandedCopyLive.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /*根据操作类型处理列表项*/
    private fun onItemAction(position: Int) {
        // commentType decides what the posted index means: "1" toggles that row and recomputes the
        // select-all state, "2" leaves manage mode and reloads, and "3" removes the row; any other
        // value does nothing.
        if (vm.commentType.equals("1")) {
            val bean = adapter().getItem(position)
            bean.chose = !bean.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }

        if (vm.commentType.equals("2")) {
            // The !! needs enabledLive to hold a value. PraiseFragment's subscriber acts on any
            // flag except "0", so posting "1" also ends its manage mode, while this fragment's own
            // subscriber ignores "1".
            if (vm.enabledLive.value!!) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.enabledLive.value = false
            }
            adapter().reset()
            onRefresh()
        }

        if (vm.commentType.equals("3")) {
            // Any exception from removeAt is caught and dropped.
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
    }

    /*点击全选事件*/
    private fun onSelectAllChanged(isSelectAll: Boolean) {
        // Rows are rewritten only while isReplying is true. setChangeData clears isReplying before
        // it sets expandedFlagLive, so a select-all change caused by toggling single rows never
        // overwrites every row's chose.
        if (vm.isReplying) {
            val data = adapter().data
            for (b in data) {
                b.chose = isSelectAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // "1" is the value this fragment posts itself, so only other values, such as "0" from
        // PraiseFragment, end manage mode here.
        if (flag != "1") {
            vm.enabledLive.value = false
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.emptyLayout
        // These observers are bound to the fragment's lifecycle, so the handlers run only while it
        // is active.
        vm.enabledLive.observe(this) { onEditModeChanged(it) }
        vm.removedIndexLive.observe(this) { onItemAction(it) }
        vm.expandedFlagLive.observe(this) { onSelectAllChanged(it) }
    }

    override fun listeners() {
        super.listeners()
        val tView = binding.butCancel
        tView.onClick {
            // If no row is chosen the tap does nothing; otherwise the chosen ids are joined with
            // commas, so ids 7 and 9 become "7,9".
            val data = adapter().data
            val chosenList: MutableList<DemandCommtBean> = java.util.ArrayList()
            for (b in data) {
                if (b.chose) {
                    chosenList.add(b)
                }
            }
            if (chosenList.size == 0) {
                return@onClick
            } else {
                var ids = ""
                for (b in chosenList) {
                    if (ids.isNullOrEmpty()) {
                        ids = b.id
                    } else {
                        ids += "," + b.id
                    }
                }
                DeleteTipsPopup.show(
                    context(),
                    "确定要取消点赞么",
                    "确定",
                    binding.butCancel,
                    object : ConfirmCallback {
                        override fun onRestuse(type: String?) {
                            // The delete request is sent only from the popup's confirm callback.
                            vm.deleteAllComments(ids)
                        }
                    }
                )
            }
        }
    }


    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val lis = res.data() as PageListData<DemandCommtBean>
            val dataList = lis.list
            if (dataList == null || dataList.isEmpty()) {
            } else {
                // When manage mode is on, rows on a newly loaded page are marked show so they
                // match the rows already listed. The !! needs enabledLive to hold a value.
                if (vm.enabledLive.value!!) {
                    for (b in dataList) {
                        b.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun vmClass(): Class<DdCommentVModel> = DdCommentVModel::class.java
    override fun initAdapter(): DdCommentAdapter = DdCommentAdapter(vm)
    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentDdCommentBinding =
        FragmentDdCommentBinding.inflate(layoutInflater)

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean = true

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // Both branches reload. Only when exactly one row is listed does adapter().reset() run
        // first.
        if (adapter().data == null || adapter().data.size != 1) {
            onRefresh()
        } else {
            adapter().reset()
            onRefresh()
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only "1" scrolls this list; PraiseFragment answers "0" on the same tag.
        if (type == "1") {
            binding.commentList?.smoothScrollToPosition(0)
        }
    }

    fun setChangeData() {
        val choseList = adapter().data
        // With three rows and two chosen, expandedFlagLive becomes false and expandedCopyLive
        // becomes true; with all three chosen, both become true.
        var isSelectOne = choseList.any {
            it.chose
        }
        if (isSelectOne) {
            vm.isReplying = false
            // True only when every item is chosen.
            vm.expandedFlagLive.value = choseList.all { it.chose }
            vm.expandedCopyLive.value = true
        } else {
            vm.isReplying = false
            vm.expandedFlagLive.value = false
            vm.expandedCopyLive.value = false
        }
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" leaves manage mode and any other string enters it, through the enabledLive observer.
        vm.enabledLive.value = flag != "0"
    }

}
