/*
 * Shows a paged list of MyPraiseBean rows and lets the user tick several of them and cancel those
 * likes in one view model call. LiveData in the view model drives the screen. selecting shows or
 * hides the checkboxes on every row. position carries a row index whose effect depends on
 * vm.status. allChecked copies one checked state onto every row when selectAll is set.
 * setChangeData turns row ticks back into allChecked and deleteEnabled, and RxBus tags let other
 * pages switch management mode on or off or scroll this list to the top.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.LikeMeMeansAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.LikeMeMeansBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.LikeMeMeansViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 点赞列表，支持批量取消点赞
 */
class LikeMeMeansFragment :
    BaseAppListFragment<LikeMeMeansViewModel, LikeMeMeansAdapter, LikeMeMeansBinding>() {

    override fun vmClass(): Class<LikeMeMeansViewModel> = LikeMeMeansViewModel::class.java

    override fun title(): String? = null

    override fun isRxbus(): Boolean = true

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): LikeMeMeansBinding {
        return LikeMeMeansBinding.inflate(layoutInflater)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.contentLayout
        // Entering selection only reveals the boxes. Leaving it also clears every tick and resets
        // selectAll, allChecked and deleteEnabled, so no earlier choice carries into the next
        // session.
        vm.selecting.observe(this) {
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
                vm.selectAll = false
                vm.allChecked.value = false
                vm.deleteEnabled.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // position holds a row index. vm.status decides whether that row is toggled, management is
        // ended and the list reloaded, or the row is dropped locally.
        vm.position.observe(this) {
            //当前是选择模式
            if (vm.status == "1") {
                val data = adapter().getItem(it)
                data.chose = !data.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            //当前是管理模式
            if (vm.status == "2") {
                // selecting must already hold a value here or !! throws. The posted flag "0" is
                // one this page's own CHANGE_GUANLI_STATUS handler ignores, so the post only
                // affects other listeners.
                if (vm.selecting.value!!) {
                    RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                    vm.selecting.value = false
                }
                //1.清除掉缓存数据
                adapter().reset()
                //2.刷新界面
                onRefresh()
            }
            //当前是正常模式
            if (vm.status == "3") {
                try {
                    // Any exception from removeAt, for example an index that is no longer in the
                    // list, is swallowed and the screen carries on.
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
            }
        }
        vm.allChecked.observe(this) {
            // Only when selectAll is true does the new value overwrite the chose flag of every
            // row.
            if (vm.selectAll) {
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
        // Rows of the page just received get show = true only while selecting is on. Earlier rows
        // were marked when selecting turned true or when their own page arrived. Null data, a null
        // list or an empty page skip this step.
        if (res.data() != null) {
            // Unchecked cast: the response data is taken to be a page of MyPraiseBean.
            val listEntity = res.data() as PageListData<MyPraiseBean>
            if (listEntity.list != null) {
                if (listEntity.list!!.isNotEmpty()) {
                    if (vm.selecting.value!!) {//如果上一次的新数据还未处于选择状态，重新设置新数据的选择状态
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
        // Collects the ticked rows and joins their ids with commas, so ids 12 and 15 give "12,15".
        // With nothing ticked the tap does nothing, and deleteAll runs only after the user
        // confirms the popup.
        binding.butCancel.onClick {
            val data = adapter().data
            val now = ArrayList<MyPraiseBean>()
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
                        vm.deleteAll(ids)
                    }
                })

        }
    }

    /**
     * 根据标记设置管理状态，"0" 时关闭管理
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Any flag other than "0" turns management on, and the selecting observer then updates
        // every row.
        vm.selecting.value = flag != "0"
    }

    /**
     * 收到其他页面的管理状态变更时，关闭本页的管理状态
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // "0" is the flag this page posts itself, so only other flags close management here.
        if (flag != "0") {
            vm.selecting.value = false
        }
    }

    /**
     * 根据选中情况更新全选和删除按钮状态
     */
    fun setChangeData() {
        // Called after each single-row toggle. With 3 rows and 2 ticked, allChecked becomes false
        // and deleteEnabled true. With none ticked, only deleteEnabled is switched off and
        // allChecked keeps its value.
        val data = adapter().data
        val b = data.any { it.chose }
        if (b) {
            vm.selectAll = false
            // selectAll is cleared first so the allChecked observer leaves the other rows alone.
            // allChecked is true only when every row is chosen.
            vm.allChecked.value = data.all { it.chose }
            vm.deleteEnabled.value = true
        } else {
            vm.deleteEnabled.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "0" scrolls this list back to its first row.
        if (type == "0") {
            binding.recyclerView?.smoothScrollToPosition(0)
        }
    }

    override fun initAdapter(): LikeMeMeansAdapter {
        return LikeMeMeansAdapter(vm)
    }
}
