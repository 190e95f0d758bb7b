/*
 * Shows a list of DemandCommtBean rows with a multi-select edit mode, driven by three LiveData on
 * DdProductVModel. loadingState12 turns edit mode on or off, and item.show controls whether a row
 * shows its selection box. indexData reports a clicked position, and vm.status decides what that
 * click means. editMode carries the select-all state. Each selection change goes through
 * setChangeData, which feeds editMode and doneState. The cancel button joins the chosen ids and,
 * once the popup is confirmed, hands them to ProductCancelCallback; RxBus tags switch edit mode
 * and scroll the list, using "0" where DemandProblemFragment uses "1".
 */
package com.vallavel.gaogao.demand.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.DdProductAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.DdProductBinding
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DdProductVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

@SuppressLint("CheckResult")
class DemandProductFragment :
    BaseAppListFragment<DdProductVModel, DdProductAdapter, DdProductBinding>() {
    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<DdProductVModel> = DdProductVModel::class.java

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DdProductBinding {
        return DdProductBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): DdProductAdapter {
        return DdProductAdapter(vm)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.listContainer
        //编辑状态改变(进入全选模式)
        vm.loadingState12.observe(this) {
            onEditChanged(it)
        }
        vm.indexData.observe(this) {
            // The !! makes a null position throw.
            statusChange(it!!)
        }
        // checkchange applies the new value only while vm.selectMode is true, so values posted by
        // setChangeData leave single-row choices alone.
        vm.editMode.observe(this) {
            checkchange(it)
        }
    }

    /**
     * true marks every row to show its box. false hides the boxes and clears every choice.
     */
    private fun onEditChanged(enable: Boolean) {
        val items = adapter().data
        if (enable) {
            for (item in items) {
                item.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (item in items) {
                item.show = false
                item.chose = false
            }

            // This is cleared before editMode is set, so the checkchange observer fired next does
            // not touch the rows.
            vm.selectMode = false
            vm.editMode.value = false
            vm.doneState.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * The checks are separate. With status "1" the click toggles that row's choice. With "2" it
     * leaves edit mode and reloads the list. With "3" it removes the row. Other values do nothing.
     */
    private fun statusChange(position: Int) {
        if (vm.status == "1") {
            //勾选
            val item = adapter().getItem(position) as DemandCommtBean
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.status == "2") {
            // The !! throws if loadingState12 has never been given a value.
            val multiEdit: Boolean = vm.loadingState12.value!!
            if (multiEdit) {
                // Posts "0". This fragment's changeGuanliStatus ignores "0", so only other
                // subscribers react to it.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                vm.loadingState12.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.status == "3") {
            try {
                // Any exception from removeAt is swallowed, and the list stays as it was.
                adapter().removeAt(position)
            }catch (e:Exception){

            }


        }

    }

    /**
     * newState is copied into every row only while selectMode is set.
     */
    private fun checkchange(newState: Boolean) {
        //全选
        if (vm.selectMode) {
            val items = adapter().data
            for (item in items) {
                item.chose = newState
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            // Gathers the chosen rows and stops if there are none. Otherwise it joins their ids
            // with commas; for example, ids 4 and 8 become "4,8".
            val result = adapter().data
            var rankList: ArrayList<DemandCommtBean> = ArrayList()
            for (item in result) {
                if (item.chose) {
                    rankList.add(item)
                }
            }
            if (rankList.size == 0) return@onClick
            var ids = ""
            for (bean in rankList) {
                if (ids.isNullOrEmpty()) {
                    ids = bean.id
                } else {
                    ids += "," + bean.id
                }
            }

                // Deletion happens only if the popup is confirmed through the callback.
                DeleteTipsPopup.show(
                    context(), "确定要取消点赞么", "确定", binding.butCancel,
                    ProductCancelCallback(vm, ids)
                )


        }
    }

    /**
     * If edit mode is on, newly received rows are marked to show their boxes.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val count: PageListData<DemandCommtBean> =
                (res.data() as PageListData<DemandCommtBean>)
            if (count.list != null && !count.list.isNullOrEmpty()) {
                val multiEdit: Boolean = vm.loadingState12.value!!
                if (multiEdit) {
                    for (item in count.list!!) {
                        item.show = true
                        // This refresh runs once per received row.
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        if ("0" == type) {
            // This null check guards only the scroll call on the next line.
            if(binding.productList!=null)
            //返回顶部
            binding.productList.smoothScrollToPosition(0)
        }
    }

    /**
     * Any chosen row sets doneState to true. editMode is true only when every row in the list is
     * chosen.
     */
    fun setChangeData() {
        val items = adapter().data
        var is_selected = false
        for (item in items) {
            if (item.chose) {
                is_selected = true
            }
        }
        if (is_selected) {
            //选中了
            vm.selectMode = false
            //改变全选状态
            vm.editMode.value = items.all { it.chose }
            vm.doneState.value = true
        } else {
            // Unlike the problem list, editMode is left unchanged here when nothing is chosen.
            vm.doneState.value = false
        }

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        //改变编辑狀態
        if ("0" != flag) {
            // Any flag other than "0" leaves edit mode.
            vm.loadingState12.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        //改变编辑狀態
            vm.loadingState12.value = "0" != flag

    }
}
