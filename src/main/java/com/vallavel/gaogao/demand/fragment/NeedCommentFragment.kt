/*
 * Shows a paged list of comments for one video, with the video id and a switch status copied from
 * the fragment arguments into the view model during `__before`. The view model drives the list
 * through LiveData: a position from `positionLive` either toggles that comment's like or removes
 * it, depending on `vm.page`. A comment id from `contentLive` scrolls the list to that comment.
 * Each list response writes the total count to `messageLive`, and the post button opens an input
 * popup whose confirmed text goes to `vm.postVideoComment`.
 */
package com.vallavel.gaogao.demand.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.adapter.NeedCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.NeedCommentBinding
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.viewmodel.NeedCommentVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class NeedCommentFragment : BaseAppListFragment<NeedCommentVModel, NeedCommentAdapter, NeedCommentBinding>(){

    /**
     * Set by the host, and invoked with "0" when the close image is tapped.
     */
    var onDismiss: ((String) -> Unit)? = null

    // page 为 1 时切换点赞状态，为 2 时移除该条评论
    private fun handleCommentAction(integer: Int) {
        if (vm.page == 1) {
            // The position is an index into the adapter's data, and the cast expects that row to
            // be a `VideoComtBean`.
            val comment = adapter().getItem(integer) as VideoComtBean
            val isLiked = comment.is_praise

            if (isLiked == 1) {
                comment.is_praise = 0
                // Unliking parses the count as an integer and lowers it by one, so "5" becomes
                // "4".
                comment.praise_num = (comment.praise_num.toInt() - 1).toString()
            } else {
                comment.is_praise = 1
                comment.praise_num = when {
                    // Liking counts null, empty or "0" as zero, so the result is "1"; otherwise
                    // "7" becomes "8".
                    comment.praise_num.isNullOrEmpty() || comment.praise_num == "0" -> "1"
                    else -> (comment.praise_num.toInt() + 1).toString()
                }
            }
            // Only the changed row is rebound.
            adapter().notifyItemChanged(integer)
        } else if (vm.page == 2) {
            // Any exception from `removeAt` is caught and dropped, leaving the list as it was.
            try {
                adapter().removeAt(integer)
            } catch (e: Exception) {}
        }
    }

    private fun scrollToCommentId(commentId: String) {
        // Checks the rows in order, so the first row with a matching id wins; the inline lambda's
        // return leaves the whole method. If no id matches, nothing scrolls.
        adapter().data.forEachIndexed { index, comtBean ->
            if (comtBean.id == commentId) {
                scrollToItem(index)
                return
            }
        }
    }

    private fun scrollToItem(index: Int) {
        // -1 is treated as "no row" and ignored.
        if (index != -1) {
            // `scrollToPosition` alone only brings the row into view; the offset call with 0 then
            // puts its top at the list's top edge. The cast requires a `LinearLayoutManager`.
            binding.recyclerView.scrollToPosition(index)
            (binding.recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(index, 0)
        }
    }

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        vm.videoId = arguments?.getString("id")
        // "switch_open" is parsed with `toInt`, so when present it must be numeric text; when
        // absent, the value becomes null.
        vm.switchStatusLive.value = arguments?.getString("switch_open")?.toInt()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Both observers are bound to this fragment's lifecycle.
        vm.positionLive.observe(this){ handleCommentAction(it)}
        vm.contentLive.observe(this){scrollToCommentId(it)}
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
            val dialog = PressDialog(context())
            // 弹出评论输入框
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog).show()
            // The confirm handler is attached after the popup is shown, and the entered text is
            // passed on unchanged.
            dialog.setOnConfirm { conte ->
                vm.postVideoComment(conte)
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Unchecked cast of the response data; when the data is null, `messageLive` is left
        // unchanged.
        var moment = res.data() as PageListData<VideoComtBean>?
        if(moment != null){
            // A total of 0 is shown as an empty string, while 12 becomes "12".
            if(moment.total_count == 0){
                vm.messageLive.value = ""
            }else{
                vm.messageLive.value = moment.total_count.toString()
            }
        }
    }

    override fun title(): String? {

        return null
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NeedCommentBinding {
        // Inflates with the fragment's own `layoutInflater`, so the given `inflater` and
        // `container` are not used.
        return NeedCommentBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): NeedCommentAdapter {
        // The adapter gets the same view model instance as the fragment.
        return NeedCommentAdapter(vm)
    }

    override fun vmClass(): Class<NeedCommentVModel> {

        return NeedCommentVModel::class.java

    }
}
