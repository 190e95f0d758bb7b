/*
 * Shows a paged list of MyPraiseBean rows with a management mode, per-row actions and sharing, all
 * coordinated through LiveData on PraiseMeansViewModel. loading switches management on or off.
 * indexLiveData carries a row position whose handling depends on vm.status: toggle choice, clear
 * and reload, remove, flip collect state, or flip switch_open. checked selects or clears every row
 * while vm.edited is set, and shareLiveData opens the share dialog. RxBus posts toggle management,
 * scroll to the top or trigger reloads, and the cancel button sends the chosen rows' comma-joined
 * ids to vm.deleteAll after the user confirms.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.VPraiseMeansAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.PraiseMeansBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.PraiseMeansViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class PraiseMeansFragment :

    BaseAppListFragment<PraiseMeansViewModel, VPraiseMeansAdapter,PraiseMeansBinding>() {

    override fun vmClass(): Class<PraiseMeansViewModel> {
        return PraiseMeansViewModel::class.java
    }

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): PraiseMeansBinding {
        return PraiseMeansBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): VPraiseMeansAdapter {
        // The adapter is built around the same view model instance whose LiveData init observes.
        return VPraiseMeansAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null;
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model receives the root ll view; setToShare passes this same view to the share
        // dialog.
        vm.layout=binding.ll
        //设置观察者
        vm.loading.observe(this,{isManage->
            onManageStateChanged(isManage)
        })
        // Each position is read against vm.status at the moment it arrives, so status must already
        // be set when the index is posted.
        vm.indexLiveData.observe(this,{position->
            onItemActionChanged(position)
        })
        vm.checked.observe(this,{isSelectAll->
            onSelectAllChanged(isSelectAll)
        })
        vm.shareLiveData.observe(this,{rl->
            onShareUrlChanged(rl)
        })
    }

    /**
     * 管理状态改变
     */
    private fun onManageStateChanged(isManage:Boolean){
        // Leaving management clears every row's chose flag and resets edited, checked and
        // checkedState. Because edited is cleared before checked is posted, that post skips the
        // select-all loop.
        val datas=adapter().data;
        if(isManage){
            datas.forEach {
                it.show=true;
            }
            adapter().notifyDataSetChanged()
        }else{
            datas.forEach {
                it.show=false;
                it.chose=false;
            }
            vm.edited=false;
            vm.checked.value=false;
            vm.checkedState.value=false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * 条目操作结果
     */

    private fun onItemActionChanged(position :Int){
        // Flips one row's choice, then re-derives the select-all and any-checked state through
        // setChangeData.
        if(vm.status=="1"){
            //修改已经被选中
            adapter().getItem(position).chose= !adapter().getItem(position).chose
            adapter().notifyItemChanged(position);
            setChangeData()
        }
        if(vm.status=="2"){
            // The !! throws if loading has no value yet. If management is on, "0" is posted so
            // other subscribers follow before it is switched off here.
            val loadingManage=vm.loading.value!!
            if(loadingManage){
                //管理状态改变的时候
                RxBus.get().post("CHANGE_GUANLI_STATUS","0")
                vm.loading.value=false
            }
            //删除完成之后刷新
            adapter().reset()
            onRefresh()
        }
        if(vm.status=="3"){
            try{
                // Any exception from removeAt, such as for a stale position, is swallowed and the
                // list stays as it was.
                adapter().removeAt(position);
            }catch (e: Exception) {}
        }
        if(vm.status=="4"){
            val bean=adapter().getItem(position)
            // collect_num must hold a decimal integer string for toInt, and it moves in step with
            // is_collect. For example, is_collect 0 with "4" becomes 1 with "5", and toggling
            // again gives 0 with "4".
            if(bean.is_collect==0){
                bean.is_collect=1
                bean.collect_num=(bean.collect_num.toInt()+1).toString()
            }else{
                bean.is_collect=0
                bean.collect_num=(bean.collect_num.toInt()-1).toString()
            }
            adapter().notifyItemChanged(position)
        }
        if(vm.status=="5"){
            val bean=adapter().getItem(position)
            // Any switch_open value other than 1 becomes 1, and 1 becomes 0.
            if(bean.switch_open==1){
                bean.switch_open=0
            }else{
                bean.switch_open=1
            }
            adapter().notifyItemChanged(position)
        }

    }

    /**
     * 选中全部消息改变
     *
     */
    private fun onSelectAllChanged(isSelectAll:Boolean){
        // setChangeData clears edited before posting checked, so its post does not overwrite the
        // user's individual choices.
        if(vm.edited){
            adapter().data.forEach {
                it.chose=isSelectAll;
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * 点击分享之后
     */
    private fun onShareUrlChanged(shareBean: ShareUrBean){
        // Only the url comes from the posted bean; title, description and switch state are read
        // from vm.bean.
        setToShare(shareBean.url);
    }

    /**
     * 修改之后通知其他的地方
     */
    fun setChangeData(){
        val datas=adapter().data;
        var hasSelected=false;
        datas.forEach {
            if(it.chose){
                hasSelected=true;
            }
        }
        if(hasSelected){
            vm.edited=false;
            // True only when every row in the list is chosen.
            vm.checked.value=datas.all { it.chose }
            vm.checkedState.value=true;
        }else{
            vm.checkedState.value=false;
        }
    }

    @Subscribe(tags=[Tag("REFRESH_OWN_OPERATE")])
    public  fun refreshOwnOperate(status:String){
        // A list with exactly one row is cleared at once before onRefresh; with any other size,
        // the current rows stay shown while the refresh runs.
        if(adapter().data!=null&&adapter().data.size==1){
            adapter().reset()
            onRefresh()
        }else{
            onRefresh()
        }
    }

    @Subscribe(tags=[Tag("CHANGE_GUANLI_STATUS")])
    public  fun changeGuanliStatus(status:String){
        // Any status except "0" turns management off; "0" is ignored, including the "0" this
        // fragment posts in status "2".
        if(status!="0"){
            vm.loading.value=false;
        }
    }

    @Subscribe(tags=[Tag("SCOLLOW_TOP")])
    public  fun scollowTop(status:String){
        // Only "0" scrolls; it scrolls smoothly back to the first row.
        if(status=="0"){
            if(binding.recyclerView!=null)
                binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 根据标记切换管理状态
     */
    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(ty:String){
        // Setting loading fires its observer, which shows or hides every row's marker.
        vm.loading.value=ty!="0"
    }

    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(ty:String){
        // The payload is ignored; any post on this tag reloads the list.
        onRefresh()
    }


    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(ty:String){
        // The payload is ignored; any post on this tag reloads the list.
        onRefresh()
    }

    /**
     * 列表加载完成之后
     */
    override fun onListReceive(response: IResp<*>) {
        // Rows arriving while management is on get show=true, so a page loaded mid-management also
        // shows markers. The cast assumes the payload is a PageListData of MyPraiseBean.
        super.onListReceive(response)
        if(response.data()!=null){
            val data=response.data() as PageListData<MyPraiseBean>
            if(data.list!=null&&data.list!!.isNotEmpty()){
                val loadingManage=vm.loading.value!!
                if(loadingManage){
                    data.list!!.forEach {
                        it.show=true;
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 批量取消点赞
     */
    override fun listeners() {
        super.listeners()
        val likeButton=binding.butCancel;
        likeButton.onClick {
            val allDatas=adapter().data;
            val newDatas= mutableListOf<MyPraiseBean>()
            allDatas.forEach {
                if(it.chose){
                    newDatas.add(it)
                }
            }
            // With no chosen rows, the tap does nothing and no dialog opens.
            if(newDatas.size==0){
                return@onClick
            }
            //取消点赞
            var ids=""
            // Ids are joined with commas in list order; for example, ids 3 and 8 give "3,8".
            newDatas.forEach {
                if(ids.isEmpty()){
                    ids=it.id
                }else{
                    ids="${ids},${it.id}"
                }
            }
            // The ids are fixed at tap time; vm.deleteAll runs only from the confirm callback,
            // whatever status it passes.
            DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", likeButton, object : ConfirmCallback {
                override fun onRestuse(status: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }
    /**
     * 分享
     */
    fun setToShare(url:String){
        // vm.bean and its title and switch_open are read with !!, so a missing value throws before
        // any dialog opens; a null desc becomes an empty string.
        val title=vm.bean?.title!!
        val content= vm.bean?.desc?:""
        val switchOpen=vm.bean?.switch_open!!
        val layout=binding.ll;
        SharePopup.showShareDialog(context(),url,title,content,3,switchOpen,layout,object:
            ConfirmCallback {
            override fun onRestuse(status: String?) {
                // Status "5" calls vm.switchSet and "4" opens the report screen; any other status
                // does nothing here.
                if (status == "5") {
                    vm.switchSet()
                }
                if (status == "4") {
                    //跳转到举报页面
                    val urlId=vm.bean?.url_id
                    // The report screen receives type "1" and the current bean's url_id as id.
                    val bundle=BundleBuilder()
                        .addString("type","1").addString("id",urlId)
                        .bundle;
                    IntentNavigator.startActivityWithBundle(context(),ReportActivity::class.java,bundle);
                }
            }

        })
    }

}
