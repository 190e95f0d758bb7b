/*
 * Shows a video's comment list, with liking, removal, jumping to a given comment and posting a new
 * one. The video id and switch state come from the fragment arguments before setup. The view model
 * reports row actions through positionLive, using vm.page to select the action, and reports a
 * comment id to scroll to through commentLive. Each list response writes the total comment count
 * to messageLive, and onDismiss lets the host close the panel.
 */
package com.vallavel.gaogao.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.adapter.SpCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.SpCommentBinding
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.viewmodel.SpCommentViewModel
import com.lxj.xpopup.XPopup
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick

class SpCommentFragment : BaseAppListFragment<SpCommentViewModel, SpCommentAdapter, SpCommentBinding>() {
    /**
     * The host sets this callback; the close button calls it with "0".
     */
    var onDismiss: ((String)->Unit)?=null

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)

        vm.videoId=arguments?.getString("id")


        // A missing argument gives null, but a non-numeric string would throw on toInt.
        vm.switchStateLive.value = arguments?.getString("switch_open")?.toInt()

    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // vm.page selects the action here: 1 toggles the like on the row, 2 removes the row.
        vm.positionLive.observe(this) {

            if (vm.page==1){

                var bean=adapter().getItem(it) as VideoComtBean


                if (bean.is_like==1){

                    bean.is_like=0

                    // Like counts are numeric strings: unliking "3" gives "2", and liking "3"
                    // gives "4".
                    bean.like_num=(bean.like_num.toInt()-1).toString()
                }else{
                    bean.is_like=1

                    // An empty or "0" count is set directly to "1" so that toInt never sees an
                    // empty string.
                    if (bean.like_num.isNullOrEmpty()||bean.like_num.equals("0")){
                        bean.like_num="1"
                    }else{
                        bean.like_num= (bean.like_num.toInt()+1).toString()
                    }
                }


                adapter().notifyItemChanged(it)


                return@observe

            }

            if (vm.page==2){

                try {
                    // A failed removal, such as a stale index, is ignored.
                    adapter().removeAt(it)
                } catch (e: Exception) {

                }
            }



        }

        vm.commentLive.observe(this){



            run out@{
                // Only the first row whose id matches gets scrolled to.
                adapter().data.forEachIndexed { index, bean ->


                    if (bean.id.equals(it)){

                        scrollToPosition(index)
                        return@out // 直接返回
                    }

                }
            }

        }
    }

    override fun listeners() {
        super.listeners()

        binding.imgClose.onClick {
            onDismiss?.invoke("0")
        }

        binding.imgGoTop.onClick {
            binding.recyclerView.smoothScrollToPosition(0)

        }

        binding.llPushCommit.onClick {
            var dialog=PressDialog(context())

            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()

            dialog.setOnConfirm{
                // The text confirmed in the dialog is posted as a new comment on this video.
                vm.postVideoComment(it)

            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)

        if (res.data()!=null){

            var bean=res.data() as PageListData<VideoComtBean>
            if (bean.total_count==0){
                // A zero total clears the count text; any other total is shown as text, so 12
                // becomes "12".
                vm.messageLive.value = ""
            }else{
                vm.messageLive.value = ""+bean.total_count
            }


        }
    }

    private fun scrollToPosition(int: Int) {
        if (int != -1) {
            binding.recyclerView.scrollToPosition(int)
            val mLayoutManager: LinearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // The offset of 0 puts the target row at the top edge, not just somewhere on screen;
            // -1 means no row and is skipped.
            mLayoutManager.scrollToPositionWithOffset(int, 0)
        }

    }




    override fun title(): String?=null
    override fun vmClass(): Class<SpCommentViewModel> =SpCommentViewModel::class.java
    override fun initAdapter(): SpCommentAdapter=SpCommentAdapter(vm)
    override fun binding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): SpCommentBinding=SpCommentBinding.inflate(layoutInflater)

    override fun toLogin() {
        super.toLogin()

        var dialog:ToLoginDialog= ToLoginDialog(context())

        XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()

        // The login screen opens only if the user confirms the dialog.
        dialog.setOnConfirm{
            IntentNavigator.startActivityWithAnim(context(),LoginActivity::class.java)

        }
    }


}
