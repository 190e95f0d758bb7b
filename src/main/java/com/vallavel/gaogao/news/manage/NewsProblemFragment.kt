/*
 * Shows a paged list of NewsCommtBean rows with an edit mode in which rows can be picked and then
 * sent together to a cancel action. The view model's loading flag is the edit-mode switch. Its
 * observer shows or hides each row's selection control, and a newly received page takes on the
 * current mode. Row events arrive as a position on the view model and are dispatched by vm.status.
 * RxBus events on shared tags switch edit mode or scroll to the top. The cancel button joins the
 * picked ids and hands them to ProblemCancelCallback behind a confirmation popup.
 */
package com.vallavel.gaogao.news.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallavel.gaogao.adapter.NewsProblemAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.NewsProblemBinding
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.NewsProblemVModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

import com.qmuiteam.qmui.kotlin.onClick

class NewsProblemFragment : BaseAppListFragment<NewsProblemVModel, NewsProblemAdapter, NewsProblemBinding>() {

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean = true

    override fun initAdapter(): NewsProblemAdapter {
        // The adapter is built around the same view model whose values init observes.
        return NewsProblemAdapter(vm)
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            // Gathers every row whose chose flag is set. With nothing picked, the button does
            // nothing.
            val beans = adapter().data
            val chosenBeans: MutableList<NewsCommtBean> = ArrayList()
            for (bean in beans) {
                if (bean.chose) {
                    chosenBeans.add(bean)
                }
            }
            if (chosenBeans.size == 0) {
                return@onClick
            }
            // comma-separated ids of the chosen items
            var ids = ""
            // Joins the ids with commas and no trailing comma; for example, ids 12 and 15 give
            // "12,15".
            for (bean in chosenBeans) {
                if (ids.isNullOrEmpty()) {
                    ids = bean.id
                } else {
                    ids = ids + "," + bean.id
                }
            }
            // The callback captures the ids now, so rows picked later do not change the batch it
            // passes to deleteAll.
            DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", binding.butCancel, ProblemCancelCallback(vm, ids))
        }
    }

    /**
     * After the base class handles the page, a non-empty page has its rows' selection controls
     * shown when edit mode is on. This makes rows loaded while editing match the rows already on
     * screen. loading must hold a non-null value.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() == null) {
            return
        }
        val pageListData = res.data() as PageListData<NewsCommtBean>
        if (pageListData.list == null) {
            return
        }
        if (pageListData.list!!.isEmpty()) {
            return
        }
        val isLoading = vm.loading.value!!
        if (isLoading) {
            for (item in pageListData.list!!) {
                item.show = true
                adapter().notifyDataSetChanged()
            }
        }
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag other than "1" leaves edit mode. This fragment itself posts "1", so its own
        // post skips this branch, while the "0" from NewsProductFragment takes it.
        if (flag != "1") {
            vm.loading.value = false
        }
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "1" scrolls this list; NewsProductFragment answers "0".
        if (type == "1") {
            if (binding.newsList != null) {
                binding.newsList.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Recomputes the selection summary after a pick: updated becomes true when at least one row is
     * chosen, and liked tells whether all rows are.
     */
    fun setChangeData() {
        var isOk = false
        val beans = adapter().data
        for (bean in beans) {
            if (bean.chose) {
                isOk = true
            }
        }
        if (isOk) {
            // isPraised is cleared before liked changes so that its observer, onSelectAllToggled,
            // leaves the individual picks alone. For example, with 2 of 3 rows chosen, liked
            // becomes false, which would otherwise unpick all three rows.
            vm.isPraised = false
            vm.liked.value = beans.all { it.chose }
            vm.updated.value = true
        } else {
            vm.updated.value = false
        }
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Flag "0" turns edit mode off; any other value turns it on.
        vm.loading.value = flag != "0"
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Each observer is tied to this fragment's lifecycle, and every value set on loading,
        // position or liked calls the matching handler below.
        vm.container = binding.container
        vm.loading.observe(this) { isLoading: Boolean ->
            onEditModeChanged(isLoading)
        }
        vm.position.observe(this) { position: Int? ->
            onItemAction(position!!)
        }
        vm.liked.observe(this) { isSelected: Boolean ->
            onSelectAllToggled(isSelected)
        }
    }

    /**
     * Entering edit mode only reveals the selection controls. Leaving it also clears every pick
     * and resets the summary flags.
     */
    private fun onEditModeChanged(isEditing: Boolean) {
        val items: List<NewsCommtBean> = adapter().data
        if (isEditing) {
            for (item in items) {
                item.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (item in items) {
                item.show = false
                item.chose = false
            }
            // isPraised goes false before liked is set, so onSelectAllToggled does nothing during
            // this reset.
            vm.isPraised = false
            vm.liked.value = false
            vm.updated.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onItemAction(position: Int) {
        // Status "1" toggles one row's pick, redraws only that row, then recomputes the summary.
        if (vm.status == "1") {
            val item = adapter().getItem(position)
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        // Status "2" leaves edit mode and posts "1", which makes NewsProductFragment leave its
        // edit mode too. It then resets the adapter and reloads through onRefresh.
        if (vm.status == "2") {
            val isEditing = vm.loading.value!!
            if (isEditing) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.loading.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.status == "3") {
            // Status "3" removes the row at the position; any exception from removeAt is
            // swallowed.
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
    }

    private fun onSelectAllToggled(isSelectedAll: Boolean) {
        // Only acts while isPraised is set. The fragment's own updates to liked clear isPraised
        // first, so only liked changes made with isPraised set rewrite every row's pick.
        if (vm.isPraised) {
            val items = adapter().data
            for (item in items) {
                item.chose = isSelectedAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun vmClass(): Class<NewsProblemVModel> {
        return NewsProblemVModel::class.java
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): NewsProblemBinding {
        return NewsProblemBinding.inflate(layoutInflater)
    }
}
