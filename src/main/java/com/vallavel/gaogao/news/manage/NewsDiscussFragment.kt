/*
 * Shows a paged list of news comment rows, with a multi-select management mode layered on the base
 * list fragment. The view model's loadingState4 turns the mode on or off, and each row's show flag
 * controls whether its selector is drawn. positionState carries a row index whose meaning depends
 * on sourceType. likedState and likeResult carry the select-all and any-selected states between
 * rows and controls. RxBus tags from other screens trigger reloads, mode switches and scrolling to
 * the top. The cancel button joins the chosen rows' ids and sends them to toAllDelete once the
 * user confirms.
 */
package com.vallavel.gaogao.news.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallavel.gaogao.adapter.NewsDiscussAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentNewsDiscussBinding
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.vmodel.NewsDisCussVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

import java.util.ArrayList

class NewsDiscussFragment:
    BaseAppListFragment<NewsDisCussVModel, NewsDiscussAdapter, FragmentNewsDiscussBinding>() {
    override fun title(): String? {
        return null
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsDiscussBinding {
        return FragmentNewsDiscussBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): NewsDiscussAdapter {
        return NewsDiscussAdapter(vm)
    }

    override fun vmClass(): Class<NewsDisCussVModel> {
        return NewsDisCussVModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.container
        vm.loadingState4.observe(this) {
            //编辑模式改变回调
            val data = adapter().data
            // Entering the mode reveals the selector on every loaded row. Leaving it hides the
            // selectors, clears every selection and resets the aggregate flags, so the next entry
            // starts with nothing chosen.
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

                // isPressed is cleared before likedState is written, so the likedState observer
                // skips its select-all branch for this reset.
                vm.isPressed = false
                vm.likedState.value = false
                vm.likeResult.value = false
                adapter().notifyDataSetChanged()
            }
        }

        vm.positionState.observe(this) {
            //当前删除状态\POSITION
            if (vm.sourceType == "1"){
                val localDataBean  = adapter().getItem(it) as NewsCommtBean
                localDataBean.chose = !localDataBean.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }

            if (vm.sourceType == "2"){
                // For "2", the fragment leaves the mode if it is on and posts "1". Its own
                // changeGuanliStatus ignores "1", so only other subscribers react. The list is
                // then reset and reloaded.
                if (vm.loadingState4.value!!){
                    RxBus.get().post("CHANGE_GUANLI_STATUS","1")
                    vm.loadingState4.value = false
                }
                adapter().reset()
                onRefresh()
            }

            if (vm.sourceType == "3"){
                // For "3", the row at the index is removed, and any exception from removeAt is
                // swallowed.
                try {
                    adapter().removeAt(it)
                }catch (e: Exception){}
            }
        }


        vm.likedState.observe(this) {
            //全不选状态POSITION回调
            if (vm.isPressed){
                val data = adapter().data
                for (i in data){
                    i.chose = it
                }
                adapter().notifyDataSetChanged()
            }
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
                    if (vm.loadingState4.value!!){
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
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String){
        // With exactly one row left, the adapter is reset before reloading. Otherwise it just
        // reloads.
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
        vm.loadingState4.value = flag != "0"
    }




    fun setChangeData() {
        val data = adapter().data
        var hasSelected = false
        for (i in data){
            if (i.chose){
                hasSelected = true
            }
        }


        if (hasSelected){
            vm.isPressed = false
            // likedState is true only when every row in the list is chosen. With 5 rows it is
            // true when all 5 are chosen.
            vm.likedState.value =  (data.size - data.count { it.chose }) == 0
            // likeResult is true whenever at least one row is chosen.
            vm.likeResult.value = true
        }else{
            vm.likeResult.value = false
        }
    }


    //滚动列表到首部
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String){
        // Only type "1" scrolls this list.
        if (type == "1" ){
            if (binding.recyclerView != null){
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }


    //收到其他页面的管理状态变更时退出管理模式
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String){
        // Any value except "1", the one this fragment posts itself, ends the mode.
        if (flag != "1"){
            vm.loadingState4.value = false
        }
    }
}
