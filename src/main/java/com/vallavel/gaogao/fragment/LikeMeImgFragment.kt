/*
 * Shows a paged list of MyPraiseBean rows with a multi-select mode for cancelling likes, with its
 * state kept in LikeMeImgVModel. deleteStatus turns row checkboxes on and off, and selectedIndex
 * delivers a row position whose action depends on vm.type. editMode copies a select-all value to
 * every row, but only while selectAll is true. setChangeData updates editMode and allChecked after
 * a single toggle, and the cancel button joins the chosen ids for vm.deleteAll once the
 * confirmation popup is accepted. RxBus tags open or close selection mode and scroll the list to
 * the top.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.LikeMeImgAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.LikemeImgBinding
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.LikeMeImgVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class LikeMeImgFragment :
    BaseAppListFragment<LikeMeImgVModel, LikeMeImgAdapter, LikemeImgBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.parentLayout = binding.linearLayout
        // Turning deleteStatus on only shows checkboxes. Turning it off also clears each choice
        // and resets selectAll, editMode and allChecked; selectAll goes first, so the editMode
        // observer skips its loop.
        vm.deleteStatus.observe(this) {
            if (it) {
                val data: MutableList<MyPraiseBean> = adapter().data
                for (forumHomeBean in data) {
                    forumHomeBean.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                val data: MutableList<MyPraiseBean> = adapter().data
                for (forumHomeBean in data) {
                    forumHomeBean.show = false
                    forumHomeBean.chose = false
                }
                vm.selectAll = false
                vm.editMode.value = false
                vm.allChecked.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // The action for the row position depends on vm.type when the value arrives: "1" toggles
        // the row, "2" leaves selection mode, resets the adapter and reloads, and "3" removes the
        // row.
        vm.selectedIndex.observe(this) {
            if (vm.type == "1") {
                val forumHomeBean: MyPraiseBean = adapter().getItem(it)
                forumHomeBean.chose = !forumHomeBean.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if (vm.type == "2") {
                if (vm.deleteStatus.value!!) {
                    // This fragment's own CHANGE_GUANLI_STATUS handler ignores "0", while the
                    // handler in LikeMeCommentFragment closes its selection mode on it.
                    RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                    vm.deleteStatus.value = false
                }
                adapter()?.reset()
                onRefresh()
            }
            if (vm.type == "3") {
                // An exception from removeAt, such as one for an out-of-range position, is dropped
                // here.
                try {
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
            }
        }
        // Works as select-all by writing the new editMode value into every row's chose flag. It
        // only does so when selectAll is true, and setChangeData clears selectAll before it writes
        // editMode.
        vm.editMode.observe(this) {
            if (vm.selectAll) {
                val data: MutableList<MyPraiseBean> = adapter().data
                for (forumHomeBean in data) {
                    forumHomeBean.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun initAdapter(): LikeMeImgAdapter = LikeMeImgAdapter(vm)

    override fun vmClass(): Class<LikeMeImgVModel> = LikeMeImgVModel::class.java

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): LikemeImgBinding =
        LikemeImgBinding.inflate(layoutInflater)

    override fun isRxbus(): Boolean {
        return true
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Any flag other than "0", such as the "1" from LikeMeCommentFragment, leaves selection
        // mode.
        if (flag != "0") {
            vm.deleteStatus.value = false
        }
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // This list scrolls to the top only for "0".
        if (type == "0") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag(value = "VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" turns selection mode off, and any other value turns it on.
        vm.deleteStatus.value = flag != "0"
    }

    override fun listeners() {
        super.listeners()

        // Without a chosen row the click does nothing; a confirmed click sends ids such as "3,8"
        // to vm.deleteAll.
        binding.butCancel.onClick {
            var content = ""
            val data: MutableList<MyPraiseBean> = adapter().data
            val forumHomePhotoBeans: MutableList<MyPraiseBean> =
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
     * Example with 4 rows and 1 chosen: any finds unchosen rows, so editMode becomes false and
     * allChecked true. When no row is chosen, only allChecked is set, to false.
     */
    fun setChangeData() {
        val data: MutableList<MyPraiseBean> = adapter().data
        var isChose = false
        for (forumHomeBean in data) {
            if (forumHomeBean.chose) {
                isChose = true
            }
        }
        if (isChose) {
            vm.selectAll = false
            var isAll = true
            // isAll is true only when every item in the list is chosen.
            if (data.any { !it.chose }) {
                isAll = false
            }
            vm.editMode.value = isAll
            vm.allChecked.value = true
        } else {
            vm.allChecked.value = false
        }
    }

    /**
     * While deleteStatus is on, every row of a received page is marked as shown, so new rows
     * appear with checkboxes.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<MyPraiseBean>
            if (data.list != null) {
                if (data.list!!.isNotEmpty()) {
                    if (vm.deleteStatus.value!!) {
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
