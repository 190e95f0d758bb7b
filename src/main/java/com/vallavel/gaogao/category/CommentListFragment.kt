/*
 * Shows a paged list of comments and lets the user select rows and cancel their likes in bulk. The
 * fragment observes three LiveData values on SpraiseCommentViewModel: sendingState turns selection
 * mode on and off, deletedIndex reports a row position, and praiseState drives select-all. Each
 * row's show and chose flags are the state shared with SpraiseCommentAdapter. The cancel button
 * joins the chosen ids into one string and asks for confirmation before vm.toAllDelete runs. RxBus
 * events (enabled because isRxbus returns true) switch selection mode, scroll to the top and
 * refresh the list.
 */
package com.vallavel.gaogao.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.SpraiseCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentSpraiseCommentBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class CommentListFragment : BaseAppListFragment<SpraiseCommentViewModel, SpraiseCommentAdapter,FragmentSpraiseCommentBinding>() {
    override fun vmClass(): Class<SpraiseCommentViewModel> {
        return SpraiseCommentViewModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSpraiseCommentBinding? {
        // Inflates with the fragment's own layoutInflater; the inflater and parent arguments are
        // not used.
        return FragmentSpraiseCommentBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): SpraiseCommentAdapter {
        return SpraiseCommentAdapter(vm)
    }

    override fun title(): String? {
        return null
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        vm.container = getBinding().container

        // True shows the selection controls on every row; false also clears every chosen flag and
        // the select-all state.
        vm.sendingState.observe(this,{
            setSelectionMode(it)
        })

        vm.deletedIndex.observe(this,{
            onItemAction(it)
        })
        // Select-all only changes rows while vm.toggled is true (see onSelectAll).
        vm.praiseState.observe(this,{
            onSelectAll(it)
        })

    }

    override fun listeners() {
        super.listeners()

        getBinding().butCancel.onClick {

            // Collects the chosen rows and returns without a popup when none are chosen.
            val data= (adapter() as SpraiseCommentAdapter).data
            val itemList : MutableList<SplierCommtBean> = ArrayList()
            for (bean in data){
                if (bean.chose)
                    itemList.add(bean)
            }

            if (itemList.size == 0){
                return@onClick
            }
            // Ids are joined with commas; for example, chosen rows with ids 3, 7 and 9 give
            // "3,7,9".
            var comment_ids: String? = ""

            for (bean in itemList){
                if (comment_ids.isNullOrEmpty()){
                    comment_ids = bean.id
                }else{
                    comment_ids = comment_ids + "," + bean.id
                }
            }

            // Confirming the popup goes to DeleteCommentCallback, which carries the joined ids.
            DeleteTipsPopup.show(context(),"确定要取消点赞么","确定", getBinding().butCancel,DeleteCommentCallback(this,comment_ids))
        }

    }

    /**
     * Holds the fragment and the id string so that a confirm in the popup can reach the view
     * model.
     */
    class DeleteCommentCallback(private val fragment: CommentListFragment, private val comment_ids: String?) : ConfirmCallback{
        override fun onRestuse(type: String?) {
            // Runs toAllDelete for any confirm type.
            fragment.vm.toAllDelete(comment_ids)
        }
    }

    /**
     * 根据当前状态处理条目
     */
    private fun onItemAction(position: Int) {
        // State "1" flips the row's chosen flag, redraws only that row, then recomputes the
        // select-all flags.
        if (vm.state == "1") {
            val act = adapter() as SpraiseCommentAdapter
            (act.getItem(position) as SplierCommtBean).chose = !(act.getItem(position) as SplierCommtBean).chose
            adapter().notifyItemChanged(position)

            setChangeData()
        }

        // State "2" leaves selection mode if it is on, posting CHANGE_GUANLI_STATUS "1", then
        // clears the adapter and reloads.
        if (vm.state == "2") {


            var item = vm.sendingState.value!!
            if (item){
                RxBus.get().post("CHANGE_GUANLI_STATUS", "1")
                vm.sendingState.value = false
            }

            adapter().reset()

            onRefresh()
        }

        // State "3" removes the row at position, and any exception from the removal is swallowed.
        if (vm.state == "3") {
            try {
                val adapter = adapter() as SpraiseCommentAdapter
                adapter.removeAt(position)
            } catch (ignored: Exception) {
            }
        }
    }

    private fun setSelectionMode(b: Boolean) {
        val data= (adapter() as SpraiseCommentAdapter).data
        if (b) {
            for (bean in data){
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (bean in data){
                bean.show = false
                bean.chose = false
            }
            // toggled is cleared before praiseState is set, so the onSelectAll observer that fires
            // synchronously leaves the rows untouched.
            vm.toggled = false
            vm.praiseState.value = false
            vm.praiseChangeState.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onSelectAll(b: Boolean) {
        // setChangeData clears toggled before writing praiseState, so mirroring a manual selection
        // never overwrites the rows' chosen flags.
        if (vm.toggled) {
            val data= (adapter() as SpraiseCommentAdapter).data
            for (bean in data){
                bean.chose = b
            }
            adapter().notifyDataSetChanged()
        }
    }

    /****
     * 改变管理状态
     */
    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String){
        // Any flag other than "1" leaves selection mode, so the "1" posted from onItemAction does
        // not loop back here.
        if (flag != "1"){
            vm.sendingState.value = false
        }
    }

    /***
     * 滚动置顶
     */
    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String){

        // Reacts only to "1"; VideoHomeFragment handles "0" on the same tag.
        if (type == "1"){
            if (getBinding().recyclerView != null)
                getBinding().recyclerView.smoothScrollToPosition(0)
        }
    }

    /*****
     * 切换管理模式
     */
    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String){
        // "0" leaves selection mode, and any other value enters it.
        vm.sendingState.value = flag != "0"
    }

    /**
     * 刷新评论列表
     */

    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String){

        // With exactly one row the adapter is cleared before the reload; otherwise the list is
        // only reloaded.
        if ((adapter() as SpraiseCommentAdapter).data != null && (adapter() as SpraiseCommentAdapter).data.size == 1){
            adapter().reset()
            onRefresh()
        }else{
            onRefresh()
        }


    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null){

            // When selection mode is on, newly loaded rows get show set so they appear with the
            // selection controls.
            var item = (res.data() as PageListData<SplierCommtBean> )
            if (item.list != null && item.list!!.isNotEmpty()){

                var itemS = vm.sendingState.value!!

                if (itemS){
                    for (bean in item.list!!){
                        bean.show = true

                        adapter().notifyDataSetChanged()

                    }
                }

            }
        }

    }

    fun setChangeData() {
        val data= (adapter() as SpraiseCommentAdapter).data
        var select = false
        // select becomes true if any row is chosen; for example, 2 of 3 chosen gives praiseState
        // false and praiseChangeState true.
        for (bean in data){
            if (bean.chose){
                select = true
            }
        }

        if (select){
            vm.toggled = false
            // True only when every row in the list is chosen.
            vm.praiseState.value = data.all { it.chose }
            vm.praiseChangeState.value = true
        }else{
            // With nothing chosen, only praiseChangeState is cleared and praiseState keeps its
            // value.
            vm.praiseChangeState.value = false
        }
    }


}
