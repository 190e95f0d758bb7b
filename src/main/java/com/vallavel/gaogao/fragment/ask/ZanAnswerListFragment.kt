/*
 * Lists MyForumBean rows from ZanAnswerVModel pages and adds a management mode in which rows can
 * be chosen and their likes cancelled together. The view model drives the screen through three
 * LiveData values: refreshing switches management mode, positionLive delivers row positions
 * handled according to vm.type, and checkedLive carries the select-all state. The plain vm.checked
 * flag decides whether a checkedLive change is copied into every row, so the fragment clears it
 * before writing checkedLive itself. The cancel button joins the chosen ids and hands them through
 * a confirmation popup to vm.deleteAll, while RxBus events refresh the list, switch management
 * mode or scroll it.
 */
package com.vallavel.gaogao.fragment.ask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.vallavel.gaogao.adapter.ZanAnswerAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentZanAnswerBinding
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ZanAnswerVModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.tencent.mmkv.MMKV
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Description:查看点赞的问题列表
 */
class ZanAnswerListFragment :
    BaseAppListFragment<ZanAnswerVModel, ZanAnswerAdapter, FragmentZanAnswerBinding>() {

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentZanAnswerBinding {
        return FragmentZanAnswerBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<ZanAnswerVModel> = ZanAnswerVModel::class.java

    override fun initAdapter(): ZanAnswerAdapter = ZanAnswerAdapter(vm)

    override fun isRxbus() = true

    override fun title(): String? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.layout = binding.container

        // True enters management mode; false leaves it and clears every choice.
        vm.refreshing.observe(this, Observer {
            onManageModeChanged(it)
        })

        // Each position is interpreted by whatever vm.type holds when it arrives.
        vm.positionLive.observe(this, Observer {
            onItemEvent(it)
        })

        // Rows follow this value only while vm.checked is true; see onSelectAllChanged.
        vm.checkedLive.observe(this, Observer {
            onSelectAllChanged(it)
        })
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {

            val data = adapter().data
            val chooseData = data.filter { it.chose }

            // With nothing chosen, no popup is shown.
            if (chooseData.isEmpty()) {
                return@onClick
            }
            // Builds a comma-separated id list; for example, chosen ids 5 and 9 give "5,9", and a
            // single choice gives just "5".
            var ids = ""
            chooseData.forEachIndexed { index, bean ->
                if (ids.isEmpty()) {
                    ids = bean.id
                } else {
                    ids = "$ids,${bean.id}"
                }
            }
            //弹出提示框
            DeleteTipsPopup.show(
                context(),
                "确定要取消点赞么",
                "确定",
                binding.butCancel,
                ZanAnswerCancelListener(vm, ids)
            )
        }
    }

    /**
     * Rows of a page that arrives while management mode is on get show set, so they match rows
     * already shown; this requires refreshing to hold a value, or the !! throws.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        res.data()?.let {
            (it as PageListData<MyForumBean>).list?.let {
                if (it.isNotEmpty()) {
                    if (vm.refreshing.value!!) {
                        it.mapIndexed { _, bean ->
                            bean.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }

    }

    /**
     * @description 刷新管理状态处理
     */
    private fun onManageModeChanged(b: Boolean) {
        // Entering sets show on every row; leaving hides and unchooses every row and resets all
        // three select-all values.
        val data = adapter().data
        if (b) {
            //进入管理模式
            data.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()

        } else {
            data.forEach {
                it.show = false
                it.chose = false
            }
            // checked is cleared before checkedLive, so the observer's onSelectAllChanged call
            // skips the rows.
            vm.checked = false
            vm.checkedLive.value = false
            vm.selectAllLive.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * @description item 操作处理
     */
    private fun onItemEvent(position: Int) {
        // Type "1" toggles one row's choice and recomputes the select-all state.
        if (vm.type == "1") {
            val item = adapter().getItem(position)
            item.chose = !item.chose
            adapter().notifyItemChanged(position)

            setChangeData()
        }
        if (vm.type == "2") {
            // Leaving management mode here also posts CHANGE_GUANLI_STATUS "1", which this
            // fragment ignores but other subscribers act on; setting refreshing false runs
            // onManageModeChanged(false).
            if (vm.refreshing.value!!) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.refreshing.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.type == "3") {
            //删除
            try {
                // A position outside the list throws here, and the exception is caught so the list
                // stays unchanged.
                adapter().removeAt(position)
            } catch (e: Exception) {
            }

        }
    }

    //判断当前是否有选中的数据，有，表明需要更新全选的按钮
    fun setChangeData() {
        // For example, 2 of 5 rows chosen gives checkedLive false and selectAllLive true, and 5 of
        // 5 gives checkedLive true; with none chosen only selectAllLive changes.
        val data = adapter().data
        val chooseData = data.filter { it.chose }
        if (chooseData.isNotEmpty()) {
            vm.checked = false
            // vm.checked is set false first, so onSelectAllChanged does not push this value into
            // every row. checkedLive is true only when every row is chosen.
            vm.checkedLive.value = chooseData.size == data.size
            // True while at least one row is chosen.
            vm.selectAllLive.value = true
        } else {
            vm.selectAllLive.value = false
        }
    }

    /**
     * @description 全选事件变化
     */
    private fun onSelectAllChanged(b: Boolean) {
        // Copies b into every row only when vm.checked is true; this fragment clears checked
        // before its own checkedLive writes, so those never overwrite single choices.
        if (vm.checked) {
            val data = adapter().data
            data.forEach {
                it.chose = b
            }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // When exactly one row is left, the adapter is reset before reloading; otherwise the list
        // is only reloaded.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Its own flag "1" is ignored; any other flag, such as the "2" that ZanPingListFragment
        // posts, ends management mode here.
        if (flag != "1") {
            vm.refreshing.value = false
        }
    }

    /**
     * @description 设置付费回调
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Stores the member flag as true in the default MMKV store, then reloads the list.
        MMKV.defaultMMKV().putBoolean("member", true)
        onRefresh()
    }

    /**
     * @description 视频回调
     */
    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" turns management mode off; any other flag turns it on.
        vm.refreshing.value = flag != "0"
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only "1" scrolls this list to its first row; ZanPingListFragment reacts to "2".
        if (type == "1") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
