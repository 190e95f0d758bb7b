/*
 * Shows a list of liked image items with a management mode in which items can be selected and
 * their likes removed together. The view model's `loading` flag switches that mode on and off,
 * `position` delivers item taps that are handled according to `deleteType`, and `isPraise` carries
 * the select-all state. `praised` is shared between these paths: only when it is true does a
 * change of `isPraise` push the select-all state down to every item. The cancel button joins the
 * selected ids and hands them to `vm.toAllDelete` once the user confirms. RxBus tags refresh the
 * list, scroll it to the top and turn management mode on or off.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallavel.gaogao.adapter.ImgPraisePinAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentPraisePinImgBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ImgPraisePinViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class ImgPraisePinFragment : BaseAppListFragment<ImgPraisePinViewModel, ImgPraisePinAdapter, FragmentPraisePinImgBinding>() {
    override fun isRxbus(): Boolean = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.praiseLayout = binding.container

        // `true` shows the selection marks on every item, and `false` hides them and clears all
        // selection state.
        vm.loading.observe(this) { flag ->
            applyShowMode(flag)
        }
        vm.position.observe(this) {
            onItemOperate(it)
        }

        vm.isPraise.observe(this) {
            applyChoseAll(it)
        }
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // When the list holds exactly one item, the adapter is reset before reloading. Otherwise
        // the list is only reloaded.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    /**
     * 根据选中状态更新全选和操作按钮状态
     */
    fun setChangeData() {
        val hasChose = adapter().data.any {
            it.chose
        }
        if (hasChose) {
            // Clearing `praised` first makes the `isPraise` observer (`applyChoseAll`) skip its
            // work, so deriving the select-all flag from the items never overwrites the individual
            // choices. For example, with 3 items and 2 chosen, `isPraise` is false and
            // `praiseResult` is true; with all 3 chosen, `isPraise` is true.
            vm.praised = false
            //全部选中即为全选
            vm.isPraise.value = adapter().data.all { it.chose }
            vm.praiseResult.value = true
        } else {
            vm.praiseResult.value = false
        }
    }

    /**
     * 列表项选择状态的显示与隐藏
     */
    private fun applyShowMode(show: Boolean) {
        if (show) {
            adapter().data.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            // Leaving the mode also clears `chose`, so entering it again starts with nothing
            // selected.
            adapter().data.forEach {
                it.show = false
                it.chose = false
            }
            vm.praised = false
            vm.isPraise.value = false
            vm.praiseResult.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * 全选
     */
    private fun applyChoseAll(isChoseAll: Boolean) {
        // This acts only when `praised` is true, which `setChangeData` and `applyShowMode` always
        // set to false.
        if (vm.praised) {
            adapter().data.forEach {
                it.chose = isChoseAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data: PageListData<MyCommentBean> = res.data() as PageListData<MyCommentBean>
            if (data.list != null && !data.list.isEmpty()) {
                // Newly loaded items are marked visible while management mode is on, so they match
                // the rows already shown. `!!` requires `loading` to already hold a value.
                if (vm.loading.value!!) {
                    data.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only "1" is handled here. ImgTextRecomFragment handles "0" on the same tag.
        if (type == "1") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * 列表item操作
     */
    private fun onItemOperate(position: Int) {
        // A `deleteType` of "1" toggles the tapped item's selection and recomputes the select-all
        // state.
        if (vm.deleteType == "1") {
            val item = adapter().getItem(position)
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.deleteType == "2") {
            // This leaves management mode, then resets the adapter and reloads. The "1" broadcast
            // is ignored by this fragment's own `CHANGE_GUANLI_STATUS` handler, so `loading` is
            // set to false directly.
            if (vm.loading.value!!) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.loading.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.deleteType == "3") {
            try {
                // The row is removed locally, and any exception from the removal is caught and
                // dropped.
                adapter().removeAt(position)
            } catch (e: Exception) {

            }
        }
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            val checkedItems = adapter().data.filter {
                it.chose
            }
            // With nothing selected, the tap does nothing and no popup appears.
            if (checkedItems.size == 0) return@onClick
            //拼接选中项的id
            var ids = ""
            // The ids are joined with commas, for example ids a, b and c give "a,b,c".
            checkedItems.forEach {
                ids = if (ids.isNullOrEmpty()) {
                    it.id
                } else {
                    ids + "," + it.id
                }
            }
            DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", binding.butCancel, object : ConfirmCallback {
                override fun onRestuse(other: String?) {
                    // The removal request is sent only from the popup's confirm callback.
                    vm.toAllDelete(ids)
                }
            })
        }
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag other than "1" ends management mode.
        if (flag != "1") {
            vm.loading.value = false
        }
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // A flag of "0" turns management mode off, and any other value turns it on.
        val index = flag == "0"
        vm.loading.value = !index
    }

    override fun title(): String? {
        return null
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentPraisePinImgBinding {
        // The view is inflated with the fragment's own `layoutInflater` and without the given
        // container, so it is not attached to a parent here.
        return FragmentPraisePinImgBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): ImgPraisePinAdapter {
        return ImgPraisePinAdapter(vm)
    }

    override fun vmClass(): Class<ImgPraisePinViewModel> {
        return ImgPraisePinViewModel::class.java
    }
}
