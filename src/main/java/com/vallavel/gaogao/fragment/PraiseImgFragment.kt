/*
 * Shows a paged list of MyPraiseBean rows and runs a manage mode in which rows can be picked and
 * their likes removed together. In init the fragment observes the view model's LiveData:
 * loadingState2 turns manage mode on or off, indexLiveData carries a row position handled
 * according to vm.actionType, switchState applies select-all, and shareLiveData opens the share
 * dialog. RxBus events toggle manage mode, reload the list or scroll to the top. vm.editing gates
 * select-all, and setChangeData clears it first, so its own switchState writes don't overwrite
 * single-row choices.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.VPraiseImgAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.PraiseImgBinding
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.PraiseImgViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class PraiseImgFragment : BaseAppListFragment<PraiseImgViewModel, VPraiseImgAdapter, PraiseImgBinding>() {

    /**
     * Entering manage mode only reveals the checkboxes and keeps existing choices. Leaving it
     * clears every choice and resets editing and both switch flags, so no selection carries into
     * the next session.
     */
    private fun toggleSelectMode(selecting: Boolean) {
        val data = adapter().data
        if (selecting) {
            for (bean in data) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (bean in data) {
                bean.show = false
                bean.chose = false
            }
            vm.editing = false
            vm.switchState.value = false
            vm.switchStateNotify.value = false
            adapter().notifyDataSetChanged()
        }
    }

    // actionType: 1 toggles selection, 2 leaves manage mode, 3 removes the item,
    // 4 toggles collect, 5 toggles switch_open
    private fun onItemAction(position: Int) {
        // Each branch is a separate if, but actionType holds one value at a time, so only one runs
        // per position event.
        if (vm.actionType == "1") {
            // After the flip, setChangeData recomputes the select-all and any-chosen flags from
            // the whole list.
            adapter().getItem(position).chose = !adapter().getItem(position).chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.actionType == "2") {
            // If manage mode is on, "0" is posted so other subscribers leave it too, and it is
            // switched off here. The adapter is then reset and the list reloaded.
            if (vm.loadingState2.value!!){
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0");
                vm.loadingState2.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.actionType == "3") {
            // An exception from removeAt, such as one from a stale position, is swallowed and the
            // list stays as it was.
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
        if (vm.actionType == "4") {
            val bean = adapter().getItem(position)
            if (bean.is_collect == 0) {
                bean.is_collect = 1
                // collect_num is kept as a string, so "7" becomes "8" on collect and "8" becomes
                // "7" on uncollect. A non-numeric value throws.
                bean.collect_num = (bean.collect_num.toInt() + 1).toString()
            } else {
                bean.is_collect = 0
                bean.collect_num = (bean.collect_num.toInt() - 1).toString()
            }
            adapter().notifyItemChanged(position)
        }
        if (vm.actionType == "5") {
            val bean = adapter().getItem(position)
            // Any value other than 1, including 0, becomes 1.
            if (bean.switch_open == 1) {
                bean.switch_open = 0
            } else {
                bean.switch_open = 1
            }
            adapter().notifyItemChanged(position)
        }
    }

    private fun onSelectAllChanged(allChosen: Boolean) {
        // Select-all is ignored unless editing is set, and setChangeData clears editing before it
        // writes switchState.
        if (vm.editing) {
            for (bean in adapter().data) {
                bean.chose = allChosen
            }
            adapter().notifyDataSetChanged()
        }
    }

    private fun onShareBeanChanged(bean: ShareUrBean) {
        setToShare(bean.url)
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Only a non-"0" flag turns manage mode off, so the "0" this fragment posts itself changes
        // nothing here.
        if (flag != "0") {
            vm.loadingState2.value = false
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The container is handed to the view model before the observers below can fire.
        vm.container = binding.ll
        vm.loadingState2.observe(this) { selecting ->
            toggleSelectMode(selecting)
        }
        vm.indexLiveData.observe(this) { position ->
            onItemAction(position)
        }
        vm.switchState.observe(this) { allChosen ->
            onSelectAllChanged(allChosen)
        }
        vm.shareLiveData.observe(this) { bean ->
            onShareBeanChanged(bean)
        }
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {

            // Only rows marked chose are sent, and the click does nothing when none are marked.
            val data: MutableList<MyPraiseBean> = adapter().data
            val list: MutableList<MyPraiseBean> = ArrayList()
            for (item in data) {
                if (item.chose) {
                    list.add(item)
                }
            }
            if (list.size == 0) return@onClick
            // The ids are joined with commas, so ids 12 and 15 give "12,15".
            var ids = ""
            for (item in list) {
                ids = if (ids.isNullOrEmpty()) {
                    item.id
                } else {
                    ids + "," + item.id
                }
            }

            // deleteAll runs only when the user confirms the popup.
            DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", binding.butCancel, object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }


    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // A page that arrives during manage mode gets show set on its rows, so they display
        // checkboxes like the rows already shown.
        if (res.data() != null && (res.data() as PageListData<MyPraiseBean>).list != null && (res.data() as PageListData<MyPraiseBean>).list!!.isNotEmpty()) {
            if (vm.loadingState2.value!!){
                for (item in (res.data() as PageListData<MyPraiseBean>).list!!){
                    item.show = true
                    adapter().notifyDataSetChanged()
                }
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // When exactly one row is left, the adapter is reset before the reload.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only type "0" scrolls to the top.
        if (type.equals("0") && binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    fun setChangeData() {
        val data = adapter().data
        // With three rows and two chosen, switchState is false and switchStateNotify is true. With
        // all three chosen, switchState is true. With none chosen, only switchStateNotify is set
        // false and switchState keeps its value.
        var b = false
        for (item in data) {
            if (item.chose) {
                b = true
            }
        }
        if (b) {
            vm.editing = false
            // switchState becomes true only when every row is chosen.
            vm.switchState.value = data.all { it.chose }
            vm.switchStateNotify.value = true
        } else {
            vm.switchStateNotify.value = false
        }
    }

    fun setToShare(url: String) {
        val context=context()
        // vm.currentBean must already be set, because its title and switch_open are read with !!.
        // A callback type of "5" calls switchSet, and "4" opens the report screen with type "1"
        // and the bean's url_id.
        SharePopup.showShareDialog(context,url, vm.currentBean?.title!!,vm.currentBean?.desc ?: "",2,vm.currentBean?.switch_open!!,binding.ll,object:ConfirmCallback{
            override fun onRestuse(type: String?) {
                if (type=="5"){
                    vm.switchSet();
                }

                if (type=="4"){
                    IntentNavigator.startActivityWithBundle(context(), ReportActivity::class.java, BundleBuilder()
                        .addString("type", "1")
                        .addString("id",vm.currentBean?.url_id)
                        .bundle);
                }
            }

        })
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        // After a successful WeChat share, transmit runs on the view model and the list is
        // reloaded.
        vm.transmit()
        onRefresh()
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // A flag of "0" leaves manage mode and any other value enters it, through the
        // loadingState2 observer set in init.
        vm.loadingState2.value = flag != "0"
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        onRefresh()
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        onRefresh()
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<PraiseImgViewModel> {
        return PraiseImgViewModel::class.java
    }

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): PraiseImgBinding {
        return PraiseImgBinding.inflate(layoutInflater)
    }


    override fun initAdapter(): VPraiseImgAdapter {
        return VPraiseImgAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }
}
