/*
 * Shows a paged list of praised demands with a manage mode for picking rows and cancelling them
 * together, plus per-row collect, switch and share actions. DemandPraiseVModel drives the screen
 * through LiveData observed in init: loading switches manage mode, index carries a row index that
 * is handled according to status, praisedState carries the select-all state, and share delivers a
 * link for the share popup. The share popup's callback can call switchSet or open ReportActivity
 * for the current vm.bean. RxBus tags switch manage mode, reload the list or scroll it to the top;
 * in the same way as DemandCommentFragment, the tag values "0" and "1" tell the two fragments
 * apart.
 */
package com.vallavel.gaogao.demand.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.DdPraiseAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentDdPraiseBinding
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.DemandPraiseVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * The adapter is built with the view model, so row taps reach this fragment only through the view
 * model's LiveData.
 */
class PraiseFragment :
    BaseAppListFragment<DemandPraiseVModel, DdPraiseAdapter, FragmentDdPraiseBinding>() {
    /*编辑事件*/
    private fun onEditModeChanged(enabled: Boolean) {
        // Unlike DemandCommentFragment, this hides the cancel button itself rather than its
        // parent.
        binding.butCancel.visibility = if (enabled) View.VISIBLE else View.GONE
        val data = adapter().data
        if (enabled) {
            for (b in data) {
                b.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            data.forEach {
                it.show = false
                it.chose = false
            }
            // Leaving manage mode clears isChanged and both praised flags, so a later session
            // starts with no rows selected and select-all off.
            vm.isChanged = false
            vm.praisedState.value = false
            vm.praisedEvent.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /*根据操作类型处理列表项*/
    private fun onItemAction(position: Int) {
        // status decides what the posted index means: "1" toggles selection, "2" leaves manage
        // mode and reloads, "3" removes the row, "4" flips the collect state and "5" flips
        // switch_open. Any other value does nothing.
        if (vm.status.equals("1")) {
            val bean = adapter().getItem(position)
            bean.chose = !bean.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.status.equals("2")) {
            // The !! needs loading to hold a value. DemandCommentFragment's subscriber ends its
            // own manage mode for any flag except "1", so "0" reaches it, while this fragment's
            // subscriber ignores "0".
            if (vm.loading.value!!) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                vm.loading.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.status.equals("3")) {
            // Any exception from removeAt is caught and dropped.
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
        if (vm.status.equals("4")) {
            val bean = adapter().getItem(position)
            // The count is kept as a string. For example, is_collect 0 with collect_num "12"
            // becomes 1 and "13", and the reverse step goes back to "12". toInt throws if
            // collect_num is not an integer.
            if (bean.is_collect == 0) {
                bean.is_collect = 1
                bean.collect_num = (bean.collect_num.toInt() + 1).toString()
            } else {
                bean.is_collect = 0
                bean.collect_num = (bean.collect_num.toInt() - 1).toString()
            }
            adapter().notifyItemChanged(position)
        }
        if (vm.status.equals("5")) {
            val bean = adapter().getItem(position)
            // Only a value of 1 turns off; 0 or any other value becomes 1.
            if (bean.switch_open == 1) {
                bean.switch_open = 0
            } else {
                bean.switch_open = 1
            }
            adapter().notifyItemChanged(position)
        }
    }

    /*点击全选事件*/
    private fun onSelectAllChanged(isSelectAll: Boolean) {
        // Rows are rewritten only while isChanged is true. setChangeData clears isChanged before
        // it sets praisedState, so a select-all change caused by single taps does not overwrite
        // every row.
        if (vm.isChanged) {
            val data = adapter().data
            for (b in data) {
                b.chose = isSelectAll
            }
            adapter().notifyDataSetChanged()
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // "0" is the value this fragment posts itself, so only other values, such as "1" from
        // DemandCommentFragment, end manage mode here.
        if (flag != "0") {
            vm.loading.value = false
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.ll
        vm.loading.observe(this) { onEditModeChanged(it) }
        vm.index.observe(this) { onItemAction(it) }
        vm.praisedState.observe(this) { onSelectAllChanged(it) }
        // A share result from the view model opens the share popup.
        vm.share.observe(this) { onShareReceived(it) }
    }

    override fun listeners() {
        super.listeners()
        val tView = binding.butCancel
        tView.onClick {
            // If no row is chosen the tap does nothing; otherwise the chosen ids are joined with
            // commas, so ids 3 and 5 become "3,5", and deleteAll runs only after confirmation.
            val data = adapter().data
            val chosenList: MutableList<DemandCommtBean> = java.util.ArrayList()
            for (b in data) {
                if (b.chose) {
                    chosenList.add(b)
                }
            }
            if (chosenList.size == 0) {
                return@onClick
            } else {
                var ids = ""
                for (b in chosenList) {
                    if (ids.isNullOrEmpty()) {
                        ids = b.id
                    } else {
                        ids += "," + b.id
                    }
                }
                DeleteTipsPopup.show(
                    context(),
                    "确定要取消点赞么",
                    "确定",
                    binding.butCancel,
                    object : ConfirmCallback {
                        override fun onRestuse(type: String?) {
                            vm.deleteAll(ids)
                        }
                    }
                )
            }
        }
    }


    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val lis = res.data() as PageListData<DemandCommtBean>
            val dataList = lis.list
            if (dataList == null || dataList.isEmpty()) {
            } else {
                // When manage mode is on, rows on a newly loaded page get show set so they match
                // the rows already listed. The !! needs loading to hold a value.
                if (vm.loading.value!!) {
                    for (b in dataList) {
                        b.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun vmClass(): Class<DemandPraiseVModel> = DemandPraiseVModel::class.java
    override fun initAdapter(): DdPraiseAdapter = DdPraiseAdapter(vm)
    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentDdPraiseBinding =
        FragmentDdPraiseBinding.inflate(layoutInflater)

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean = true

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // Both branches reload. Only when exactly one row is listed does adapter().reset() run
        // first.
        if (adapter().data == null || adapter().data.size != 1) {
            onRefresh()
        } else {
            adapter().reset()
            onRefresh()
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        Log.e("-dev-", "type=: " + type)
        // Only "0" scrolls this list; "1" on the same tag is meant for DemandCommentFragment.
        if (type == "0") {
            binding.praiseList?.smoothScrollToPosition(0)
        }
    }

    fun setChangeData() {
        val choseList = adapter().data
        // With two rows chosen out of three, praisedState becomes false and praisedEvent becomes
        // true. When no row is chosen only praisedEvent is cleared; isChanged and praisedState
        // stay unchanged, unlike in DemandCommentFragment.
        var isSelectOne = choseList.any {
            it.chose
        }
        if (isSelectOne) {
            vm.isChanged = false
            // True only when every item is chosen.
            vm.praisedState.value = choseList.all { it.chose }
            vm.praisedEvent.value = true
        } else {
            vm.praisedEvent.value = false
        }
    }

    private fun onShareReceived(url: ShareUrBean) {
        setToShare(url.url)
    }

    fun setToShare(url: String) {
        // Both !! need vm.bean to be set with a title and a switch_open value, or this throws
        // before the popup opens.
        SharePopup.showShareDialog(
            context(),
            url,
            vm.bean?.title!!,
            "",
            8,
            vm.bean?.switch_open!!,
            binding.ll, object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    // Type "5" sends switchSet to the view model, and type "4" opens
                    // ReportActivity with type "16" and the bean's demand_id; other types are
                    // ignored.
                    if (type == "5") {
                        vm.switchSet()
                    }
                    if (type == "4") {
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            ReportActivity::class.java,
                            BundleBuilder()
                                .addString("type", "16")
                                .addString("id", vm.bean?.demand_id)
                                .bundle
                        )
                    }
                }
            }
        )
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // "0" leaves manage mode and any other string enters it, through the loading observer.
        vm.loading.value = flag != "0"
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        // The payload is ignored; any post on this tag reloads the list, and VIDEO_SWITCH_OPEN
        // below does the same.
        onRefresh()
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        onRefresh()
    }
}
