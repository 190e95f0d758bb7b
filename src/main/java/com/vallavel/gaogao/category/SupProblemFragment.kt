/*
 * Shows a paged list of SplierCommtBean rows with an edit mode in which rows can be chosen and
 * then cancelled in one batch. SupProblemVModel holds the shared state: loading acts as the
 * edit-mode switch, positionData carries tapped positions whose meaning depends on operateType,
 * and praised, praiseChecked and praiseStatus track select-all. init wires the observers so that
 * later LiveData changes reach the methods below. RxBus tags let other screens toggle edit mode or
 * scroll to the top, and this fragment answers to flag "1".
 */
package com.vallavel.gaogao.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.observe
import com.vallavel.gaogao.adapter.SupProblemAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SupProblemBinding
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SupProblemVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class SupProblemFragment : BaseAppListFragment<SupProblemVModel, SupProblemAdapter, SupProblemBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.linearLayout
        vm.loading.observe(this, this::onShowChanged)
        vm.positionData.observe(this) {
            onItemAction(it)
        }
        vm.praiseChecked.observe(this,this::onChoseAllChanged)

    }

    override fun listeners() {
        super.listeners()
        // Collects the chosen rows and joins their ids with commas, so ids "7" and "9" become
        // "7,9". With nothing chosen the tap returns before any popup is shown.
        binding.butCancel.onClick {
            val data = adapter().data
            val itemCh = ArrayList<SplierCommtBean>()
            for (datum in data) {
                if (datum.chose) {
                    itemCh.add(datum)
                }
            }

            if (itemCh.size == 0) {
                return@onClick
            }

            var ids = ""
            for (itemC in itemCh) {
                if (ids.isNullOrEmpty()) {
                    ids = itemC.id

                } else {
                    ids += "," + itemC.id
                }
            }

            // Only the popup's confirm callback hands the joined ids to toAllDelete, so no request
            // is sent until the user confirms.
            DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", binding.butCancel, object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    vm.toAllDelete(ids!!)
                }

            })
        }
    }

    /**
     * While edit mode is on, rows of a newly received page are marked show so they appear in the
     * same mode as the rows already loaded.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<SplierCommtBean>
            if (data.list != null && data.list!!.isNotEmpty()) {
                if (vm.loading.value!!) {
                    for (datum in data.list!!) {
                        datum.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * Pushes the select-all value onto every row only while praised is set. setChangeData and
     * onShowChanged clear praised first, so their own writes to praiseChecked leave the rows
     * untouched.
     */
    private fun onChoseAllChanged(allChosen: Boolean) {
        if (vm.praised) {
            val data = adapter().data
            for (item in data) {
                item.chose = allChosen
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * operateType picks the action. "1" toggles the row and recomputes select-all state, "2"
     * leaves edit mode, resets the adapter and reloads, and "3" removes the row, ignoring any
     * exception from the removal.
     */
    private fun   onItemAction(position: Int) {
        if (vm.operateType =="1") {
            val item = adapter().getItem(position)!!
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.operateType =="2") {
            if (vm.loading.value!!) {
                // Posting "1" does not trip this fragment's own changeGuanliStatus, but
                // SupProductFragment, which checks for "0", turns its edit mode off.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.loading.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.operateType =="3") {
            try {
                 adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Turning edit mode off clears show and chose on every row and resets all three select-all
     * fields. praised is reset before praiseChecked, so that write does not run
     * onChoseAllChanged's loop.
     */
    private fun onShowChanged(show: Boolean) {
        val data = adapter().data
        if (show) {
            for (datum in data) {
                datum.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (datum in data) {
                datum.show = false
                datum.chose = false
            }
            vm.praised = false
            vm.praiseChecked.value = false
            vm.praiseStatus.value = false
            adapter().notifyDataSetChanged()

        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        if (type == "1") {
            if (binding.recyclerView != null)
                (binding.recyclerView).smoothScrollToPosition(0)
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag other than "1", such as the "0" posted by SupProductFragment, turns edit mode
        // off here.
        if (flag != "1") {
            vm.loading.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Only "0" turns edit mode off and every other flag turns it on. onShowChanged then
        // updates the rows.
        vm.loading.value = flag != "0"
    }

    /**
     * With three rows and two of them chosen, praiseStatus becomes true and praiseChecked false.
     * With none chosen, only praiseStatus changes, to false.
     */
    fun setChangeData() {
        val data = adapter().data

        //1.判断是有否没有选中的
        var isChanged = false
        for (datum in data) {
            if (datum.chose) {
                isChanged = true
            }
        }

        // praised is cleared before praiseChecked changes so onChoseAllChanged does not push the
        // value onto all items. praiseChecked is true only when every item in the list is chosen.
        if (isChanged) {
            //有选中
            vm.praised = false
            vm.praiseChecked.value = data.all { it.chose }
            vm.praiseStatus.value = true
        } else {
            vm.praiseStatus.value = false
        }
    }


    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun vmClass(): Class<SupProblemVModel> = SupProblemVModel::class.java

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): SupProblemBinding = SupProblemBinding.inflate(layoutInflater)

    override fun initAdapter(): SupProblemAdapter = SupProblemAdapter(vm)

}
