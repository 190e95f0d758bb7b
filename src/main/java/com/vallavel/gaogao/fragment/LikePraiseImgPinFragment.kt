/*
 * Shows a paged list of liked items with an edit mode for batch un-liking. The view model's
 * loading flag acts as the edit-mode switch: when it turns true every loaded item gets show set,
 * and when false show and chose are cleared and the selection LiveData are reset. Row actions
 * arrive through vm.deletedIndex, with vm.actionType choosing between toggling an item, leaving
 * edit mode with a reload, or removing an item. The delete button joins the chosen ids into one
 * string and passes it to vm.toAllDelete once the confirm popup is accepted. RxBus tags switch
 * edit mode from outside and scroll the list to the top.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.LikePraiseImgPinAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.LikePraiseImgBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 *  点赞的图片列表，支持批量取消点赞
 *  */
class LikePraiseImgPinFragment : BaseAppListFragment<LikePraiseImgPinVModel, LikePraiseImgPinAdapter,LikePraiseImgBinding>() {

    override fun initAdapter() = LikePraiseImgPinAdapter(vm)

    override fun binding(inflater: LayoutInflater, root: ViewGroup?) =
        LikePraiseImgBinding.inflate(layoutInflater)

    override fun vmClass() = LikePraiseImgPinVModel::class.java

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.contentLayout
        // Here loading means edit mode: true sets show on every loaded item, while false also
        // clears every choice and resets the selection state.
        vm.loading.observe(this){managerStatu->
            var datas = adapter().data

            if(managerStatu){
                for (videoBean in datas) {
                    videoBean.show=true
                }
                adapter().notifyDataSetChanged()
            }else{
                for (videoBean in datas) {
                    videoBean.show=false
                    videoBean.chose=false
                }
                // refreshNeeded is cleared before selected is set to false, so the selected
                // observer below skips its loop; the choices were already cleared just above.
                vm.refreshNeeded = false
                vm.selected.value = false
                vm.allSelected.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // actionType：1 切换该项选中，2 退出编辑并刷新，3 移除该项
        vm.deletedIndex.observe(this){ index->
            if(vm.actionType=="1"){
                // index must refer to a loaded item, since a null item fails the !! check.
                val videoBean = adapter().getItem(index)!!
                videoBean.chose =      !videoBean.chose
                adapter().notifyItemChanged(index)
                // Recomputes the select-all state after every single toggle.
                setChangeData()
            }
            if(vm.actionType=="2"){
                // Leaving edit mode posts "1" on CHANGE_GUANLI_STATUS so other subscribers hear of
                // it; this class's own handler ignores "1". The adapter is then reset and the list
                // reloaded.
                var managerStatu =vm.loading.value!!
                if(managerStatu){
                    RxBus.get().post("CHANGE_GUANLI_STATUS","1")
                    vm.loading.value = false
                }
               adapter()?.reset()
                onRefresh()
            }
            if(vm.actionType=="3"){
                // Any exception from removeAt is caught and ignored.
                try {
                    adapter().removeAt(index)
                }  catch (e: Exception){

                }

            }
        }

        // selected carries the select-all value; it overwrites every item's chose only while
        // refreshNeeded is true, so values set by setChangeData just report state.
        vm.selected.observe(this){selectAllV->
            if(vm.refreshNeeded){
                    var datas = adapter().data
                    for (videoBean in datas) {
                        videoBean.chose= selectAllV
                    }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()
        val btnDelete = binding.butCancel
        btnDelete.onClick {

            // Collects the chosen items; with none chosen the click does nothing.
            var alldatas = adapter().data
            var choseArrayList= arrayListOf<MyPraiseBean>()
            for (videoBean in alldatas) {
                if(videoBean.chose){
                    choseArrayList.add(videoBean)
                }
            }

            if (choseArrayList.size == 0){
                return@onClick
            }
            // Joins the ids with commas, for example chosen ids "12" and "34" give "12,34".
            var ids=""
            for (videoBean in choseArrayList) {
                if(ids.isNullOrEmpty()){
                    ids=videoBean.id
                }else{
                    ids="${ids},${videoBean.id}"
                }
            }
            // vm.toAllDelete runs only after the user confirms; ids is fixed at click time.
            DeleteTipsPopup.show(context(),"确定要取消点赞么","确定",binding.butCancel,object : ConfirmCallback{
                override fun onRestuse(type: String?) {
                    vm.toAllDelete(ids)
                }
            })
        }
    }



    override fun isRxbus(): Boolean {
        return true
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun  changeGuanliStatus(status: String) {
        // Any status other than "1" ends edit mode; "1" is the value this class posts itself when
        // leaving edit mode.
        if(status!="1"){
            vm.loading.value = false
        }
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun  videoChangeOpta(status: String) {
        // "0" turns edit mode off and any other value turns it on.
        vm.loading.value = status!="0"
    }

    /**
     * If any item is chosen, selected becomes whether all are chosen and allSelected becomes true;
     * if none is chosen, only allSelected is set false. For example, 2 of 3 chosen gives selected
     * false and allSelected true.
     */
    fun setChangeData(){
        var alldatas = adapter().data
        var isHasChose = false
        for (videoBean in alldatas) {
            if(videoBean.chose){
                isHasChose = true
            }
        }
        if(isHasChose){
            // Cleared first so the selected observer does not rewrite every item's chose from this
            // value.
            vm.refreshNeeded = false
            var isAllChose=  alldatas.all { it.chose }
            vm.selected.value = isAllChose
            vm.allSelected.value = true
        }else{
            vm.allSelected.value = false
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if(res.data()!=null){
            val pageListData = res.data() as PageListData<MyPraiseBean>
            if(pageListData.list!=null&&!pageListData.list!!.isEmpty()){
                // Items of a page that arrives during edit mode get show set to match the rest of
                // the list; the !! needs loading to hold a value.
                var managerStatu =vm.loading.value!!
                if(managerStatu){
                    for (videoBean in pageListData.list!!) {
                        videoBean.show=true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun  scollowTop(type: String) {
        if(type=="1"){
            // Scrolls back to the first item only when the posted type is "1".
            if(binding.praiseList!=null){
                binding.praiseList.smoothScrollToPosition(0);
            }

        }
    }

}
