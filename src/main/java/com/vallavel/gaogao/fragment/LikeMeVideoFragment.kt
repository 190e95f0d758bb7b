/*
 * Shows a paged list of MyPraiseBean rows with a management mode, driven by three LiveData values
 * on the view model. deleteStateData shows or hides each row's selection marker. positionData
 * carries a row position whose meaning depends on vm.mode. selectAllData checks or unchecks every
 * row, but only while vm.inEditMode is set. When a row is toggled, setChangeData writes the
 * select-all and any-checked state back to the view model. RxBus posts switch management on or off
 * or scroll to the top, and the cancel button sends the chosen rows' ids to vm.toAllDelete after
 * the user confirms.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.LikeMeVideoAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentLikeMeVideoBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.vmodel.LikeMeVideoVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class LikeMeVideoFragment : BaseAppListFragment<LikeMeVideoVModel, LikeMeVideoAdapter, FragmentLikeMeVideoBinding>() {

    override fun initAdapter(): LikeMeVideoAdapter {
        // The adapter is built around the same view model instance whose LiveData init observes.
        return LikeMeVideoAdapter(vm)
    }

    override fun vmClass(): Class<LikeMeVideoVModel> {
        return LikeMeVideoVModel::class.java
    }

    override fun isRxbus(): Boolean {
        // Opts into the base class's RxBus handling, which the @Subscribe methods below rely on.
        return true
    }

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLikeMeVideoBinding {
        return FragmentLikeMeVideoBinding.inflate(layoutInflater)
    }


    override fun title(): String? {
        return null
    }



    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        //添加到容器
        vm.container = binding.emptyLayout;
        vm.deleteStateData.observe(this,{isDelete->
            onManageStateChanged(isDelete)
        })
        // The !! throws if a null position is posted; the value is used as an adapter index.
        vm.positionData.observe(this,{position->
            onItemActionChanged(position!!)
        })
        vm.selectAllData.observe(this,{isSelectAll->
            onSelectAllChanged(isSelectAll)
        })
    }

    /**
     * 管理状态改变
     */
    private fun onManageStateChanged(isDelete:Boolean){
        // Entering management only reveals the markers and keeps any existing choices. Leaving it
        // clears every chose flag and resets inEditMode, select-all and checked state, so the next
        // entry starts with nothing selected.
        val datas=adapter().data;
        if(isDelete){
            datas.forEach {
                it.show=true;
            }
            adapter().notifyDataSetChanged()
        }else{
            datas.forEach {
                it.show=false;
                it.chose=false;
            }
            vm.inEditMode=false;
            vm.selectAllData.value=false;
            vm.checkedData.value=false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * 条目操作结果
     */

    private fun onItemActionChanged(position :Int){
        // Only vm.mode decides which branch runs for the posted position.
        if(vm.mode=="1"){
            //修改已经被选中
            adapter().getItem(position).chose= !adapter().getItem(position).chose
            adapter().notifyItemChanged(position);
            setChangeData()
        }
        if(vm.mode=="2"){
            // The !! throws if deleteStateData has no value yet. If management is on, it is
            // switched off and "0" is posted so other subscribers follow; then the adapter is
            // cleared and onRefresh reloads.
            val deleteState=vm.deleteStateData.value!!
            if(deleteState){
                RxBus.get().post("CHANGE_GUANLI_STATUS","0")
                vm.deleteStateData.value=false;
            }
            adapter().reset()
            onRefresh()
        }
        if(vm.mode=="3"){
            try{
                // Any exception from removeAt, such as for a position no longer in the list, is
                // swallowed and the list stays as it was.
                adapter().removeAt(position);
            }catch (e: Exception) {}
        }
    }

    /**
     * 选中全部消息改变
     *
     */
    private fun onSelectAllChanged(isSelectAll:Boolean){
        // setChangeData clears inEditMode before it posts selectAllData, so that post does not
        // re-run this loop and overwrite the user's individual choices.
        if(vm.inEditMode){
            adapter().data.forEach {
                it.chose=isSelectAll;
            }
            adapter().notifyDataSetChanged()
        }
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
        // With 3 rows and 2 chosen, selectAllData becomes false and checkedData becomes true; with
        // all 3 chosen, both become true. With none chosen, only checkedData changes to false and
        // selectAllData keeps its old value.
        if(hasSelected){
            vm.inEditMode=false;
            // True only when every row in the list is chosen.
            vm.selectAllData.value=datas.count { it.chose }==datas.size
            vm.checkedData.value=true;
        }else{
            vm.checkedData.value=false;
        }
    }

    @Subscribe(tags=[Tag("CHANGE_GUANLI_STATUS")])
    public  fun changeGuanliStatus(status:String){
        // Any status except "0" turns management off; "0" is ignored, including the "0" this
        // fragment posts in mode "2".
        if(status!="0"){
            vm.deleteStateData.value=false;
        }
    }
    @Subscribe(tags=[Tag("SCOLLOW_TOP")])
    public  fun scollowTop(status:String){
        if(status=="0"){
            if(binding.videoList!=null)
                binding.videoList.smoothScrollToPosition(0);
        }
    }
    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(ty:String){
        // Any value except "0" turns management on and "0" turns it off; the deleteStateData
        // observer then updates the rows.
        vm.deleteStateData.value=ty!="0"
    }

    /**
     * 项目列表加载完成之后
     */
    override fun onListReceive(response: IResp<*>) {
        // Rows arriving while management is on get show=true, so a page loaded mid-management also
        // shows markers. The cast assumes the payload is a PageListData of MyPraiseBean.
        super.onListReceive(response)
        if(response.data()!=null){
            val data=response.data() as PageListData<MyPraiseBean>
            if(data.list!=null&&data.list!!.isNotEmpty()){
                val deleteState=vm.deleteStateData.value!!
                if(deleteState){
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
            // Ids are joined with commas in list order; for example, rows with ids 7, 9 and 12
            // give "7,9,12".
            newDatas.forEach {
                if(ids.isEmpty()){
                    ids=it.id
                }else{
                    ids="${ids},${it.id}"
                }
            }
            // The ids are fixed at tap time; vm.toAllDelete runs only from the confirm callback,
            // whatever status it passes.
            DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", likeButton, object : ConfirmCallback {
                override fun onRestuse(status: String?) {
                    vm.toAllDelete(ids)
                }
            })
        }
    }
}
