/*
 * Lists SplierCommtBean rows in pages and offers an edit mode for choosing rows and cancelling
 * them together. SupplierProductViewModel carries the state: getDeleteVisible is the edit-mode
 * switch, getSelectedPosition reports tapped rows whose handling depends on getActionType, and
 * isEditing, getSelectMode and getSelectAllChecked track select-all. The observers set up in init
 * route those changes into the methods below. RxBus tags link this fragment to SupProblemFragment
 * and to other screens, and flag "0" addresses this one.
 */
package com.vallavel.gaogao.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.observe
import com.vallavel.gaogao.adapter.SupProductAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SupProductBinding
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SupplierProductViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class SupProductFragment : BaseAppListFragment<SupplierProductViewModel, SupProductAdapter, SupProductBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.setContainer(binding.contentLayout)
        vm.getDeleteVisible().observe(this, this::onShowChanged)
        vm.getSelectedPosition().observe(this) {
            onItemAction(it)
        }
        vm.getSelectMode().observe(this,this::onChoseAllChanged)

    }

    override fun listeners() {
        super.listeners()
        // Builds a comma-joined id string from the chosen rows, for example "3,5" for ids "3" and
        // "5". If no row is chosen, nothing further happens.
        binding.butCancel.onClick {
            val data = adapter().data
            val itemCh = ArrayList<SplierCommtBean>()
            for (datum in data) {
                if (datum.chose) {
                    itemCh.add(datum)
                }
            }

            // 检查是否有选中的项
            if (itemCh.isEmpty()) {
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

            DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", binding.butCancel, object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    // deleteAll runs only from the confirm callback of the popup, with the ids
                    // captured when the button was tapped.
                    vm.deleteAll(ids!!)
                }

            })
        }
    }

    /**
     * If edit mode is already on when a page arrives, its rows get show set so they match the rows
     * already visible.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<SplierCommtBean>
            if (data.list != null && data.list!!.isNotEmpty()) {
                if (vm.getDeleteVisible().value!!) {
                    for (datum in data.list!!) {
                        datum.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * The select-all value reaches the rows only while isEditing is true. Callers that change
     * getSelectMode for other reasons call setEditing(false) first so this loop is skipped.
     */
    private fun onChoseAllChanged(allChosen: Boolean) {
        if (vm.isEditing()) {
            val data = adapter().data
            for (item in data) {
                item.chose = allChosen
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * getActionType chooses the action. "1" flips the tapped row's chosen flag and recomputes
     * select-all, "2" exits edit mode, resets the adapter and refreshes, and "3" removes the row,
     * discarding any exception the removal throws.
     */
    private fun   onItemAction(position: Int) {
        if (vm.getActionType() =="1") {
            val item = adapter().getItem(position)!!
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.getActionType() =="2") {
            if (vm.getDeleteVisible().value!!) {
                // "0" is ignored by this fragment's own changeGuanliStatus, while
                // SupProblemFragment, which ignores only "1", switches its edit mode off.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                vm.getDeleteVisible().value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.getActionType() =="3") {
            try {
                 adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Leaving edit mode clears show and chose on all rows and resets the select-all state.
     * setEditing(false) runs before getSelectMode is written, so onChoseAllChanged does not walk
     * the rows again.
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
            vm.setEditing(false)
            vm.getSelectMode().value = false
            vm.getSelectAllChecked().value = false
            adapter().notifyDataSetChanged()

        }
    }



    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "0" scrolls this list to the top, and other values are meant for
        // SupProblemFragment.
        if (type == "0") {
            if (binding.recyclerView != null)
                (binding.recyclerView).smoothScrollToPosition(0)
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Flags other than "0", such as the "1" from SupProblemFragment, turn edit mode off.
        if (flag != "0") {
            vm.getDeleteVisible().value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" hides edit mode and any other flag shows it, and the onShowChanged observer then
        // updates the rows.
        vm.getDeleteVisible().value = flag != "0"
    }

    /**
     * For example, with four rows of which one is chosen, getSelectAllChecked becomes true and
     * getSelectMode false, and with all four chosen getSelectMode is true. With none chosen, only
     * getSelectAllChecked is set, to false.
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

        // isEditing is cleared before selectMode changes so onChoseAllChanged does not push the
        // value onto all items. selectMode is true only when every item in the list is chosen.
        if (isChanged) {
            vm.setEditing(false)
            vm.getSelectMode().value = data.all { it.chose }
            vm.getSelectAllChecked().value = true
        } else {
            vm.getSelectAllChecked().value = false
        }
    }


    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun vmClass(): Class<SupplierProductViewModel> = SupplierProductViewModel::class.java

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): SupProductBinding = SupProductBinding.inflate(layoutInflater)

    override fun initAdapter(): SupProductAdapter = SupProductAdapter(vm)

}
