/*
 * Shows a pageable list of MyPraiseBean rows with an edit mode for unliking several rows at once,
 * driven by three LiveData fields on the view model. selected shows or hides the row checkboxes.
 * position carries a row index whose handling depends on vm.status. checked applies select-all
 * only while vm.cancelled is true. The cancel button joins the chosen ids into one string and,
 * after confirmation, passes it to vm.deleteAll; RxBus events from VideoPraiseFragment and the top
 * bar toggle edit mode or scroll the list.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.vallavel.gaogao.adapter.MeansLikePraisePinAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentLikeMeansPraiseBinding
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

class MeansLikePraiseFragment :
        BaseAppListFragment<MeansLikePraisePinViewModel, MeansLikePraisePinAdapter, FragmentLikeMeansPraiseBinding>() {
    override fun title(): String? = null
    override fun vmClass() = MeansLikePraisePinViewModel::class.java
    override fun binding(inflater: LayoutInflater, viewGroup: ViewGroup?) = FragmentLikeMeansPraiseBinding.inflate(
            layoutInflater
    )

    override fun isRxbus() = true
    override fun initAdapter() = MeansLikePraisePinAdapter(vm)
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.linearContainer

        vm.selected.observe(this, Observer {
            //跟随顶部的操作状态更新
            setEditMode(it)
        })
        vm.position.observe(this, Observer {
            //根据当前状态处理单项的操作
            handleItemAction(it)
        })
        vm.checked.observe(this, Observer {
            //反向联动事件处理
            applySelectAll(it)
        })
    }

    /**
     * 顶部编辑按钮：打开选择、取消编辑
     */
    private fun setEditMode(select: Boolean) {
        // Turning edit mode on only shows the checkboxes and keeps earlier choices. Turning it off
        // also clears every choice and resets cancelled, checked and enabled, so the select-all
        // and cancel controls start fresh.
        val data = adapter().data
        data.apply {
            if (select) {
                for (i in indices) {
                    this[i].show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                for (i in indices) {
                    this[i].show = false
                    this[i].chose = false
                }
                // cancelled is cleared before checked is set to false, so the checked observer's
                // applySelectAll does nothing here.
                vm.cancelled = false
                vm.checked.value = false
                vm.enabled.value = false
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * The branch is picked from vm.status as it stands when the index arrives. "1" toggles that
     * row's choice, "2" leaves edit mode and reloads from the start, and "3" removes the row
     * locally.
     */
    private fun handleItemAction(index: Int) {
        if (vm.status == "1") {
            (adapter().getItem(index) as MyPraiseBean).apply {
                this.chose = !this.chose
                adapter().notifyItemChanged(index)
            }
            setChangeData()
        }

        if (vm.status == "2") {
            if (vm.selected.value!!) {
                // This fragment's own changeGuanliStatus ignores "1", so posting it does not turn
                // off edit mode here. VideoPraiseFragment reacts to anything but "0" and leaves
                // edit mode.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.selected.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.status == "3") {
            // Any exception from removeAt, such as a stale index, is dropped and the list stays as
            // it is.
            try {
                adapter().removeAt(index)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 当前对全选或取消全选的选择操作
     */
    private fun applySelectAll(select: Boolean) {
        // Only acts while vm.cancelled is true. setChangeData and setEditMode clear that flag
        // before writing checked, so their writes leave per-row choices alone.
        if (vm.cancelled) {
            adapter().data.apply {
                for (i in indices) {
                    this[i].chose = select
                }
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * 判断当前是否有选中的元素
     * 并且是否需要更新选择全部按钮的状态
     */
    fun setChangeData() {
        // Any chosen row turns enabled on. Example: with 3 rows and one chosen, lastIndex is 2, so
        // checked becomes false and enabled becomes true.
        var temp = false
        val data = adapter().data
        data.forEach {
            if (it.chose) {
                temp = true
            }
        }
        if (temp) {
            vm.cancelled = false
            //只有一条数据时同步全选状态
            val lastIndex = data.size - 1
            vm.checked.value = lastIndex == 0
            vm.enabled.value = true
        } else vm.enabled.value = false
    }

    /**
     * 点击取消按钮，对选中的元素批量取消点赞
     */
    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            val types = ArrayList<MyPraiseBean>()
            adapter().data.forEach {
                if (it.chose) {
                    types.add(it)
                }
            }
            // With nothing chosen, the click is ignored and no popup appears.
            if (types.size == 0) return@onClick
            // Ids are joined in row order, so ids 7 and 9 give "7,9".
            var idsStr = ""
            types.forEach {
                if (idsStr.isNullOrEmpty()) {
                    idsStr = it.id
                } else {
                    idsStr = "$idsStr,${it.id}"
                }
            }
            DeleteTipsPopup.show(
                    context(),
                    "确定要取消点赞么",
                    "确定",
                    binding.butCancel, object : ConfirmCallback {
                override fun onRestuse(data: String) {
                    // idsStr was built when the button was clicked, so choices changed while the
                    // popup is open are not sent.
                    vm.deleteAll(idsStr)
                }
            })
        }
    }

    /**
     * 进入页面数据初始化完成时执行的方法，用于进行当前页面是否处理编辑状态
     */
    override fun onListReceive(res: IResp<*>) {
        // Runs after the base class handles the page. When edit mode is on, each row of the
        // received list is flagged show so that its checkbox appears.
        super.onListReceive(res)
        if (res.data() != null) {
            val list = res.data() as PageListData<MyPraiseBean>
            if (list.list == null || list.list!!.isEmpty()) return

            if (vm.selected.value!!) {
                for (i in list.list!!.indices) {
                    list.list!![i].show = true
                    adapter().notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * 编辑顺服编辑状态
     */
    @Subscribe(tags = [Tag(value = "CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Reacts to any flag except "1", the value this fragment posts itself.
        if (flag != "1") {
            vm.selected.value = false
        }
    }

    /**
     * 顶部操作栏根据显示状态操作本页面编辑状态
     */
    @Subscribe(tags = [Tag(value = "VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" turns edit mode off, and any other string turns it on.
        vm.selected.value = !(flag == "0")
    }

    /**
     * 返回顶部
     */
    @Subscribe(tags = [Tag(value = "SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only "1" scrolls this list; VideoPraiseFragment reacts to "0".
        if (type == "1") {
            if (binding.recyclerView != null)
                binding.recyclerView.smoothScrollToPosition(0)
        }
    }

}
