/*
 * Shows a paged list of NewsCommtBean rows with an edit mode in which picked rows are sent
 * together to a cancel action; it parallels the problem list with differently named view-model
 * state. loadingState is the edit-mode switch, deletedIndex carries row events dispatched by
 * operationType, and selectionState tracks whether all rows are picked. The RxBus tags are the
 * same ones NewsProblemFragment uses, but this fragment answers the opposite values, so each
 * fragment's post reaches the other. The cancel button joins the picked ids and passes them to
 * ProductCancelCallback behind a confirmation popup.
 */
package com.vallavel.gaogao.news.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallavel.gaogao.adapter.NewsProductAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentNewsProductBinding
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.NewsProductViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

import com.qmuiteam.qmui.kotlin.onClick

class NewsProductFragment : BaseAppListFragment<NewsProductViewModel, NewsProductAdapter, FragmentNewsProductBinding>() {

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean = true

    override fun initAdapter(): NewsProductAdapter {
        // The adapter shares the view model whose state init observes.
        return NewsProductAdapter(vm)
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            // Collects the chosen rows. An empty selection returns before any popup appears.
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
            // Builds a comma-separated list, for example "7,9,20" for three picked rows.
            for (bean in chosenBeans) {
                if (ids.isNullOrEmpty()) {
                    ids = bean.id
                } else {
                    ids = ids + "," + bean.id
                }
            }
            // The callback holds the ids from this click; rows picked afterwards are not included.
            DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", binding.butCancel, ProductCancelCallback(vm, ids))
        }
    }

    /**
     * Rows in a freshly received non-empty page get their selection controls shown when edit mode
     * is already on. loadingState must be non-null here.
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
        val isLoading = vm.loadingState.value!!
        if (isLoading) {
            for (item in pageListData.list!!) {
                item.show = true
                adapter().notifyDataSetChanged()
            }
        }
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag other than "0" ends edit mode. NewsProblemFragment posts "1", which reaches
        // this branch, while this fragment's own "0" does not.
        if (flag != "0") {
            vm.loadingState.value = false
        }
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "0" scrolls this list; "1" belongs to NewsProblemFragment.
        if (type == "0") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * selectionSnapshot becomes true if any row is chosen, and selectionState becomes true only if
     * every row is chosen.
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
            // isEditing is cleared first so the selectionState observer does not overwrite each
            // row's pick. For example, 1 of 4 rows chosen sets selectionState to false without
            // unpicking that one row.
            vm.isEditing = false
            vm.selectionState.value = beans.all { it.chose }
            vm.selectionSnapshot.value = true
        } else {
            vm.selectionSnapshot.value = false
        }
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Flag "0" switches edit mode off; any other flag switches it on.
        vm.loadingState.value = flag != "0"
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Observers follow this fragment's lifecycle; setting loadingState, deletedIndex or
        // selectionState runs the matching handler.
        vm.container = binding.container
        vm.loadingState.observe(this) { isLoading: Boolean ->
            onEditModeChanged(isLoading)
        }
        vm.deletedIndex.observe(this) { position: Int ->
            onItemAction(position)
        }
        vm.selectionState.observe(this) { isSelected: Boolean ->
            onSelectAllToggled(isSelected)
        }
    }

    /**
     * Turning edit mode on only shows the controls. Turning it off also unpicks all rows and
     * clears both selection flags.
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
            // isEditing is reset before selectionState so onSelectAllToggled skips this reset.
            vm.isEditing = false
            vm.selectionState.value = false
            vm.selectionSnapshot.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onItemAction(position: Int) {
        // Type "1" flips one row's pick, redraws that row and updates the summary.
        if (vm.operationType == "1") {
            val item = adapter().getItem(position)
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        // Type "2" leaves edit mode and posts "0", which ends NewsProblemFragment's edit mode. It
        // then resets the adapter and reloads.
        if (vm.operationType == "2") {
            val isEditing = vm.loadingState.value!!
            if (isEditing) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                vm.loadingState.value = false
            }
            adapter().reset()
            onRefresh()
        }
        // Type "3" removes the row at the index, and any exception from removeAt is ignored.
        if (vm.operationType == "3") {
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
    }

    private fun onSelectAllToggled(isSelectedAll: Boolean) {
        // Applies the select-all value to every row only while isEditing is set. This fragment
        // clears isEditing before its own selectionState writes.
        if (vm.isEditing) {
            val items = adapter().data
            for (item in items) {
                item.chose = isSelectedAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun vmClass(): Class<NewsProductViewModel> {
        return NewsProductViewModel::class.java
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsProductBinding {
        return FragmentNewsProductBinding.inflate(layoutInflater)
    }
}
