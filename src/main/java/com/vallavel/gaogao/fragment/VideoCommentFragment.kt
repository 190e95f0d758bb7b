/*
 * Shows a video's comments as a list inside a closable panel. Arguments fill the view model's ids
 * and switch state before the base list setup runs. commentPosition events either toggle a like in
 * place or remove a row, depending on vm.pageNumber, and deletedId events scroll to the matching
 * comment. Each received page publishes its total count through vm.errorMessage, and new comments
 * go from a PressDialog to vm.postVideoComment.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.adapter.VideoCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.VideoCommentBinding
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.viewmodel.VideoCommentVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class VideoCommentFragment : BaseAppListFragment<VideoCommentVModel, VideoCommentAdapter,
        VideoCommentBinding>() {
    /**
     * Called with "0" when the close icon is tapped; if it is null, nothing is notified.
     */
    var onDismiss: ((String) -> Unit)? = null
    override fun title(): String? = null

    override fun initAdapter(): VideoCommentAdapter {
        return VideoCommentAdapter(vm)
    }

    override fun vmClass(): Class<VideoCommentVModel> {
        return VideoCommentVModel::class.java
    }

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // Missing arguments become empty strings; switch_open goes through toInt, so an absent
        // value gives null.
        vm.videoId = arguments?.getString("video_id") ?: ""
        vm.sourceId = arguments?.getString("url_id") ?: ""
        vm.switchState.value = arguments?.getString("switch_open")?.toInt()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.commentPosition.observe(this, {
            // pageNumber decides what the emitted position means: 1 toggles the like on that row,
            // 2 removes that row.
            if (vm.pageNumber == 1) {
                val item: VideoComtBean = adapter().getItem(it)
                if (item.is_like == 1) {
                    item.is_like = 0
                    // Unliking lowers the count text by one, for example "5" becomes "4".
                    item.like_num = ((item.like_num.toInt()) - 1).toString()
                } else {
                    item.is_like = 1
                    // A null, empty or "0" count becomes "1" without being parsed; otherwise "3"
                    // becomes "4".
                    if (item.like_num.isNullOrEmpty() || item.like_num=="0") {
                        item.like_num = "1"
                    } else {
                        item.like_num = ((item.like_num.toInt()) + 1).toString()
                    }
                }
                // The bean was changed in place, so only this row needs redrawing.
                adapter().notifyItemChanged(it)
            } else if (vm.pageNumber == 2) {
                try {
                    // Any exception from removeAt is caught and ignored.
                    adapter().removeAt(it)
                } catch (e: java.lang.Exception) {
                }
            }
        })
        vm.deletedId.observe(this, {
            // Scroll to the first comment with a matching id
            var po = -1
            // Only the first matching index is kept; if nothing matches, po stays -1 and
            // scrollToItem does nothing.
            adapter().data.forEachIndexed { index, videoComtBean ->
                if (po == -1 && videoComtBean.id == it) {
                    po = index
                }
            }
            scrollToItem(po)
        })
    }

    private fun scrollToItem(position: Int) {
        if (position != -1) {
            binding.recyclerView.scrollToPosition(position)
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // An offset of 0 places the row at the top edge instead of just bringing it into view.
            layoutManager.scrollToPositionWithOffset(position, 0)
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
            val content = PressDialog(context())
            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(content)
                .show()

            // The confirmed text from the dialog is posted as a new comment.
            content.setOnConfirm {
                vm.postVideoComment(it)
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val tData = res.data() as PageListData<VideoComtBean>
            // A total of 0 publishes an empty string; otherwise the count is published as text,
            // for example 12 becomes "12".
            if (tData.total_count==0){
                vm.errorMessage.value =  ""
            }else{
                vm.errorMessage.value = tData.total_count.toString()
            }
        }

    }

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): VideoCommentBinding {
        return VideoCommentBinding.inflate(layoutInflater)
    }


}
