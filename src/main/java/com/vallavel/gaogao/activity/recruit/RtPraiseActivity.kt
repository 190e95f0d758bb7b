/*
 * Lists praised items with a manage mode where rows can be checked and their praise cancelled
 * together. The activity observes three live values on PraiseVModel. menuVisible sets or clears
 * each row's show flag. selectedIndex carries a row index that is acted on according to
 * vm.selectedId. checkedState checks or unchecks every row while editing is true. Toggles on a
 * single row go through setChangeData, which writes checkedState and confirmEnabled back to the
 * view model. refreshOwnOperate receives events on the REFRESH_OWN_OPERATE tag and reloads the
 * list.
 */
package com.vallavel.gaogao.activity.recruit

import android.os.Bundle
import com.vallavel.gaogao.adapter.RtPraiseAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.RtPraiseBinding
import com.vallavel.gaogao.model.RtCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.PraiseVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.qmuiteam.qmui.kotlin.onClick

class RtPraiseActivity : BaseListActivity<PraiseVModel, RtPraiseAdapter, RtPraiseBinding>() {
    /**
     * 适配器初始化
     */
    override fun initAdapter(): RtPraiseAdapter {
        return RtPraiseAdapter(vm)
    }

    /**
     * 功能模块表明，用于标题上
     */

    override fun title(): String? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        (vm as PraiseVModel).container = binding.container
        (vm as PraiseVModel).menuVisible.observe(this
        ) { allSelected -> onSelectAllChanged(allSelected!!) }
        vm.selectedIndex.observe(this
        ) { index -> onItemActionChanged(index) }
        (vm as PraiseVModel).checkedState.observe(this
        ) { allChecked -> onItemsCheckedChanged(allChecked) }
    }

    override fun listeners() {
        super.listeners()
        binding.topBar.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })
        binding.butCancel.onClick {
            // Only rows with chose set are kept. If none are checked, the click ends with no
            // popup.
            val models = (adapter() as RtPraiseAdapter).data
            val selectedModels = ArrayList<RtCommtBean>()
            for (i in models) {
                if (i.chose) {
                    selectedModels.add(i)
                }
            }
            if (selectedModels.size == 0) {
                return@onClick
            }
            // Ids are joined with commas in adapter order, so rows with ids 7 and 12 give "7,12".
            // A null or empty id resets the isNullOrEmpty test, so the next id starts without a
            // comma.
            var ids: String? = ""
            for (i in selectedModels) {
                if (ids.isNullOrEmpty()) {
                    ids = i.id
                } else {
                    ids += "," + i.id
                }
            }
            val finalIds = ids
            DeleteTipsPopup.show(
                context(),
                "确定要取消点赞么",
                "确定",
                binding.butCancel,
                object : ConfirmCallback {
                    override  fun onRestuse(p: String) {
                        // deleteAll receives the joined ids only after the popup confirms. The
                        // popup's string argument is ignored.
                        vm.deleteAll(finalIds)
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
     * False also clears every check and turns editing off. It then sets checkedState and
     * confirmEnabled to false, so the confirm control starts disabled next time.
     */
    private fun onSelectAllChanged(allSelected: Boolean) {
        val list = (adapter() as RtPraiseAdapter).data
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
            (vm as PraiseVModel).checkedState.value = false
            (vm as PraiseVModel).confirmEnabled.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onItemActionChanged(index: Int?) {
        // vm.selectedId is compared with "1", "2" and "3" to choose the action. Code "1" flips one
        // row's check, redraws that row and then updates the selection state through
        // setChangeData.
        if (vm.selectedId == "1") {
            val model = (adapter() as RtPraiseAdapter).getItem(index!!)
            (model as RtCommtBean).chose = !model.chose
            adapter().notifyItemChanged(index)
            setChangeData()
        }
        if (vm.selectedId == "2") {
            // Code "2" closes an open manage mode and posts "0" on CHANGE_GUANLI_STATUS. In either
            // case it then resets the adapter and reloads the list.
            val aBoolean = (vm as PraiseVModel).menuVisible.value!!
            if (aBoolean) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                (vm as PraiseVModel).menuVisible.value = false
            }
            adapter().reset()
            onRefresh()
        }
        // Code "3" removes the row at the given index from the adapter.
        if (vm.selectedId == "3") {
            try {
                val adapter = adapter() as RtPraiseAdapter
                adapter.removeAt(index!!)
            } catch (e: Exception) {

            }
        }
    }

    private fun onItemsCheckedChanged(allChecked: Boolean?) {
        // Skipped unless editing is true. setChangeData sets editing to false before it writes
        // checkedState, so its own update does not overwrite every row's check.
        if (vm.editing) {
            val list = (adapter() as RtPraiseAdapter).data
            for (commtBean in list) {
                // A null checkedState value throws here because of the !!.
                commtBean.chose = allChecked!!
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun vmClass(): Class<PraiseVModel> {
        return PraiseVModel::class.java
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Rows from a non-empty page are marked with show when manage mode is open, so rows loaded
        // after entering the mode display the same way.
        if (res.data() != null) {
            val pageListData = res.data() as PageListData<RtCommtBean>
            if (pageListData.list != null && !pageListData.list!!.isEmpty()) {
                val aBoolean = (vm as PraiseVModel).menuVisible.value!!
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

    override fun binding(): RtPraiseBinding {
        return RtPraiseBinding.inflate(layoutInflater)
    }

    /**
     * Overrides the base flag to true. refreshOwnOperate below is the subscriber for the
     * REFRESH_OWN_OPERATE tag.
     */
    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * The type argument is not read, so any post on this tag triggers a reload.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // When exactly one row remains, adapter().reset() runs before the refresh. Every other count
        // only refreshes.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    /**
     * Runs after every single-row toggle and scans all loaded rows to find whether any row is
     * checked.
     */
    fun setChangeData() {
        val listSavePlay = (adapter() as RtPraiseAdapter).data
        var isPlay = false
        for (bean in listSavePlay) {
            if (bean.chose) {
                isPlay = true
            }
        }
        // Confirm is enabled once any row is checked. The checked state is true only when every
        // row is checked.
        if (isPlay) {
            (vm as PraiseVModel).editing = false
            (vm as PraiseVModel).checkedState.value = listSavePlay.all { it.chose }
            (vm as PraiseVModel).confirmEnabled.value = true
        } else {
            (vm as PraiseVModel).confirmEnabled.value = false
        }
    }
}
