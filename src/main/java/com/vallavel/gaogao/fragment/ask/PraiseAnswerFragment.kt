/*
 * Shows a paged list of liked answers with a manage mode for cancelling likes in bulk. The view
 * model drives it through three LiveData values: deleteEnabledLive shows or hides every row's
 * checkbox, removedIndexLive carries an adapter index whose effect depends on vm.status, and
 * selectAllLive checks or clears all rows while editing. RxBus tags turn manage mode on or off
 * from outside or scroll the list to the top; isRxbus returning true opts the fragment into the
 * bus. The cancel button joins the ids of checked rows with commas and passes them to vm.deleteAll
 * after a confirmation popup.
 */
package com.vallavel.gaogao.fragment.ask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.PraAnswerAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentPraAnswerBinding
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.PraiseAnswerVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class PraiseAnswerFragment :
    BaseAppListFragment<PraiseAnswerVModel, PraAnswerAdapter, FragmentPraAnswerBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        with(vm) {
            this.container = binding.container
            deleteEnabledLive.observe(this@PraiseAnswerFragment) {
                onCheckAllChanged(it)
            }
            removedIndexLive.observe(this@PraiseAnswerFragment) {
                onItemAction(it)
            }
            selectAllLive.observe(this@PraiseAnswerFragment) {
                onChoseAllChanged(it)
            }
        }
    }

    /**
     * Entering manage mode shows every checkbox; leaving it hides them, clears each choice and
     * resets the editing, select-all and selected states, so the next entry starts with nothing
     * checked.
     */
    private fun onCheckAllChanged(it: Boolean) {
        val list = (adapter() as PraAnswerAdapter).data

        if (it) {
            list.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            list.forEach {
                it.show = false
                it.chose = false

            }
            vm.isEditing = false
            with(vm.selectAllLive) {
                this.value = false
            }
            vm.selectedStateLive.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * With at least one checked row, selectAllLive becomes true only if every row is checked, and
     * selectedStateLive becomes true; with 2 of 3 checked, select-all is false and selected is
     * true. With none checked, only selectedStateLive is cleared.
     */
    fun setChangeData() {
        var isCheck = false //是否选中
        val list: MutableList<MyForumBean> = (adapter() as PraAnswerAdapter).data
        list.forEach {
            if (it?.chose == true) {
                isCheck = true
            }
        }

        if (isCheck) {
            // isEditing is cleared before selectAllLive changes, so onChoseAllChanged, which acts
            // only while editing, does not overwrite the individual choices.
            vm.isEditing = false
            vm.selectAllLive.value = list.all { it?.chose == true }
            vm.selectedStateLive.value = true
        } else {
            vm.selectedStateLive.value = false
        }
    }

    private fun onItemAction(it: Int) {
        // Status "1" flips the chosen flag of the row at the index, redraws that row and then
        // recomputes the selection state.
        if (vm.status == "1") { //编辑
            val item = (adapter() as PraAnswerAdapter).getItem(it) as MyForumBean
            item.chose = !item.chose
            adapter().notifyItemChanged(it)
            setChangeData()
        }
        if (vm.status == "2") { //取消
            // The !! requires deleteEnabledLive to hold a value; if manage mode was on, the
            // fragment posts "1" on CHANGE_GUANLI_STATUS and switches the mode off.
            vm.deleteEnabledLive.value!!.let {
                if (it) {
                    RxBus.get().post("CHANGE_GUANLI_STATUS","1")
                    vm.deleteEnabledLive.value = false
                }
            }

            // The adapter is reset and then a refresh is requested.
            adapter().reset()
            onRefresh()
        }
        // Status "3" removes the row at the index; any exception from removeAt is caught and
        // ignored.
        if (vm.status == "3") { //删除
            try {
                (adapter() as PraAnswerAdapter).removeAt(it)
            } catch (e: Exception) {
            }
        }
    }

    private fun onChoseAllChanged(it: Boolean) {
        // Does nothing unless vm.isEditing is true, so select-all changes made after the flag is
        // cleared leave each row's choice as it is.
        if (vm.isEditing) {
            (adapter() as PraAnswerAdapter).data?.forEach { bean ->
                bean?.chose = it
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun listeners() {
        super.listeners()

        binding.butCancel.onClick {
            //获取所有被选中的item的id
            val allData = (adapter() as PraAnswerAdapter).data

            val selectedList = ArrayList<MyForumBean>()
            allData.forEach {
                if (it?.chose == true) {
                    selectedList.add(it)
                }
            }

            // Nothing happens when no row is checked.
            if (selectedList.size == 0) return@onClick
            var ids = ""
            selectedList.forEach {
                // Builds a comma list without a leading comma: ids 4, 7 and 9 give "4,7,9".
                ids = if (ids.isEmpty()) it?.id.toString() else "$ids,${it?.id}"
            }

            DeleteTipsPopup.show(
                context(),
                "确定要取消点赞么",
                "确定",
                binding.butCancel
            ) {
                // vm.deleteAll runs only after the popup is confirmed.
                vm.deleteAll(ids)
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        res.data()?.let {
            val data = res.data() as PageListData<MyForumBean>
            if (data != null && data.list != null && !data.list.isNullOrEmpty()) {
                // While manage mode is on, newly loaded rows also get show set to true, so they
                // display checkboxes like the rows already listed; the !! requires
                // deleteEnabledLive to be set.
                val value = vm.deleteEnabledLive.value!!
                if (value) {
                    data.list!!.forEach {
                        it?.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }


    override fun binding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPraAnswerBinding {
       return FragmentPraAnswerBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): PraAnswerAdapter {
        return PraAnswerAdapter(vm)

    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<PraiseAnswerVModel> {
        return PraiseAnswerVModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Any flag other than "0" turns manage mode on; "0" turns it off.
        vm.deleteEnabledLive.value = flag != "0"
    }

    @com.hwangjr.rxbus.annotation.Subscribe(
        tags = [Tag("CHANGE_GUANLI_STATUS")],
    )
    fun changeGuanliStatus(flag: String) {
        // Any flag except "1" turns manage mode off, so this handler ignores the "1" that
        // onItemAction posts.
        if (flag != "1") {
            vm.deleteEnabledLive.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(
        tags = [Tag("SCOLLOW_TOP")]
    )
    fun scollowTop(type: String) {
        // Only type "1" scrolls smoothly back to the first row.
        if (type == "1") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
