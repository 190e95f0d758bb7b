/*
 * Shows a paged list of the user's liked news rows, with a multi-select management mode layered on
 * the base list fragment. The view model's collected flag turns the mode on or off, and each row's
 * show flag controls whether its selector is drawn. indexResult carries a row index whose action
 * depends on actionType: toggle selection, reload, remove, flip collect state, or flip
 * switch_open. liked and likeChanged carry the select-all and any-selected states. When shareData
 * arrives, a share dialog opens for vm.selectedBean; it can call toSwitchSet or open the report
 * screen. RxBus tags from other screens trigger reloads, mode switches and scrolling. The cancel
 * button joins chosen ids for toAllDelete after the user confirms.
 */
package com.vallavel.gaogao.news.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.NewsPraiseAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentNewsPraiseBinding
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.vmodel.NewsPraiseVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

import java.util.ArrayList

class NewsPraiseFragment :
    BaseAppListFragment<NewsPraiseVModel, NewsPraiseAdapter, FragmentNewsPraiseBinding>() {
    override fun title(): String? {
        return null
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsPraiseBinding {
        return FragmentNewsPraiseBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): NewsPraiseAdapter {
        return NewsPraiseAdapter(vm)
    }

    override fun vmClass(): Class<NewsPraiseVModel> {
        return NewsPraiseVModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.ll
        vm.collected.observe(this) {
            //编辑模式改变回调
            val data = adapter().data
            // Entering the mode reveals the selector on every loaded row. Leaving it hides the
            // selectors, clears every selection and resets the aggregate flags.
            if (it){
                for (i in data){
                    i.show = true
                }
                adapter().notifyDataSetChanged()
            }else{
                for (i in data){
                    i.show = false
                    i.chose = false
                }

                // praised is cleared before liked is written, so the liked observer skips its
                // select-all branch for this reset.
                vm.praised = false
                vm.liked.value = false
                vm.likeChanged.value = false
                adapter().notifyDataSetChanged()
            }
        }

        vm.indexResult.observe(this) {
            //当前删除状态\POSITION
            if (vm.actionType == "1"){
                // For "1", the one row is toggled, then setChangeData recomputes the aggregate
                // flags.
                val localDataBean  = adapter().getItem(it) as NewsCommtBean
                localDataBean.chose = !localDataBean.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }

            if (vm.actionType == "2"){
                if (vm.collected.value!!){
                    // For "2", the fragment posts "0", which its own changeGuanliStatus ignores,
                    // leaves the mode, then resets and reloads the list.
                    RxBus.get().post("CHANGE_GUANLI_STATUS","0")
                    vm.collected.value = false
                }
                adapter().reset()
                onRefresh()
            }

            if (vm.actionType == "3"){
                try {
                    // For "3", the row is removed, and any exception from removeAt is swallowed.
                    adapter().removeAt(it)
                }catch (e: Exception){}
            }


            if (vm.actionType == "4"){
                val item = adapter().getItem(it)
                // For "4", collect state and count flip together. With is_collect 0 and
                // collect_num "12", the row becomes 1 and "13". collect_num must parse as an
                // integer, or toInt throws.
                if (item.is_collect == 0){
                    item.is_collect = 1
                    item.collect_num = (item.collect_num.toInt() +1).toString()
                }else{
                    item.is_collect = 0
                    item.collect_num = (item.collect_num.toInt() -1).toString()
                }
                adapter().notifyItemChanged(it)
            }

            if (vm.actionType == "5"){
                val item = adapter().getItem(it)
                // For "5", switch_open 1 becomes 0, and any other value becomes 1.
                if (item.switch_open == 1){
                    item.switch_open = 0
                }else{
                    item.switch_open = 1
                }
                adapter().notifyItemChanged(it)
            }
        }


        vm.liked.observe(this) {
            //全不选状态POSITION回调
            if (vm.praised){
                val data = adapter().data
                for (i in data){
                    i.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }

        //分享数据返回后弹出分享框
        vm.shareData.observe(this) {
            setToShare(it.url)
        }
    }

    override fun listeners() {
        super.listeners()
        binding.butCancel.onClick {
            val data = adapter().data
            val temp = ArrayList<NewsCommtBean>()
            // Only chosen rows are gathered, and the click does nothing if none are chosen.
            for (i in data){
                if (i.chose){
                    temp.add(i)
                }
            }
            if (temp.size == 0) return@onClick

            // Ids are joined with commas; rows with ids 7 and 9 give "7,9".
            var ids: String? = ""
            for (v in temp){
                if (ids.isNullOrEmpty()){
                    ids = v.id
                }else{
                    ids +="," + v.id
                }
            }

            DeleteTipsPopup.show(context(),"确定要取消点赞么","确定",binding.butCancel,object : ConfirmCallback {
                override fun onRestuse(value: String?) {
                    vm.toAllDelete(ids!!)
                }
            })
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null){
            val data = res.data() as PageListData<NewsCommtBean>
            if (data.list != null){
                if (data.list!!.isNotEmpty()){
                    // While the mode is on, rows from a newly received page get show set so they
                    // match the rows already shown.
                    if (vm.collected.value!!){
                        for (i in data.list!!){
                            i.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    //刷新列表
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("OPERATE_NEWS_ABILITY")])
    fun operateNewsAbility(type: String){
        // This handler behaves the same as refreshOwnOperate: with one row left, the adapter is
        // reset before reloading.
        if (adapter().data != null && adapter().data.size ==1){
            adapter().reset()
            onRefresh()
        }else{
            onRefresh()
        }
    }


    //刷新列表
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String){
        if (adapter().data != null && adapter().data.size ==1){
            adapter().reset()
            onRefresh()
        }else{
            onRefresh()
        }
    }


    //切换管理模式
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String){
        // Any flag other than "0" turns the mode on.
        vm.collected.value = flag != "0"
    }

    //评论视频回调
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String){
        // The type argument is ignored, and the list always reloads.
        onRefresh()
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String){
        // The type argument is ignored, and the list always reloads.
        onRefresh()
    }



    /**
     * Recomputes the aggregate flags from every row's chose flag after a single row is toggled.
     */
    fun setChangeData() {
        val data = adapter().data
        var hasSelected = false
        for (i in data){
            if (i.chose){
                hasSelected = true
            }
        }


        if (hasSelected){
            vm.praised = false
            // liked becomes true only when every row is chosen.
            vm.liked.value =  data.all { it.chose }
            // likeChanged is true whenever at least one row is chosen.
            vm.likeChanged.value = true
        }else{
            vm.likeChanged.value = false
        }
    }


    //滚动列表到首部
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String){
        // Only type "0" scrolls this list.
        if (type == "0" ){
            if (binding.listView != null){
                binding.listView.smoothScrollToPosition(0)
            }
        }
    }


    //收到其他页面的管理状态变更时退出管理模式
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String){
        // Any value except "0", the one this fragment posts itself, ends the mode.
        if (flag != "0"){
            vm.collected.value = false
        }
    }


    //弹出分享框
    fun setToShare(url: String){
        // vm.selectedBean, its title and its switch_open must be non-null here, or !! throws. The
        // callback runs toSwitchSet for "5" and opens ReportActivity with type "7" and the bean's
        // press_id for "4"; any other value does nothing.
        SharePopup.showShareDialog(context(),url,vm.selectedBean?.title!!,"",7,vm.selectedBean?.switch_open!!,binding.ll,object :
            ConfirmCallback {
            override fun onRestuse(value: String?) {
                if (value == "5") vm.toSwitchSet()
                if (value == "4") {
                    val bundle = BundleBuilder()
                        .addString("type","7")
                        .addString("id",vm.selectedBean?.press_id)
                        .bundle
                    IntentNavigator.startActivityWithBundle(context(),ReportActivity::class.java,bundle)
                }

            }
        })
    }
}
