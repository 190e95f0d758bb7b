/*
 * Shows a pageable list of liked videos with the same bulk-unlike edit mode as
 * MeansLikePraiseFragment, plus per-row collect and switch toggles and a share popup. Four
 * view-model LiveData streams drive it. selectedLive shows the checkboxes, indexLive delivers a
 * row index handled according to vm.getStatus(), editModeLive applies select-all while
 * vm.isEditing() is true, and shareLive opens sharing. Sharing reads vm.getSelectedBean(), so a
 * selected bean must exist before shareLive fires. RxBus tags keep edit mode in step with
 * MeansLikePraiseFragment and reload the list after commenting, switch changes or a one-row
 * refresh request.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.VPraiseVideosAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.PraiseVideosBinding
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.PraiseVideosViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick

class VideoPraiseFragment :
        BaseAppListFragment<PraiseVideosViewModel, VPraiseVideosAdapter, PraiseVideosBinding>() {
    override fun title(): String? = null
    override fun vmClass() = PraiseVideosViewModel::class.java
    override fun binding(inflater: LayoutInflater, viewGroup: ViewGroup?) = PraiseVideosBinding.inflate(
            layoutInflater
    )
    override fun isRxbus() = true

    override fun initAdapter() = VPraiseVideosAdapter(vm)
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.setParentView(binding.ll)

        vm.selectedLive.observe(this, Observer {
            //跟随视频顶部的操作状态更新
            setEditMode(it)
        })
        vm.indexLive.observe(this, Observer {
            //根据当前状态处理单项的操作
            handleItemAction(it!!)
        })
        vm.editModeLive.observe(this, Observer {
            //反向联动事件处理
            applySelectAll(it)
        })
        vm.shareLive.observe(this, Observer {
            //分享需要做的事情
            onShareReceived(it!!)
        })
    }

    /**
     * 顶部编辑按钮：打开选择、取消编辑
     */
    private fun setEditMode(select: Boolean) {
        // Turning edit mode off clears each row's choice. setEditing(false) runs before
        // editModeLive is written, so the editModeLive observer's applySelectAll changes nothing.
        val data = adapter().data
        data.apply {
            if (select) {
                for (i in indices) {
                    this[i].show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                for (i in indices) {
                    this[i].show = false
                    this[i].chose = false
                }
                vm.setEditing(false)
                vm.editModeLive.value = false
                vm.allSelectedLive.value = false
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * Dispatches on vm.getStatus() read when the index arrives. "1" toggles the row's choice, "2"
     * leaves edit mode and reloads, "3" removes the row locally, "4" flips the collect state and
     * its count, and "5" flips switch_open.
     */
    private fun handleItemAction(index: Int) {
        if (vm.getStatus() == "1") {
            (adapter().getItem(index) as MyPraiseBean).apply {
                this.chose = !this.chose
                adapter().notifyItemChanged(index)
            }
            setChangeData()
        }

        if (vm.getStatus() == "2") {
            if (vm.selectedLive.value!!) {
                // This fragment ignores "0" in changeGuanliStatus. MeansLikePraiseFragment reacts
                // to anything but "1", so it leaves edit mode.
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                vm.selectedLive.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.getStatus() == "3") {
            // Any exception from removeAt is dropped and the list is left unchanged.
            try {
                adapter().removeAt(index)
            } catch (e: Exception) {

            }
        }

        if (vm.getStatus() == "4") {
            (adapter().getItem(index) as MyPraiseBean).apply {
                if (this.is_collect == 0) {//没有收藏则收藏
                    this.is_collect = 1
                    // The count is stored as a string that is parsed and rewritten: "12" becomes
                    // "13" on collect and "11" on uncollect.
                    this.collect_num = (this.collect_num.toInt() + 1).toString()
                } else {
                    this.is_collect = 0
                    this.collect_num = (this.collect_num.toInt() - 1).toString()
                }
                adapter().notifyItemChanged(index)
            }
        }

        if (vm.getStatus() == "5") {
            (adapter().getItem(index) as MyPraiseBean).apply {
                // switch_open 1 becomes 0, and any other value, including 0, becomes 1.
                if (this.switch_open == 1) {
                    this.switch_open = 0
                } else {
                    this.switch_open = 1
                }
                adapter().notifyItemChanged(index)
            }
        }
    }

    /**
     * 当前对全选或取消全选的选择操作
     */
    private fun applySelectAll(select: Boolean) {
        // Only acts while vm.isEditing() is true. setChangeData and setEditMode clear that flag
        // first, so their editModeLive writes keep per-row choices.
        if (vm.isEditing()) {
            adapter().data.apply {
                for (i in indices) {
                    this[i].chose = select
                }
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * 判断当前是否有选中的元素
     * 并且是否需要更新选择全部按钮的状态
     */
    fun setChangeData() {
        // Here allSelectedLive is true when at least one row is chosen and false when none are.
        // editModeLive carries the select-all state.
        var temp = false
        val data = adapter().data
        data.forEach {
            if (it.chose) {
                temp = true
            }
        }
        if (temp) {
            vm.setEditing(false)
            //只有一条数据时同步全选状态
            val lastIndex = data.size - 1
            // With 1 row, lastIndex is 0 and select-all turns on. With more rows it stays off.
            vm.editModeLive.value = lastIndex == 0
            vm.allSelectedLive.value = true
        } else vm.allSelectedLive.value = false
    }

    /**
     * 分享
     * url视频的连接
     */
    private fun onShareReceived(bean: ShareUrBean) {
        // Only the URL comes from the bean. Title, description and switch state come from
        // vm.getSelectedBean().
        setToShare(bean.url)
    }

    /**
     * 点击取消按钮，对选中的元素批量取消点赞
     */
    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            val types = ArrayList<MyPraiseBean>()
            adapter().data.forEach {
                if (it.chose) {
                    types.add(it)
                }
            }
            // An empty selection ends the click without showing the confirmation.
            if (types.size == 0) return@onClick
            // Chosen ids are joined with commas in row order, for example ids 3, 5 and 8 give
            // "3,5,8".
            var idsStr = ""
            types.forEach {
                if (idsStr.isNullOrEmpty()) {
                    idsStr = it.id
                } else {
                    idsStr = "$idsStr,${it.id}"
                }
            }
            DeleteTipsPopup.show(
                    context(),
                    "确定要取消点赞么",
                    "确定",
                    binding.butCancel, object : ConfirmCallback {
                override fun onRestuse(data: String) {
                    // The id string captured at click time is sent, whatever is chosen later.
                    vm.deleteAll(idsStr)
                }
            })
        }
    }

    /**
     * 进入页面数据初始化完成时执行的方法，用于进行当前页面是否处理编辑状态
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            // When edit mode is already on, rows of the received page are flagged show so their
            // checkboxes appear.
            val list = res.data() as PageListData<MyPraiseBean>
            if (list.list == null || list.list!!.isEmpty()) return

            if (vm.selectedLive.value!!) {
                for (i in list.list!!.indices) {
                    list.list!![i].show = true
                    adapter().notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 编辑顺服编辑状态
     */
    @Subscribe(tags = [Tag(value = "CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // Ignores "0", the value this fragment posts, so only a broadcast from
        // MeansLikePraiseFragment ("1") ends edit mode here.
        if (flag != "0") {
            vm.selectedLive.value = false
        }
    }

    /**
     * 顶部操作栏根据显示状态操作本页面编辑状态
     */
    @Subscribe(tags = [Tag(value = "VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Any flag other than "0" turns edit mode on.
        vm.selectedLive.value = !(flag == "0")
    }

    /**
     * 刷新列表
     */
    @Subscribe(tags = [Tag(value = "REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        //假如说只剩少一个元素
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    /**
     * 返回顶部
     */
    @Subscribe(tags = [Tag(value = "SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only "0" scrolls this list; MeansLikePraiseFragment handles "1".
        if (type == "0") {
            if (binding.videoList != null)
                binding.videoList.smoothScrollToPosition(0)
        }
    }

    /**
     * 微信分享成功
     */
    @Subscribe(tags = [Tag(value = "SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        // The payload is ignored; every share-success event calls vm.transmitVideo().
        vm.transmitVideo()
    }

    /**
     * 推送的评论成功了,从新刷新列表
     */
    @Subscribe(tags = [Tag(value = "VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        // The payload is ignored and the list reloads through onRefresh.
        onRefresh()
    }

    /**
     * 开启关闭操作
     */
    @Subscribe(tags = [Tag(value = "VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        onRefresh()
    }

    /**
     * 设置分享
     */
    fun setToShare(url: String) {
        // title and switch_open are force-unwrapped, so a missing selected bean throws here. desc
        // falls back to an empty string.
        SharePopup.showShareDialog(
                context(), url, vm.getSelectedBean()?.title!!,
                vm.getSelectedBean()?.desc ?: "",
                1, (vm.getSelectedBean()?.switch_open)!!,
                binding.ll,
                object : ConfirmCallback {
                    override fun onRestuse(data: String) {
                        // The popup reports the chosen action as a string. "5" calls
                        // vm.switchSet(), "4" opens ReportActivity with type "1" and the bean's
                        // url_id, and other values do nothing.
                        if (data == "5") {
                            vm.switchSet()
                        }
                        if (data == "4") {//举报
                            IntentNavigator.startActivityWithBundle(
                                    context(), ReportActivity::class.java,
                                    BundleBuilder().addString("type", "1")
                                            .addString("id", vm.getSelectedBean()?.url_id)
                                            .bundle
                            )
                        }
                    }
                }
        )
    }
}
