/*
 * Shows a paged list of MyCommentBean rows with a multi-select mode whose state lives in the
 * LiveData fields of PraisePinMeansVModel. Both the view model and RxBus tags drive that state.
 * hasSelected turns row checkboxes on or off, and praiseIndex carries a row position whose action
 * depends on praiseState. isPressed applies a select-all value, but only while pressedFlag is set,
 * and setChangeData feeds single-row choices back into isPressed and pressedSnapshot. The cancel
 * button joins the chosen ids and hands them to vm.deleteAll once the confirmation popup is
 * accepted.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.VMeansPraisePinAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.PraisePinMeansBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.PraisePinMeansVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class LikeMeCommentFragment :
    BaseAppListFragment<PraisePinMeansVModel, VMeansPraisePinAdapter, PraisePinMeansBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.container
        // Entering selection mode only reveals each row's checkbox. Leaving it also clears every
        // choice and resets the three select-all fields, so a later re-entry starts with nothing
        // chosen.
        vm.hasSelected.observe(this) {
            if (it) {
                val data: MutableList<MyCommentBean> = adapter().data
                for (forumHomeBean in data) {
                    forumHomeBean.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                val data: MutableList<MyCommentBean> = adapter().data
                for (forumHomeBean in data) {
                    forumHomeBean.show = false
                    forumHomeBean.chose = false
                }
                // pressedFlag is cleared before isPressed is set, so the isPressed observer below
                // skips its loop.
                vm.pressedFlag = false
                vm.isPressed.value = false
                vm.pressedSnapshot.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // praiseIndex is a row position, and praiseState, read when the value arrives, picks the
        // action: "1" toggles that row, "2" leaves selection mode, resets the adapter and reloads,
        // and "3" removes the row.
        vm.praiseIndex.observe(this) {
            if (vm.praiseState == "1") {
                val forumHomeBean: MyCommentBean = adapter().getItem(it)
                forumHomeBean.chose = !forumHomeBean.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if (vm.praiseState == "2") {
                if (vm.hasSelected.value!!) {
                    // This fragment's own CHANGE_GUANLI_STATUS handler ignores the "1" posted
                    // here, so only other subscribers, such as LikeMeImgFragment, react to it.
                    RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                    vm.hasSelected.value = false
                }
                adapter().reset()
                onRefresh()
            }
            if (vm.praiseState == "3") {
                // An exception from removeAt, such as one for an out-of-range position, is dropped
                // here.
                try {
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
            }
        }
        // Acts as select-all by copying the new isPressed value to every row, but only when
        // pressedFlag is true. setChangeData and the hasSelected observer clear pressedFlag first,
        // so their own writes to isPressed do not overwrite individual choices.
        vm.isPressed.observe(this) {
            if (vm.pressedFlag) {
                val data: MutableList<MyCommentBean> = adapter().data
                for (forumHomeBean in data) {
                    forumHomeBean.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun initAdapter(): VMeansPraisePinAdapter = VMeansPraisePinAdapter(vm)

    override fun vmClass(): Class<PraisePinMeansVModel> = PraisePinMeansVModel::class.java

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): PraisePinMeansBinding =
        PraisePinMeansBinding.inflate(layoutInflater)

    override fun isRxbus(): Boolean {
        return true
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag other than "1" leaves selection mode, for example the "0" that
        // LikeMeImgFragment posts.
        if (flag != "1") {
            vm.hasSelected.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // With exactly one item left, adapter().reset() runs before the reload; otherwise the list
        // only reloads. The type argument is not read.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only "1" scrolls this list, and any other value is ignored.
        if (type == "1") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" turns selection mode off, and any other value turns it on.
        vm.hasSelected.value = flag != "0"
    }

    override fun listeners() {
        super.listeners()

        // Does nothing when no row is chosen; otherwise the popup's confirm callback sends the
        // joined ids to vm.deleteAll.
        binding.butCancel.onClick {
            var content = ""
            val data: MutableList<MyCommentBean> = adapter().data
            val forumHomePhotoBeans: MutableList<MyCommentBean> =
                ArrayList()
            for (forumHomeBean in data) {
                if (forumHomeBean.chose) {
                    forumHomePhotoBeans.add(forumHomeBean)
                }
            }
            if (forumHomePhotoBeans.size == 0) {
                return@onClick
            }
            // Comma-separated ids of the chosen items
            for (forumHomeBean in forumHomePhotoBeans) {
                if (content.isNullOrEmpty()) {
                    content = forumHomeBean.id
                } else {
                    // Example: chosen ids "12" and "40" give "12,40".
                    content = "$content,${forumHomeBean.id}"
                }
            }
            val finalContent = content
            DeleteTipsPopup.show(
                context(), "确定要取消点赞么", "确定", binding.butCancel, object : ConfirmCallback {
                    override fun onRestuse(reason: String) {
                        vm.deleteAll(finalContent)
                    }
                })

        }
    }

    /**
     * Recomputes the select-all state after one row is toggled. With 3 rows and 2 chosen,
     * isPressed becomes false and pressedSnapshot true; with none chosen, only pressedSnapshot
     * changes, to false.
     */
    fun setChangeData() {
        val data: MutableList<MyCommentBean> = adapter().data
        var isChose = false
        for (forumHomeBean in data) {
            if (forumHomeBean.chose) {
                isChose = true
            }
        }
        if (isChose) {
            vm.pressedFlag = false
            var isAll = true
            // isAll is true only when every item in the list is chosen.
            if (data.count { it.chose } != data.size) {
                isAll = false
            }
            vm.isPressed.value = isAll
            vm.pressedSnapshot.value = true
        } else {
            vm.pressedSnapshot.value = false
        }
    }

    /**
     * While selection mode is on, each row of a received page is marked as shown, so new rows get
     * their checkbox.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<MyCommentBean>
            if (data.list != null) {
                if (data.list!!.isNotEmpty()) {
                    if (vm.hasSelected.value!!) {
                        for (forumHomeBean in data.list!!) {
                            forumHomeBean.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * No title is supplied for this list.
     */
    override fun title(): String? {
        return null
    }
}
