/*
 * Shows a list of DemandCommtBean rows with a multi-select edit mode, driven by three LiveData on
 * DdProblemViewModel. flagLiveData turns edit mode on or off, and item.show controls whether a row
 * shows its selection box. indexLiveData reports a clicked position, and vm.statusCode decides
 * what that click means. likeLiveData carries the select-all state. Each selection change goes
 * through setChangeData, which feeds likeLiveData and resultLiveData. The cancel button joins the
 * chosen ids and, once the popup is confirmed, hands them to ProblemCancelCallback; RxBus tags
 * switch edit mode and scroll the list to the top.
 */
package com.vallavel.gaogao.demand.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.DdProblemAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentDdProblemBinding
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DdProblemViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

@SuppressLint("CheckResult")
class DemandProblemFragment :
    BaseAppListFragment<DdProblemViewModel, DdProblemAdapter, FragmentDdProblemBinding>() {
    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<DdProblemViewModel> = DdProblemViewModel::class.java

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDdProblemBinding {
        return FragmentDdProblemBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): DdProblemAdapter {
        return DdProblemAdapter(vm)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.contentLayout
        //编辑状态改变(进入全选模式)
        vm.flagLiveData.observe(this) {
            onEditChanged(it)
        }
        vm.indexLiveData.observe(this) {
            // The !! makes a null position throw, so only non-null indexes may be posted.
            statusChange(it!!)
        }
        // checkchange applies the new value only while vm.hasToggled is true. Values that
        // setChangeData posts here therefore never overwrite single-row choices.
        vm.likeLiveData.observe(this) {
            checkchange(it)
        }
    }

    /**
     * true marks every row to show its box. false hides the boxes and clears every choice.
     */
    private fun onEditChanged(enable: Boolean) {
        val items = adapter().data
        if (enable) {
            for (item in items) {
                item.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (item in items) {
                item.show = false
                item.chose = false
            }

            // This is cleared before likeLiveData is set, so the checkchange observer fired by the
            // next line leaves the rows alone.
            vm.hasToggled = false
            vm.likeLiveData.value = false
            vm.resultLiveData.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * The three checks are separate. With statusCode "1" the click toggles that row's choice. With
     * "2" it leaves edit mode and reloads the list. With "3" it removes the row. Any other code
     * does nothing.
     */
    private fun statusChange(position: Int) {
        if (vm.statusCode == "1") {
            //勾选
            val item = adapter().getItem(position) as DemandCommtBean
                item.chose = !item.chose
            adapter().notifyItemChanged(position)
            // After the toggle, recomputes the aggregate selection state from all rows.
            setChangeData()
        }
        if (vm.statusCode == "2") {
            // The !! throws if flagLiveData has never been given a value.
            val multiEdit: Boolean = vm.flagLiveData.value!!
            if (multiEdit) {
                // Posts "1". This fragment's own changeGuanliStatus ignores "1", so only other
                // subscribers react to it.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.flagLiveData.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.statusCode == "3") {
            try {
                // Any exception from removeAt is swallowed, and the list stays as it was.
                adapter().removeAt(position)
            }catch (e:Exception){

            }


        }

    }

    /**
     * newState is copied into every row, but only when hasToggled is set, which setChangeData and
     * onEditChanged clear.
     */
    private fun checkchange(newState: Boolean) {
        //全选
        if (vm.hasToggled) {
            val items = adapter().data
            for (item in items) {
                item.chose = newState
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            // Gathers the chosen rows and stops if there are none. Otherwise it joins their ids
            // with commas; for example, ids 7, 9 and 12 become "7,9,12".
            val items = adapter().data
            var rankList: ArrayList<DemandCommtBean> = ArrayList()
            for (item in items) {
                if (item.chose) {
                    rankList.add(item)
                }
            }
            if (rankList.size == 0) return@onClick
            var ids = ""
            for (bean in rankList) {
                if (ids.isNullOrEmpty()) {
                    ids = bean.id
                } else {
                    ids += "," + bean.id
                }
            }

                // Nothing is deleted here; toAllDelete runs only if the popup is confirmed through
                // the callback.
                DeleteTipsPopup.show(
                    context(), "确定要取消点赞么", "确定", binding.butCancel,
                    ProblemCancelCallback(vm, ids)
                )


        }
    }

    /**
     * Runs after the base class has taken the page. If edit mode is on, each newly received row is
     * marked to show its box so it matches the rows already shown.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val count: PageListData<DemandCommtBean> =
                (res.data() as PageListData<DemandCommtBean>)
            if (count.list != null && !count.list.isNullOrEmpty()) {
                val multiEdit: Boolean = vm.flagLiveData.value!!
                if (multiEdit) {
                    for (item in count.list!!) {
                        item.show = true
                        // notifyDataSetChanged runs once per received row, not once per page.
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // "1" is this list's value; DemandProductFragment reacts to "0" on the same tag.
        if ("1" == type) {
            // This null check guards only the scroll call on the next line.
            if(binding.listView!=null)
            //返回顶部
            binding.listView.smoothScrollToPosition(0)
        }
    }

    /**
     * Any chosen row sets resultLiveData to true. likeLiveData is true only when every row in the
     * list is chosen.
     */
    fun setChangeData() {
        val items = adapter().data
        var is_selected = false
        for (item in items) {
            if (item.chose) {
                is_selected = true
            }
        }
        if (is_selected) {
            //选中了
            vm.hasToggled = false
            //改变全选状态
            vm.likeLiveData.value = items.all { it.chose }
            vm.resultLiveData.value = true
        } else {
            // When no row is chosen, both flags drop to false.
            vm.likeLiveData.value = false
            vm.resultLiveData.value = false
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        //改变编辑狀態
        if ("1" != flag) {
            // Any flag other than "1" leaves edit mode. This fragment posts "1" itself, so its own
            // post is ignored.
            vm.flagLiveData.value = false
        }

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        //改变编辑狀態
            vm.flagLiveData.value = "0" != flag

    }
}
