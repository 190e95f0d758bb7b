/*
 * Shows a paged list of MyForumBean rows with an edit mode in which rows can be chosen and sent to
 * vm.deleteAll as one comma-joined id string. The deleteEnabled LiveData switches edit mode;
 * init's observer then rewrites every row's show and chose flags in place and refreshes the
 * adapter. Row events arrive through indexLive and are handled by vm.type: "1" toggles a row's
 * choice, "2" leaves edit mode and reloads, "3" removes the row. RxBus tags CHANGE_GUANLI_STATUS,
 * VIDEO_CHANGE_OPTA and SCOLLOW_TOP let other screens switch edit mode and request a scroll to the
 * top.
 */
package com.vallavel.gaogao.fragment.ask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.PraPingAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentPraPingBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.PraPingVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class PraisePostFragment: BaseAppListFragment<PraPingVModel, PraPingAdapter, FragmentPraPingBinding>() {

    override fun vmClass(): Class<PraPingVModel> = PraPingVModel::class.java
    override fun initAdapter(): PraPingAdapter = PraPingAdapter(vm)
    override fun binding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPraPingBinding {
        return FragmentPraPingBinding.inflate(layoutInflater)
    }

    override fun title(): String? = null
    override fun isRxbus(): Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.emptyLayout
        // Entering edit mode only sets show on every row. Leaving it also clears every chose flag
        // and resets flagged, selectAll and selectAllMirror, so no selection carries into the next
        // edit session. The flags are changed in place, so notifyDataSetChanged is needed to
        // redraw.
        vm.deleteEnabled.observe(this) { deleteEnabled ->
            val mainList: List<MyForumBean> = (adapter() as PraPingAdapter).data
            if (deleteEnabled) {
                for (i in mainList.indices) {
                    mainList[i].show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                for (i in mainList.indices) {
                    mainList[i].show = false
                    mainList[i].chose = false
                }
                vm.flagged = false
                vm.selectAll.value = false
                vm.selectAllMirror.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // The same position event means different things depending on vm.type, and more than one
        // branch could run only if vm.type changed in between.
        vm.indexLive.observe(this) { position ->
            if ("1".equals(vm.type)) {
                val item: MyForumBean =  (adapter() as PraPingAdapter).getItem(position!!) as MyForumBean
                item.chose = !item.chose
                adapter().notifyItemChanged(position)
                setChangeData()
            }
            if ("2".equals(vm.type)) {
                val isLongClick = vm.deleteEnabled.value as Boolean
                if (isLongClick) {
                    //联动是取消编辑状态
                    RxBus.get().post("CHANGE_GUANLI_STATUS", "2")
                    vm.deleteEnabled.value = false
                }
                adapter().reset()
                onRefresh()
            }
            if ("3".equals(vm.type)) {
                // Failures from removeAt are dropped, including a null index, because position!! is
                // inside the try.
                try {
                    (adapter() as PraPingAdapter).removeAt(position!!)
                } catch (e: Exception) {
                }
            }
        }
        // Bulk selection applies only while vm.flagged is true. setChangeData clears flagged
        // before writing selectAll, so a selectAll change caused by single-row taps does not
        // overwrite every row's choice.
        vm.selectAll.observe(this) { select ->
            if (vm.flagged) {
                val mainList: List<MyForumBean> = (adapter() as PraPingAdapter).data
                for (i in mainList.indices) {
                    mainList[i].chose = select
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // Gathers chosen rows in list order; with none chosen the click does nothing and no popup
        // appears.
        binding.butCancel.onClick { _ ->
            val mainList: List<MyForumBean> = (adapter() as PraPingAdapter).data
            val selectList: MutableList<MyForumBean> = ArrayList()
            for (i in mainList.indices) {
                if (mainList[i].chose) {
                    selectList.add(mainList[i])
                }
            }
            if (selectList.size == 0) {
                return@onClick
            }
            var ids = ""
            for (i in selectList.indices) {
                // The first id starts the string and later ids are appended after a comma, so ids
                // 4, 9, 12 give "4,9,12". If the string is still empty after an empty id, the next
                // id replaces it.
                if (ids.isNullOrEmpty()) {
                    ids = selectList[i].id
                } else {
                    ids = "$ids,${selectList[i].id}"
                }
            }
            DeleteTipsPopup.show(
                context(),
                "确定要取消点赞么",
                "确定",
                binding.butCancel,
                object : ConfirmCallback {
                    override fun onRestuse(string: String?) {
                        // ids is captured when the button is pressed, so choices changed while the
                        // popup is open do not alter the request.
                        vm.deleteAll(ids)
                    }
                }
            )
        }
    }

    /**
     * After the base class handles the page, rows of a non-empty page get show set when edit mode
     * is on, so newly loaded rows match the rows already shown.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val pageData: PageListData<MyForumBean> =
                res.data() as PageListData<MyForumBean>
            if (pageData.list != null && pageData.list!!.isNotEmpty()) {
                val isDelete = vm.deleteEnabled.value as Boolean
                if (isDelete) {
                    //联动是编辑状态
                    for (i in pageData.list!!.indices) {
                        pageData.list!![i].show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * "2" is the value posted by this fragment itself and is ignored; any other flag leaves edit
     * mode.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        if (flag == "2") {
            //联动是取消编辑状态
        } else {
            vm.deleteEnabled.value = false
        }
    }

    /**
     * Only type "2" scrolls this list; other values belong to other lists.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        if ((type == "2") && binding.pingList != null) {
            binding.pingList.smoothScrollToPosition(0)
        }
    }

    /**
     * "0" leaves edit mode and any other value enters it.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        if ("0".equals(flag)) vm.deleteEnabled.value = false else vm.deleteEnabled.value = true
    }

    /**
     * Recomputes the select-all state from the row flags after a single toggle. With 5 rows and 3
     * chosen, selectAll is false and selectAllMirror true; with all 5 chosen, selectAll is true;
     * with none chosen, only selectAllMirror becomes false and selectAll keeps its value.
     */
    fun setChangeData() {
        val list: List<MyForumBean> = (adapter() as PraPingAdapter).data
        var selectSize = 0
        for (i in list.indices) {
            if (list[i].chose) {
                selectSize++
            }
        }
        if (selectSize > 0) {
            vm.flagged = false
            // This is true only when every row is chosen.
            vm.selectAll.value = selectSize == list.size
            vm.selectAllMirror.value = true
        } else {
            vm.selectAllMirror.value = false
        }
    }

}
